/*
 * Resolves the eleven child views of the item_chapter_video layout (three images, six texts and
 * two plain views) into public final fields under a ConstraintLayout root. inflate creates the
 * view tree, and bind looks each child up in a fixed order, stopping at the first absent one. The
 * shared id variable carries the id being looked up, so the exception raised after the labeled
 * block names exactly the view that was missing.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class ItemChapterVideoBinding implements ViewBinding {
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
   * The constructor is private, so instances come only from bind, after every reference has been
   * checked to be non-null.
   */
  private ItemChapterVideoBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemChapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives the root matching layout parameters without attaching it.
    // Attaching in this call would return the parent, not the root that bind expects.
    View root = inflater.inflate(R.layout.item_chapter_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChapterVideoBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block because the code after the block reads it to build
    // the error message.
    int id;
    missingId: {
      id = R.id.iv_chapterCoin;
      // The generic lookup is assigned straight to ImageView. A view with this id but an unrelated
      // class fails with ClassCastException rather than with the missing-view exception.
      ImageView ivChapterCoin = ViewBindings.findChildViewById(rootView, id);
      // break missingId skips the remaining lookups and the constructor call, and jumps to the
      // error path with id unchanged.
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

      // This id, and those for tv_time and tv_title, come from the com.pay and com.task R classes
      // rather than com.rentadex.R. The layout's views must carry those same ids to be found.
      id = com.pay.R.id.tv_desc;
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

      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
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

      // This is reached only when all eleven lookups returned non-null. The root cast requires the
      // layout's top view to be a ConstraintLayout.
      return new ItemChapterVideoBinding((ConstraintLayout) rootView, ivChapterCoin, ivFinish,
          ivVideoImg, tvChapterCoin, tvDesc, tvGetCoin, tvNewTag, tvTime, tvTitle, viewBottom,
          viewCircle);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, when
    // iv_finish is absent, iv_chapterCoin has already been found, id holds R.id.iv_finish, and the
    // message ends with that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
