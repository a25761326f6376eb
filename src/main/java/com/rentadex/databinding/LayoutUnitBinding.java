/*
 * Binds layout_unit, a ConstraintLayout root holding a back image and a chapter title text view.
 * inflate builds the tree and hands its root to bind. bind exposes the root a second time as head,
 * then resolves the two children by ID and throws on the first one it cannot find.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class LayoutUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so any change through head also changes getRoot().
   */
  @NonNull
  public final ConstraintLayout head;

  @NonNull
  public final ImageView ivUnitBack;

  @NonNull
  public final TextView tvChapterTitle;

  private LayoutUnitBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout head,
      @NonNull ImageView ivUnitBack, @NonNull TextView tvChapterTitle) {
    this.rootView = rootView;
    this.head = head;
    this.ivUnitBack = ivUnitBack;
    this.tvChapterTitle = tvChapterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; it is added below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // head is the root passed in, not a view found by ID, and this cast runs before any lookup,
      // so a root of another type throws ClassCastException before either ID is checked.
      ConstraintLayout head = (ConstraintLayout) rootView;

      id = R.id.iv_unitBack;
      ImageView ivUnitBack = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitBack == null) {
        break missingId;
      }

      // Reached only if iv_unitBack was found; if both IDs are absent, the message names
      // iv_unitBack.
      id = R.id.tv_chapterTitle;
      TextView tvChapterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterTitle == null) {
        break missingId;
      }

      return new LayoutUnitBinding((ConstraintLayout) rootView, head, ivUnitBack, tvChapterTitle);
    }
    // id holds the ID whose lookup failed, and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
