/*
 * Binds the choose_header layout, a FrameLayout holding one BGABanner, to a typed field. inflate
 * creates and can attach the views, and bind checks the single required child before building the
 * instance.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.rentadex.R;

public final class ChooseHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BGABanner banner1;

  private ChooseHeaderBinding(@NonNull FrameLayout rootView, @NonNull BGABanner banner1) {
    this.rootView = rootView;
    this.banner1 = banner1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attach set false, so layout params match the parent
    // while the explicit addView below does the attaching. A null parent with attachToParent true
    // makes that addView throw.
    View root = inflater.inflate(R.layout.choose_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.banner_1;
      BGABanner banner1 = ViewBindings.findChildViewById(rootView, id);
      if (banner1 == null) {
        break missingId;
      }

      return new ChooseHeaderBinding((FrameLayout) rootView, banner1);
    }
    // Only banner_1 can be missing at this point, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
