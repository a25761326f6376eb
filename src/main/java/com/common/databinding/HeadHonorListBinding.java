/*
 * Inflates the head_honor_list layout and keeps typed references to its nine child views, among
 * them a ProgressBar and one plain View. inflate creates the tree and bind resolves each child by
 * id in a fixed order. The private constructor stores them only when every child was found, and
 * the first missing one makes bind throw. getRoot exposes the root as a ConstraintLayout.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class HeadHonorListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGiftBtn;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ProgressBar pgbHonorGift;

  @NonNull
  public final TextView tvGiftBtn;

  @NonNull
  public final TextView tvGiftNum;

  @NonNull
  public final TextView tvGoExchange;

  @NonNull
  public final TextView tvPgDesc;

  @NonNull
  public final TextView tvRule;

  /**
   * Typed only as View, so any view class with this id satisfies the binding.
   */
  @NonNull
  public final View viewHolder;

  /**
   * Reached only from bind, after all nine lookups have returned non-null.
   */
  private HeadHonorListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGiftBtn, @NonNull ImageView ivGift,
      @NonNull ProgressBar pgbHonorGift, @NonNull TextView tvGiftBtn, @NonNull TextView tvGiftNum,
      @NonNull TextView tvGoExchange, @NonNull TextView tvPgDesc, @NonNull TextView tvRule,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.constraintGiftBtn = constraintGiftBtn;
    this.ivGift = ivGift;
    this.pgbHonorGift = pgbHonorGift;
    this.tvGiftBtn = tvGiftBtn;
    this.tvGiftNum = tvGiftNum;
    this.tvGoExchange = tvGoExchange;
    this.tvPgDesc = tvPgDesc;
    this.tvRule = tvRule;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHonorListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The root's layout params are then not
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHonorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params. The inflater is told not to attach, and
    // attaching is done by the check below.
    View root = inflater.inflate(R.layout.head_honor_list, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHonorListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // and its id is reported.
    int id;
    // Any break goes past the return to the throw, with id naming the view just sought.
    missingId: {
      id = R.id.constraint_giftBtn;
      ConstraintLayout constraintGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (constraintGiftBtn == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.pgb_honorGift;
      ProgressBar pgbHonorGift = ViewBindings.findChildViewById(rootView, id);
      if (pgbHonorGift == null) {
        break missingId;
      }

      id = R.id.tv_giftBtn;
      TextView tvGiftBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftBtn == null) {
        break missingId;
      }

      id = R.id.tv_giftNum;
      TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_goExchange;
      TextView tvGoExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvGoExchange == null) {
        break missingId;
      }

      id = R.id.tv_pgDesc;
      TextView tvPgDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPgDesc == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      // Because the expected type is plain View, this lookup fails only when the id is absent,
      // never because of the view's class.
      id = R.id.view_holder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout, or ClassCastException
      // is thrown.
      return new HeadHonorListBinding((ConstraintLayout) rootView, constraintGiftBtn, ivGift,
          pgbHonorGift, tvGiftBtn, tvGiftNum, tvGoExchange, tvPgDesc, tvRule, viewHolder);
    }
    // If tv_giftNum and tv_rule are both absent, only tv_giftNum is reported, since lookups stop
    // at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
