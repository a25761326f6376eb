/*
 * Binds the item_chapter_list_flat_group layout into typed fields so callers reach its views
 * without repeated lookups. Either inflate overload creates the tree and passes it to bind, which
 * resolves each required view in a fixed order and throws on the first one missing. The review tip
 * is the one optional part: when present, its subtree gets its own LayoutChapterReviewTipBinding,
 * otherwise the field stays null. The parent container field holds the same object as the root
 * rather than a looked-up child.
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

public final class ItemChapterListFlatGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintGroup;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout constraintGroupParent;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final View lastBorderBottom;

  /**
   * Null when the inflated layout has no linear_reviewTip view, so callers must check it before
   * use.
   */
  @Nullable
  public final LayoutChapterReviewTipBinding linearReviewTip;

  @NonNull
  public final ProgressBar pbGroup;

  @NonNull
  public final RecyclerView rvChildList;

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

  private ItemChapterListFlatGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintGroup,
      @NonNull ConstraintLayout constraintGroupParent, @NonNull ImageView ivGroup,
      @NonNull View lastBorderBottom, @Nullable LayoutChapterReviewTipBinding linearReviewTip,
      @NonNull ProgressBar pbGroup, @NonNull RecyclerView rvChildList, @NonNull RecyclerView rvTag,
      @NonNull TextView tvChapterProgress, @NonNull TextView tvFinishTime,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvMedalStatus,
      @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintGroup = constraintGroup;
    this.constraintGroupParent = constraintGroupParent;
    this.ivGroup = ivGroup;
    this.lastBorderBottom = lastBorderBottom;
    this.linearReviewTip = linearReviewTip;
    this.pbGroup = pbGroup;
    this.rvChildList = rvChildList;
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
  public static ItemChapterListFlatGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterListFlatGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root with the parent's
    // layout params while attaching is left to the flag below; attachToParent true with a null
    // parent throws from addView.
    View root = inflater.inflate(R.layout.item_chapter_list_flat_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterListFlatGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before every lookup so that on break it names the first required view not
    // found; later views are never searched, and the message after the block ends with that view's
    // resource name, such as id/pb_group.
    missingId: {
      id = R.id.constraint_group;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      // The root is used directly for this field, so no lookup can fail here; a root that is not a
      // ConstraintLayout throws ClassCastException.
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

      // Unlike the other views, a missing review tip does not break out; id is overwritten by the
      // next lookup, so this id never appears in the error message.
      id = R.id.linear_reviewTip;
      LayoutChapterReviewTipBinding linearReviewTip;
      View linearReviewTip_ = ViewBindings.findChildViewById(rootView, id);
      if (linearReviewTip_ != null) {
        // Wraps the found subtree in its own binding class, so the tip's children are reached
        // through that object.
        linearReviewTip = LayoutChapterReviewTipBinding.bind(linearReviewTip_);
      } else {
        linearReviewTip = null;
      }

      id = R.id.pb_group;
      ProgressBar pbGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbGroup == null) {
        break missingId;
      }

      id = R.id.rv_childList;
      RecyclerView rvChildList = ViewBindings.findChildViewById(rootView, id);
      if (rvChildList == null) {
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

      // Reached only when every required view was found; linearReviewTip may still be null here.
      return new ItemChapterListFlatGroupBinding((ConstraintLayout) rootView, constraintGroup,
          constraintGroupParent, ivGroup, lastBorderBottom, linearReviewTip, pbGroup, rvChildList,
          rvTag, tvChapterProgress, tvFinishTime, tvGroupTitle, tvMedalStatus, tvStudyStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
