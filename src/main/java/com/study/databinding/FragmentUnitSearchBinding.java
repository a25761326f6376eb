/*
 * Binds the fragment_unit_search layout, holding its root ConstraintLayout and the one required
 * RecyclerView, rv_unitSearch. inflate builds the tree and delegates to bind. bind constructs the
 * object only if that view is found below the root, and otherwise throws a NullPointerException
 * naming the id.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class FragmentUnitSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitSearch;

  private FragmentUnitSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnitSearch) {
    this.rootView = rootView;
    this.rvUnitSearch = rvUnitSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the manual addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_unit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnitSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_unitSearch;
      // The search covers only descendants of rootView, and a view of another class with this id
      // throws ClassCastException on assignment.
      RecyclerView rvUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitSearch == null) {
        break missingId;
      }

      return new FragmentUnitSearchBinding((ConstraintLayout) rootView, rvUnitSearch);
    }
    // The message uses the resource name, for example package:id/rv_unitSearch, rather than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
