/*
 * Binds the fragment_study_unit layout, holding its root ConstraintLayout and the one required
 * RecyclerView, rv_unitData. inflate builds the tree and delegates to bind. bind constructs the
 * object only if that view is found below the root, and otherwise throws a NullPointerException
 * naming the id.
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

public final class FragmentStudyUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvUnitData;

  private FragmentStudyUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvUnitData) {
    this.rootView = rootView;
    this.rvUnitData = rvUnitData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the manual addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyUnitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_unitData;
      // The search covers only descendants of rootView, and a view of another class with this id
      // throws ClassCastException on assignment.
      RecyclerView rvUnitData = ViewBindings.findChildViewById(rootView, id);
      if (rvUnitData == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStudyUnitBinding((ConstraintLayout) rootView, rvUnitData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
