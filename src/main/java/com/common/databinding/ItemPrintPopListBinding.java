/*
 * Binds the item_print_pop_list layout, which gives a ConstraintLayout root and a single TextView
 * found by tv_pop. Both inflate overloads go through bind, which either returns a complete holder
 * or throws a NullPointerException naming tv_pop.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemPrintPopListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPop;

  private ItemPrintPopListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPop) {
    this.rootView = rootView;
    this.tvPop = tvPop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrintPopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrintPopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the layout params. Adding the view is a separate step taken when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_print_pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrintPopListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // With one required child, id can only be R.id.tv_pop when the break fires.
    missingId: {
      id = R.id.tv_pop;
      TextView tvPop = ViewBindings.findChildViewById(rootView, id);
      if (tvPop == null) {
        break missingId;
      }

      // rootView has to be a ConstraintLayout for this cast to succeed.
      return new ItemPrintPopListBinding((ConstraintLayout) rootView, tvPop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
