/*
 * Wraps the layout_word_up_glide tree: a ConstraintLayout root with a button, an image and a text
 * view, each located by id. inflate builds the tree and hands it to bind. bind resolves
 * btn_upGlide, iv_upGlide and tv_upGlide in that order and either returns a complete binding or
 * throws, naming the first absent view.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutWordUpGlideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnUpGlide;

  @NonNull
  public final ImageView ivUpGlide;

  @NonNull
  public final TextView tvUpGlide;

  private LayoutWordUpGlideBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnUpGlide,
      @NonNull ImageView ivUpGlide, @NonNull TextView tvUpGlide) {
    this.rootView = rootView;
    this.btnUpGlide = btnUpGlide;
    this.ivUpGlide = ivUpGlide;
    this.tvUpGlide = tvUpGlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWordUpGlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWordUpGlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only to build layout params; the addView below attaches the root,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_word_up_glide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWordUpGlideBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.btn_upGlide;
      Button btnUpGlide = ViewBindings.findChildViewById(rootView, id);
      if (btnUpGlide == null) {
        break missingId;
      }

      id = R.id.iv_upGlide;
      ImageView ivUpGlide = ViewBindings.findChildViewById(rootView, id);
      if (ivUpGlide == null) {
        break missingId;
      }

      id = R.id.tv_upGlide;
      TextView tvUpGlide = ViewBindings.findChildViewById(rootView, id);
      if (tvUpGlide == null) {
        break missingId;
      }

      // The root cast happens only after all three children are found, so a root of another type
      // surfaces as ClassCastException at this point.
      return new LayoutWordUpGlideBinding((ConstraintLayout) rootView, btnUpGlide, ivUpGlide,
          tvUpGlide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null being returned, so bind's @NonNull result
    // holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
