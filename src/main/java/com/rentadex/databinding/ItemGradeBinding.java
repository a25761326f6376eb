/*
 * Binds the item_grade layout, a RelativeLayout holding a TextView and an ImageView, to typed
 * fields so callers can reach both children without their own lookups. Either inflate overload
 * creates the view and passes it to bind. bind resolves both children once and fails fast if
 * either is absent. Code that already has the inflated view calls bind directly.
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

public final class ItemGradeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemGrade;

  @NonNull
  public final ImageView itemSubmitChoose;

  private ItemGradeBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemGrade,
      @NonNull ImageView itemSubmitChoose) {
    this.rootView = rootView;
    this.itemGrade = itemGrade;
    this.itemSubmitChoose = itemSubmitChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching lets the parent supply layout parameters while
    // the returned view stays the layout's own root, which bind needs; when attachToParent is true
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.item_grade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeBinding bind(@NonNull View rootView) {
    // The id of each child is kept so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.item_grade;
      TextView itemGrade = ViewBindings.findChildViewById(rootView, id);
      if (itemGrade == null) {
        break missingId;
      }

      id = R.id.item_submit_choose;
      ImageView itemSubmitChoose = ViewBindings.findChildViewById(rootView, id);
      if (itemSubmitChoose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ItemGradeBinding((RelativeLayout) rootView, itemGrade, itemSubmitChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
