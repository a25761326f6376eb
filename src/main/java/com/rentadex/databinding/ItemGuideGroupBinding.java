/*
 * Holds typed references to the views of the item_guide_group layout: a ConstraintLayout root, a
 * nested ConstraintLayout, a ProgressBar and six TextViews. The inflate overloads build the view
 * tree and hand its root to bind. bind looks up each child by id in a fixed order and stores them
 * all in one instance. Because every field is final and non-null, a binding either exists with all
 * eight children or is never created. Callers who already hold an inflated root, such as a
 * recycled item view, can call bind directly.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemGuideGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGroup;

  @NonNull
  public final ProgressBar pbGroup;

  @NonNull
  public final TextView tvChapterProgress;

  @NonNull
  public final TextView tvCreditText;

  @NonNull
  public final TextView tvGroupIndex;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvStudyStatus;

  private ItemGuideGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroup, @NonNull ProgressBar pbGroup,
      @NonNull TextView tvChapterProgress, @NonNull TextView tvCreditText,
      @NonNull TextView tvGroupIndex, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvMedalStatus, @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintGroup = constraintGroup;
    this.pbGroup = pbGroup;
    this.tvChapterProgress = tvChapterProgress;
    this.tvCreditText = tvCreditText;
    this.tvGroupIndex = tvGroupIndex;
    this.tvGroupTitle = tvGroupTitle;
    this.tvMedalStatus = tvMedalStatus;
    this.tvStudyStatus = tvStudyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which is
    // what bind must receive; attaching is then done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_guide_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideGroupBinding bind(@NonNull View rootView) {
    // The id of each child is kept so a missing one can be named in the error.
    int id;
    // Lookups run in this order, so if several children are missing the error names the first one,
    // starting with constraint_group.
    missingId: {
      id = R.id.constraint_group;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = R.id.pb_group;
      ProgressBar pbGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbGroup == null) {
        break missingId;
      }

      id = R.id.tv_chapterProgress;
      TextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.tv_creditText;
      TextView tvCreditText = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditText == null) {
        break missingId;
      }

      id = R.id.tv_groupIndex;
      TextView tvGroupIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupIndex == null) {
        break missingId;
      }

      id = R.id.tv_groupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_medalStatus;
      TextView tvMedalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalStatus == null) {
        break missingId;
      }

      id = R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      return new ItemGuideGroupBinding((ConstraintLayout) rootView, constraintGroup, pbGroup,
          tvChapterProgress, tvCreditText, tvGroupIndex, tvGroupTitle, tvMedalStatus, tvStudyStatus);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message reads
    // like the layout's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
