/*
 * Wraps the inflated fragment_lexin_system layout in an object with typed references to its
 * SmartRefreshLayout and its RecyclerView, so callers avoid repeated lookups. Either inflate
 * overload inflates the layout and hands the root to bind. bind looks up each required child,
 * throws if one is absent, and only then calls the private constructor. getRoot returns the root
 * those references were found under.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLexinSystemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLeXinSystem;

  @NonNull
  public final RecyclerView rvLeXinSystem;

  private FragmentLexinSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLeXinSystem, @NonNull RecyclerView rvLeXinSystem) {
    this.rootView = rootView;
    this.refreshLeXinSystem = refreshLeXinSystem;
    this.rvLeXinSystem = rvLeXinSystem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLexinSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLexinSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with a false flag lets the inflater build layout params from parent without
    // adding the view. Attaching happens on the next line, and a true flag with a null parent
    // fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_lexin_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLexinSystemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.refreshLeXinSystem;
      SmartRefreshLayout refreshLeXinSystem = ViewBindings.findChildViewById(rootView, id);
      if (refreshLeXinSystem == null) {
        break missingId;
      }

      id = R.id.rvLeXinSystem;
      RecyclerView rvLeXinSystem = ViewBindings.findChildViewById(rootView, id);
      if (rvLeXinSystem == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentLexinSystemBinding((ConstraintLayout) rootView, refreshLeXinSystem,
          rvLeXinSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
