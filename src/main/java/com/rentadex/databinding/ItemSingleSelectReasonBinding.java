/*
 * Binds the item_single_select_reason layout, a ConstraintLayout root with an ImageView and a
 * TextView. inflate creates the root and delegates to bind. bind looks up both children and
 * returns a holder only if both exist, otherwise it throws naming the first missing ID.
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

import com.pay.R;

/**
 * R here is com.pay.R, so iv_img and tv_content come from that class while the layout comes from
 * com.rentadex.R. The public rootView field and getRoot() both refer to the same root
 * ConstraintLayout.
 */
public final class ItemSingleSelectReasonBinding implements ViewBinding {
  /**
   * This is the backing field for getRoot(). The trailing underscore keeps it apart from the
   * public rootView field.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  private ItemSingleSelectReasonBinding(@NonNull ConstraintLayout rootView_,
      @NonNull ImageView ivImg, @NonNull ConstraintLayout rootView, @NonNull TextView tvContent) {
    this.rootView_ = rootView_;
    this.ivImg = ivImg;
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSingleSelectReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleSelectReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(com.rentadex.R.layout.item_single_select_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleSelectReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      // The root cast happens between the two lookups. A missing iv_img is reported before a root
      // that is not a ConstraintLayout could throw ClassCastException, while a missing tv_content
      // is reported only after the cast succeeds.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSingleSelectReasonBinding((ConstraintLayout) rootView, ivImg, layout,
          tvContent);
    }
    // id here is a com.pay.R value, for example tv_content if the image was found but the text was
    // not. getResourceName turns it into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
