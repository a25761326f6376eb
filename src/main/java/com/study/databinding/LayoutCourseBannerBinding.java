/*
 * Binds the layout_course_banner layout to a ConstraintLayout root, a close image and a Banner
 * view. inflate builds the tree and passes it to bind, which needs both ids beneath the root and
 * throws with the first one that is missing.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;
import com.to.aboomy.pager2banner.Banner;

public final class LayoutCourseBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final Banner mBanner;

  /**
   * Private, so a binding exists only after bind has found both children.
   */
  private LayoutCourseBannerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull Banner mBanner) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mBanner = mBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result; attachToParent true then adds it by hand and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseBannerBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a Banner fails with ClassCastException rather than being reported as missing.
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      return new LayoutCourseBannerBinding((ConstraintLayout) rootView, ivClose, mBanner);
    }
    // Reached only through a break, and id names the child that was absent, iv_close if both are
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
