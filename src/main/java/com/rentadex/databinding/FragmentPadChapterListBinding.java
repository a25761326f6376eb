/*
 * Binds fragment_pad_chapter_list: a grade-switch container, a chapter RecyclerView, two text
 * views and three included state layouts (no data, no network, loading), each with its own binding
 * object. bind checks children in a fixed order and wraps each included layout as soon as it is
 * found. It throws with the resource name of the first id it cannot find. The root
 * ConstraintLayout is exposed twice, through getRoot and mConstraintLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;

public final class FragmentPadChapterListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintSwitchGrade;

  @NonNull
  public final StateUiNoDataBinding emptyChapterList;

  @NonNull
  public final StateUiNoNetBinding errorChapterList;

  @NonNull
  public final StateUiLoadBinding loadingChapterList;

  /**
   * Holds the same object as rootView, not a child view.
   */
  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final RecyclerView rvChapterList;

  @NonNull
  public final TextView tvSemester;

  @NonNull
  public final TextView tvSwitchGrade;

  private FragmentPadChapterListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintSwitchGrade,
      @NonNull StateUiNoDataBinding emptyChapterList,
      @NonNull StateUiNoNetBinding errorChapterList,
      @NonNull StateUiLoadBinding loadingChapterList,
      @NonNull ConstraintLayout mConstraintLayout, @NonNull RecyclerView rvChapterList,
      @NonNull TextView tvSemester, @NonNull TextView tvSwitchGrade) {
    this.rootView = rootView;
    this.constraintSwitchGrade = constraintSwitchGrade;
    this.emptyChapterList = emptyChapterList;
    this.errorChapterList = errorChapterList;
    this.loadingChapterList = loadingChapterList;
    this.mConstraintLayout = mConstraintLayout;
    this.rvChapterList = rvChapterList;
    this.tvSemester = tvSemester;
    this.tvSwitchGrade = tvSwitchGrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached because with attachToRoot true the inflater would return the parent, not
    // this layout's root.
    View root = inflater.inflate(R.layout.fragment_pad_chapter_list, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadChapterListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block; the id last tried is then reported.
    int id;
    missingId: {
      // The check order decides which id is reported when several are missing. With both
      // tv_semester and tv_switchGrade absent, only tv_semester is named because the walk stops
      // there.
      id = R.id.constraint_switchGrade;
      ConstraintLayout constraintSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (constraintSwitchGrade == null) {
        break missingId;
      }

      id = R.id.empty_chapterList;
      View emptyChapterList = ViewBindings.findChildViewById(rootView, id);
      if (emptyChapterList == null) {
        break missingId;
      }
      // The nested binding is built before the next lookup, so each later state layout is bound
      // only after this one has succeeded.
      StateUiNoDataBinding binding_emptyChapterList = StateUiNoDataBinding.bind(emptyChapterList);

      id = R.id.error_chapterList;
      View errorChapterList = ViewBindings.findChildViewById(rootView, id);
      if (errorChapterList == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_errorChapterList = StateUiNoNetBinding.bind(errorChapterList);

      id = R.id.loading_chapterList;
      View loadingChapterList = ViewBindings.findChildViewById(rootView, id);
      if (loadingChapterList == null) {
        break missingId;
      }
      StateUiLoadBinding binding_loadingChapterList = StateUiLoadBinding.bind(loadingChapterList);

      // A direct cast, not a lookup: a non-ConstraintLayout root throws a ClassCastException here,
      // after the three state layouts have already been bound.
      ConstraintLayout mConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.rv_chapterList;
      RecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.tv_semester;
      TextView tvSemester = ViewBindings.findChildViewById(rootView, id);
      if (tvSemester == null) {
        break missingId;
      }

      id = R.id.tv_switchGrade;
      TextView tvSwitchGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchGrade == null) {
        break missingId;
      }

      // The same root reference fills both rootView and mConstraintLayout.
      return new FragmentPadChapterListBinding((ConstraintLayout) rootView, constraintSwitchGrade,
          binding_emptyChapterList, binding_errorChapterList, binding_loadingChapterList,
          mConstraintLayout, rvChapterList, tvSemester, tvSwitchGrade);
    }
    // Reached only through a break, so id holds the first child in the order above that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
