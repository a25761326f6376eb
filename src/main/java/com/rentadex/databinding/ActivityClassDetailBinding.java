/*
 * Binds the activity_class_detail layout, whose root is a LinearLayout, to typed fields for a
 * RadioGroup, two RadioButtons, TextViews, ImageViews including a CircleImageView, a
 * CustonListView and several RelativeLayouts. inflate creates the layout and passes the root to
 * bind, and bind also works on a root built elsewhere. bind looks up fourteen views in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first missing
 * ID. None of the fields is a nested binding; all are plain views found by ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustonListView;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityClassDetailBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * cDRb1, cDRb2 and radiogroup1 are each looked up by ID on their own; bind does not check that
   * the buttons sit inside the group.
   */
  @NonNull
  public final RadioButton cDRb1;

  @NonNull
  public final RadioButton cDRb2;

  @NonNull
  public final TextView classDetailStu;

  @NonNull
  public final TextView classDetailTch;

  @NonNull
  public final CustonListView classRankListview;

  @NonNull
  public final ImageView imageView24;

  @NonNull
  public final ImageView imageView25;

  @NonNull
  public final RelativeLayout mineMsg;

  @NonNull
  public final CircleImageView myRankTx;

  @NonNull
  public final TextView myrank;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RelativeLayout relativeLayout19;

  @NonNull
  public final TextView textView33;

  /**
   * Holds a RelativeLayout, and bind casts to that type, so a view of any other class under this
   * ID fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout textView35;

  /**
   * Private, so instances exist only through bind, with all fourteen views non-null.
   */
  private ActivityClassDetailBinding(@NonNull LinearLayout rootView, @NonNull RadioButton cDRb1,
      @NonNull RadioButton cDRb2, @NonNull TextView classDetailStu, @NonNull TextView classDetailTch,
      @NonNull CustonListView classRankListview, @NonNull ImageView imageView24,
      @NonNull ImageView imageView25, @NonNull RelativeLayout mineMsg,
      @NonNull CircleImageView myRankTx, @NonNull TextView myrank, @NonNull RadioGroup radiogroup1,
      @NonNull RelativeLayout relativeLayout19, @NonNull TextView textView33,
      @NonNull RelativeLayout textView35) {
    this.rootView = rootView;
    this.cDRb1 = cDRb1;
    this.cDRb2 = cDRb2;
    this.classDetailStu = classDetailStu;
    this.classDetailTch = classDetailTch;
    this.classRankListview = classRankListview;
    this.imageView24 = imageView24;
    this.imageView25 = imageView25;
    this.mineMsg = mineMsg;
    this.myRankTx = myRankTx;
    this.myrank = myrank;
    this.radiogroup1 = radiogroup1;
    this.relativeLayout19 = relativeLayout19;
    this.textView33 = textView33;
    this.textView35 = textView35;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; the parent,
    // if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_class_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves the failed ID for the error message after the
    // block.
    missingId: {
      id = R.id.c_d_rb1;
      RadioButton cDRb1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cDRb1 == null) {
        break missingId;
      }

      id = R.id.c_d_rb2;
      RadioButton cDRb2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (cDRb2 == null) {
        break missingId;
      }

      id = R.id.class_detail_stu;
      TextView classDetailStu = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classDetailStu == null) {
        break missingId;
      }

      id = R.id.class_detail_tch;
      TextView classDetailTch = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (classDetailTch == null) {
        break missingId;
      }

      id = R.id.class_rank_listview;
      // The cast requires the view to be a CustonListView or a subclass; a mismatch throws
      // ClassCastException before the null check.
      CustonListView classRankListview = (CustonListView) ViewBindings.findChildViewById(rootView, id);
      if (classRankListview == null) {
        break missingId;
      }

      id = R.id.imageView24;
      ImageView imageView24 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView24 == null) {
        break missingId;
      }

      id = R.id.imageView25;
      ImageView imageView25 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView25 == null) {
        break missingId;
      }

      id = R.id.mine_msg;
      RelativeLayout mineMsg = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineMsg == null) {
        break missingId;
      }

      id = R.id.my_rank_tx;
      // As with the list view, the view must be a CircleImageView or the cast fails before the
      // null check.
      CircleImageView myRankTx = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (myRankTx == null) {
        break missingId;
      }

      id = R.id.myrank;
      TextView myrank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myrank == null) {
        break missingId;
      }

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout19;
      RelativeLayout relativeLayout19 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout19 == null) {
        break missingId;
      }

      id = R.id.textView33;
      TextView textView33 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView33 == null) {
        break missingId;
      }

      id = R.id.textView35;
      RelativeLayout textView35 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (textView35 == null) {
        break missingId;
      }

      // Argument order must match the constructor's. Many arguments share a type, so a swap would
      // compile and silently fill the wrong fields.
      return new ActivityClassDetailBinding((LinearLayout) rootView, cDRb1, cDRb2, classDetailStu,
          classDetailTch, classRankListview, imageView24, imageView25, mineMsg, myRankTx, myrank,
          radiogroup1, relativeLayout19, textView33, textView35);
    }
    // For example, if only textView35 is absent, thirteen lookups succeed and the message ends
    // with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
