/*
 * Maps the item_pad_study_chapter_test layout onto four typed child fields plus its
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind finds each
 * child by id and throws on the first one missing, so a returned binding never holds a null field.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPadStudyChapterTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivTest;

  @NonNull
  public final LinearLayout linearHistory;

  @NonNull
  public final TextView tvTest;

  /**
   * Private, so bind is the only caller, after it has found all four views.
   */
  private ItemPadStudyChapterTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHistory, @NonNull ImageView ivTest,
      @NonNull LinearLayout linearHistory, @NonNull TextView tvTest) {
    this.rootView = rootView;
    this.ivHistory = ivHistory;
    this.ivTest = ivTest;
    this.linearHistory = linearHistory;
    this.tvTest = tvTest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadStudyChapterTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadStudyChapterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; addView below attaches it on request, and
    // a null parent then fails.
    View root = inflater.inflate(R.layout.item_pad_study_chapter_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadStudyChapterTestBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block covers all four lookups, and a single break path leads to the throw for
    // whichever check fails.
    missingId: {
      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_test;
      ImageView ivTest = ViewBindings.findChildViewById(rootView, id);
      if (ivTest == null) {
        break missingId;
      }

      id = R.id.linear_history;
      LinearLayout linearHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearHistory == null) {
        break missingId;
      }

      id = R.id.tv_test;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemPadStudyChapterTestBinding((ConstraintLayout) rootView, ivHistory, ivTest,
          linearHistory, tvTest);
    }
    // For example, a missing iv_test leaves id equal to R.id.iv_test, since its assignment ran
    // just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
