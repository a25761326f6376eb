/*
 * Binds the layout_pad_pop_word_step5 layout, a ConstraintLayout root with four TextView fields.
 * inflate creates the tree and delegates to bind, and bind can also be used on a tree inflated
 * elsewhere. bind fills the fields in a fixed order and constructs the object only when all four
 * views are present, so the fields are never null on a returned instance.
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

public final class LayoutPadPopWordStep5Binding implements ViewBinding {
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

  private LayoutPadPopWordStep5Binding(@NonNull ConstraintLayout rootView,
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
  public static LayoutPadPopWordStep5Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPadPopWordStep5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view equal to the layout root even when a parent is
    // given; only its layout params come from parent.
    View root = inflater.inflate(R.layout.layout_pad_pop_word_step5, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPadPopWordStep5Binding bind(@NonNull View rootView) {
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

      // rootView is cast only here, after every lookup has passed, so a wrong root type shows up
      // as ClassCastException rather than as the missing-view error.
      return new LayoutPadPopWordStep5Binding((ConstraintLayout) rootView, tvContent, tvNext,
          tvTitle, viewLocation);
    }
    // Reports the first id whose lookup returned null. With tv_next and tv_title both absent, id
    // stops at tv_next and only that name appears.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
