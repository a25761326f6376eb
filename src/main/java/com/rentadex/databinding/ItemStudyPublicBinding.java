/*
 * Inflates item_study_public and returns a binding whose RelativeLayout root and six children
 * (three TextViews, two ImageViews, one CircleImageView) are public final fields. Control runs
 * from inflate to bind to the private constructor. bind checks each id in turn and throws a
 * NullPointerException naming the first one it cannot find, so no instance is built with a view
 * missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemStudyPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * imageView3 is required like every other child, so a layout edit that drops or renames that id
   * makes bind fail.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView itemPublicDate;

  @NonNull
  public final ImageView itemPublicIsApply;

  @NonNull
  public final TextView itemPublicName;

  /**
   * Must be a CircleImageView or subclass; findChildViewById returns its result through a generic
   * type, so a view of another type with this id surfaces as ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final CircleImageView itemPublicTb;

  @NonNull
  public final TextView itemPublicTeacher;

  private ItemStudyPublicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView3,
      @NonNull TextView itemPublicDate, @NonNull ImageView itemPublicIsApply,
      @NonNull TextView itemPublicName, @NonNull CircleImageView itemPublicTb,
      @NonNull TextView itemPublicTeacher) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.itemPublicDate = itemPublicDate;
    this.itemPublicIsApply = itemPublicIsApply;
    this.itemPublicName = itemPublicName;
    this.itemPublicTb = itemPublicTb;
    this.itemPublicTeacher = itemPublicTeacher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only reads layout params from parent; attaching is done below, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_study_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyPublicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.item_public_date;
      TextView itemPublicDate = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicDate == null) {
        break missingId;
      }

      id = R.id.item_public_is_apply;
      ImageView itemPublicIsApply = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicIsApply == null) {
        break missingId;
      }

      id = R.id.item_public_name;
      TextView itemPublicName = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicName == null) {
        break missingId;
      }

      id = R.id.item_public_tb;
      CircleImageView itemPublicTb = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicTb == null) {
        break missingId;
      }

      id = R.id.item_public_teacher;
      TextView itemPublicTeacher = ViewBindings.findChildViewById(rootView, id);
      if (itemPublicTeacher == null) {
        break missingId;
      }

      // Reached only once all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemStudyPublicBinding((RelativeLayout) rootView, imageView3, itemPublicDate,
          itemPublicIsApply, itemPublicName, itemPublicTb, itemPublicTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
