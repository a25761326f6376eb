/*
 * Gives typed access to the single RecyclerView in the fragment_pad_unit_search layout. Either
 * inflate overload creates the root, optionally attaches it, then calls bind. bind looks the list
 * up by id and throws a NullPointerException naming the id if it is absent, so an instance always
 * holds a non-null list.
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

public final class FragmentPadUnitSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitSearch;

  private FragmentPadUnitSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPadUnitSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadUnitSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_pad_unit_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadUnitSearchBinding bind(@NonNull View rootView) {
    // The lookup keeps its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_unitSearch;
      RecyclerView rvUnitSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitSearch == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and it runs only after the
      // list was found.
      return new FragmentPadUnitSearchBinding((ConstraintLayout) rootView, rvUnitSearch);
    }
    // id still holds R.id.rv_unitSearch here, the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
