/*
 * Binds the item_chapter_list_group layout into typed fields for a group row. The inflate
 * overloads create the tree and pass it to bind, which looks up each child view in a fixed order,
 * stops at the first absent one and throws with its resource name. Unlike the flat group binding,
 * it has no child list or review tip, and every field is required, so a successful bind leaves no
 * field null.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChapterListGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGroup;

  /**
   * Refers to the root view itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout constraintGroupParent;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final View lastBorderBottom;

  @NonNull
  public final ProgressBar pbGroup;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvChapterProgress;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvStudyStatus;

  private ItemChapterListGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroup,
      @NonNull ConstraintLayout constraintGroupParent, @NonNull ImageView ivGroup,
      @NonNull View lastBorderBottom, @NonNull ProgressBar pbGroup, @NonNull RecyclerView rvTag,
      @NonNull TextView tvChapterProgress, @NonNull TextView tvFinishTime,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvMedalStatus,
      @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintGroup = constraintGroup;
    this.constraintGroupParent = constraintGroupParent;
    this.ivGroup = ivGroup;
    this.lastBorderBottom = lastBorderBottom;
    this.pbGroup = pbGroup;
    this.rvTag = rvTag;
    this.tvChapterProgress = tvChapterProgress;
    this.tvFinishTime = tvFinishTime;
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
  public static ItemChapterListGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still applies the parent's layout params to the root; the
    // flag decides attachment and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_chapter_list_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes the id it is about to search into id, so breaking out leaves the id of the
    // missing view for the message; for example, if iv_group is absent the block stops there and
    // pb_group and later views are not searched.
    missingId: {
      id = R.id.constraint_group;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup, so it cannot trigger the missing-id path;
      // a root that is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout constraintGroupParent = (ConstraintLayout) rootView;

      id = R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = R.id.last_border_bottom;
      View lastBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderBottom == null) {
        break missingId;
      }

      id = R.id.pb_group;
      ProgressBar pbGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbGroup == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_chapterProgress;
      TextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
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

      // The root and constraintGroupParent are passed the same object.
      return new ItemChapterListGroupBinding((ConstraintLayout) rootView, constraintGroup,
          constraintGroupParent, ivGroup, lastBorderBottom, pbGroup, rvTag, tvChapterProgress,
          tvFinishTime, tvGroupTitle, tvMedalStatus, tvStudyStatus);
    }
    // getResourceName returns a name of the form package:type/entry, so the message ends with
    // something like id/tv_medalStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
