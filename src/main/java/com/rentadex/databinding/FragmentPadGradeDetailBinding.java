/*
 * Holds typed references to the views of the fragment_pad_grade_detail layout: a ScrollView, a
 * RecyclerView, a ProgressWebView, several ConstraintLayout sections and a run of TextViews. The
 * inflate overloads parse the layout and hand the root to bind, which performs eighteen child
 * lookups in field order and then calls the private constructor. The ids come from three R classes
 * (com.pay, com.rentadex and com.task), so each must resolve to the id actually used in the
 * layout. If any lookup returns null, bind throws with the resource name of the first missing id,
 * and no instance is made.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.ProgressWebView;
import com.pay.R;

public final class FragmentPadGradeDetailBinding implements ViewBinding {
  /**
   * Same object as constraintGradeDetail, because bind passes the cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintGradeDetail;

  @NonNull
  public final ConstraintLayout constraintGradeMsg;

  @NonNull
  public final ConstraintLayout constraintWeb;

  @NonNull
  public final ImageView ivGradeNext;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final RecyclerView rvGradeSize;

  @NonNull
  public final TextView tvGradeIntroduce;

  @NonNull
  public final TextView tvGradeName;

  @NonNull
  public final TextView tvGradePrice;

  @NonNull
  public final TextView tvGradeSize;

  @NonNull
  public final TextView tvGradeTime;

  @NonNull
  public final TextView tvGradeTrait;

  @NonNull
  public final TextView tvQiMoor;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrait;

  @NonNull
  public final ProgressWebView webGradeDetail;

  private FragmentPadGradeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom,
      @NonNull ConstraintLayout constraintGradeDetail,
      @NonNull ConstraintLayout constraintGradeMsg, @NonNull ConstraintLayout constraintWeb,
      @NonNull ImageView ivGradeNext, @NonNull ScrollView mScrollView,
      @NonNull RecyclerView rvGradeSize, @NonNull TextView tvGradeIntroduce,
      @NonNull TextView tvGradeName, @NonNull TextView tvGradePrice,
      @NonNull TextView tvGradeSize, @NonNull TextView tvGradeTime,
      @NonNull TextView tvGradeTrait, @NonNull TextView tvQiMoor, @NonNull TextView tvShape,
      @NonNull TextView tvSignUp, @NonNull TextView tvTime, @NonNull TextView tvTrait,
      @NonNull ProgressWebView webGradeDetail) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintGradeDetail = constraintGradeDetail;
    this.constraintGradeMsg = constraintGradeMsg;
    this.constraintWeb = constraintWeb;
    this.ivGradeNext = ivGradeNext;
    this.mScrollView = mScrollView;
    this.rvGradeSize = rvGradeSize;
    this.tvGradeIntroduce = tvGradeIntroduce;
    this.tvGradeName = tvGradeName;
    this.tvGradePrice = tvGradePrice;
    this.tvGradeSize = tvGradeSize;
    this.tvGradeTime = tvGradeTime;
    this.tvGradeTrait = tvGradeTrait;
    this.tvQiMoor = tvQiMoor;
    this.tvShape = tvShape;
    this.tvSignUp = tvSignUp;
    this.tvTime = tvTime;
    this.tvTrait = tvTrait;
    this.webGradeDetail = webGradeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadGradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadGradeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. parent only supplies layout params for the root, and
    // attaching, when requested, is done separately below.
    View root = inflater.inflate(com.rentadex.R.layout.fragment_pad_grade_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView is called on
      // null and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadGradeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run top to bottom and each sets id first. When one returns null, the break leaves id
    // naming that view and the remaining lookups are skipped.
    missingId: {
      // This id comes from com.pay.R, not com.rentadex.R. It must equal the id in the inflated
      // layout, or bind throws.
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      // This field is the root itself: it is cast, not searched for. A layout whose root is not a
      // ConstraintLayout throws ClassCastException here rather than the missing-view exception.
      ConstraintLayout constraintGradeDetail = (ConstraintLayout) rootView;

      id = com.rentadex.R.id.constraint_gradeMsg;
      ConstraintLayout constraintGradeMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintGradeMsg == null) {
        break missingId;
      }

      id = com.rentadex.R.id.constraint_web;
      ConstraintLayout constraintWeb = ViewBindings.findChildViewById(rootView, id);
      if (constraintWeb == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_gradeNext;
      ImageView ivGradeNext = ViewBindings.findChildViewById(rootView, id);
      if (ivGradeNext == null) {
        break missingId;
      }

      // R here is the imported com.pay.R, like constraint_bottom above, not com.rentadex.R.
      id = R.id.mScrollView;
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = com.rentadex.R.id.rv_gradeSize;
      RecyclerView rvGradeSize = ViewBindings.findChildViewById(rootView, id);
      if (rvGradeSize == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_gradeIntroduce;
      TextView tvGradeIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeIntroduce == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_gradeName;
      TextView tvGradeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeName == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_gradePrice;
      TextView tvGradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGradePrice == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_gradeSize;
      TextView tvGradeSize = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeSize == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_gradeTime;
      TextView tvGradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTime == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_gradeTrait;
      TextView tvGradeTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvGradeTrait == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_qiMoor;
      TextView tvQiMoor = ViewBindings.findChildViewById(rootView, id);
      if (tvQiMoor == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_shape;
      TextView tvShape = ViewBindings.findChildViewById(rootView, id);
      if (tvShape == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_signUp;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      // This id is taken from com.task.R. Like the com.pay.R ids, it must match the id the layout
      // assigns to this TextView.
      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_Trait;
      TextView tvTrait = ViewBindings.findChildViewById(rootView, id);
      if (tvTrait == null) {
        break missingId;
      }

      id = com.rentadex.R.id.web_gradeDetail;
      // The search checks only the id. The result is cast to ProgressWebView on assignment, so a
      // view of another class under this id throws ClassCastException instead of taking the break.
      ProgressWebView webGradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (webGradeDetail == null) {
        break missingId;
      }

      return new FragmentPadGradeDetailBinding((ConstraintLayout) rootView, constraintBottom,
          constraintGradeDetail, constraintGradeMsg, constraintWeb, ivGradeNext, mScrollView,
          rvGradeSize, tvGradeIntroduce, tvGradeName, tvGradePrice, tvGradeSize, tvGradeTime,
          tvGradeTrait, tvQiMoor, tvShape, tvSignUp, tvTime, tvTrait, webGradeDetail);
    }
    // Example: if every view up to tv_signUp is found but tv_time is absent, id holds
    // com.task.R.id.tv_time. getResourceName then gives its full package:type/entry name, and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
