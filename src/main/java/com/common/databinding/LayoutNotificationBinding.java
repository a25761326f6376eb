/*
 * Wraps the layout_notification layout in a holder with typed fields for a nested
 * ConstraintLayout, two images and a description text view. Views come either from inflate, which
 * inflates the layout and forwards its root, or from bind given a root inflated elsewhere. bind
 * looks up the four children in a fixed order and returns the holder only when every one is found.
 * Otherwise it throws with the resource name of the first absent id.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout kept separate from rootView; getRoot returns the outer one.
   */
  @NonNull
  public final ConstraintLayout constraintNotification;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotificationTop;

  @NonNull
  public final TextView tvNotificationDesc;

  private LayoutNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNotification, @NonNull ImageView ivBack,
      @NonNull ImageView ivNotificationTop, @NonNull TextView tvNotificationDesc) {
    this.rootView = rootView;
    this.constraintNotification = constraintNotification;
    this.ivBack = ivBack;
    this.ivNotificationTop = ivNotificationTop;
    this.tvNotificationDesc = tvNotificationDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the optional addView below does the attaching. That call fails
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failure reports the missing one.
    int id;
    // Example: with constraint_notification and iv_back present but iv_notificationTop missing, id
    // stays R.id.iv_notificationTop at the break and the exception reports that name.
    // tv_notificationDesc is never looked up.
    missingId: {
      id = R.id.constraint_notification;
      // The result is cast to ConstraintLayout on assignment, so a view with this id of another
      // type throws ClassCastException before the null check.
      ConstraintLayout constraintNotification = ViewBindings.findChildViewById(rootView, id);
      if (constraintNotification == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_notificationTop;
      ImageView ivNotificationTop = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTop == null) {
        break missingId;
      }

      id = R.id.tv_notificationDesc;
      TextView tvNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDesc == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast, even after all lookups succeed.
      return new LayoutNotificationBinding((ConstraintLayout) rootView, constraintNotification,
          ivBack, ivNotificationTop, tvNotificationDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
