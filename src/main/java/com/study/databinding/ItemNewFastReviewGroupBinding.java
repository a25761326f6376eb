/*
 * Gives typed access to the seven views of the item_new_fast_review_group layout, among them a
 * nested RecyclerView, rvProgress. inflate builds the view tree and hands its root to bind. bind
 * checks each id in turn and either returns a fully populated binding or throws with the name of
 * the first missing one, so callers never receive a binding with a null field.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemNewFastReviewGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGroup;

  /**
   * A nested list inside this item; the binding only locates it and leaves its adapter and layout
   * manager to the caller.
   */
  @NonNull
  public final RecyclerView rvProgress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvExpend;

  @NonNull
  public final TextView tvStudyStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewCircle;

  private ItemNewFastReviewGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroup, @NonNull RecyclerView rvProgress,
      @NonNull TextView tvDesc, @NonNull TextView tvExpend, @NonNull TextView tvStudyStatus,
      @NonNull TextView tvTitle, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.constraintGroup = constraintGroup;
    this.rvProgress = rvProgress;
    this.tvDesc = tvDesc;
    this.tvExpend = tvExpend;
    this.tvStudyStatus = tvStudyStatus;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewFastReviewGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached view with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewFastReviewGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns this layout's root, not the parent; the
    // attach step runs after inflation, and only when the caller asks for it.
    View root = inflater.inflate(R.layout.item_new_fast_review_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewFastReviewGroupBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // The order here decides which id the exception reports: if rv_progress and tv_title are both
    // missing, rv_progress is named because it is checked earlier.
    missingId: {
      id = R.id.constraint_group;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvProgress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_expend;
      TextView tvExpend = ViewBindings.findChildViewById(rootView, id);
      if (tvExpend == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ItemNewFastReviewGroupBinding((ConstraintLayout) rootView, constraintGroup,
          rvProgress, tvDesc, tvExpend, tvStudyStatus, tvTitle, viewCircle);
    }
    // Converts the int id into package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
