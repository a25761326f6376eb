/*
 * Binds the activity_cut_status layout, exposing a RecyclerView and a placeholder view under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which checks rv_status_list and
 * then view_place_holder. It throws a NullPointerException naming whichever one is found missing
 * first.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityCutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStatusList;

  @NonNull
  public final View viewPlaceHolder;

  private ActivityCutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStatusList, @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.rvStatusList = rvStatusList;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent; the caller adds getRoot wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cut_status, parent, false);
    // addView runs only after inflation, when the root already carries parent's layout parameters;
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCutStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rv_status_list;
      RecyclerView rvStatusList = ViewBindings.findChildViewById(rootView, id);
      if (rvStatusList == null) {
        break missingId;
      }

      id = R.id.view_place_holder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      return new ActivityCutStatusBinding((ConstraintLayout) rootView, rvStatusList,
          viewPlaceHolder);
    }
    // If rv_status_list is absent, id is still R.id.rv_status_list here and view_place_holder is
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
