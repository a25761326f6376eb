/*
 * Binds the fragment_pad_homework layout to three typed fields: a SmartRefreshLayout, a
 * RecyclerView and a TabLayout under a ConstraintLayout root. Both inflate overloads funnel into
 * bind, which looks up each id in turn and fails on the first missing one; on success the private
 * constructor stores the references and getRoot returns the root.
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

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.study.R;

public final class FragmentPadHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshHomework;

  @NonNull
  public final RecyclerView rvHomework;

  @NonNull
  public final TabLayout tabType;

  private FragmentPadHomeworkBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshHomework, @NonNull RecyclerView rvHomework,
      @NonNull TabLayout tabType) {
    this.rootView = rootView;
    this.refreshHomework = refreshHomework;
    this.rvHomework = rvHomework;
    this.tabType = tabType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPadHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPadHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams without the root being attached; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_pad_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPadHomeworkBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    // Control reaches the throw after this block only through a break, with id naming the first
    // absent view. For example, a missing rv_homework leaves id at R.id.rv_homework, and tabType
    // is never looked up.
    missingId: {
      id = R.id.refresh_homework;
      SmartRefreshLayout refreshHomework = ViewBindings.findChildViewById(rootView, id);
      if (refreshHomework == null) {
        break missingId;
      }

      id = R.id.rv_homework;
      RecyclerView rvHomework = ViewBindings.findChildViewById(rootView, id);
      if (rvHomework == null) {
        break missingId;
      }

      id = R.id.tabType;
      TabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here even though all three views were found.
      return new FragmentPadHomeworkBinding((ConstraintLayout) rootView, refreshHomework,
          rvHomework, tabType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
