/*
 * Binds the views of the activity_error_reason_select layout to typed fields. Callers either
 * inflate the layout through inflate or pass an existing root to bind. Both paths end in bind,
 * which searches the root for fourteen required children in a fixed order and feeds them to the
 * private constructor. Most fields come in pairs suffixed 1 and 2, each set with its own
 * RecyclerView and its own index, title and description text views. Every reference is fixed once
 * the object is built, and if any lookup fails, bind throws with the missing view's resource name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityErrorReasonSelectBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout, and exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBackStep;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * rvReason1 and rvReason2 are separate views found by separate ids, and each has matching index,
   * title and description text views with the same suffix.
   */
  @NonNull
  public final RecyclerView rvReason1;

  @NonNull
  public final RecyclerView rvReason2;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvReasonDesc1;

  @NonNull
  public final TextView tvReasonDesc2;

  @NonNull
  public final TextView tvReasonIndex1;

  @NonNull
  public final TextView tvReasonIndex2;

  @NonNull
  public final TextView tvReasonTitle1;

  @NonNull
  public final TextView tvReasonTitle2;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvStage2Count;

  /**
   * Private, so only bind can create an instance, and only after all fourteen lookups succeed.
   */
  private ActivityErrorReasonSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBackStep, @NonNull Button btnSubmit,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvReason1,
      @NonNull RecyclerView rvReason2, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvReasonDesc1, @NonNull TextView tvReasonDesc2,
      @NonNull TextView tvReasonIndex1, @NonNull TextView tvReasonIndex2,
      @NonNull TextView tvReasonTitle1, @NonNull TextView tvReasonTitle2,
      @NonNull TextView tvRemind, @NonNull TextView tvStage2Count) {
    this.rootView = rootView;
    this.btnBackStep = btnBackStep;
    this.btnSubmit = btnSubmit;
    this.nestedScrollView = nestedScrollView;
    this.rvReason1 = rvReason1;
    this.rvReason2 = rvReason2;
    this.titleBar = titleBar;
    this.tvReasonDesc1 = tvReasonDesc1;
    this.tvReasonDesc2 = tvReasonDesc2;
    this.tvReasonIndex1 = tvReasonIndex1;
    this.tvReasonIndex2 = tvReasonIndex2;
    this.tvReasonTitle1 = tvReasonTitle1;
    this.tvReasonTitle2 = tvReasonTitle2;
    this.tvRemind = tvRemind;
    this.tvStage2Count = tvStage2Count;
  }

  /**
   * Returns the top-level view that holds every bound child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivityErrorReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. With attachToParent true it must be
   * non-null, because addView is called on it, and the attach happens before bind, so a missing
   * child still leaves the root added.
   */
  @NonNull
  public static ActivityErrorReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_error_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at the end, and only its descendants are
   * searched.
   */
  @NonNull
  public static ActivityErrorReasonSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // Lookups run in the order written, which interleaves the 1 and 2 sets, so the reported id is
    // the earliest missing one in this sequence. For example, with both tv_reasonDesc2 and
    // tv_reasonIndex1 missing, the message names tv_reasonDesc2.
    missingId: {
      id = R.id.btn_back_step;
      Button btnBackStep = ViewBindings.findChildViewById(rootView, id);
      if (btnBackStep == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_reason1;
      RecyclerView rvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (rvReason1 == null) {
        break missingId;
      }

      id = R.id.rv_reason2;
      RecyclerView rvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (rvReason2 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_reasonDesc1;
      TextView tvReasonDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_reasonDesc2;
      TextView tvReasonDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_reasonIndex1;
      TextView tvReasonIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonIndex1 == null) {
        break missingId;
      }

      id = R.id.tv_reasonIndex2;
      TextView tvReasonIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonIndex2 == null) {
        break missingId;
      }

      id = R.id.tv_reasonTitle1;
      TextView tvReasonTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_reasonTitle2;
      TextView tvReasonTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_stage2_count;
      TextView tvStage2Count = ViewBindings.findChildViewById(rootView, id);
      if (tvStage2Count == null) {
        break missingId;
      }

      // The argument order must match the constructor. Most of the arguments are TextViews, so a
      // swap would compile and silently bind the wrong view to a field.
      return new ActivityErrorReasonSelectBinding((ConstraintLayout) rootView, btnBackStep,
          btnSubmit, nestedScrollView, rvReason1, rvReason2, titleBar, tvReasonDesc1, tvReasonDesc2,
          tvReasonIndex1, tvReasonIndex2, tvReasonTitle1, tvReasonTitle2, tvRemind, tvStage2Count);
    }
    // getResourceName yields the id's full resource name, so the message names the view rather
    // than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
