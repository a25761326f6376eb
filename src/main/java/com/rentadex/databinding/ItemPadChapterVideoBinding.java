/*
 * Wraps one inflated item_pad_chapter_video layout and holds direct references to its eleven
 * required child views, so callers never look them up again. Both inflate overloads build the view
 * tree and hand it to bind. bind finds each child by id in a fixed order and throws on the first
 * one that is absent; otherwise it passes them all to the private constructor. The root must be a
 * ConstraintLayout because bind casts it, and the references never change after construction, so a
 * binding stays tied to one view tree.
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

public final class ItemPadChapterVideoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as ConstraintLayout so callers get the concrete layout
   * class without casting.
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
  public final TextView tvCoinNum;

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
  public final View viewCircle;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ItemPadChapterVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivChapterCoin, @NonNull ImageView ivFinish, @NonNull ImageView ivVideoImg,
      @NonNull TextView tvChapterCoin, @NonNull TextView tvCoinNum, @NonNull TextView tvDesc,
      @NonNull TextView tvGetCoin, @NonNull TextView tvNewTag, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull View viewCircle) {
    this.rootView = rootView;
    this.ivChapterCoin = ivChapterCoin;
    this.ivFinish = ivFinish;
    this.ivVideoImg = ivVideoImg;
    this.tvChapterCoin = tvChapterCoin;
    this.tvCoinNum = tvCoinNum;
    this.tvDesc = tvDesc;
    this.tvGetCoin = tvGetCoin;
    this.tvNewTag = tvNewTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewCircle = viewCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPadChapterVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the XML root are not resolved against any
    // container; use the three-argument form when the item goes into a list or group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadChapterVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the item root itself rather than the parent;
    // a given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_pad_chapter_video, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadChapterVideoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.iv_chapterCoin;
      ImageView ivChapterCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterCoin == null) {
        break missingId;
      }

      // Lookups run in field order. If iv_chapterCoin is found but iv_finish is not, id still
      // holds R.id.iv_finish when the break fires, the exception names that view, and later views
      // are never checked.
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

      id = R.id.tv_coinNum;
      TextView tvCoinNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinNum == null) {
        break missingId;
      }

      // This id comes from com.pay.R rather than the app's R; the lookup uses only its integer
      // value, so it must equal the id carried by the inflated description view.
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

      // Taken from com.task.R; as with tv_desc, only the integer value matters for the match.
      id = com.task.R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Also from com.pay.R, the same source that ItemPadChooseGiftBinding uses for its title.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_circle;
      View viewCircle = ViewBindings.findChildViewById(rootView, id);
      if (viewCircle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // ConstraintLayout, such as the root of a different layout.
      return new ItemPadChapterVideoBinding((ConstraintLayout) rootView, ivChapterCoin, ivFinish,
          ivVideoImg, tvChapterCoin, tvCoinNum, tvDesc, tvGetCoin, tvNewTag, tvTime, tvTitle,
          viewCircle);
    }
    // Converts the integer id into a readable package:type/entry name for the message; this call
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
