/*
 * Binds the fragment_study_tool layout, holding its root ConstraintLayout and the one required
 * RecyclerView. inflate builds the tree and delegates to bind. bind constructs the object only if
 * rv_studyTool is found below the root, and otherwise throws a NullPointerException naming that
 * id.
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

public final class FragmentStudyToolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvStudyTool;

  private FragmentStudyToolBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvStudyTool) {
    this.rootView = rootView;
    this.rvStudyTool = rvStudyTool;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root; the manual addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_study_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyToolBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_studyTool;
      // The search covers only descendants of rootView, and a view of another class with this id
      // throws ClassCastException on assignment.
      RecyclerView rvStudyTool = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyTool == null) {
        break missingId;
      }

      // This throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentStudyToolBinding((ConstraintLayout) rootView, rvStudyTool);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
