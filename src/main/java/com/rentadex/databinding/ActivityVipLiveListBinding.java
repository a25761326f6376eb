/*
 * Links the views of the activity_vip_live_list layout to typed final fields so callers can reach
 * each child without looking it up themselves. The inflate methods build the view tree and pass
 * its root to bind. bind finds every required child by id, wraps the two included layouts in their
 * own binding classes, and either returns a fully filled instance or throws an error naming the
 * first id it could not find. An instance only holds references to views and never changes after
 * construction.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.view.TemplateTitle;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;

/**
 * A View Binding class for the layout {@code activity_vip_live_list.xml}.
 */
public final class ActivityVipLiveListBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it receives to this type, so a root of any
   * other class fails with a ClassCastException before construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLiveTab;

  /**
   * Holds the binding of the included empty-state layout rather than its bare view, so that
   * layout's own children are reached through this field.
   */
  @NonNull
  public final LayoutVipEmptyBinding layoutVipEmpty;

  @NonNull
  public final ProgressBar progressLive;

  @NonNull
  public final TwinklingRefreshLayout refreshLive;

  @NonNull
  public final RecyclerView rvVipLive;

  @NonNull
  public final TextView tvLiveIntroduce;

  @NonNull
  public final TextView tvLiveTitle;

  @NonNull
  public final StateUiLoadBinding vipLiveLoading;

  @NonNull
  public final TemplateTitle vipLiveTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that every
   * argument is non-null.
   */
  private ActivityVipLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivLiveTab, @NonNull LayoutVipEmptyBinding layoutVipEmpty,
      @NonNull ProgressBar progressLive, @NonNull TwinklingRefreshLayout refreshLive,
      @NonNull RecyclerView rvVipLive, @NonNull TextView tvLiveIntroduce,
      @NonNull TextView tvLiveTitle, @NonNull StateUiLoadBinding vipLiveLoading,
      @NonNull TemplateTitle vipLiveTitle) {
    this.rootView = rootView;
    this.ivLiveTab = ivLiveTab;
    this.layoutVipEmpty = layoutVipEmpty;
    this.progressLive = progressLive;
    this.refreshLive = refreshLive;
    this.rvVipLive = rvVipLive;
    this.tvLiveIntroduce = tvLiveIntroduce;
    this.tvLiveTitle = tvLiveTitle;
    this.vipLiveLoading = vipLiveLoading;
    this.vipLiveTitle = vipLiveTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only to build layout parameters. Attaching
    // happens on the next line instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_vip_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLiveListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below with id still holding the id
    // that failed, while full success returns from inside the block.
    missingId: {
      // Lookups run in field order, so when several views are absent the message names the first
      // one in this sequence.
      id = R.id.iv_live_tab;
      ImageView ivLiveTab = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveTab == null) {
        break missingId;
      }

      id = R.id.layout_vip_empty;
      View layoutVipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipEmpty == null) {
        break missingId;
      }
      // The included layout is bound as soon as its view is found, so a missing child inside it
      // surfaces from LayoutVipEmptyBinding.bind before the remaining ids here are checked.
      LayoutVipEmptyBinding binding_layoutVipEmpty = LayoutVipEmptyBinding.bind(layoutVipEmpty);

      id = R.id.progress_live;
      ProgressBar progressLive = ViewBindings.findChildViewById(rootView, id);
      if (progressLive == null) {
        break missingId;
      }

      id = R.id.refresh_Live;
      TwinklingRefreshLayout refreshLive = ViewBindings.findChildViewById(rootView, id);
      if (refreshLive == null) {
        break missingId;
      }

      id = R.id.rv_vipLive;
      RecyclerView rvVipLive = ViewBindings.findChildViewById(rootView, id);
      if (rvVipLive == null) {
        break missingId;
      }

      id = R.id.tv_live_introduce;
      TextView tvLiveIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      id = R.id.vipLive_loading;
      View vipLiveLoading = ViewBindings.findChildViewById(rootView, id);
      if (vipLiveLoading == null) {
        break missingId;
      }
      // Same treatment as the empty-state layout: the loading layout's children are resolved here,
      // before the title lookup below runs.
      StateUiLoadBinding binding_vipLiveLoading = StateUiLoadBinding.bind(vipLiveLoading);

      id = R.id.vipLive_title;
      TemplateTitle vipLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipLiveTitle == null) {
        break missingId;
      }

      return new ActivityVipLiveListBinding((LinearLayout) rootView, ivLiveTab, binding_layoutVipEmpty,
          progressLive, refreshLive, rvVipLive, tvLiveIntroduce, tvLiveTitle, binding_vipLiveLoading,
          vipLiveTitle);
    }
    // Turns the numeric id into its package:type/name form so the message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
