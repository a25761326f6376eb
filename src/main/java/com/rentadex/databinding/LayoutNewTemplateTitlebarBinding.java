/*
 * Binds layout_new_template_titlebar to an ImageView, a RecyclerView, a TextView and the root
 * ConstraintLayout. Ids come from two R classes, so each child must carry the exact id value its
 * lookup uses. bind searches for the three children in order; mTitleBar needs no lookup because it
 * is the root view itself, so getRoot and mTitleBar return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pay.R;

/**
 * The imported R is com.pay.R here, so unqualified R ids come from that package. The layout and
 * rv_Image are qualified with com.rentadex.R.
 */
public final class LayoutNewTemplateTitlebarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Same object as rootView; bind sets it from the cast root rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout mTitleBar;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final TextView tvTitle;

  private LayoutNewTemplateTitlebarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBack, @NonNull ConstraintLayout mTitleBar,
      @NonNull RecyclerView rvImage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mTitleBar = mTitleBar;
    this.rvImage = rvImage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewTemplateTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewTemplateTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root, which bind casts to
    // ConstraintLayout; parent only supplies layout params.
    View root = inflater.inflate(com.rentadex.R.layout.layout_new_template_titlebar, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewTemplateTitlebarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so this step cannot break out of the block
      // and leaves id unchanged; it throws ClassCastException if the root is not a
      // ConstraintLayout.
      ConstraintLayout mTitleBar = (ConstraintLayout) rootView;

      // If this lookup fails, the exception names rv_Image from com.rentadex.R.
      id = com.rentadex.R.id.rv_Image;
      RecyclerView rvImage = ViewBindings.findChildViewById(rootView, id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutNewTemplateTitlebarBinding((ConstraintLayout) rootView, ivBack, mTitleBar,
          rvImage, tvTitle);
    }
    // id holds whichever of iv_back, rv_Image or tv_title was not found; getResourceName resolves
    // it through the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
