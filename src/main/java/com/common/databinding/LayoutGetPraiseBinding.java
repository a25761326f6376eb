/*
 * Wraps the layout_get_praise layout in a holder whose public fields give typed access to its
 * reward button, list and progress text. Callers either inflate the layout, which then calls bind
 * on the new root, or pass a root that was inflated elsewhere straight to bind. bind looks up each
 * required child by id. It either builds the holder with all of them or throws, naming the first
 * one it could not find.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutGetPraiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGetReward;

  @NonNull
  public final RecyclerView rvGetPraise;

  @NonNull
  public final TextView tvPraiseProgress;

  private LayoutGetPraiseBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGetReward,
      @NonNull RecyclerView rvGetPraise, @NonNull TextView tvPraiseProgress) {
    this.rootView = rootView;
    this.btnGetReward = btnGetReward;
    this.rvGetPraise = rvGetPraise;
    this.tvPraiseProgress = tvPraiseProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGetPraiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGetPraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use the parent's layout params
    // without adding the view. Adding is left to the explicit addView below, so attachToParent set
    // to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_get_praise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGetPraiseBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Leaving this block by break is the only way to reach the throw below. When every lookup
    // succeeds, the return inside the block ends the method.
    missingId: {
      id = R.id.btn_getReward;
      Button btnGetReward = ViewBindings.findChildViewById(rootView, id);
      if (btnGetReward == null) {
        break missingId;
      }

      id = R.id.rv_getPraise;
      RecyclerView rvGetPraise = ViewBindings.findChildViewById(rootView, id);
      if (rvGetPraise == null) {
        break missingId;
      }

      id = R.id.tv_praiseProgress;
      TextView tvPraiseProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseProgress == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout; any other root type fails this cast with a
      // ClassCastException.
      return new LayoutGetPraiseBinding((ConstraintLayout) rootView, btnGetReward, rvGetPraise,
          tvPraiseProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
