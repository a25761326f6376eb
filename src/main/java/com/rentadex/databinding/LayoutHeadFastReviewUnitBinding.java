/*
 * Holds the views of layout_head_fast_review_unit: a section name text and three tag pairs, each
 * made of a TextView and a plain View, for the mastered, to-learn and unskilled tags. bind looks
 * up the seven children in field order and fails on the first one absent; inflate builds the tree
 * and defers to bind, and the finished holder keeps only final references.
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

public final class LayoutHeadFastReviewUnitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMasteredTag;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final TextView tvToLearnTag;

  @NonNull
  public final TextView tvUnskilledTag;

  /**
   * Declared as plain View, so any View subclass carrying this id is accepted; the same holds for
   * the other two tag views.
   */
  @NonNull
  public final View viewMasteredTag;

  @NonNull
  public final View viewToLearnTag;

  @NonNull
  public final View viewUnskilledTag;

  private LayoutHeadFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMasteredTag, @NonNull TextView tvSectionName,
      @NonNull TextView tvToLearnTag, @NonNull TextView tvUnskilledTag,
      @NonNull View viewMasteredTag, @NonNull View viewToLearnTag,
      @NonNull View viewUnskilledTag) {
    this.rootView = rootView;
    this.tvMasteredTag = tvMasteredTag;
    this.tvSectionName = tvSectionName;
    this.tvToLearnTag = tvToLearnTag;
    this.tvUnskilledTag = tvUnskilledTag;
    this.viewMasteredTag = viewMasteredTag;
    this.viewToLearnTag = viewToLearnTag;
    this.viewUnskilledTag = viewUnskilledTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach; the root's layout_ attributes are not applied
    // until the caller adds it with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_fast_review_unit, parent, false);
    // attachToParent true requires a non-null parent; the inflater itself is always told false, so
    // the add happens only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadFastReviewUnitBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its search; if view_toLearnTag is absent, the break leaves id at
    // R.id.view_toLearnTag, and the five views already found are dropped without an instance being
    // built.
    missingId: {
      id = R.id.tv_masteredTag;
      TextView tvMasteredTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMasteredTag == null) {
        break missingId;
      }

      id = R.id.tv_sectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_toLearnTag;
      TextView tvToLearnTag = ViewBindings.findChildViewById(rootView, id);
      if (tvToLearnTag == null) {
        break missingId;
      }

      id = R.id.tv_unskilledTag;
      TextView tvUnskilledTag = ViewBindings.findChildViewById(rootView, id);
      if (tvUnskilledTag == null) {
        break missingId;
      }

      id = R.id.view_masteredTag;
      View viewMasteredTag = ViewBindings.findChildViewById(rootView, id);
      if (viewMasteredTag == null) {
        break missingId;
      }

      id = R.id.view_toLearnTag;
      View viewToLearnTag = ViewBindings.findChildViewById(rootView, id);
      if (viewToLearnTag == null) {
        break missingId;
      }

      id = R.id.view_unskilledTag;
      View viewUnskilledTag = ViewBindings.findChildViewById(rootView, id);
      if (viewUnskilledTag == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutHeadFastReviewUnitBinding((ConstraintLayout) rootView, tvMasteredTag,
          tvSectionName, tvToLearnTag, tvUnskilledTag, viewMasteredTag, viewToLearnTag,
          viewUnskilledTag);
    }
    // getResourceName turns the failed int id into its readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
