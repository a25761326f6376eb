/*
 * Binds the item_unit_status layout, whose LinearLayout root is also published as
 * linearUnitStatus. inflate builds the tree and calls bind. bind looks up constraint_unitStatus,
 * iv_unitStatus and tv_unitStatus and throws a NullPointerException naming the first one missing.
 * The root is not searched for by id but cast directly, so rootView and linearUnitStatus always
 * refer to the same object.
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

public final class ItemUnitStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintUnitStatus;

  @NonNull
  public final ImageView ivUnitStatus;

  /**
   * The same view as the root, reached both here and through getRoot.
   */
  @NonNull
  public final LinearLayout linearUnitStatus;

  @NonNull
  public final TextView tvUnitStatus;

  private ItemUnitStatusBinding(@NonNull LinearLayout rootView,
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
  public static ItemUnitStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnitStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params. Attaching happens only through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_unit_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnitStatusBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks from this block to the throw, and id then still names the view that
    // was not found.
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

      // The root itself is cast here instead of found by id, because the child lookup does not
      // search rootView. A root that is not a LinearLayout throws ClassCastException here, before
      // the tv_unitStatus lookup.
      LinearLayout linearUnitStatus = (LinearLayout) rootView;

      // Since the cast above assigns no id, a failure here always reports tv_unitStatus, not the
      // root.
      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      return new ItemUnitStatusBinding((LinearLayout) rootView, constraintUnitStatus, ivUnitStatus,
          linearUnitStatus, tvUnitStatus);
    }
    // For example, a missing iv_unitStatus stops at the second lookup and leaves id at
    // R.id.iv_unitStatus, which this turns into a resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
