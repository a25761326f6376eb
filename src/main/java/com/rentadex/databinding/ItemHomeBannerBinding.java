/*
 * Binds the item_home_banner layout: a root ConstraintLayout, exposed both by getRoot and as
 * constraintBanner, plus one BGABanner child. bind takes constraintBanner from the root itself
 * with no lookup, so the only child that can be missing is mBGABanner. When it is absent, its
 * resource name is resolved inside the block and the method throws a NullPointerException carrying
 * that name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.rentadex.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind takes it from the root view itself.
   */
  @NonNull
  public final ConstraintLayout constraintBanner;

  @NonNull
  public final BGABanner mBGABanner;

  private ItemHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBanner, @NonNull BGABanner mBGABanner) {
    this.rootView = rootView;
    this.constraintBanner = constraintBanner;
    this.mBGABanner = mBGABanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the resource name of the missing child view.
    String missingId;
    missingId: {
      // A cast of the root, not a child lookup; a root that is not a ConstraintLayout fails here
      // with ClassCastException before the banner is searched.
      ConstraintLayout constraintBanner = (ConstraintLayout) rootView;

      int id = R.id.mBGABanner;
      BGABanner mBGABanner = ViewBindings.findChildViewById(rootView, id);
      if (mBGABanner == null) {
        // The name is resolved before leaving the block because missingId here holds the name
        // itself, not a numeric ID read after the block.
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      return new ItemHomeBannerBinding((ConstraintLayout) rootView, constraintBanner, mBGABanner);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
