/*
 * Binds the item_math_speed layout, a LinearLayout root with one ImageView, ivMathUnitSpeed. The
 * inflate overloads inflate the layout, optionally add it to a parent, and hand the root to bind.
 * bind can also be used on its own with an existing view. It looks up the image and returns an
 * immutable instance, or throws naming the absent ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemMathSpeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMathUnitSpeed;

  private ItemMathSpeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMathUnitSpeed) {
    this.rootView = rootView;
    this.ivMathUnitSpeed = ivMathUnitSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMathSpeedBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates a detached view, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMathSpeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. The explicit addView does, and it requires
    // parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_math_speed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMathSpeedBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_mathUnit_speed;
      ImageView ivMathUnitSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMathUnitSpeed == null) {
        break missingId;
      }

      return new ItemMathSpeedBinding((LinearLayout) rootView, ivMathUnitSpeed);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The ID in the message comes from the id variable, which the labelled block leaves set to
    // iv_mathUnit_speed when that lookup fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
