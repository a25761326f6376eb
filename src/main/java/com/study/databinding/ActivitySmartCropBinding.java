/*
 * Gives typed access to the views of the activity_smart_crop layout: a nested bottom
 * ConstraintLayout, an ImageView, a LinearLayout, a MultiCropOverlayView, the title bar and three
 * TextViews. Both inflate overloads create the view tree and always end in bind, which also
 * accepts a tree the caller inflated. bind looks the eight views up one after another under the
 * root. If any is absent, it throws NullPointerException naming the first ID that was not found.
 * Once built, the object only keeps references to those views and the root; the layout and the
 * views hold all behaviour.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.study.MultiCropOverlayView;
import com.study.R;

/**
 * Instances exist only through bind, which guarantees that all eight view fields and the root are
 * present.
 */
public final class ActivitySmartCropBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is found by ID beneath the root, so it is a different ConstraintLayout from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ImageView ivCrop;

  @NonNull
  public final LinearLayout linearCrop;

  /**
   * This field is the app's own MultiCropOverlayView type. The lookup's generic return takes that
   * type, so a view with this ID of another class would fail at the assignment.
   */
  @NonNull
  public final MultiCropOverlayView mMultiCropOverlayView;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTip;

  private ActivitySmartCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ImageView ivCrop,
      @NonNull LinearLayout linearCrop, @NonNull MultiCropOverlayView mMultiCropOverlayView,
      @NonNull TemplateTitle titleBar, @NonNull TextView tvCrop, @NonNull TextView tvSave,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.ivCrop = ivCrop;
    this.linearCrop = linearCrop;
    this.mMultiCropOverlayView = mMultiCropOverlayView;
    this.titleBar = titleBar;
    this.tvCrop = tvCrop;
    this.tvSave = tvSave;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to produce
    // layout params, and the result is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; passing false here keeps the inflater from
    // attaching, so the addView below is the one attach.
    View root = inflater.inflate(R.layout.activity_smart_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartCropBinding bind(@NonNull View rootView) {
    // id is set before each search, so when a search comes back null it names the view that was
    // absent.
    int id;
    // Every failed check breaks out of this block, which skips the constructor and lands on the
    // one throw after it.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.iv_crop;
      ImageView ivCrop = ViewBindings.findChildViewById(rootView, id);
      if (ivCrop == null) {
        break missingId;
      }

      id = R.id.linear_crop;
      LinearLayout linearCrop = ViewBindings.findChildViewById(rootView, id);
      if (linearCrop == null) {
        break missingId;
      }

      // This is the one lookup here whose ID matches its field name exactly, including the m
      // prefix.
      id = R.id.mMultiCropOverlayView;
      MultiCropOverlayView mMultiCropOverlayView = ViewBindings.findChildViewById(rootView, id);
      if (mMultiCropOverlayView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_crop;
      TextView tvCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This is reached only when all eight views were found. The cast fails with
      // ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivitySmartCropBinding((ConstraintLayout) rootView, constraintBottom, ivCrop,
          linearCrop, mMultiCropOverlayView, titleBar, tvCrop, tvSave, tvTip);
    }
    // For example, if only tv_tip is absent, seven lookups pass, id is left as R.id.tv_tip, and
    // that name is put in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
