/*
 * Holds typed references to the views of the item_homework_child layout: a ConstraintLayout root
 * and one RecyclerView child. Callers can inflate the layout through either inflate overload, both
 * of which end in bind, or can call bind on a view already inflated. bind looks the child up by ID
 * and throws if it is absent, so a returned object always has both references set.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemHomeworkChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHomeworkUnit;

  private ItemHomeworkChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHomeworkUnit) {
    this.rootView = rootView;
    this.rvHomeworkUnit = rvHomeworkUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeworkChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeworkChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params. Attaching
    // is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_homework_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeworkChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      RecyclerView rvHomeworkUnit = ViewBindings.findChildViewById(rootView, id = R.id.rv_homeworkUnit);
      if (rvHomeworkUnit == null) {
        break missingId;
      }

      return new ItemHomeworkChildBinding((ConstraintLayout) rootView, rvHomeworkUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
