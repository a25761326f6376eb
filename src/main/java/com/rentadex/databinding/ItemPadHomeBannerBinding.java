/*
 * Gives typed access to the item_pad_home_banner layout, whose ConstraintLayout root holds a
 * BGABanner. The inflate overloads create the layout and pass its top view to bind. bind requires
 * only the banner to be present and throws with its resource name when it is not. The
 * constraintBanner field and getRoot refer to the same view.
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

public final class ItemPadHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBanner;

  @NonNull
  public final BGABanner mBGABanner;

  private ItemPadHomeBannerBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemPadHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's top view, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.item_pad_home_banner, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      // The root itself serves as constraintBanner with no lookup, so this cast is its only check
      // and fails with ClassCastException rather than the missing-view error.
      ConstraintLayout constraintBanner = (ConstraintLayout) rootView;

      // The only lookup in bind, so the throw below always names this banner id.
      id = R.id.mBGABanner;
      BGABanner mBGABanner = ViewBindings.findChildViewById(rootView, id);
      if (mBGABanner == null) {
        break missingId;
      }

      return new ItemPadHomeBannerBinding((ConstraintLayout) rootView, constraintBanner, mBGABanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
