/*
 * Holds the views of the grade-update dialog layout as final fields so callers can reach them
 * without their own lookups. The inflate overloads create the tree and hand its root to bind. Bind
 * checks twelve child ids in declaration order and builds the object only when all are present. If
 * any is missing, it throws an exception that names the first one it did not find. Instances share
 * no state; each wraps exactly one view tree, exposed through getRoot.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogUpdateGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout hintLayout;

  @NonNull
  public final View line3;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final RecyclerView rvGradeList;

  @NonNull
  public final TextView updateGradeDialogBtn1;

  @NonNull
  public final TextView updateGradeDialogBtn2;

  @NonNull
  public final TextView updateGradeDialogContent1;

  @NonNull
  public final TextView updateGradeDialogContent2;

  @NonNull
  public final TextView updateGradeDialogContent3;

  @NonNull
  public final TextView updateGradeDialogTitle;

  @NonNull
  public final ImageView updateGradeImg;

  /**
   * Reachable only from bind, so every field is known to be non-null once an instance exists.
   */
  private DialogUpdateGradeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout hintLayout,
      @NonNull View line3, @NonNull ScrollView mScrollView, @NonNull RecyclerView rvGradeList,
      @NonNull TextView updateGradeDialogBtn1, @NonNull TextView updateGradeDialogBtn2,
      @NonNull TextView updateGradeDialogContent1, @NonNull TextView updateGradeDialogContent2,
      @NonNull TextView updateGradeDialogContent3, @NonNull TextView updateGradeDialogTitle,
      @NonNull ImageView updateGradeImg) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.hintLayout = hintLayout;
    this.line3 = line3;
    this.mScrollView = mScrollView;
    this.rvGradeList = rvGradeList;
    this.updateGradeDialogBtn1 = updateGradeDialogBtn1;
    this.updateGradeDialogBtn2 = updateGradeDialogBtn2;
    this.updateGradeDialogContent1 = updateGradeDialogContent1;
    this.updateGradeDialogContent2 = updateGradeDialogContent2;
    this.updateGradeDialogContent3 = updateGradeDialogContent3;
    this.updateGradeDialogTitle = updateGradeDialogTitle;
    this.updateGradeImg = updateGradeImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for adding getRoot() to a hierarchy
    // and for its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's root, which bind
    // needs. Attaching happens separately below, and only when asked.
    View root = inflater.inflate(R.layout.dialog_update_grade, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateGradeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Each lookup assigns id first and breaks on null, so the code after the block reports the
    // first absent view in this order. For example, if only update_grade_dialog_content2 is
    // missing, the first eight lookups succeed and id ends as R.id.update_grade_dialog_content2.
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.hint_layout;
      RelativeLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.line3;
      // line3 is typed as plain View, so any view class at that id passes the lookup.
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      // This id comes from the com.pay R class instead of this app's R, so the child must carry
      // that resource id, and a failure message will show that package's name.
      id = com.pay.R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.rv_grade_list;
      RecyclerView rvGradeList = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeList == null) {
        break missingId;
      }

      id = R.id.update_grade_dialog_btn1;
      TextView updateGradeDialogBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeDialogBtn1 == null) {
        break missingId;
      }

      id = R.id.update_grade_dialog_btn2;
      TextView updateGradeDialogBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeDialogBtn2 == null) {
        break missingId;
      }

      id = R.id.update_grade_dialog_content1;
      TextView updateGradeDialogContent1 = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeDialogContent1 == null) {
        break missingId;
      }

      id = R.id.update_grade_dialog_content2;
      TextView updateGradeDialogContent2 = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeDialogContent2 == null) {
        break missingId;
      }

      id = R.id.update_grade_dialog_content3;
      TextView updateGradeDialogContent3 = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeDialogContent3 == null) {
        break missingId;
      }

      id = R.id.update_grade_dialog_title;
      TextView updateGradeDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeDialogTitle == null) {
        break missingId;
      }

      id = R.id.update_grade_img;
      ImageView updateGradeImg = ViewBindings.findChildViewById(rootView, id);
      if (updateGradeImg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view of another type throws
      // ClassCastException after all the children were found.
      return new DialogUpdateGradeBinding((RelativeLayout) rootView, contentLayout, hintLayout,
          line3, mScrollView, rvGradeList, updateGradeDialogBtn1, updateGradeDialogBtn2,
          updateGradeDialogContent1, updateGradeDialogContent2, updateGradeDialogContent3,
          updateGradeDialogTitle, updateGradeImg);
    }
    // Converts the numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
