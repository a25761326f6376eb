/*
 * Holds typed references to the views of the activity_vip_home layout, a ConstraintLayout root
 * with fifteen required children. Two of those children are wrapped in their own binding classes.
 * Both inflate methods inflate the layout and pass it to bind, which looks each child up by id in
 * a fixed order. The object is built only when every child is found; the first missing view ends
 * the search and raises NullPointerException naming that view's resource. Fields are final and set
 * once in the private constructor.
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

import com.common.databinding.StateUiLoadBinding;
import com.common.view.TemplateTitle;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;

public final class ActivityVipHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout conTarget;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivVipCoin;

  @NonNull
  public final ImageView ivVipMedal;

  @NonNull
  public final ImageView ivVipTag;

  /**
   * Binding for an included layout, created by bind from the view with id layout_vip_empty; that
   * layout's views are reached through it.
   */
  @NonNull
  public final LayoutVipEmptyBinding layoutVipEmpty;

  /**
   * Its id comes from the com.pay module's resources rather than this app's R.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvVipHome;

  @NonNull
  public final TemplateTitle titleBarVipHome;

  @NonNull
  public final TextView tvVipCoinSum;

  @NonNull
  public final TextView tvVipMedalSum;

  @NonNull
  public final TextView tvVipStatus;

  @NonNull
  public final TextView tvVipTarget;

  /**
   * Binding for the included loading-state layout found under vipHome_loading.
   */
  @NonNull
  public final StateUiLoadBinding vipHomeLoading;

  @NonNull
  public final TwinklingRefreshLayout vipRefresh;

  private ActivityVipHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conTarget, @NonNull ImageView ivStatus,
      @NonNull ImageView ivVipCoin, @NonNull ImageView ivVipMedal, @NonNull ImageView ivVipTag,
      @NonNull LayoutVipEmptyBinding layoutVipEmpty, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull RecyclerView rvVipHome, @NonNull TemplateTitle titleBarVipHome,
      @NonNull TextView tvVipCoinSum, @NonNull TextView tvVipMedalSum,
      @NonNull TextView tvVipStatus, @NonNull TextView tvVipTarget,
      @NonNull StateUiLoadBinding vipHomeLoading, @NonNull TwinklingRefreshLayout vipRefresh) {
    this.rootView = rootView;
    this.conTarget = conTarget;
    this.ivStatus = ivStatus;
    this.ivVipCoin = ivVipCoin;
    this.ivVipMedal = ivVipMedal;
    this.ivVipTag = ivVipTag;
    this.layoutVipEmpty = layoutVipEmpty;
    this.mConstraintLayout = mConstraintLayout;
    this.rvVipHome = rvVipHome;
    this.titleBarVipHome = titleBarVipHome;
    this.tvVipCoinSum = tvVipCoinSum;
    this.tvVipMedalSum = tvVipMedalSum;
    this.tvVipStatus = tvVipStatus;
    this.tvVipTarget = tvVipTarget;
    this.vipHomeLoading = vipHomeLoading;
    this.vipRefresh = vipRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so the root still receives parent-generated layout
    // params; attaching, if asked, happens through addView before the lookups.
    View root = inflater.inflate(R.layout.activity_vip_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks here to the throw below with id still holding that view's id. For
    // example, if con_target is found but iv_status is not, the message names iv_status and no
    // later lookups run.
    missingId: {
      id = R.id.con_target;
      ConstraintLayout conTarget = ViewBindings.findChildViewById(rootView, id);
      if (conTarget == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_vip_coin;
      ImageView ivVipCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivVipCoin == null) {
        break missingId;
      }

      id = R.id.iv_vip_medal;
      ImageView ivVipMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivVipMedal == null) {
        break missingId;
      }

      id = R.id.iv_vip_tag;
      ImageView ivVipTag = ViewBindings.findChildViewById(rootView, id);
      if (ivVipTag == null) {
        break missingId;
      }

      id = R.id.layout_vip_empty;
      // Looked up as a plain View because the included layout is bound next by its own binding
      // class.
      View layoutVipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipEmpty == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so they pass straight to the caller.
      LayoutVipEmptyBinding binding_layoutVipEmpty = LayoutVipEmptyBinding.bind(layoutVipEmpty);

      // The search still runs under rootView; only the id constant is taken from the other module.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rv_vip_home;
      RecyclerView rvVipHome = ViewBindings.findChildViewById(rootView, id);
      if (rvVipHome == null) {
        break missingId;
      }

      id = R.id.titleBar_vipHome;
      TemplateTitle titleBarVipHome = ViewBindings.findChildViewById(rootView, id);
      if (titleBarVipHome == null) {
        break missingId;
      }

      id = R.id.tv_vip_coin_sum;
      TextView tvVipCoinSum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipCoinSum == null) {
        break missingId;
      }

      id = R.id.tv_vip_medal_sum;
      TextView tvVipMedalSum = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMedalSum == null) {
        break missingId;
      }

      id = R.id.tv_vip_status;
      TextView tvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvVipStatus == null) {
        break missingId;
      }

      id = R.id.tv_vip_target;
      TextView tvVipTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTarget == null) {
        break missingId;
      }

      id = R.id.vipHome_loading;
      View vipHomeLoading = ViewBindings.findChildViewById(rootView, id);
      if (vipHomeLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_vipHomeLoading = StateUiLoadBinding.bind(vipHomeLoading);

      id = R.id.vip_refresh;
      TwinklingRefreshLayout vipRefresh = ViewBindings.findChildViewById(rootView, id);
      if (vipRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new ActivityVipHomeBinding((ConstraintLayout) rootView, conTarget, ivStatus, ivVipCoin,
          ivVipMedal, ivVipTag, binding_layoutVipEmpty, mConstraintLayout, rvVipHome, titleBarVipHome,
          tvVipCoinSum, tvVipMedalSum, tvVipStatus, tvVipTarget, binding_vipHomeLoading, vipRefresh
          );
    }
    // getResourceName turns the integer id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
