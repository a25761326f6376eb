/*
 * Turns the item_pad_unit_status layout, rooted in a LinearLayout, into an object holding typed
 * references to a ConstraintLayout, an image and a text view, plus the root itself a second time.
 * Both inflate overloads end in bind, which also accepts a root inflated elsewhere and throws,
 * naming the missing id, if a required child is absent.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class ItemPadUnitStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnitStatus;

  @NonNull
  public final ImageView ivUnitStatus;

  /**
   * Holds the same object as rootView; bind fills it from the root rather than from a child
   * lookup.
   */
  @NonNull
  public final LinearLayout linearUnitStatus;

  @NonNull
  public final TextView tvUnitStatus;

  private ItemPadUnitStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintUnitStatus, @NonNull ImageView ivUnitStatus,
      @NonNull LinearLayout linearUnitStatus, @NonNull TextView tvUnitStatus) {
    this.rootView = rootView;
    this.constraintUnitStatus = constraintUnitStatus;
    this.ivUnitStatus = ivUnitStatus;
    this.linearUnitStatus = linearUnitStatus;
    this.tvUnitStatus = tvUnitStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadUnitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadUnitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so inflation can build layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_pad_unit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadUnitStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.constraint_unitStatus;
      ConstraintLayout constraintUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (constraintUnitStatus == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      // Taken from the root by cast, not searched for, so it cannot be missing and id is left
      // unchanged here.
      LinearLayout linearUnitStatus = (LinearLayout) rootView;

      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      return new ItemPadUnitStatusBinding((LinearLayout) rootView, constraintUnitStatus,
          ivUnitStatus, linearUnitStatus, tvUnitStatus);
    }
    // id still holds the last id searched for, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
