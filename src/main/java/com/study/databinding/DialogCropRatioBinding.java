/*
 * Wraps the dialog_crop_ratio layout in typed references to five radio buttons, their RadioGroup
 * and two text views, under a LinearLayout root. Callers either inflate through one of the two
 * inflate overloads, which then call bind, or call bind on a tree they already have. bind finds
 * each view by id in a fixed order and either builds the holder or throws, naming the first id
 * that was not found.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class DialogCropRatioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rb11;

  @NonNull
  public final RadioButton rb169;

  @NonNull
  public final RadioButton rb34;

  @NonNull
  public final RadioButton rb43;

  @NonNull
  public final RadioButton rbFree;

  @NonNull
  public final RadioGroup rgRatio;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Private, so only bind creates instances, after confirming all eight lookups succeeded.
   */
  private DialogCropRatioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rb11,
      @NonNull RadioButton rb169, @NonNull RadioButton rb34, @NonNull RadioButton rb43,
      @NonNull RadioButton rbFree, @NonNull RadioGroup rgRatio, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.rb11 = rb11;
    this.rb169 = rb169;
    this.rb34 = rb34;
    this.rb43 = rb43;
    this.rbFree = rbFree;
    this.rgRatio = rgRatio;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCropRatioBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root is neither attached nor given parent layout params; the
    // caller must place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropRatioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs.
    // Attaching is done below by hand only when asked.
    View root = inflater.inflate(R.layout.dialog_crop_ratio, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true requires a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCropRatioBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // The radio buttons are each searched by id beneath the root, independently of rgRatio. bind
      // does not check that they sit inside that group.
      id = R.id.rb_1_1;
      RadioButton rb11 = ViewBindings.findChildViewById(rootView, id);
      if (rb11 == null) {
        break missingId;
      }

      id = R.id.rb_16_9;
      RadioButton rb169 = ViewBindings.findChildViewById(rootView, id);
      if (rb169 == null) {
        break missingId;
      }

      id = R.id.rb_3_4;
      RadioButton rb34 = ViewBindings.findChildViewById(rootView, id);
      if (rb34 == null) {
        break missingId;
      }

      id = R.id.rb_4_3;
      RadioButton rb43 = ViewBindings.findChildViewById(rootView, id);
      if (rb43 == null) {
        break missingId;
      }

      id = R.id.rb_free;
      RadioButton rbFree = ViewBindings.findChildViewById(rootView, id);
      if (rbFree == null) {
        break missingId;
      }

      // The group is looked up after its buttons, so if a button and the group are both missing,
      // the button's id is the one reported.
      id = R.id.rg_ratio;
      RadioGroup rgRatio = ViewBindings.findChildViewById(rootView, id);
      if (rgRatio == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, and throws ClassCastException if the layout's
      // root is not a LinearLayout.
      return new DialogCropRatioBinding((LinearLayout) rootView, rb11, rb169, rb34, rb43, rbFree,
          rgRatio, tvCancel, tvConfirm);
    }
    // Only a break reaches here; id still holds the failed lookup's id, so a missing tv_confirm
    // yields a message ending in that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
