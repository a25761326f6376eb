/*
 * Wraps the view tree of the layout_share_badge layout in an object with typed fields for its two
 * inner constraint containers, several image views and many text labels. Both inflate overloads
 * inflate the tree and pass its root to bind. bind looks up sixteen children in a fixed order and
 * builds the instance through the private constructor only when every lookup succeeds. On the
 * first failed lookup, bind throws instead of returning a partly filled binding.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutShareBadgeBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; bind casts it to ConstraintLayout, so a layout with
   * another top element fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintShare;

  @NonNull
  public final ConstraintLayout constraintShareBadge;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivDown;

  /**
   * Typed as the library's CircleImageView, so the iv_img view in the layout must be of that class
   * for bind's assignment to succeed.
   */
  @NonNull
  public final CircleImageView ivImg;

  @NonNull
  public final ImageView ivTagLx100;

  @NonNull
  public final ImageView ivWx;

  @NonNull
  public final ImageView ivWxCircle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvWx;

  @NonNull
  public final TextView tvWxCircle;

  /**
   * Private so that only bind creates instances, after every argument has been found in the tree.
   */
  private LayoutShareBadgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintShare, @NonNull ConstraintLayout constraintShareBadge,
      @NonNull ImageView ivBadge, @NonNull ImageView ivDown, @NonNull CircleImageView ivImg,
      @NonNull ImageView ivTagLx100, @NonNull ImageView ivWx, @NonNull ImageView ivWxCircle,
      @NonNull TextView tvDate, @NonNull TextView tvDesc, @NonNull TextView tvDismiss,
      @NonNull TextView tvDown, @NonNull TextView tvName, @NonNull TextView tvUserName,
      @NonNull TextView tvWx, @NonNull TextView tvWxCircle) {
    this.rootView = rootView;
    this.constraintShare = constraintShare;
    this.constraintShareBadge = constraintShareBadge;
    this.ivBadge = ivBadge;
    this.ivDown = ivDown;
    this.ivImg = ivImg;
    this.ivTagLx100 = ivTagLx100;
    this.ivWx = ivWx;
    this.ivWxCircle = ivWxCircle;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvDismiss = tvDismiss;
    this.tvDown = tvDown;
    this.tvName = tvName;
    this.tvUserName = tvUserName;
    this.tvWx = tvWx;
    this.tvWxCircle = tvWxCircle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the returned root is detached and has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attach false, so it only shapes the root's layout
   * parameters; addView attaches the root afterwards, and only when attachToParent is true, which
   * then requires parent to be non-null.
   */
  @NonNull
  public static LayoutShareBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_share_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareBadgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup and not changed afterwards, so a break leaves the failing ID in
    // it. For example, if tv_dismiss is absent, the first ten lookups succeed, the eleventh breaks
    // with id set to R.id.tv_dismiss, and tv_down through tv_wxCircle are never checked.
    missingId: {
      id = R.id.constraint_share;
      // The lookup result is cast to the declared local type, so a view that has this ID but a
      // different class raises ClassCastException rather than the missing-view error below.
      ConstraintLayout constraintShare = ViewBindings.findChildViewById(rootView, id);
      if (constraintShare == null) {
        break missingId;
      }

      id = R.id.constraint_shareBadge;
      ConstraintLayout constraintShareBadge = ViewBindings.findChildViewById(rootView, id);
      if (constraintShareBadge == null) {
        break missingId;
      }

      id = R.id.iv_badge;
      ImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_img;
      CircleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_tagLx100;
      ImageView ivTagLx100 = ViewBindings.findChildViewById(rootView, id);
      if (ivTagLx100 == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      ImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      id = R.id.iv_wxCircle;
      ImageView ivWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivWxCircle == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      TextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      id = R.id.tv_wxCircle;
      TextView tvWxCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCircle == null) {
        break missingId;
      }

      // Reached only when all sixteen children were found.
      return new LayoutShareBadgeBinding((ConstraintLayout) rootView, constraintShare,
          constraintShareBadge, ivBadge, ivDown, ivImg, ivTagLx100, ivWx, ivWxCircle, tvDate, tvDesc,
          tvDismiss, tvDown, tvName, tvUserName, tvWx, tvWxCircle);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
