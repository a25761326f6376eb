/*
 * Binds the activity_update_mistakes layout to typed fields: inflate builds the view tree, then
 * bind looks up two RecyclerViews and two TextViews by id and hands them, with the
 * ConstraintLayout root, to the private constructor. Callers reach a binding only through inflate
 * or bind, so bind throws rather than return a binding with any view unset.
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

/**
 * Holds the layout root and its four required child views, all final and set once by bind.
 */
public final class ActivityUpdateMistakesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMistakes;

  @NonNull
  public final RecyclerView rvMistakesType;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvUpdate;

  private ActivityUpdateMistakesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvMistakes, @NonNull RecyclerView rvMistakesType,
      @NonNull TextView tvDismiss, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.rvMistakes = rvMistakes;
    this.rvMistakesType = rvMistakesType;
    this.tvDismiss = tvDismiss;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateMistakesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no layout parameters from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateMistakesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attachToParent is true, the root is added just below, so
    // parent must then be non-null. A non-null parent with false still supplies layout parameters
    // for the root.
    View root = inflater.inflate(R.layout.activity_update_mistakes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateMistakesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rv_mistakes;
      RecyclerView rvMistakes = ViewBindings.findChildViewById(rootView, id);
      if (rvMistakes == null) {
        break missingId;
      }

      id = R.id.rv_mistakesType;
      RecyclerView rvMistakesType = ViewBindings.findChildViewById(rootView, id);
      if (rvMistakesType == null) {
        break missingId;
      }

      // tv_dismiss is resolved from com.pay.R, so the view must carry that module's id, not one
      // from com.rentadex.R.
      id = com.pay.R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException even though all four lookups succeeded.
      return new ActivityUpdateMistakesBinding((ConstraintLayout) rootView, rvMistakes,
          rvMistakesType, tvDismiss, tvUpdate);
    }
    // id still holds the last id tried, so the message names the first missing view in check
    // order, e.g. rv_mistakes when both RecyclerViews are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
