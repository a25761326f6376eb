/*
 * Holds typed references to three views of the activity_pad_paper_list layout: a RecyclerView, a
 * TabLayout and a TemplateTitle. inflate produces the root and passes it to bind, which finds each
 * view by id. bind builds the instance only when all three exist, and otherwise throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityPadPaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvPaper;

  @NonNull
  public final TabLayout tabPaper;

  @NonNull
  public final TemplateTitle titleBar;

  /**
   * Private; instances come only from bind.
   */
  private ActivityPadPaperListBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added to parent below, so
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_pad_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadPaperListBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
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

      // The cast requires the layout root to be a ConstraintLayout.
      return new ActivityPadPaperListBinding((ConstraintLayout) rootView, rvPaper, tabPaper,
          titleBar);
    }
    // If rv_paper and tab_paper are found but titleBar is not, id is R.id.titleBar here and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
