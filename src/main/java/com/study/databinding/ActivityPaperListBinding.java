/*
 * Gives typed access to the views of the activity_paper_list layout. Either inflate method builds
 * the view tree and passes its root to bind. bind looks up the RecyclerView, the TabLayout and the
 * title bar under that root and stores them next to it. Callers that already hold an inflated tree
 * can call bind directly, and get the same checks and the same failure when a view is absent.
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

import com.common.view.TemplateTitle;
import com.google.android.material.tabs.TabLayout;
import com.study.R;

/**
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class ActivityPaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaper;

  @NonNull
  public final TabLayout tabPaper;

  @NonNull
  public final TemplateTitle titleBar;

  private ActivityPaperListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvPaper, @NonNull TabLayout tabPaper,
      @NonNull TemplateTitle titleBar) {
    this.rootView = rootView;
    this.rvPaper = rvPaper;
    this.tabPaper = tabPaper;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no container to turn them into layout
    // params; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is left to the
    // next step so it happens exactly once.
    View root = inflater.inflate(R.layout.activity_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperListBinding bind(@NonNull View rootView) {
    // id always holds the last ID tried, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.rv_paper;
      RecyclerView rvPaper = ViewBindings.findChildViewById(rootView, id);
      if (rvPaper == null) {
        break missingId;
      }

      id = R.id.tab_paper;
      TabLayout tabPaper = ViewBindings.findChildViewById(rootView, id);
      if (tabPaper == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPaperListBinding((ConstraintLayout) rootView, rvPaper, tabPaper,
          titleBar);
    }
    // getResourceName turns the numeric ID into its full name, such as one ending in id/rv_paper,
    // so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
