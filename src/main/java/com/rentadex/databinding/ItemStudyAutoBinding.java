/*
 * Binds the item_study_auto layout, whose root is a RelativeLayout holding two image views and
 * five text views. inflate creates the view and always hands it to bind. bind looks up the seven
 * children in a fixed order and leaves the block at the first one missing. The returned holder
 * keeps final references to the root and to every child, so callers reach the row's views through
 * these fields instead of searching by id.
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

public final class ItemStudyAutoBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout here, unlike the ConstraintLayout roots of the other bindings;
   * code that reads getRoot gets that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView classXufei;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final TextView itemAutoDate;

  @NonNull
  public final TextView itemAutoName;

  @NonNull
  public final ImageView itemAutoTb;

  @NonNull
  public final TextView itemAutoYikaitong;

  @NonNull
  public final TextView itemStudyAutoIsdq;

  /**
   * Private, so every instance has passed bind's checks for all seven children.
   */
  private ItemStudyAutoBinding(@NonNull RelativeLayout rootView, @NonNull TextView classXufei,
      @NonNull ImageView imageView6, @NonNull TextView itemAutoDate, @NonNull TextView itemAutoName,
      @NonNull ImageView itemAutoTb, @NonNull TextView itemAutoYikaitong,
      @NonNull TextView itemStudyAutoIsdq) {
    this.rootView = rootView;
    this.classXufei = classXufei;
    this.imageView6 = imageView6;
    this.itemAutoDate = itemAutoDate;
    this.itemAutoName = itemAutoName;
    this.itemAutoTb = itemAutoTb;
    this.itemAutoYikaitong = itemAutoYikaitong;
    this.itemStudyAutoIsdq = itemStudyAutoIsdq;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyAutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row layout params that suit parent
    // and leaves attachment to the flag below.
    View root = inflater.inflate(R.layout.item_study_auto, parent, false);
    // When the flag is true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyAutoBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. For example, if class_xufei is present
      // but both item_auto_name and item_study_auto_isdq are absent, the exception names
      // item_auto_name.
      id = R.id.class_xufei;
      TextView classXufei = ViewBindings.findChildViewById(rootView, id);
      if (classXufei == null) {
        break missingId;
      }

      // Each lookup below runs only when every earlier one succeeded; the first null jumps
      // straight to the error code after the block.
      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.item_auto_date;
      TextView itemAutoDate = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoDate == null) {
        break missingId;
      }

      id = R.id.item_auto_name;
      TextView itemAutoName = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoName == null) {
        break missingId;
      }

      id = R.id.item_auto_tb;
      ImageView itemAutoTb = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoTb == null) {
        break missingId;
      }

      id = R.id.item_auto_yikaitong;
      TextView itemAutoYikaitong = ViewBindings.findChildViewById(rootView, id);
      if (itemAutoYikaitong == null) {
        break missingId;
      }

      id = R.id.item_study_auto_isdq;
      TextView itemStudyAutoIsdq = ViewBindings.findChildViewById(rootView, id);
      if (itemStudyAutoIsdq == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all seven lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new ItemStudyAutoBinding((RelativeLayout) rootView, classXufei, imageView6,
          itemAutoDate, itemAutoName, itemAutoTb, itemAutoYikaitong, itemStudyAutoIsdq);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
