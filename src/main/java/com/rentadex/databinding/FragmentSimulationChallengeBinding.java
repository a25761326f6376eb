/*
 * Holds typed references to the fragment_simulation_challenge layout: a RecyclerView and an
 * empty-state sub-layout exposed through LayoutEmptyMathBinding. The inflate overloads delegate to
 * bind, which finds both children by id, hands the empty-state view to
 * LayoutEmptyMathBinding.bind, and passes the results with the ConstraintLayout root to the
 * private constructor.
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

public final class FragmentSimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * LayoutEmptyMathBinding has no import, so it resolves to the class of that name in this same
   * package.
   */
  @NonNull
  public final LayoutEmptyMathBinding emptySimulationChallenge;

  @NonNull
  public final RecyclerView rvSimulationChallenge;

  private FragmentSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyMathBinding emptySimulationChallenge,
      @NonNull RecyclerView rvSimulationChallenge) {
    this.rootView = rootView;
    this.emptySimulationChallenge = emptySimulationChallenge;
    this.rvSimulationChallenge = rvSimulationChallenge;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSimulationChallengeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before the RecyclerView, so if both are absent only empty_simulationChallenge is
      // reported.
      id = R.id.empty_simulationChallenge;
      View emptySimulationChallenge = ViewBindings.findChildViewById(rootView, id);
      if (emptySimulationChallenge == null) {
        break missingId;
      }
      // The non-null view is wrapped right away, so anything the nested bind throws surfaces
      // before rv_simulationChallenge is looked up.
      LayoutEmptyMathBinding binding_emptySimulationChallenge = LayoutEmptyMathBinding.bind(emptySimulationChallenge);

      id = R.id.rv_simulationChallenge;
      RecyclerView rvSimulationChallenge = ViewBindings.findChildViewById(rootView, id);
      if (rvSimulationChallenge == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentSimulationChallengeBinding((ConstraintLayout) rootView,
          binding_emptySimulationChallenge, rvSimulationChallenge);
    }
    // getResourceName gives the missing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
