/*
 * Binds the item_pop_words_book layout, a ConstraintLayout root, to an ImageView and a TextView.
 * Both inflate overloads end in bind, which checks iv_wordsBook then tv_wordsBook. bind returns a
 * binding only when both are present, so neither field is null.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPopWordsBookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivWordsBook;

  @NonNull
  public final TextView tvWordsBook;

  private ItemPopWordsBookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWordsBook, @NonNull TextView tvWordsBook) {
    this.rootView = rootView;
    this.ivWordsBook = ivWordsBook;
    this.tvWordsBook = tvWordsBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopWordsBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopWordsBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root LayoutParams suited to that
    // parent. addView below attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.item_pop_words_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopWordsBookBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the id of the lookup in progress, so the exception after the block names the first
    // child not found.
    missingId: {
      id = R.id.iv_wordsBook;
      ImageView ivWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (ivWordsBook == null) {
        break missingId;
      }

      id = R.id.tv_wordsBook;
      TextView tvWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsBook == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root that is not a ConstraintLayout.
      return new ItemPopWordsBookBinding((ConstraintLayout) rootView, ivWordsBook, tvWordsBook);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
