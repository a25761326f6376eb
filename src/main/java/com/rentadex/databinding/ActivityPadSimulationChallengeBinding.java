/*
 * Ties the activity_pad_simulation_challenge layout to a typed holder exposing its RecyclerView
 * and TemplateTitle under a ConstraintLayout root. Inflating goes through inflate, which delegates
 * to bind; bind may also be called directly on an already inflated view whose children carry the
 * two ids.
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

public final class ActivityPadSimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSimulationChallenge;

  @NonNull
  public final TemplateTitle titleBarSimulationChallenge;

  private ActivityPadSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the root gets no
    // layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pad_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadSimulationChallengeBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // findChildViewById searches the root's descendants, not the root itself, so both ids must sit
    // on child views. A break skips the return and falls to the throw with id still set.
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

      return new ActivityPadSimulationChallengeBinding((ConstraintLayout) rootView,
          rvSimulationChallenge, titleBarSimulationChallenge);
    }
    // getResourceName gives the full package:type/entry form, so the message ends with that
    // qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
