/*
 * Binds layout_foot_simulation_challenge, exposing a nested binding for an included layout, a
 * TabLayout, a RecyclerView and a TextView alongside the ConstraintLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each child by id, and for
 * empty_footer it wraps the found view in a LayoutEmptyMathBinding before going on. The
 * constructor runs only after every lookup has succeeded.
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

import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class LayoutFootSimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a binding object, not a View; the included view is the one bind found under empty_footer
   * and passed to LayoutEmptyMathBinding.bind.
   */
  @NonNull
  public final LayoutEmptyMathBinding emptyFooter;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView rvFooter;

  @NonNull
  public final TextView tvReport;

  private LayoutFootSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyMathBinding emptyFooter, @NonNull TabLayout mTabLayout,
      @NonNull RecyclerView rvFooter, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.emptyFooter = emptyFooter;
    this.mTabLayout = mTabLayout;
    this.rvFooter = rvFooter;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFootSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFootSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.layout_foot_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFootSimulationChallengeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.empty_footer;
      View emptyFooter = ViewBindings.findChildViewById(rootView, id);
      if (emptyFooter == null) {
        break missingId;
      }
      // The nested bind runs before mTabLayout, rvFooter and tvReport are looked up. Any exception
      // it throws therefore leaves this method before those checks and before the missing-id
      // message below.
      LayoutEmptyMathBinding binding_emptyFooter = LayoutEmptyMathBinding.bind(emptyFooter);

      id = R.id.m_TabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.rv_footer;
      RecyclerView rvFooter = ViewBindings.findChildViewById(rootView, id);
      if (rvFooter == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      return new LayoutFootSimulationChallengeBinding((ConstraintLayout) rootView,
          binding_emptyFooter, mTabLayout, rvFooter, tvReport);
    }
    // id holds the last id assigned before the break, e.g. R.id.rv_footer when only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
