/*
 * Binds the simulation challenge screen, a ConstraintLayout holding a RecyclerView and a
 * TemplateTitle, to typed fields. Both `inflate` overloads inflate `activity_simulation_challenge`
 * and pass the result to `bind`. `bind` looks up the two children in order and builds the object
 * only when both exist; otherwise it throws a NullPointerException carrying the missing id's
 * resource name.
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

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivitySimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSimulationChallenge;

  @NonNull
  public final TemplateTitle titleBarSimulationChallenge;

  /**
   * Private, so `bind` is the only path in and both fields are known non-null.
   */
  private ActivitySimulationChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSimulationChallenge,
      @NonNull TemplateTitle titleBarSimulationChallenge) {
    this.rootView = rootView;
    this.rvSimulationChallenge = rvSimulationChallenge;
    this.titleBarSimulationChallenge = titleBarSimulationChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off even when a parent is given; the parent only supplies layout
    // params. The explicit `addView` below does the attaching, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulationChallengeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the error.
    int id;
    // The block exits on the first null, leaving `id` set to that lookup. The list is checked
    // before the title bar, so if both are absent, the list's id is the one reported.
    missingId: {
      id = R.id.rv_simulationChallenge;
      RecyclerView rvSimulationChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvSimulationChallenge == null) {
        break missingId;
      }

      id = R.id.titleBar_simulationChallenge;
      TemplateTitle titleBarSimulationChallenge = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSimulationChallenge == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySimulationChallengeBinding((ConstraintLayout) rootView,
          rvSimulationChallenge, titleBarSimulationChallenge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
