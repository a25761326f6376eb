/*
 * Wraps one inflated chapter-group row so callers reach its fifteen child views through typed
 * final fields instead of repeated lookups. Callers either inflate the row layout, optionally
 * adding it to a parent, or hand an already inflated root to bind; both paths end in bind. bind
 * looks up each required child in a fixed order and stops at the first one not found, throwing
 * with that view's resource name, so a returned binding has every field set. The root must be a
 * ConstraintLayout, because bind casts it before building the object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

public final class ItemPadChapterGroupBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintGroup;

  @NonNull
  public final ImageView ivGroup;

  @NonNull
  public final ImageView ivMistakeBook;

  @NonNull
  public final ImageView ivSkills;

  /**
   * Typed only as View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View lastBorderBottom;

  @NonNull
  public final LinearLayout linearMistakeBook;

  @NonNull
  public final LinearLayout linearSkills;

  @NonNull
  public final ProgressBar pbGroup;

  @NonNull
  public final TextView tvChapterProgress;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvMedalStatus;

  @NonNull
  public final TextView tvMistakeBook;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvStudyStatus;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * child views is null.
   */
  private ItemPadChapterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintGroup,
      @NonNull ImageView ivGroup, @NonNull ImageView ivMistakeBook, @NonNull ImageView ivSkills,
      @NonNull View lastBorderBottom, @NonNull LinearLayout linearMistakeBook,
      @NonNull LinearLayout linearSkills, @NonNull ProgressBar pbGroup,
      @NonNull TextView tvChapterProgress, @NonNull TextView tvGroupTitle,
      @NonNull TextView tvMedalStatus, @NonNull TextView tvMistakeBook, @NonNull TextView tvSkills,
      @NonNull TextView tvStudyStatus) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintGroup = constraintGroup;
    this.ivGroup = ivGroup;
    this.ivMistakeBook = ivMistakeBook;
    this.ivSkills = ivSkills;
    this.lastBorderBottom = lastBorderBottom;
    this.linearMistakeBook = linearMistakeBook;
    this.linearSkills = linearSkills;
    this.pbGroup = pbGroup;
    this.tvChapterProgress = tvChapterProgress;
    this.tvGroupTitle = tvGroupTitle;
    this.tvMedalStatus = tvMedalStatus;
    this.tvMistakeBook = tvMistakeBook;
    this.tvSkills = tvSkills;
    this.tvStudyStatus = tvStudyStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadChapterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChapterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater derive layout params from the
    // parent without attaching it; attaching happens just below, and only on request.
    View root = inflater.inflate(com.rentadex.R.layout.item_pad_chapter_group, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChapterGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw below, with
    // id still holding the lookup that failed; for example, if iv_skills is absent, the four
    // earlier lookups succeed and the error names iv_skills.
    missingId: {
      id = R.id.constraint_bottom;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches, which is the only failure case checked here.
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = com.rentadex.R.id.constraint_group;
      ConstraintLayout constraintGroup = ViewBindings.findChildViewById(rootView, id);
      if (constraintGroup == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_group;
      ImageView ivGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivGroup == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_mistakeBook;
      ImageView ivMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (ivMistakeBook == null) {
        break missingId;
      }

      id = com.rentadex.R.id.iv_skills;
      ImageView ivSkills = ViewBindings.findChildViewById(rootView, id);
      if (ivSkills == null) {
        break missingId;
      }

      id = com.rentadex.R.id.last_border_bottom;
      View lastBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderBottom == null) {
        break missingId;
      }

      id = com.rentadex.R.id.linear_mistakeBook;
      LinearLayout linearMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (linearMistakeBook == null) {
        break missingId;
      }

      id = com.rentadex.R.id.linear_skills;
      LinearLayout linearSkills = ViewBindings.findChildViewById(rootView, id);
      if (linearSkills == null) {
        break missingId;
      }

      id = com.rentadex.R.id.pb_group;
      ProgressBar pbGroup = ViewBindings.findChildViewById(rootView, id);
      if (pbGroup == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_chapterProgress;
      TextView tvChapterProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterProgress == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_groupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_medalStatus;
      TextView tvMedalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMedalStatus == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_mistakeBook;
      TextView tvMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakeBook == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_skills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      id = com.rentadex.R.id.tv_studyStatus;
      TextView tvStudyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyStatus == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new ItemPadChapterGroupBinding((ConstraintLayout) rootView, constraintBottom,
          constraintGroup, ivGroup, ivMistakeBook, ivSkills, lastBorderBottom, linearMistakeBook,
          linearSkills, pbGroup, tvChapterProgress, tvGroupTitle, tvMedalStatus, tvMistakeBook,
          tvSkills, tvStudyStatus);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // points at the layout entry rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
