/*
 * Binds the item_word_text layout, whose entire content is one TextView that serves as both the
 * root and tvContent. bind does no child lookup: it only checks for null and casts, so there is no
 * missing-id report here.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.study.R;

public final class ItemWordTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemWordTextBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWordTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWordTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_word_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWordTextBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException with the message rootView, rather than failing
    // later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException; tvContent and getRoot() return the same
    // view.
    TextView tvContent = (TextView) rootView;

    return new ItemWordTextBinding((TextView) rootView, tvContent);
  }
}
