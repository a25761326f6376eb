/*
 * Wraps the inflated layout_note_add view, whose root LinearLayout is also exposed as noteAdd, so
 * both fields refer to one view. The inflate overloads inflate unattached, add the view to the
 * parent only when asked, and pass the root to bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.rentadex.R;

public final class LayoutNoteAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout noteAdd;

  private LayoutNoteAddBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout noteAdd) {
    this.rootView = rootView;
    this.noteAdd = noteAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoteAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoteAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_note_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoteAddBinding bind(@NonNull View rootView) {
    // bind has no children to look up; it only rejects a null root here and then casts, so a root
    // that is not a LinearLayout throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout noteAdd = (LinearLayout) rootView;

    return new LayoutNoteAddBinding((LinearLayout) rootView, noteAdd);
  }
}
