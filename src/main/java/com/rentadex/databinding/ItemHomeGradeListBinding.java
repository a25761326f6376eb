/*
 * Gives typed access to the one TextView inside the item_home_grade_list layout, whose root is a
 * LinearLayout. Both inflate methods pass through bind, which finds tv_grade by ID and throws a
 * NullPointerException naming that ID if it is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemHomeGradeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGrade;

  private ItemHomeGradeListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGrade) {
    this.rootView = rootView;
    this.tvGrade = tvGrade;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeGradeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeGradeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the returned view is the layout root; attaching happens
    // below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_grade_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeGradeListBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    missingId: {
      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
        break missingId;
      }

      // The cast requires the supplied root to be a LinearLayout, matching the type getRoot
      // returns.
      return new ItemHomeGradeListBinding((LinearLayout) rootView, tvGrade);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
