/*
 * Holds the views of a chapter screen layout: an inner container, an image, a list and a tab bar,
 * all under a ConstraintLayout root. Inflate builds the tree and passes the root to bind. Bind
 * resolves the four ids in order and creates the object only when every one is present. Otherwise,
 * it throws with the name of the first missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

public final class FragmentChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final RecyclerView rvChapter;

  @NonNull
  public final TabLayout tabChapterType;

  /**
   * Private, so callers must go through inflate or bind, which guarantee that every field is
   * non-null.
   */
  private FragmentChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivRemind,
      @NonNull RecyclerView rvChapter, @NonNull TabLayout tabChapterType) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivRemind = ivRemind;
    this.rvChapter = rvChapter;
    this.tabChapterType = tabChapterType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, not the parent. attachToParent
    // then decides whether it is added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChapterBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // The constraint child here is a separate view found by id, distinct from the root, which
    // getRoot returns. id tracks the current lookup so a break reports which child was missing.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_remind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.rv_chapter;
      RecyclerView rvChapter = ViewBindings.findChildViewById(rootView, id);
      if (rvChapter == null) {
        break missingId;
      }

      // The tab bar is checked last. For example, if constraint, iv_remind and rv_chapter exist
      // but tab_chapterType does not, id ends as R.id.tab_chapterType.
      id = R.id.tab_chapterType;
      TabLayout tabChapterType = ViewBindings.findChildViewById(rootView, id);
      if (tabChapterType == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new FragmentChapterBinding((ConstraintLayout) rootView, constraint, ivRemind,
          rvChapter, tabChapterType);
    }
    // getResourceName converts the failing id into its readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
