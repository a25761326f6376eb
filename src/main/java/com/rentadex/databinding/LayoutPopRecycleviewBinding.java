/*
 * Exposes the pop list layout's RecyclerView and a plain View, plus the root ConstraintLayout
 * under a second field name. inflate creates the tree and calls bind. bind finds rv_popList, then
 * view_other, and throws on the first one it cannot find.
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

public final class LayoutPopRecycleviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintOther;

  @NonNull
  public final RecyclerView rvPopList;

  @NonNull
  public final View viewOther;

  private LayoutPopRecycleviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintOther, @NonNull RecyclerView rvPopList,
      @NonNull View viewOther) {
    this.rootView = rootView;
    this.constraintOther = constraintOther;
    this.rvPopList = rvPopList;
    this.viewOther = viewOther;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pop_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecycleviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the "other" container.
      ConstraintLayout constraintOther = (ConstraintLayout) rootView;

      // constraintOther is taken before any lookup, so it can never be the cause of a missing-ID
      // failure; only the two lookups below can break out.
      id = R.id.rv_popList;
      RecyclerView rvPopList = ViewBindings.findChildViewById(rootView, id);
      if (rvPopList == null) {
        break missingId;
      }

      id = R.id.view_other;
      // view_other is bound as a bare View, so any widget type with that ID is accepted.
      View viewOther = ViewBindings.findChildViewById(rootView, id);
      if (viewOther == null) {
        break missingId;
      }

      // The same root object is passed twice, so getRoot() and constraintOther return the
      // identical view, and changes through either field affect both.
      return new LayoutPopRecycleviewBinding((ConstraintLayout) rootView, constraintOther,
          rvPopList, viewOther);
    }
    // Example: with rv_popList present and view_other absent, id equals R.id.view_other here, and
    // the message names view_other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
