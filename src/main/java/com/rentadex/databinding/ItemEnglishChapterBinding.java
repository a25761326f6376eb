/*
 * Binds the item_english_chapter layout, a ConstraintLayout root holding five required views: a
 * CircleImageView, a ProgressBar, two TextViews and a plain View. Inflation goes through bind,
 * which looks each one up by id in a fixed order. bind either returns a binding with all five set
 * or throws a NullPointerException naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEnglishChapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civEngPicture;

  @NonNull
  public final ProgressBar englishProgressbar;

  @NonNull
  public final TextView tvContinueLearning;

  @NonNull
  public final TextView tvEngTitle;

  /**
   * Typed as plain View, so callers get only View methods without a cast, and bind accepts
   * whatever widget carries the id view_top.
   */
  @NonNull
  public final View viewTop;

  private ItemEnglishChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civEngPicture, @NonNull ProgressBar englishProgressbar,
      @NonNull TextView tvContinueLearning, @NonNull TextView tvEngTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.civEngPicture = civEngPicture;
    this.englishProgressbar = englishProgressbar;
    this.tvContinueLearning = tvContinueLearning;
    this.tvEngTitle = tvEngTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnglishChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnglishChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root. A null parent is fine
    // unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_english_chapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnglishChapterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for reporting. With tv_eng_title and view_top both missing, id holds
      // tv_eng_title when the block is left.
      id = R.id.civ_eng_picture;
      CircleImageView civEngPicture = ViewBindings.findChildViewById(rootView, id);
      if (civEngPicture == null) {
        break missingId;
      }

      id = R.id.english_progressbar;
      ProgressBar englishProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (englishProgressbar == null) {
        break missingId;
      }

      id = R.id.tv_continue_learning;
      TextView tvContinueLearning = ViewBindings.findChildViewById(rootView, id);
      if (tvContinueLearning == null) {
        break missingId;
      }

      id = R.id.tv_eng_title;
      TextView tvEngTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEngTitle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after every lookup, so a wrong root type shows up as a
      // ClassCastException only when all children exist.
      return new ItemEnglishChapterBinding((ConstraintLayout) rootView, civEngPicture,
          englishProgressbar, tvContinueLearning, tvEngTitle, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
