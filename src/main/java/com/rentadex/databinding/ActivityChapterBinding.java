/*
 * Binds the views of the activity_chapter layout to typed fields, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands its root to bind. bind
 * looks up each required child by id and wraps the four included layouts in their own binding
 * objects. It then builds the instance through the private constructor. If a required view is
 * absent, bind stops at the first one in its lookup order and throws a NullPointerException naming
 * that id, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * Instances are immutable: every field is assigned once in the private constructor and is non-null
 * once bind returns.
 */
public final class ActivityChapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cRview;

  /**
   * This id marks the root of an included layout, so it is held as that layout's binding, giving
   * access to the views inside it; chapterError, chapterLoading and include3 work the same way.
   */
  @NonNull
  public final StateUiNoDataBinding chapterEmpty;

  @NonNull
  public final StateUiNoNetBinding chapterError;

  @NonNull
  public final StateLayout chapterLayoutState;

  @NonNull
  public final StateUiLoadBinding chapterLoading;

  @NonNull
  public final TwinklingRefreshLayout chapterRefreshLayout;

  @NonNull
  public final RelativeLayout chooseChapter;

  @NonNull
  public final LinearLayout chpterContant;

  @NonNull
  public final TextView gradeChapter;

  @NonNull
  public final ImageView imageView22;

  @NonNull
  public final LexueBaseTitleBarBinding include3;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityChapterBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView cRview,
      @NonNull StateUiNoDataBinding chapterEmpty, @NonNull StateUiNoNetBinding chapterError,
      @NonNull StateLayout chapterLayoutState, @NonNull StateUiLoadBinding chapterLoading,
      @NonNull TwinklingRefreshLayout chapterRefreshLayout, @NonNull RelativeLayout chooseChapter,
      @NonNull LinearLayout chpterContant, @NonNull TextView gradeChapter,
      @NonNull ImageView imageView22, @NonNull LexueBaseTitleBarBinding include3) {
    this.rootView = rootView;
    this.cRview = cRview;
    this.chapterEmpty = chapterEmpty;
    this.chapterError = chapterError;
    this.chapterLayoutState = chapterLayoutState;
    this.chapterLoading = chapterLoading;
    this.chapterRefreshLayout = chapterRefreshLayout;
    this.chooseChapter = chooseChapter;
    this.chpterContant = chpterContant;
    this.gradeChapter = gradeChapter;
    this.imageView22 = imageView22;
    this.include3 = include3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not turned into LayoutParams, and the
    // returned root is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so bind always gets the layout's own root rather than
    // parent; passing parent still lets LayoutParams be built for it. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its resource name.
    int id;
    // A null lookup breaks out of this labeled block to the throw below, and the block returns
    // only when all eleven lookups succeed. Lookups run in the order written, so when several
    // views are missing only the first is reported.
    missingId: {
      id = R.id.c_rview;
      RecyclerView cRview = ViewBindings.findChildViewById(rootView, id);
      if (cRview == null) {
        break missingId;
      }

      id = R.id.chapter_empty;
      View chapterEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chapterEmpty == null) {
        break missingId;
      }
      // Wraps the included layout's root so its inner views are reached through chapterEmpty.
      StateUiNoDataBinding binding_chapterEmpty = StateUiNoDataBinding.bind(chapterEmpty);

      id = R.id.chapter_error;
      View chapterError = ViewBindings.findChildViewById(rootView, id);
      if (chapterError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_chapterError = StateUiNoNetBinding.bind(chapterError);

      id = R.id.chapter_layout_state;
      StateLayout chapterLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (chapterLayoutState == null) {
        break missingId;
      }

      id = R.id.chapter_loading;
      View chapterLoading = ViewBindings.findChildViewById(rootView, id);
      if (chapterLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_chapterLoading = StateUiLoadBinding.bind(chapterLoading);

      id = R.id.chapter_refreshLayout;
      TwinklingRefreshLayout chapterRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (chapterRefreshLayout == null) {
        break missingId;
      }

      id = R.id.choose_chapter;
      RelativeLayout chooseChapter = ViewBindings.findChildViewById(rootView, id);
      if (chooseChapter == null) {
        break missingId;
      }

      id = R.id.chpter_contant;
      LinearLayout chpterContant = ViewBindings.findChildViewById(rootView, id);
      if (chpterContant == null) {
        break missingId;
      }

      id = R.id.grade_chapter;
      TextView gradeChapter = ViewBindings.findChildViewById(rootView, id);
      if (gradeChapter == null) {
        break missingId;
      }

      id = R.id.imageView22;
      ImageView imageView22 = ViewBindings.findChildViewById(rootView, id);
      if (imageView22 == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewBindings.findChildViewById(rootView, id);
      if (include3 == null) {
        break missingId;
      }
      LexueBaseTitleBarBinding binding_include3 = LexueBaseTitleBarBinding.bind(include3);

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityChapterBinding((LinearLayout) rootView, cRview, binding_chapterEmpty,
          binding_chapterError, chapterLayoutState, binding_chapterLoading, chapterRefreshLayout,
          chooseChapter, chpterContant, gradeChapter, imageView22, binding_include3);
    }
    // For example, if chapter_error is absent, id still holds R.id.chapter_error, so the message
    // ends with that resource's package-qualified name, of the form package:id/chapter_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
