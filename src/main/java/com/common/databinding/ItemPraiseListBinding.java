/*
 * Binds the item_praise_list layout and collects nine descendants of its ConstraintLayout root: a
 * CircleImageView, two ConstraintLayouts, an ImageView and five TextViews. The three-argument
 * inflate builds the tree and passes it to bind. The one-argument form passes no parent and never
 * attaches. bind fetches each child in a fixed order and builds the holder only after all nine are
 * found, so no field of a built instance is null.
 */
package com.common.databinding;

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

import com.common.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemPraiseListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPraise;

  @NonNull
  public final ConstraintLayout constraintCiv;

  @NonNull
  public final ConstraintLayout constraintPraiseList;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final TextView tvPraiseDesc;

  @NonNull
  public final TextView tvPraiseName;

  @NonNull
  public final TextView tvPraiseParent;

  @NonNull
  public final TextView tvPraiseTag;

  @NonNull
  public final TextView tvPraiseTime;

  private ItemPraiseListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPraise, @NonNull ConstraintLayout constraintCiv,
      @NonNull ConstraintLayout constraintPraiseList, @NonNull ImageView ivPraise,
      @NonNull TextView tvPraiseDesc, @NonNull TextView tvPraiseName,
      @NonNull TextView tvPraiseParent, @NonNull TextView tvPraiseTag,
      @NonNull TextView tvPraiseTime) {
    this.rootView = rootView;
    this.civPraise = civPraise;
    this.constraintCiv = constraintCiv;
    this.constraintPraiseList = constraintPraiseList;
    this.ivPraise = ivPraise;
    this.tvPraiseDesc = tvPraiseDesc;
    this.tvPraiseName = tvPraiseName;
    this.tvPraiseParent = tvPraiseParent;
    this.tvPraiseTag = tvPraiseTag;
    this.tvPraiseTime = tvPraiseTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPraiseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPraiseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater only borrows parent's layout params.
    // Attaching is a separate step below, and it requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_praise_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPraiseListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    // Each step sets id just before its search, so at a break id holds the id that failed. For
    // example, if the first four views resolve but tv_praiseDesc does not, the checks stop there
    // and the message names tv_praiseDesc, even if later views are also absent.
    missingId: {
      id = R.id.civ_praise;
      CircleImageView civPraise = ViewBindings.findChildViewById(rootView, id);
      if (civPraise == null) {
        break missingId;
      }

      id = R.id.constraint_civ;
      ConstraintLayout constraintCiv = ViewBindings.findChildViewById(rootView, id);
      if (constraintCiv == null) {
        break missingId;
      }

      id = R.id.constraint_praiseList;
      ConstraintLayout constraintPraiseList = ViewBindings.findChildViewById(rootView, id);
      if (constraintPraiseList == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.tv_praiseDesc;
      TextView tvPraiseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseDesc == null) {
        break missingId;
      }

      id = R.id.tv_praiseName;
      TextView tvPraiseName = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseName == null) {
        break missingId;
      }

      id = R.id.tv_praiseParent;
      TextView tvPraiseParent = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseParent == null) {
        break missingId;
      }

      id = R.id.tv_praiseTag;
      TextView tvPraiseTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseTag == null) {
        break missingId;
      }

      id = R.id.tv_praiseTime;
      TextView tvPraiseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemPraiseListBinding((ConstraintLayout) rootView, civPraise, constraintCiv,
          constraintPraiseList, ivPraise, tvPraiseDesc, tvPraiseName, tvPraiseParent, tvPraiseTag,
          tvPraiseTime);
    }
    // getResourceName turns the int id back into its package:type/entry name so the error message
    // can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
