/*
 * Binds the head_chapter_top layout, whose ConstraintLayout root is the only view it exposes, both
 * through getRoot and through constraintTop. No children are looked up, so bind cannot fail on a
 * missing ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class HeadChapterTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  private HeadChapterTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadChapterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadChapterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_chapter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadChapterTopBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is the only explicit error path; a null root
    // throws here before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // constraintTop and rootView end up as the same object; a root of any other class fails this
    // cast with ClassCastException.
    ConstraintLayout constraintTop = (ConstraintLayout) rootView;

    return new HeadChapterTopBinding((ConstraintLayout) rootView, constraintTop);
  }
}
