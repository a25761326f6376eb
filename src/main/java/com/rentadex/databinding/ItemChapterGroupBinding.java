/*
 * Binds the item_chapter_group layout: a ConstraintLayout root with fourteen required children,
 * including images, a progress bar, a nested ConstraintLayout, two LinearLayouts, two plain Views
 * and four TextViews. inflate creates the view and passes it to bind, which looks up each child in
 * the fixed order the fields are declared. bind builds the binding only when all fourteen are
 * found; otherwise it throws a NullPointerException naming the first absent id. Every public field
 * is therefore non-null for the binding's whole life, and getRoot returns the outer
 * ConstraintLayout.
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

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemChapterGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civGroup;

  /**
   * A ConstraintLayout nested inside the root, separate from the rootView returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout constraintMedal;

  @NonNull
  public final ProgressBar groupProgressbar;

  @NonNull
  public final ImageView ivMedal;

  @NonNull
  public final ImageView ivMistakeBook;

  @NonNull
  public final ImageView ivSkills;

  /**
   * Typed as plain View, so any view class carrying this id satisfies bind, and only View methods
   * are available without a cast.
   */
  @NonNull
  public final View lastBorderBottom;

  @NonNull
  public final View lastBorderTop;

  @NonNull
  public final LinearLayout linearMistakeBook;

  @NonNull
  public final LinearLayout linearSkills;

  @NonNull
  public final TextView tvGroupTitle;

  @NonNull
  public final TextView tvMistakeBook;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final TextView tvStatus;

  private ItemChapterGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civGroup, @NonNull ConstraintLayout constraintMedal,
      @NonNull ProgressBar groupProgressbar, @NonNull ImageView ivMedal,
      @NonNull ImageView ivMistakeBook, @NonNull ImageView ivSkills,
      @NonNull View lastBorderBottom, @NonNull View lastBorderTop,
      @NonNull LinearLayout linearMistakeBook, @NonNull LinearLayout linearSkills,
      @NonNull TextView tvGroupTitle, @NonNull TextView tvMistakeBook, @NonNull TextView tvSkills,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.civGroup = civGroup;
    this.constraintMedal = constraintMedal;
    this.groupProgressbar = groupProgressbar;
    this.ivMedal = ivMedal;
    this.ivMistakeBook = ivMistakeBook;
    this.ivSkills = ivSkills;
    this.lastBorderBottom = lastBorderBottom;
    this.lastBorderTop = lastBorderTop;
    this.linearMistakeBook = linearMistakeBook;
    this.linearSkills = linearSkills;
    this.tvGroupTitle = tvGroupTitle;
    this.tvMistakeBook = tvMistakeBook;
    this.tvSkills = tvSkills;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChapterGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params here; attaching happens through addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chapter_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The block exits at the first null, so of several missing views only the earliest is
    // reported; for example, if both iv_medal and tv_status are absent, the message names iv_medal
    // and tv_status is never looked up.
    missingId: {
      id = R.id.civ_group;
      CircleImageView civGroup = ViewBindings.findChildViewById(rootView, id);
      if (civGroup == null) {
        break missingId;
      }

      id = R.id.constraint_medal;
      // The result is cast to ConstraintLayout on assignment, so a view with this id of another
      // class throws ClassCastException instead of reaching the missing-view message.
      ConstraintLayout constraintMedal = ViewBindings.findChildViewById(rootView, id);
      if (constraintMedal == null) {
        break missingId;
      }

      id = R.id.group_progressbar;
      ProgressBar groupProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (groupProgressbar == null) {
        break missingId;
      }

      id = R.id.iv_medal;
      ImageView ivMedal = ViewBindings.findChildViewById(rootView, id);
      if (ivMedal == null) {
        break missingId;
      }

      id = R.id.iv_mistakeBook;
      ImageView ivMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (ivMistakeBook == null) {
        break missingId;
      }

      id = R.id.iv_skills;
      ImageView ivSkills = ViewBindings.findChildViewById(rootView, id);
      if (ivSkills == null) {
        break missingId;
      }

      id = R.id.last_border_bottom;
      // No cast beyond View applies, so this lookup can fail only by the id being absent.
      View lastBorderBottom = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderBottom == null) {
        break missingId;
      }

      id = R.id.last_border_top;
      View lastBorderTop = ViewBindings.findChildViewById(rootView, id);
      if (lastBorderTop == null) {
        break missingId;
      }

      id = R.id.linear_mistakeBook;
      LinearLayout linearMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (linearMistakeBook == null) {
        break missingId;
      }

      id = R.id.linear_skills;
      LinearLayout linearSkills = ViewBindings.findChildViewById(rootView, id);
      if (linearSkills == null) {
        break missingId;
      }

      id = R.id.tv_group_title;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      id = R.id.tv_mistakeBook;
      TextView tvMistakeBook = ViewBindings.findChildViewById(rootView, id);
      if (tvMistakeBook == null) {
        break missingId;
      }

      id = R.id.tv_skills;
      TextView tvSkills = ViewBindings.findChildViewById(rootView, id);
      if (tvSkills == null) {
        break missingId;
      }

      // This id comes from com.pay.R rather than com.rentadex.R; it is still searched only under
      // rootView.
      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if bind was given a root of another
      // class, even after all fourteen children were found.
      return new ItemChapterGroupBinding((ConstraintLayout) rootView, civGroup, constraintMedal,
          groupProgressbar, ivMedal, ivMistakeBook, ivSkills, lastBorderBottom, lastBorderTop,
          linearMistakeBook, linearSkills, tvGroupTitle, tvMistakeBook, tvSkills, tvStatus);
    }
    // If id is not a known resource, getResourceName throws Resources.NotFoundException before the
    // NullPointerException below is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
