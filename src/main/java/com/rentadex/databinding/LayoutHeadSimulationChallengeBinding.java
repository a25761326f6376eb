/*
 * Wraps the view tree inflated from layout_head_simulation_challenge and exposes its three text
 * views as final fields. Both inflate overloads end in bind, which finds each child by id and then
 * either builds the binding or throws, so an instance exists only when every view was found. The
 * root must be a ConstraintLayout because bind casts it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

public final class LayoutHeadSimulationChallengeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private LayoutHeadSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvChapterName, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so it returns the inflated root itself, and the parent,
    // when given, only supplies layout params. Attaching happens just below, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(com.rentadex.R.layout.layout_head_simulation_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadSimulationChallengeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // This id is taken from com.pay.R while the layout comes from com.rentadex.R, so the lookup
      // matches only if the layout's view carries this same id value.
      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutHeadSimulationChallengeBinding((ConstraintLayout) rootView, tvChapterName,
          tvDesc, tvTitle);
    }
    // Example: if tv_desc is absent, id still holds R.id.tv_desc when control reaches here,
    // tv_title is never looked up, and the message names tv_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
