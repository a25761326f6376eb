/*
 * Gives typed access to the single RecyclerView inside the item_grade_child layout, whose root is
 * a LinearLayout. Both inflate methods pass through bind, which finds the RecyclerView by ID and
 * throws a NullPointerException naming that ID if it is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemGradeChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvGrade;

  private ItemGradeChildBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvGrade) {
    this.rootView = rootView;
    this.rvGrade = rvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGradeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGradeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_grade_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGradeChildBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.rv_grade;
      RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
      if (rvGrade == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ItemGradeChildBinding((LinearLayout) rootView, rvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
