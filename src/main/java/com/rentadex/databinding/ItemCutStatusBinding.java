/*
 * Binds the item_cut_status layout, whose root doubles as constraintCutChapter, to its one
 * required child, tvUnitStatus. inflate creates the tree, and bind verifies that the child exists
 * before building the instance.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemCutStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCutChapter;

  @NonNull
  public final TextView tvUnitStatus;

  private ItemCutStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCutChapter, @NonNull TextView tvUnitStatus) {
    this.rootView = rootView;
    this.constraintCutChapter = constraintCutChapter;
    this.tvUnitStatus = tvUnitStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCutStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCutStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params, while attaching is done by addView so that bind sees this
    // layout's root and not the parent.
    View root = inflater.inflate(R.layout.item_cut_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCutStatusBinding bind(@NonNull View rootView) {
    // The root is cast and reused as constraintCutChapter rather than looked up, because
    // findChildViewById checks only the root's descendants; a root of any other type throws
    // ClassCastException.
    ConstraintLayout constraintCutChapter = (ConstraintLayout) rootView;

    TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, R.id.tv_unitStatus);
    // A missing tv_unitStatus ends binding with a NullPointerException whose message carries the
    // resource name from getResourceName.
    if (tvUnitStatus == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_unitStatus);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and constraintCutChapter refer to the same object, so both accessors return the
    // layout root.
    return new ItemCutStatusBinding((ConstraintLayout) rootView, constraintCutChapter,
        tvUnitStatus);
  }
}
