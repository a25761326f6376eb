/*
 * Binds the activity_good layout to typed references for its root LinearLayout and twenty-two
 * child views, so callers reach them as fields instead of looking up ids by hand. Either inflate
 * overload inflates the layout and passes its root to bind. bind finds each child by id and fails
 * on the first one that is absent. Only when every child is found does it call the private
 * constructor. The fields are final and set once, so a binding always matches the single view tree
 * it was built from.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustonListView;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityGoodBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. It is kept private and exposed through getRoot, so the
   * ViewBinding contract and this class return the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds a view that bind found beneath the root. None is null once a binding
   * exists, because bind throws instead of constructing with a missing child.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final GridView encourageGridView;

  @NonNull
  public final TextView goodBreast;

  @NonNull
  public final TextView goodBreastNum;

  @NonNull
  public final CircleImageView goodBreastOtherImg;

  @NonNull
  public final TextView goodBreastOtherName;

  @NonNull
  public final RelativeLayout goodNoData;

  @NonNull
  public final RelativeLayout goodOtherFresh;

  @NonNull
  public final ScrollView goodQd;

  @NonNull
  public final ImageView goodeBreastImg;

  @NonNull
  public final TextView goodeOrtherBreast;

  @NonNull
  public final TextView goodeOtherExchange;

  @NonNull
  public final TextView goodeOtherGrade;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout otherStuLayout;

  @NonNull
  public final TextView pastTips;

  @NonNull
  public final Button post;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final LinearLayout rvGradeList;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final CustonListView thankListView;

  /**
   * Private, so an instance can only come from bind, directly or through inflate. By then every
   * argument has already been found and type-checked.
   */
  private ActivityGoodBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull GridView encourageGridView, @NonNull TextView goodBreast,
      @NonNull TextView goodBreastNum, @NonNull CircleImageView goodBreastOtherImg,
      @NonNull TextView goodBreastOtherName, @NonNull RelativeLayout goodNoData,
      @NonNull RelativeLayout goodOtherFresh, @NonNull ScrollView goodQd,
      @NonNull ImageView goodeBreastImg, @NonNull TextView goodeOrtherBreast,
      @NonNull TextView goodeOtherExchange, @NonNull TextView goodeOtherGrade,
      @NonNull LinearLayout ll, @NonNull LinearLayout otherStuLayout, @NonNull TextView pastTips,
      @NonNull Button post, @NonNull RelativeLayout relativeLayout4,
      @NonNull LinearLayout rvGradeList, @NonNull TextView textView22, @NonNull TextView textView24,
      @NonNull CustonListView thankListView) {
    this.rootView = rootView;
    this.date = date;
    this.encourageGridView = encourageGridView;
    this.goodBreast = goodBreast;
    this.goodBreastNum = goodBreastNum;
    this.goodBreastOtherImg = goodBreastOtherImg;
    this.goodBreastOtherName = goodBreastOtherName;
    this.goodNoData = goodNoData;
    this.goodOtherFresh = goodOtherFresh;
    this.goodQd = goodQd;
    this.goodeBreastImg = goodeBreastImg;
    this.goodeOrtherBreast = goodeOrtherBreast;
    this.goodeOtherExchange = goodeOtherExchange;
    this.goodeOtherGrade = goodeOtherGrade;
    this.ll = ll;
    this.otherStuLayout = otherStuLayout;
    this.pastTips = pastTips;
    this.post = post;
    this.relativeLayout4 = relativeLayout4;
    this.rvGradeList = rvGradeList;
    this.textView22 = textView22;
    this.textView24 = textView24;
    this.thankListView = thankListView;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to LinearLayout; this is the view to
   * place on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller attaches it.
   */
  @NonNull
  public static ActivityGoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand lets the parent supply
    // layout params while this method decides about attachment.
    View root = inflater.inflate(R.layout.activity_good, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a layout missing any required
    // id fails here.
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id. Throws ClassCastException if all
   * children are present but rootView is not a LinearLayout.
   */
  @NonNull
  public static ActivityGoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // When a lookup returns null, break leaves this labeled block with id still holding the
    // failing id, which skips the construction at its end.
    missingId: {
      id = R.id.date;
      // findChildViewById searches below rootView and returns null when nothing there has the id.
      // The result is assigned as a TextView, so a view of another type with this id causes
      // ClassCastException rather than null.
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Checks run in field order. If date was found but this id is absent, id equals the
      // encourage_gridView id at the break and the message names it. If both were absent, only
      // date would be reported, because it is checked first.
      id = R.id.encourage_gridView;
      GridView encourageGridView = ViewBindings.findChildViewById(rootView, id);
      if (encourageGridView == null) {
        break missingId;
      }

      id = R.id.good_breast;
      TextView goodBreast = ViewBindings.findChildViewById(rootView, id);
      if (goodBreast == null) {
        break missingId;
      }

      id = R.id.good_breast_num;
      TextView goodBreastNum = ViewBindings.findChildViewById(rootView, id);
      if (goodBreastNum == null) {
        break missingId;
      }

      id = R.id.good_breast_other_img;
      CircleImageView goodBreastOtherImg = ViewBindings.findChildViewById(rootView, id);
      if (goodBreastOtherImg == null) {
        break missingId;
      }

      id = R.id.good_breast_other_name;
      TextView goodBreastOtherName = ViewBindings.findChildViewById(rootView, id);
      if (goodBreastOtherName == null) {
        break missingId;
      }

      id = R.id.good_no_data;
      RelativeLayout goodNoData = ViewBindings.findChildViewById(rootView, id);
      if (goodNoData == null) {
        break missingId;
      }

      id = R.id.good_other_fresh;
      RelativeLayout goodOtherFresh = ViewBindings.findChildViewById(rootView, id);
      if (goodOtherFresh == null) {
        break missingId;
      }

      id = R.id.good_qd;
      ScrollView goodQd = ViewBindings.findChildViewById(rootView, id);
      if (goodQd == null) {
        break missingId;
      }

      id = R.id.goode_breast_img;
      ImageView goodeBreastImg = ViewBindings.findChildViewById(rootView, id);
      if (goodeBreastImg == null) {
        break missingId;
      }

      id = R.id.goode_orther_breast;
      TextView goodeOrtherBreast = ViewBindings.findChildViewById(rootView, id);
      if (goodeOrtherBreast == null) {
        break missingId;
      }

      id = R.id.goode_other_exchange;
      TextView goodeOtherExchange = ViewBindings.findChildViewById(rootView, id);
      if (goodeOtherExchange == null) {
        break missingId;
      }

      id = R.id.goode_other_grade;
      TextView goodeOtherGrade = ViewBindings.findChildViewById(rootView, id);
      if (goodeOtherGrade == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.other_stu_layout;
      LinearLayout otherStuLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherStuLayout == null) {
        break missingId;
      }

      id = R.id.past_tips;
      TextView pastTips = ViewBindings.findChildViewById(rootView, id);
      if (pastTips == null) {
        break missingId;
      }

      id = R.id.post;
      Button post = ViewBindings.findChildViewById(rootView, id);
      if (post == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.rv_grade_list;
      LinearLayout rvGradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeList == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.thank_listView;
      CustonListView thankListView = ViewBindings.findChildViewById(rootView, id);
      if (thankListView == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twenty-two lookups succeed. A root of
      // another type therefore still reports a missing id first if one is absent.
      return new ActivityGoodBinding((LinearLayout) rootView, date, encourageGridView, goodBreast,
          goodBreastNum, goodBreastOtherImg, goodBreastOtherName, goodNoData, goodOtherFresh,
          goodQd, goodeBreastImg, goodeOrtherBreast, goodeOtherExchange, goodeOtherGrade, ll,
          otherStuLayout, pastTips, post, relativeLayout4, rvGradeList, textView22, textView24,
          thankListView);
    }
    // getResourceName turns the failing id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always reported as a NullPointerException whose message ends with the
    // resource name, for example one ending in id/date when that view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
