/*
 * Turns activity_pad_exp into typed references, including three included state layouts that are
 * kept as their own binding objects. inflate builds the tree and calls bind, which looks up each
 * child in a fixed order. Along the way it wraps the include roots with StateUiNoDataBinding,
 * StateUiNoNetBinding and StateUiLoadBinding. The instance is built only if every lookup succeeds.
 * Otherwise the first missing id is reported through a NullPointerException naming that resource.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityPadExpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civHead;

  @NonNull
  public final ConstraintLayout constraintExpMsg;

  /**
   * Stores the included layout's binding, not the raw view found under empty_exp. The same holds
   * for errorExp and loadingExp.
   */
  @NonNull
  public final StateUiNoDataBinding emptyExp;

  @NonNull
  public final StateUiNoNetBinding errorExp;

  @NonNull
  public final StateUiLoadBinding loadingExp;

  @NonNull
  public final ProgressBar progressExp;

  @NonNull
  public final SmartRefreshLayout refreshExp;

  @NonNull
  public final RecyclerView rvExpList;

  @NonNull
  public final RecyclerView rvMedal;

  @NonNull
  public final TemplateTitle titleBarExp;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWeekMsg;

  /**
   * Typed as plain View, so a widget of any class carrying view_middle satisfies the lookup.
   */
  @NonNull
  public final View viewMiddle;

  private ActivityPadExpBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civHead, @NonNull ConstraintLayout constraintExpMsg,
      @NonNull StateUiNoDataBinding emptyExp, @NonNull StateUiNoNetBinding errorExp,
      @NonNull StateUiLoadBinding loadingExp, @NonNull ProgressBar progressExp,
      @NonNull SmartRefreshLayout refreshExp, @NonNull RecyclerView rvExpList,
      @NonNull RecyclerView rvMedal, @NonNull TemplateTitle titleBarExp, @NonNull TextView tvGrade,
      @NonNull TextView tvName, @NonNull TextView tvStatus, @NonNull TextView tvWeekMsg,
      @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.civHead = civHead;
    this.constraintExpMsg = constraintExpMsg;
    this.emptyExp = emptyExp;
    this.errorExp = errorExp;
    this.loadingExp = loadingExp;
    this.progressExp = progressExp;
    this.refreshExp = refreshExp;
    this.rvExpList = rvExpList;
    this.rvMedal = rvMedal;
    this.titleBarExp = titleBarExp;
    this.tvGrade = tvGrade;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvWeekMsg = tvWeekMsg;
    this.viewMiddle = viewMiddle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPadExpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root's layout_* attributes are therefore not
    // applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadExpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, because attaching is done by hand below. If
    // attachToParent is true, parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_pad_exp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing id throws even though the view is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPadExpBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id still holding the missing view's id.
    // The only successful exit is the return at the end of the block.
    missingId: {
      // Unlike in the teacher binding, the root has no field of its own. Its type is checked only
      // by the cast in the final constructor call.
      id = R.id.civ_head;
      CircleImageView civHead = ViewBindings.findChildViewById(rootView, id);
      if (civHead == null) {
        break missingId;
      }

      id = R.id.constraint_expMsg;
      ConstraintLayout constraintExpMsg = ViewBindings.findChildViewById(rootView, id);
      if (constraintExpMsg == null) {
        break missingId;
      }

      id = R.id.empty_exp;
      // An include is found as a plain View because its root class is set by the included layout.
      // The view is then passed to that layout's own binding class.
      View emptyExp = ViewBindings.findChildViewById(rootView, id);
      if (emptyExp == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so any exception from the included layout's
      // binding is raised before the later ids here are checked.
      StateUiNoDataBinding binding_emptyExp = StateUiNoDataBinding.bind(emptyExp);

      id = R.id.error_exp;
      View errorExp = ViewBindings.findChildViewById(rootView, id);
      if (errorExp == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorExp = StateUiNoNetBinding.bind(errorExp);

      id = R.id.loading_exp;
      View loadingExp = ViewBindings.findChildViewById(rootView, id);
      if (loadingExp == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingExp = StateUiLoadBinding.bind(loadingExp);

      id = R.id.progress_exp;
      ProgressBar progressExp = ViewBindings.findChildViewById(rootView, id);
      if (progressExp == null) {
        break missingId;
      }

      id = R.id.refresh_exp;
      SmartRefreshLayout refreshExp = ViewBindings.findChildViewById(rootView, id);
      if (refreshExp == null) {
        break missingId;
      }

      id = R.id.rv_expList;
      // Two RecyclerViews are bound. The list and the medal row are told apart only by the ids
      // rv_expList and rv_medal.
      RecyclerView rvExpList = ViewBindings.findChildViewById(rootView, id);
      if (rvExpList == null) {
        break missingId;
      }

      id = R.id.rv_medal;
      RecyclerView rvMedal = ViewBindings.findChildViewById(rootView, id);
      if (rvMedal == null) {
        break missingId;
      }

      id = R.id.titleBar_exp;
      TemplateTitle titleBarExp = ViewBindings.findChildViewById(rootView, id);
      if (titleBarExp == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // tv_name and tv_status come from com.pay.R, while the rest use the imported com.rentadex.R.
      // Renaming either resource means changing the matching R class.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_week_msg;
      TextView tvWeekMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekMsg == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // The rootView cast here is the only check on the root's type. It happens after every lookup
      // has passed, so a missing child is reported before a wrong root type.
      return new ActivityPadExpBinding((ConstraintLayout) rootView, civHead, constraintExpMsg,
          binding_emptyExp, binding_errorExp, binding_loadingExp, progressExp, refreshExp,
          rvExpList, rvMedal, titleBarExp, tvGrade, tvName, tvStatus, tvWeekMsg, viewMiddle);
    }
    // getResourceName gives package:type/entry. For example, a missing tv_week_msg gives a message
    // ending in ":id/tv_week_msg". Only the first missing id in the order above is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
