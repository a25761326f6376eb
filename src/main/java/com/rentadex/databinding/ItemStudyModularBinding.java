/*
 * Inflates item_study_modular and exposes its ConstraintLayout root plus a background ImageView
 * and two TextViews. inflate feeds bind, which resolves the three children in order and alone
 * calls the private constructor, so a returned binding never holds a null view. A missing child
 * ends in a NullPointerException naming its id.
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

public final class ItemStudyModularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivModBg;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  private ItemStudyModularBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivModBg,
      @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivModBg = ivModBg;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudyModularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyModularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it below when attachToParent
    // is true, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.item_study_modular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyModularBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_modBg;
      ImageView ivModBg = ViewBindings.findChildViewById(rootView, id);
      if (ivModBg == null) {
        break missingId;
      }

      // This id and tv_title come from com.pay.R, while iv_modBg comes from com.rentadex.R. The
      // lookup matches only the numeric id, so the inflated views must carry those exact values.
      id = com.pay.R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the bound root is another
      // view type, even when all three children were found.
      return new ItemStudyModularBinding((ConstraintLayout) rootView, ivModBg, tvDesc, tvTitle);
    }
    // getResourceName resolves id by its number alone, so a missing tv_desc or tv_title is
    // reported under whatever name the root's resources give that number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
