/*
 * Wraps the layout_tab_words_book view tree so that its image, linear container and text label are
 * available as typed fields. Each inflate overload builds the tree and passes the root to bind.
 * bind resolves the three children in order and hands them to the private constructor. A missing
 * child stops binding with an exception that names it.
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

public final class LayoutTabWordsBookBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the root view, not by an ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWordsBook;

  @NonNull
  public final LinearLayout linearWordsBook;

  @NonNull
  public final TextView tvWordsBook;

  /**
   * Private so that every instance comes from bind with all three views already found.
   */
  private LayoutTabWordsBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWordsBook, @NonNull LinearLayout linearWordsBook,
      @NonNull TextView tvWordsBook) {
    this.rootView = rootView;
    this.ivWordsBook = ivWordsBook;
    this.linearWordsBook = linearWordsBook;
    this.tvWordsBook = tvWordsBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTabWordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is left detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTabWordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout parameters here; attaching is left to the addView
    // call.
    View root = inflater.inflate(R.layout.layout_tab_words_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTabWordsBookBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in the order iv_wordsBook, linear_wordsBook, tv_wordsBook. If only the second is
    // absent, id ends as R.id.linear_wordsBook and the third is skipped.
    missingId: {
      id = R.id.iv_wordsBook;
      ImageView ivWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (ivWordsBook == null) {
        break missingId;
      }

      id = R.id.linear_wordsBook;
      LinearLayout linearWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (linearWordsBook == null) {
        break missingId;
      }

      id = R.id.tv_wordsBook;
      TextView tvWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsBook == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views.
      return new LayoutTabWordsBookBinding((ConstraintLayout) rootView, ivWordsBook,
          linearWordsBook, tvWordsBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
