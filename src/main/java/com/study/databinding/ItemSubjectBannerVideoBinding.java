/*
 * Holds typed references to the eleven child views of the item_subject_banner_video layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout with one of the two inflate
 * methods or pass an already inflated view to bind. Both routes end in bind, which looks up every
 * child by id in a fixed order and builds the object only when all of them are found. The private
 * constructor sets every field once, so a binding never changes which views it points to.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemSubjectBannerVideoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as a ConstraintLayout rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChapterCoin;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivVideoImg;

  @NonNull
  public final TextView tvChapterCoin;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGetCoin;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewCircle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ItemSubjectBannerVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChapterCoin, @NonNull ImageView ivFinish, @NonNull ImageView ivVideoImg,
      @NonNull TextView tvChapterCoin, @NonNull TextView tvDesc, @NonNull TextView tvGetCoin,
      @NonNull TextView tvNewTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewBottom, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivChapterCoin = ivChapterCoin;
    this.ivFinish = ivFinish;
    this.ivVideoImg = ivVideoImg;
    this.tvChapterCoin = tvChapterCoin;
    this.tvDesc = tvDesc;
    this.tvGetCoin = tvGetCoin;
    this.tvNewTag = tvNewTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewBottom = viewBottom;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBannerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBannerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it. Attaching is done by
    // hand on the next line, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_banner_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBannerVideoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_chapterCoin;
      ImageView ivChapterCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterCoin == null) {
        break missingId;
      }

      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_videoImg;
      ImageView ivVideoImg = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoImg == null) {
        break missingId;
      }

      id = R.id.tv_chapterCoin;
      TextView tvChapterCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterCoin == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_getCoin;
      TextView tvGetCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCoin == null) {
        break missingId;
      }

      id = R.id.tv_newTag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ItemSubjectBannerVideoBinding((ConstraintLayout) rootView, ivChapterCoin, ivFinish,
          ivVideoImg, tvChapterCoin, tvDesc, tvGetCoin, tvNewTag, tvTime, tvTitle, viewBottom,
          viewCircle);
    }
    // Turns the numeric id into its full resource name. For example, if iv_chapterCoin is found
    // but iv_finish is not, id still holds R.id.iv_finish here and the message names that
    // resource. Any later missing ids go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
