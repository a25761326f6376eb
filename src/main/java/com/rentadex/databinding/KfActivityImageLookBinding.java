/*
 * Binds the save button and the TouchImageView of the kf_activity_image_look layout, so a caller
 * can reach both without findViewById. Both inflate methods inflate the layout and end in bind,
 * which checks the two ids in order and builds the binding only when both are found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.m7.imkfsdk.view.TouchImageView;

public final class KfActivityImageLookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button imageBtnSave;

  @NonNull
  public final TouchImageView matrixImageView;

  private KfActivityImageLookBinding(@NonNull RelativeLayout rootView,
      @NonNull Button imageBtnSave, @NonNull TouchImageView matrixImageView) {
    this.rootView = rootView;
    this.imageBtnSave = imageBtnSave;
    this.matrixImageView = matrixImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfActivityImageLookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfActivityImageLookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation rather than inside the inflater, so parent only lends
    // LayoutParams; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.kf_activity_image_look, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfActivityImageLookBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // If image_btn_save is missing, the lookup of matrixImageView never runs and the message names
    // image_btn_save.
    missingId: {
      id = R.id.image_btn_save;
      Button imageBtnSave = ViewBindings.findChildViewById(rootView, id);
      if (imageBtnSave == null) {
        break missingId;
      }

      id = R.id.matrixImageView;
      TouchImageView matrixImageView = ViewBindings.findChildViewById(rootView, id);
      if (matrixImageView == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here
      // instead of the missing-view error.
      return new KfActivityImageLookBinding((RelativeLayout) rootView, imageBtnSave,
          matrixImageView);
    }
    // getResourceName turns the int id back into its package:type/name form, e.g.
    // com.rentadex:id/matrixImageView, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
