/*
 * Exposes the item_study_apply layout as a root ConstraintLayout with a ViewFlipper child. The
 * flipper is looked up by id, but the constraintApplyStudy field is just the root cast again, so
 * getRoot() and constraintApplyStudy return the same object. bind therefore has a single lookup
 * that can fail.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemStudyApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, so changing its layout or visibility changes the whole item.
   */
  @NonNull
  public final ConstraintLayout constraintApplyStudy;

  @NonNull
  public final ViewFlipper mViewFlipper;

  private ItemStudyApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintApplyStudy, @NonNull ViewFlipper mViewFlipper) {
    this.rootView = rootView;
    this.constraintApplyStudy = constraintApplyStudy;
    this.mViewFlipper = mViewFlipper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_study_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyApplyBinding bind(@NonNull View rootView) {
    // The root layout itself is exposed as constraintApplyStudy.
    int id;
    missingId: {
      // No lookup happens here, so id stays unassigned until the flipper step; the later read
      // compiles only because every break follows that assignment.
      ConstraintLayout constraintApplyStudy = (ConstraintLayout) rootView;

      id = R.id.mViewFlipper;
      ViewFlipper mViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlipper == null) {
        break missingId;
      }

      // The first cast, above, is the one that throws if the root is not a ConstraintLayout; this
      // second cast of the same object cannot fail after it.
      return new ItemStudyApplyBinding((ConstraintLayout) rootView, constraintApplyStudy,
          mViewFlipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
