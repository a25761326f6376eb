/*
 * Binds the item_home_apply layout, exposing its root container and a ViewFlipper child as fields.
 * inflate creates the layout and hands its root to bind. bind finds the flipper by id and throws
 * with its resource name if the flipper is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemHomeApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintApply;

  @NonNull
  public final ViewFlipper mViewFlipper;

  private ItemHomeApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintApply, @NonNull ViewFlipper mViewFlipper) {
    this.rootView = rootView;
    this.constraintApply = constraintApply;
    this.mViewFlipper = mViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is added by hand below when attachToParent
    // is true, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeApplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root view is the apply container itself; a root of any other type fails this cast.
      ConstraintLayout constraintApply = (ConstraintLayout) rootView;

      // id is set before the lookup so the exception path after the block can name the flipper if
      // it is not found.
      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      return new ItemHomeApplyBinding((ConstraintLayout) rootView, constraintApply, mViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
