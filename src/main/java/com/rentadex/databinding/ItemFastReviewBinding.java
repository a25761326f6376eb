/*
 * Holds typed references to the views of the item_fast_review layout, so callers reach them
 * without repeated ID lookups. Both inflate methods end in bind, and a caller that already has an
 * inflated root can call bind directly. bind searches for nine child views by ID in a fixed order
 * and builds the object only when all nine are found. Otherwise it throws a NullPointerException
 * naming the first ID that was absent. All fields are final and set once in the private
 * constructor, so a binding keeps the same view references for its lifetime.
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

public final class ItemFastReviewBinding implements ViewBinding {
  /**
   * The layout's outermost ConstraintLayout, returned by getRoot; it is the very view handed to
   * bind, cast from View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReview;

  @NonNull
  public final ConstraintLayout constraintReView;

  @NonNull
  public final TextView tvChapterName;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvTotalKnowledge;

  @NonNull
  public final TextView tvUnitStatus;

  @NonNull
  public final View viewMastered;

  @NonNull
  public final View viewToLearn;

  @NonNull
  public final View viewUnskilled;

  /**
   * Private so that instances come only from bind, after every argument has been found in the
   * tree.
   */
  private ItemFastReviewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReview,
      @NonNull ConstraintLayout constraintReView, @NonNull TextView tvChapterName,
      @NonNull TextView tvStudyStatus, @NonNull TextView tvTotalKnowledge,
      @NonNull TextView tvUnitStatus, @NonNull View viewMastered, @NonNull View viewToLearn,
      @NonNull View viewUnskilled) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false so the returned View is the layout root rather than
    // the parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_fast_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the ID that
    // failed. For example, if tv_studyStatus is absent, the three earlier lookups succeed and the
    // message names tv_studyStatus.
    missingId: {
      id = R.id.btn_review;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      id = R.id.constraint_reView;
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

      // The cast requires the supplied root to be a ConstraintLayout; any other type raises
      // ClassCastException here, after all nine lookups have passed.
      return new ItemFastReviewBinding((ConstraintLayout) rootView, btnReview, constraintReView,
          tvChapterName, tvStudyStatus, tvTotalKnowledge, tvUnitStatus, viewMastered, viewToLearn,
          viewUnskilled);
    }
    // Turns the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
