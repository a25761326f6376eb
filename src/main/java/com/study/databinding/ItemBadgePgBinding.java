/*
 * Binds the item_badge_pg layout, a ConstraintLayout holding an ImageView and two plain Views, to
 * typed final fields. Both inflate overloads end in bind, which finds the three children by id in
 * order. bind throws on the first one it cannot find and otherwise constructs the holder that
 * getRoot and the fields expose.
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

public final class ItemBadgePgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final View viewBgImg;

  @NonNull
  public final View viewEnd;

  private ItemBadgePgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg,
      @NonNull View viewBgImg, @NonNull View viewEnd) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.viewBgImg = viewBgImg;
    this.viewEnd = viewEnd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBadgePgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving layout params on the root unresolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBadgePgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the inflated root as the result; the optional addView afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_badge_pg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBadgePgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A missing child breaks out with id set to it, so only the first gap is reported. For
    // example, if iv_img exists but view_bgImg does not, the error names view_bgImg and view_end
    // is never looked up.
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.view_bgImg;
      // viewBgImg and viewEnd are typed only as View, so any view class with these ids satisfies
      // the lookup.
      View viewBgImg = ViewBindings.findChildViewById(rootView, id);
      if (viewBgImg == null) {
        break missingId;
      }

      id = R.id.view_end;
      View viewEnd = ViewBindings.findChildViewById(rootView, id);
      if (viewEnd == null) {
        break missingId;
      }

      // All three children exist here; the cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new ItemBadgePgBinding((ConstraintLayout) rootView, ivImg, viewBgImg, viewEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
