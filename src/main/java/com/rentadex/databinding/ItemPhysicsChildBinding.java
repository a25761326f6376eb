/*
 * Turns the item_physics_child layout, rooted in a ConstraintLayout, into an object holding typed
 * references to a RecyclerView, five text views and the root itself, kept both as rootView and as
 * childConlayout. Both inflate overloads end in bind, which also accepts a root inflated
 * elsewhere. bind finds each child once and throws, naming the id, at the first one that is
 * absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemPhysicsChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; it comes from casting the root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout childConlayout;

  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvChildIndex;

  @NonNull
  public final TextView tvChildTitle;

  @NonNull
  public final TextView tvCredit;

  @NonNull
  public final TextView tvCreditText;

  @NonNull
  public final TextView tvNowCredit;

  private ItemPhysicsChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout childConlayout, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvChildIndex, @NonNull TextView tvChildTitle, @NonNull TextView tvCredit,
      @NonNull TextView tvCreditText, @NonNull TextView tvNowCredit) {
    this.rootView = rootView;
    this.childConlayout = childConlayout;
    this.rvProgress = rvProgress;
    this.tvChildIndex = tvChildIndex;
    this.tvChildTitle = tvChildTitle;
    this.tvCredit = tvCredit;
    this.tvCreditText = tvCreditText;
    this.tvNowCredit = tvNowCredit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhysicsChildBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhysicsChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attaching is done below with addView, so a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_physics_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhysicsChildBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The cast runs before any lookup and assigns no id, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      ConstraintLayout childConlayout = (ConstraintLayout) rootView;

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_child_index;
      TextView tvChildIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvChildIndex == null) {
        break missingId;
      }

      id = R.id.tv_child_title;
      TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChildTitle == null) {
        break missingId;
      }

      // E.g. if tv_credit is absent, the three earlier lookups have succeeded and id is
      // R.id.tv_credit when the break is taken.
      id = R.id.tv_credit;
      TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvCredit == null) {
        break missingId;
      }

      id = R.id.tv_credit_text;
      TextView tvCreditText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditText == null) {
        break missingId;
      }

      id = R.id.tv_nowCredit;
      TextView tvNowCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvNowCredit == null) {
        break missingId;
      }

      return new ItemPhysicsChildBinding((ConstraintLayout) rootView, childConlayout, rvProgress,
          tvChildIndex, tvChildTitle, tvCredit, tvCreditText, tvNowCredit);
    }
    // Reached only by a break, with id left at the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
