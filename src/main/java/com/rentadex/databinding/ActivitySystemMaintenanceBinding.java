/*
 * Binds the views of activity_system_maintenance to typed, final fields: a back button, a
 * container, an image, a title bar and three text views. inflate inflates the layout without
 * attaching it, adds it to the parent when asked, and passes the root to bind. bind looks up each
 * id in a fixed order, mixing ids from the two R classes, and builds the binding only when all
 * seven are found. The first id that is missing is reported by name in a NullPointerException, and
 * getRoot returns the ConstraintLayout root.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.pay.R;

/**
 * Binding for activity_system_maintenance. Here the unqualified R is com.pay.R, so btn_back,
 * tv_desc and tv_status come from com.pay. The layout and the other ids are qualified with
 * com.rentadex.R.
 */
public final class ActivitySystemMaintenanceBinding implements ViewBinding {
  /**
   * Set once by bind from the view it was given, which is the inflated layout root when reached
   * through inflate.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final ConstraintLayout constraintSystem;

  @NonNull
  public final ImageView ivSystemMaintenance;

  /**
   * TemplateTitle is a custom view from com.common and is found like any other child view.
   */
  @NonNull
  public final TemplateTitle titleBarSystemMaintenance;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvStatus;

  private ActivitySystemMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBack, @NonNull ConstraintLayout constraintSystem,
      @NonNull ImageView ivSystemMaintenance, @NonNull TemplateTitle titleBarSystemMaintenance,
      @NonNull TextView tvDesc, @NonNull TextView tvPhone, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.constraintSystem = constraintSystem;
    this.ivSystemMaintenance = ivSystemMaintenance;
    this.titleBarSystemMaintenance = titleBarSystemMaintenance;
    this.tvDesc = tvDesc;
    this.tvPhone = tvPhone;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the result is never attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout comes from com.rentadex.R despite the com.pay.R import. It is inflated unattached
    // so bind gets the layout root.
    View root = inflater.inflate(com.rentadex.R.layout.activity_system_maintenance, parent, false);
    if (attachToParent) {
      // A non-null parent is required here whenever attachToParent is true, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemMaintenanceBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This id comes from com.pay.R, so the lookup succeeds only if the child carries that same
      // integer id.
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // Ids qualified with com.rentadex.R sit between the com.pay ones; the order decides which
      // missing id is reported first.
      id = com.rentadex.R.id.constraint_system;
      ConstraintLayout constraintSystem = ViewBindings.findChildViewById(rootView, id);
      if (constraintSystem == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_systemMaintenance;
      ImageView ivSystemMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (ivSystemMaintenance == null) {
        break missingId;
      }

      id = com.rentadex.R.id.titleBar_systemMaintenance;
      TemplateTitle titleBarSystemMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (titleBarSystemMaintenance == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast is valid only when rootView is a ConstraintLayout, as the inflated layout root
      // is; any other type throws ClassCastException.
      return new ActivitySystemMaintenanceBinding((ConstraintLayout) rootView, btnBack,
          constraintSystem, ivSystemMaintenance, titleBarSystemMaintenance, tvDesc, tvPhone,
          tvStatus);
    }
    // id holds the last id assigned, which is the one whose lookup failed, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
