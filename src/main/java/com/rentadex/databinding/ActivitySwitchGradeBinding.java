/*
 * Binds the activity_switch_grade layout to ten typed child views under a ConstraintLayout root.
 * inflate() builds the detached tree, optionally adds it to a parent, and calls bind(). bind()
 * draws ids from two resource classes, the imported com.rentadex.R and com.pay.R, so the inflated
 * layout must carry views under ids from both. It checks them in field order and throws at the
 * first one absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivitySwitchGradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintSwitchGrade and mConstraintLayout are both looked up as children by id, separate
   * from rootView itself.
   */
  @NonNull
  public final ConstraintLayout constraintSwitchGrade;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvEndGrade;

  @NonNull
  public final RecyclerView rvStartVersion;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentFrom;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewBottom and viewPlaceHolder are typed only as View, so any view class under their ids is
   * accepted.
   */
  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewPlaceHolder;

  private ActivitySwitchGradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitchGrade, @NonNull ImageView ivImg,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvEndGrade,
      @NonNull RecyclerView rvStartVersion, @NonNull TextView tvConfirm,
      @NonNull TextView tvCurrentFrom, @NonNull TextView tvTitle, @NonNull View viewBottom,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.constraintSwitchGrade = constraintSwitchGrade;
    this.ivImg = ivImg;
    this.mConstraintLayout = mConstraintLayout;
    this.rvEndGrade = rvEndGrade;
    this.rvStartVersion = rvStartVersion;
    this.tvConfirm = tvConfirm;
    this.tvCurrentFrom = tvCurrentFrom;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind(), already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivitySwitchGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root; parent only supplies layout parameters,
    // and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_switch_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchGradeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.constraint_switchGrade;
      ConstraintLayout constraintSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchGrade == null) {
        break missingId;
      }

      // This id comes from com.pay.R rather than the imported R; iv_img, mConstraintLayout,
      // tv_confirm and tv_title are all read this way, and the rest from com.rentadex.R.
      id = com.pay.R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      // Lookups interleave the two R classes in field order, so if both tv_confirm and view_bottom
      // are absent, the message names tv_confirm, the first reached.
      id = R.id.rv_endGrade;
      RecyclerView rvEndGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvEndGrade == null) {
        break missingId;
      }

      id = R.id.rv_startVersion;
      RecyclerView rvStartVersion = ViewBindings.findChildViewById(rootView, id);
      if (rvStartVersion == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_currentFrom;
      TextView tvCurrentFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrom == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_placeHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // Reached only after all ten views are found; the root cast requires the layout's top
      // element to be a ConstraintLayout.
      return new ActivitySwitchGradeBinding((ConstraintLayout) rootView, constraintSwitchGrade,
          ivImg, mConstraintLayout, rvEndGrade, rvStartVersion, tvConfirm, tvCurrentFrom, tvTitle,
          viewBottom, viewPlaceHolder);
    }
    // The saved id, from whichever R class set it last, is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
