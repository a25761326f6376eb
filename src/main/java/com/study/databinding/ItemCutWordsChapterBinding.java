/*
 * Wraps the item_cut_words_chapter layout, holding its root ConstraintLayout twice (as the root
 * and as constraintCutChapter) plus one TextView. Inflating leads into bind, where only the
 * TextView is actually looked up, so it is the only view whose absence raises the missing-view
 * exception.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemCutWordsChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, set from the root in bind rather than found by lookup.
   */
  @NonNull
  public final ConstraintLayout constraintCutChapter;

  @NonNull
  public final TextView tvChapterName;

  private ItemCutWordsChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCutChapter, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.constraintCutChapter = constraintCutChapter;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutWordsChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutWordsChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; with attachToParent true the view is added to parent
    // by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_cut_words_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutWordsChapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself stands in for this field, so it can never be missing; a root of another
      // type throws ClassCastException here instead.
      ConstraintLayout constraintCutChapter = (ConstraintLayout) rootView;

      // Only this lookup can break out of the block, so the failure path below can only ever
      // report tv_chapterName.
      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      return new ItemCutWordsChapterBinding((ConstraintLayout) rootView, constraintCutChapter,
          tvChapterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
