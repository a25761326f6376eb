/*
 * Binds the item_pad_fast_review layout, exposing nine child views: a review button, a nested
 * ConstraintLayout, four text views and three plain views. Both inflate overloads create the root
 * view and funnel into bind. bind resolves the ids one after another and aborts at the first
 * absent id with an exception naming it. Only after all nine succeed is the root cast and the
 * binding built.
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

/** A wrapper for a {@link androidx.viewbinding.ViewBinding} for use for a single layout. */
@SuppressWarnings("all")
public final class ItemPadFastReviewBinding  implements ViewBinding {
  /**
   * This is the outer root returned by getRoot. It is distinct from constraintReView, which is a
   * child found by id.
   */
  @NonNull private final ConstraintLayout rootView;

  /**
   * btnReview is typed TextView, so whatever carries btn_review in the layout must be a TextView
   * or a subclass of it.
   */
  public @NonNull final TextView btnReview;

  public @NonNull final ConstraintLayout constraintReView;

  public @NonNull final TextView tvChapterName;

  public @NonNull final TextView tvStudyStatus;

  public @NonNull final TextView tvTotalKnowledge;

  public @NonNull final TextView tvUnitStatus;

  /**
   * viewMastered, viewToLearn and viewUnskilled are plain View fields, so bind accepts any view
   * class under those ids.
   */
  public @NonNull final View viewMastered;

  public @NonNull final View viewToLearn;

  public @NonNull final View viewUnskilled;

  /**
   * The constructor is private, so instances exist only after bind has found all nine views.
   */
  private ItemPadFastReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnReview, @NonNull ConstraintLayout constraintReView,
      @NonNull TextView tvChapterName, @NonNull TextView tvStudyStatus,
      @NonNull TextView tvTotalKnowledge, @NonNull TextView tvUnitStatus,
      @NonNull View viewMastered, @NonNull View viewToLearn, @NonNull View viewUnskilled) {
    this.rootView = rootView;
    this.btnReview = btnReview;
    this.constraintReView = constraintReView;
    this.tvChapterName = tvChapterName;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTotalKnowledge = tvTotalKnowledge;
    this.tvUnitStatus = tvUnitStatus;
    this.viewMastered = viewMastered;
    this.viewToLearn = viewToLearn;
    this.viewUnskilled = viewUnskilled;
  }

  @Override
  public @NonNull ConstraintLayout getRoot() {
    return rootView;
  }

  public static @NonNull ItemPadFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull ItemPadFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, parent affects only the generated layout params here.
    View root = inflater.inflate(R.layout.item_pad_fast_review, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull ItemPadFastReviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the field order. If constraint_reView and view_toLearn are both missing, the
    // first one checked, constraint_reView, is reported.
    missingId: {
      id = R.id.btn_review;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.constraint_reView;
      // This child is assigned as a ConstraintLayout. A different view class with this id throws
      // ClassCastException here instead of taking the missing-view path.
      ConstraintLayout constraintReView = ViewBindings.findChildViewById(rootView, id);
      if (constraintReView == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_totalKnowledge;
      TextView tvTotalKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalKnowledge == null) {
        break missingId;
      }

      id = R.id.tv_unitStatus;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      id = R.id.view_mastered;
      View viewMastered = ViewBindings.findChildViewById(rootView, id);
      if (viewMastered == null) {
        break missingId;
      }

      id = R.id.view_toLearn;
      View viewToLearn = ViewBindings.findChildViewById(rootView, id);
      if (viewToLearn == null) {
        break missingId;
      }

      id = R.id.view_unskilled;
      View viewUnskilled = ViewBindings.findChildViewById(rootView, id);
      if (viewUnskilled == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw, even when all children were
      // found.
      return new ItemPadFastReviewBinding((ConstraintLayout) rootView, btnReview, constraintReView,
          tvChapterName, tvStudyStatus, tvTotalKnowledge, tvUnitStatus, viewMastered, viewToLearn,
          viewUnskilled);
    }
    // The failed id is turned into its full resource name, so the message names the layout element
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
