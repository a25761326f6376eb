/*
 * Binds the dialog_class_remind layout, whose ConstraintLayout root holds an ImageView and a
 * TextView. Both inflate overloads build the view tree and pass its root to bind. bind looks up
 * the two required views in order and builds the binding only if both exist, otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class DialogClassRemindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhysicsNoclass;

  @NonNull
  public final TextView ivPhysicsRemind;

  /**
   * Private, so instances come only from bind after both views have been found.
   */
  private DialogClassRemindBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhysicsNoclass, @NonNull TextView ivPhysicsRemind) {
    this.rootView = rootView;
    this.ivPhysicsNoclass = ivPhysicsNoclass;
    this.ivPhysicsRemind = ivPhysicsRemind;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClassRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClassRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept off during inflation, so parent only shapes layout parameters; the
    // explicit add below requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_class_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClassRemindBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found when the block is left early.
    int id;
    // iv_physics_noclass is checked before iv_physics_remind, so if both are absent, only
    // iv_physics_noclass is named in the error.
    missingId: {
      id = R.id.iv_physics_noclass;
      ImageView ivPhysicsNoclass = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysicsNoclass == null) {
        break missingId;
      }

      id = R.id.iv_physics_remind;
      // The result is assigned to a TextView, so the view with this id must be a TextView, or a
      // ClassCastException is thrown.
      TextView ivPhysicsRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivPhysicsRemind == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new DialogClassRemindBinding((ConstraintLayout) rootView, ivPhysicsNoclass,
          ivPhysicsRemind);
    }
    // Reached only through a break; getResourceName formats the failed id as package:type/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
