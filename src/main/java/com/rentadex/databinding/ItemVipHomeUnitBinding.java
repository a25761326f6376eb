/*
 * Gives typed access to nine views of the item_vip_home_unit layout: a CircleImageView from the
 * de.hdodenhof library, four ImageViews, a LinearLayout and three TextViews. bind checks the ids
 * in declaration order and throws on the first one missing; otherwise all nine views reach the
 * private constructor. The inflate overloads are thin wrappers that produce a root view for bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemVipHomeUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civVipStyle;

  @NonNull
  public final ImageView ivVipReports;

  @NonNull
  public final ImageView ivVipStar1;

  @NonNull
  public final ImageView ivVipStar2;

  @NonNull
  public final ImageView ivVipStar3;

  @NonNull
  public final LinearLayout linearlayout;

  @NonNull
  public final TextView tvVipMsg;

  @NonNull
  public final TextView tvVipUnitScore;

  @NonNull
  public final TextView tvVipUnitTitle;

  /**
   * Private, so that only bind, after its null checks, can build an instance.
   */
  private ItemVipHomeUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civVipStyle, @NonNull ImageView ivVipReports,
      @NonNull ImageView ivVipStar1, @NonNull ImageView ivVipStar2, @NonNull ImageView ivVipStar3,
      @NonNull LinearLayout linearlayout, @NonNull TextView tvVipMsg,
      @NonNull TextView tvVipUnitScore, @NonNull TextView tvVipUnitTitle) {
    this.rootView = rootView;
    this.civVipStyle = civVipStyle;
    this.ivVipReports = ivVipReports;
    this.ivVipStar1 = ivVipStar1;
    this.ivVipStar2 = ivVipStar2;
    this.ivVipStar3 = ivVipStar3;
    this.linearlayout = linearlayout;
    this.tvVipMsg = tvVipMsg;
    this.tvVipUnitScore = tvVipUnitScore;
    this.tvVipUnitTitle = tvVipUnitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHomeUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHomeUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the return value as the layout's root
    // rather than the parent, which is what bind expects. An attachToParent of true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_home_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHomeUnitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id the error reports. If the three star images are all absent,
    // the message names iv_vip_star1 because it is checked first.
    missingId: {
      id = R.id.civ_vip_style;
      // The generic lookup is assigned to CircleImageView, so a view under civ_vip_style of
      // another class throws ClassCastException here rather than breaking out.
      CircleImageView civVipStyle = ViewBindings.findChildViewById(rootView, id);
      if (civVipStyle == null) {
        break missingId;
      }

      id = R.id.iv_vip_reports;
      ImageView ivVipReports = ViewBindings.findChildViewById(rootView, id);
      if (ivVipReports == null) {
        break missingId;
      }

      id = R.id.iv_vip_star1;
      ImageView ivVipStar1 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStar1 == null) {
        break missingId;
      }

      id = R.id.iv_vip_star2;
      ImageView ivVipStar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStar2 == null) {
        break missingId;
      }

      id = R.id.iv_vip_star3;
      ImageView ivVipStar3 = ViewBindings.findChildViewById(rootView, id);
      if (ivVipStar3 == null) {
        break missingId;
      }

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      id = R.id.tv_vip_msg;
      TextView tvVipMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvVipMsg == null) {
        break missingId;
      }

      // The ids tv_vip_unitScore and tv_vip_unitTitle keep their mixed case, and the resource name
      // in the error shows them the same way.
      id = R.id.tv_vip_unitScore;
      TextView tvVipUnitScore = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnitScore == null) {
        break missingId;
      }

      id = R.id.tv_vip_unitTitle;
      TextView tvVipUnitTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVipUnitTitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout. Calling bind on another layout's root
      // throws ClassCastException here once all child ids have been found.
      return new ItemVipHomeUnitBinding((ConstraintLayout) rootView, civVipStyle, ivVipReports,
          ivVipStar1, ivVipStar2, ivVipStar3, linearlayout, tvVipMsg, tvVipUnitScore,
          tvVipUnitTitle);
    }
    // Gives a name such as "com.rentadex:id/tv_vip_unitTitle" for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
