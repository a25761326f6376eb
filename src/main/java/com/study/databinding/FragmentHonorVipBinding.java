/*
 * Wraps the fragment_honor_vip layout so callers get its root and its single RecyclerView, built
 * through inflate or bind, and fails at once if the list is absent.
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

public final class FragmentHonorVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHonor;

  /**
   * Private, so only bind can create an instance, after rvHonor has been found.
   */
  private FragmentHonorVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHonor) {
    this.rootView = rootView;
    this.rvHonor = rvHonor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHonorVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHonorVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand next and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_honor_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHonorVipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_honor;
      RecyclerView rvHonor = ViewBindings.findChildViewById(rootView, id);
      if (rvHonor == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentHonorVipBinding((ConstraintLayout) rootView, rvHonor);
    }
    // Reached only through the break, so the message names rv_honor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
