/*
 * Wraps the view tree inflated from layout_pad_foot_simulation_challenge and exposes a tab layout,
 * a recycler view, a text view and a nested binding for an included layout. inflate feeds the
 * inflated root to bind, which finds the four children in a fixed order and throws on the first
 * one that is absent. The nested binding is built inside bind, so callers reach the included
 * layout through emptyFooter as a binding object rather than as a raw view.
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

public final class LayoutPadFootSimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEmptyMathBinding emptyFooter;

  @NonNull
  public final TabLayout mTabLayout;

  @NonNull
  public final RecyclerView rvFooter;

  @NonNull
  public final TextView tvReport;

  private LayoutPadFootSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPadFootSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadFootSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so it returns the root itself. addView below
    // attaches that root only on request, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.layout_pad_foot_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadFootSimulationChallengeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_footer;
      View emptyFooter = ViewBindings.findChildViewById(rootView, id);
      if (emptyFooter == null) {
        break missingId;
      }
      // Binding the included root here means the field holds a LayoutEmptyMathBinding rather than
      // the View found by id. This happens before mTabLayout is checked.
      LayoutEmptyMathBinding binding_emptyFooter = LayoutEmptyMathBinding.bind(emptyFooter);

      id = R.id.mTabLayout;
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

      // Reached only when all four lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new LayoutPadFootSimulationChallengeBinding((ConstraintLayout) rootView,
          binding_emptyFooter, mTabLayout, rvFooter, tvReport);
    }
    // Example: with rv_footer missing, id holds R.id.rv_footer when control arrives here, so its
    // resource name is reported and tv_report is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
