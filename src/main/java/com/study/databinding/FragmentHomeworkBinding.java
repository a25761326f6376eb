/*
 * Wraps the fragment_homework layout and exposes its pull-to-refresh container, its list and its
 * tab bar as typed fields. inflate builds the tree and passes it to bind. bind resolves the three
 * ids in order and only then calls the private constructor, so a finished binding never holds a
 * null view.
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

public final class FragmentHomeworkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A SmartRefreshLayout from that refresh library, found by id like any other view.
   */
  @NonNull
  public final SmartRefreshLayout refreshHomework;

  @NonNull
  public final RecyclerView rvHomework;

  @NonNull
  public final TabLayout tabType;

  private FragmentHomeworkBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the manual addView below requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_homework, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeworkBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // When several ids are missing, only the first in the order refresh_homework, rv_homework,
    // tabType is reported. For example, with both rv_homework and tabType absent, the message
    // names rv_homework.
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

      // Casting the root assumes the layout's root is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentHomeworkBinding((ConstraintLayout) rootView, refreshHomework, rvHomework,
          tabType);
    }
    // id holds whichever lookup failed last, and getResourceName turns it into the readable name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
