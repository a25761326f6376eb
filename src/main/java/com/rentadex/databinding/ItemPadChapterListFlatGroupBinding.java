/*
 * Binds a row whose layout exposes no child views, so the binding holds only its FrameLayout root;
 * inflate ends in bind, which just checks and casts that root.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class ItemPadChapterListFlatGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemPadChapterListFlatGroupBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadChapterListFlatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChapterListFlatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pad_chapter_list_flat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChapterListFlatGroupBinding bind(@NonNull View rootView) {
    // This is the only check: a null root is rejected by name, and a root of any type other than
    // FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemPadChapterListFlatGroupBinding((FrameLayout) rootView);
  }
}
