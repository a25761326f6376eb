/*
 * Maps the simulation challenge tab layout onto a title text and a bottom view: inflate loads the
 * layout resource and bind resolves each child by id. A missing child stops construction with an
 * exception naming its resource id, and a root that is not a ConstraintLayout fails the cast in
 * bind.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class TabSimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  private TabSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTitle, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, shapes the root's layout params even though the root is not attached here.
    View root = inflater.inflate(R.layout.tab_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSimulationChallengeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null lookup; the return inside it runs only when
    // both views resolve, so code after the block is reached solely on failure.
    missingId: {
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new TabSimulationChallengeBinding((ConstraintLayout) rootView, tvTitle, viewBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
