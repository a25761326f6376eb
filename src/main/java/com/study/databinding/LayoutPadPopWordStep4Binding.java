/*
 * Holds the ConstraintLayout root of layout_pad_pop_word_step4 and its four TextView children as
 * final fields. Both inflate overloads build the view tree and pass it to bind, which finds each
 * child by id before the private constructor runs. bind throws on the first missing child, so an
 * instance exists only when every public field is non-null.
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

public final class LayoutPadPopWordStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView viewLocation;

  private LayoutPadPopWordStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvNext, @NonNull TextView tvTitle,
      @NonNull TextView viewLocation) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
    this.viewLocation = viewLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPadPopWordStep4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadPopWordStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent only supplies layout params and the
    // returned view is the layout's own root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_pad_pop_word_step4, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadPopWordStep4Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_location;
      TextView viewLocation = ViewBindings.findChildViewById(rootView, id);
      if (viewLocation == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new LayoutPadPopWordStep4Binding((ConstraintLayout) rootView, tvContent, tvNext,
          tvTitle, viewLocation);
    }
    // id still holds the last id tried, so a tree that has tv_content but no tv_next produces a
    // message with tv_next's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
