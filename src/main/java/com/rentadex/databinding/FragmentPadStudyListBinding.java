/*
 * Holds typed references to the three child views of the fragment_pad_study_list layout: a
 * SmartRefreshLayout, a RecyclerView and a plain View. The inflate overloads build the view tree
 * and delegate to bind. bind finds each child by id, throws naming the first one missing, and
 * otherwise wraps them with the ConstraintLayout root that getRoot returns.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPadStudyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshStudyList;

  @NonNull
  public final RecyclerView rvStudyList;

  @NonNull
  public final View viewPlaceHolder;

  private FragmentPadStudyListBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPadStudyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadStudyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, which bind needs; the parent only
    // supplies layout params, and attaching is the separate addView below.
    View root = inflater.inflate(R.layout.fragment_pad_study_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadStudyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups stop at the first absent view, leaving its id in id for the error after the block.
      id = R.id.refresh_study_list;
      SmartRefreshLayout refreshStudyList = ViewBindings.findChildViewById(rootView, id);
      if (refreshStudyList == null) {
        break missingId;
      }

      id = R.id.rv_study_list;
      RecyclerView rvStudyList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyList == null) {
        break missingId;
      }

      id = R.id.view_placeHolder;
      View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceHolder == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException even
      // though every child was found.
      return new FragmentPadStudyListBinding((ConstraintLayout) rootView, refreshStudyList,
          rvStudyList, viewPlaceHolder);
    }
    // The message carries the resource name of the missing id, for example one ending in
    // id/rv_study_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
