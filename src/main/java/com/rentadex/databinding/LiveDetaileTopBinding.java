/*
 * Binds the live_detaile_top layout, whose root is a LinearLayout, to seventeen required child
 * views of several kinds, including a CircleImageView from an external library and the
 * UnScrollGridView class from com.rentadex.view. Each child is found once in bind and stored in a
 * final public field, which the private constructor only copies. Inflating through either inflate
 * method produces the view tree and passes it to bind. Every instance has therefore passed the
 * same presence check for all seventeen ids, which runs in alphabetical order of their resource
 * names.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.view.UnScrollGridView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LiveDetaileTopBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the concrete layout type without a cast by
   * callers.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView classBaomingNum;

  @NonNull
  public final TextView classLongTime;

  @NonNull
  public final TextView className;

  @NonNull
  public final RelativeLayout fuwuLayout;

  @NonNull
  public final ImageView imageView41;

  @NonNull
  public final ImageView jieshaoBackground;

  @NonNull
  public final TextView nowPrice;

  @NonNull
  public final RelativeLayout remindLayout;

  @NonNull
  public final TextView remindNum;

  @NonNull
  public final ImageView shitingImgStatue;

  @NonNull
  public final LinearLayout shitingLayout;

  @NonNull
  public final TextView shitingTextStatue;

  @NonNull
  public final CircleImageView tchImg;

  @NonNull
  public final LinearLayout tchLayout;

  @NonNull
  public final TextView tchName;

  @NonNull
  public final UnScrollGridView topNoscrollgridview;

  @NonNull
  public final TextView yuanPrice;

  /**
   * Private; the arguments come straight from bind's lookups, in the same order as the fields are
   * declared.
   */
  private LiveDetaileTopBinding(@NonNull LinearLayout rootView, @NonNull TextView classBaomingNum,
      @NonNull TextView classLongTime, @NonNull TextView className,
      @NonNull RelativeLayout fuwuLayout, @NonNull ImageView imageView41,
      @NonNull ImageView jieshaoBackground, @NonNull TextView nowPrice,
      @NonNull RelativeLayout remindLayout, @NonNull TextView remindNum,
      @NonNull ImageView shitingImgStatue, @NonNull LinearLayout shitingLayout,
      @NonNull TextView shitingTextStatue, @NonNull CircleImageView tchImg,
      @NonNull LinearLayout tchLayout, @NonNull TextView tchName,
      @NonNull UnScrollGridView topNoscrollgridview, @NonNull TextView yuanPrice) {
    this.rootView = rootView;
    this.classBaomingNum = classBaomingNum;
    this.classLongTime = classLongTime;
    this.className = className;
    this.fuwuLayout = fuwuLayout;
    this.imageView41 = imageView41;
    this.jieshaoBackground = jieshaoBackground;
    this.nowPrice = nowPrice;
    this.remindLayout = remindLayout;
    this.remindNum = remindNum;
    this.shitingImgStatue = shitingImgStatue;
    this.shitingLayout = shitingLayout;
    this.shitingTextStatue = shitingTextStatue;
    this.tchImg = tchImg;
    this.tchLayout = tchLayout;
    this.tchName = tchName;
    this.topNoscrollgridview = topNoscrollgridview;
    this.yuanPrice = yuanPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDetaileTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDetaileTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. The view is
    // attached by the addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_detaile_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDetaileTopBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so a break out of the labeled block leaves it naming the
    // first missing view.
    int id;
    missingId: {
      id = R.id.class_baoming_num;
      TextView classBaomingNum = ViewBindings.findChildViewById(rootView, id);
      if (classBaomingNum == null) {
        break missingId;
      }

      id = R.id.class_long_time;
      TextView classLongTime = ViewBindings.findChildViewById(rootView, id);
      if (classLongTime == null) {
        break missingId;
      }

      id = R.id.class_name;
      TextView className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.fuwu_layout;
      RelativeLayout fuwuLayout = ViewBindings.findChildViewById(rootView, id);
      if (fuwuLayout == null) {
        break missingId;
      }

      id = R.id.imageView41;
      ImageView imageView41 = ViewBindings.findChildViewById(rootView, id);
      if (imageView41 == null) {
        break missingId;
      }

      id = R.id.jieshao_background;
      ImageView jieshaoBackground = ViewBindings.findChildViewById(rootView, id);
      if (jieshaoBackground == null) {
        break missingId;
      }

      id = R.id.now_price;
      TextView nowPrice = ViewBindings.findChildViewById(rootView, id);
      if (nowPrice == null) {
        break missingId;
      }

      id = R.id.remind_layout;
      RelativeLayout remindLayout = ViewBindings.findChildViewById(rootView, id);
      if (remindLayout == null) {
        break missingId;
      }

      id = R.id.remind_num;
      TextView remindNum = ViewBindings.findChildViewById(rootView, id);
      if (remindNum == null) {
        break missingId;
      }

      id = R.id.shiting_img_statue;
      ImageView shitingImgStatue = ViewBindings.findChildViewById(rootView, id);
      if (shitingImgStatue == null) {
        break missingId;
      }

      id = R.id.shiting_layout;
      LinearLayout shitingLayout = ViewBindings.findChildViewById(rootView, id);
      if (shitingLayout == null) {
        break missingId;
      }

      id = R.id.shiting_text_statue;
      TextView shitingTextStatue = ViewBindings.findChildViewById(rootView, id);
      if (shitingTextStatue == null) {
        break missingId;
      }

      id = R.id.tch_img;
      // findChildViewById returns whatever type the assignment asks for, so if a view with this id
      // exists but is not a CircleImageView, the failure is a ClassCastException here rather than
      // the missing-view error.
      CircleImageView tchImg = ViewBindings.findChildViewById(rootView, id);
      if (tchImg == null) {
        break missingId;
      }

      id = R.id.tch_layout;
      LinearLayout tchLayout = ViewBindings.findChildViewById(rootView, id);
      if (tchLayout == null) {
        break missingId;
      }

      id = R.id.tch_name;
      TextView tchName = ViewBindings.findChildViewById(rootView, id);
      if (tchName == null) {
        break missingId;
      }

      id = R.id.top_noscrollgridview;
      // The same typed lookup applies: the view with this id must be an UnScrollGridView or this
      // assignment throws ClassCastException.
      UnScrollGridView topNoscrollgridview = ViewBindings.findChildViewById(rootView, id);
      if (topNoscrollgridview == null) {
        break missingId;
      }

      id = R.id.yuan_price;
      TextView yuanPrice = ViewBindings.findChildViewById(rootView, id);
      if (yuanPrice == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups returned non-null. The cast requires the root to
      // be a LinearLayout.
      return new LiveDetaileTopBinding((LinearLayout) rootView, classBaomingNum, classLongTime,
          className, fuwuLayout, imageView41, jieshaoBackground, nowPrice, remindLayout, remindNum,
          shitingImgStatue, shitingLayout, shitingTextStatue, tchImg, tchLayout, tchName,
          topNoscrollgridview, yuanPrice);
    }
    // For example, if shiting_layout is missing, the ten lookups before it succeed, id stays at
    // R.id.shiting_layout, and the six later ids are never checked. The message ends with
    // id/shiting_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
