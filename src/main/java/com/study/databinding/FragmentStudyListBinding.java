/*
 * Binds the fragment_study_list layout: it holds its root ConstraintLayout and three required
 * children, a SmartRefreshLayout, a RecyclerView and a plain View. inflate builds the tree and
 * passes it to bind. bind looks up each id in order and constructs the object only when all three
 * are found, otherwise it throws a NullPointerException naming the first missing id.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.study.R;

public final class FragmentStudyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshStudyList;

  @NonNull
  public final RecyclerView rvStudyList;

  /**
   * The field is typed as plain View, so its lookup cannot fail on class, only on absence.
   */
  @NonNull
  public final View viewPlaceHolder;

  private FragmentStudyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshStudyList, @NonNull RecyclerView rvStudyList,
      @NonNull View viewPlaceHolder) {
    this.rootView = rootView;
    this.refreshStudyList = refreshStudyList;
    this.rvStudyList = rvStudyList;
    this.viewPlaceHolder = viewPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when attaching; the parent only
    // supplies layout params. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudyListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the failing resource, so the error
    // message names it.
    missingId: {
      id = R.id.refresh_studyList;
      // The assignment casts to the library's SmartRefreshLayout, so a view of another class with
      // this id throws ClassCastException.
      SmartRefreshLayout refreshStudyList = ViewBindings.findChildViewById(rootView, id);
      if (refreshStudyList == null) {
        break missingId;
      }

      id = R.id.rv_studyList;
      RecyclerView rvStudyList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyList == null) {
        break missingId;
      }

      id = R.id.view_placeHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentStudyListBinding((ConstraintLayout) rootView, refreshStudyList,
          rvStudyList, viewPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
