/*
 * Holds typed references to the fragment_study_modular layout: a RecyclerView and a no-data
 * sub-layout exposed through StateUiNoDataBinding from com.common.databinding. The inflate
 * overloads build the view tree and delegate to bind, which finds both children by id, wraps the
 * no-data view in its binding, and throws naming the first id not found.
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

import com.common.databinding.StateUiNoDataBinding;
import com.rentadex.R;

public final class FragmentStudyModularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the binding built from the empty_studyModular view, not the view itself.
   */
  @NonNull
  public final StateUiNoDataBinding emptyStudyModular;

  @NonNull
  public final RecyclerView rvStudyModular;

  private FragmentStudyModularBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding emptyStudyModular, @NonNull RecyclerView rvStudyModular) {
    this.rootView = rootView;
    this.emptyStudyModular = emptyStudyModular;
    this.rvStudyModular = rvStudyModular;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyModularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root for bind; the parent only
    // supplies layout params, and attaching is the addView below.
    View root = inflater.inflate(R.layout.fragment_study_modular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyModularBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_studyModular;
      View emptyStudyModular = ViewBindings.findChildViewById(rootView, id);
      if (emptyStudyModular == null) {
        break missingId;
      }
      // Runs before the RecyclerView lookup, so anything the nested bind throws surfaces before
      // rv_studyModular is checked.
      StateUiNoDataBinding binding_emptyStudyModular = StateUiNoDataBinding.bind(emptyStudyModular);

      id = R.id.rv_studyModular;
      RecyclerView rvStudyModular = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyModular == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new FragmentStudyModularBinding((ConstraintLayout) rootView, binding_emptyStudyModular,
          rvStudyModular);
    }
    // id still holds the failed lookup, so the message names that view, e.g. one ending in
    // id/rv_studyModular.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
