/*
 * Binds the item_history_wordsbook layout, which has a ConstraintLayout root, to three required
 * views. Both inflate methods create the tree and pass its root to bind. bind looks up iv_down,
 * iv_history and tv_wordsBook in that order and constructs the object only if all three are found;
 * otherwise it throws NullPointerException naming the first missing ID.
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

public final class ItemHistoryWordsbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final TextView tvWordsBook;

  /**
   * Private; bind calls it only after all three lookups are non-null.
   */
  private ItemHistoryWordsbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDown, @NonNull ImageView ivHistory, @NonNull TextView tvWordsBook) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.ivHistory = ivHistory;
    this.tvWordsBook = tvWordsBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWordsbookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is left without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWordsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies matching layout params without attaching, and attaching is done below so
    // that bind receives the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_history_wordsbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWordsbookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    missingId: {
      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // If both iv_history and tv_wordsBook were missing, the break at iv_history means only that
      // ID is reported.
      id = R.id.tv_wordsBook;
      TextView tvWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsBook == null) {
        break missingId;
      }

      // Throws ClassCastException if the top-level element is not a ConstraintLayout.
      return new ItemHistoryWordsbookBinding((ConstraintLayout) rootView, ivDown, ivHistory,
          tvWordsBook);
    }
    // Turns the failing integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
