/*
 * Gives typed access to the views of a review unit row, built from the item_smart_review_unit
 * layout. inflate creates the row and always passes it through bind. bind looks up seven child
 * views in a fixed order and stops at the first one it cannot find, so any object it returns has
 * every field set. All references are final, so the holder reflects the view tree as it stood at
 * bind time and never looks the views up again.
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

public final class ItemSmartReviewUnitBinding implements ViewBinding {
  /**
   * The inflated root itself. It is a different view from constraintReviewUnit, which bind finds
   * by id beneath the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintReviewUnit;

  @NonNull
  public final ImageView ivUnitReport;

  @NonNull
  public final ImageView ivUnitStatus;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  private ItemSmartReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintReviewUnit, @NonNull ImageView ivUnitReport,
      @NonNull ImageView ivUnitStatus, @NonNull TextView tvIndex, @NonNull TextView tvUnitName,
      @NonNull View viewBottom, @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintReviewUnit = constraintReviewUnit;
    this.ivUnitReport = ivUnitReport;
    this.ivUnitStatus = ivUnitStatus;
    this.tvIndex = tvIndex;
    this.tvUnitName = tvUnitName;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmartReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the row layout params that suit parent,
    // while leaving the choice to attach to the flag below.
    View root = inflater.inflate(R.layout.item_smart_review_unit, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmartReviewUnitBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      // The lookup order decides which id the error names. For example, if both iv_unitReport and
      // tv_index are absent, the exception names only iv_unitReport, because the block exits
      // before tv_index is tried.
      id = R.id.constraint_reviewUnit;
      ConstraintLayout constraintReviewUnit = ViewBindings.findChildViewById(rootView, id);
      if (constraintReviewUnit == null) {
        break missingId;
      }

      id = R.id.iv_unitReport;
      ImageView ivUnitReport = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitReport == null) {
        break missingId;
      }

      id = R.id.iv_unitStatus;
      ImageView ivUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivUnitStatus == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_unitName;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A missing child is therefore
      // reported as a NullPointerException before a root of the wrong type can raise a
      // ClassCastException.
      return new ItemSmartReviewUnitBinding((ConstraintLayout) rootView, constraintReviewUnit,
          ivUnitReport, ivUnitStatus, tvIndex, tvUnitName, viewBottom, viewTop);
    }
    // id still holds the id whose lookup came back null; getResourceName turns it into a readable
    // package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
