/*
 * Gives typed access to the item_get_praise_dialog layout: a ConstraintLayout root with a
 * CircleImageView, an ImageView, a nested ConstraintLayout and five TextViews. bind resolves seven
 * children by id in a fixed order and breaks out at the first missing one, which the trailing code
 * turns into an exception naming that id. The root itself is exposed twice, through getRoot() and
 * the constraint field, which hold the same object. The inflate overloads only create the tree and
 * delegate to bind.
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

public final class ItemGetPraiseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civPraise;

  /**
   * Holds the same object as rootView; bind sets it from the root cast instead of a lookup, so it
   * can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * A ConstraintLayout nested below the root, found by id constraint_civ.
   */
  @NonNull
  public final ConstraintLayout constraintCiv;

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

  private ItemGetPraiseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civPraise, @NonNull ConstraintLayout constraint,
      @NonNull ConstraintLayout constraintCiv, @NonNull ImageView ivPraise,
      @NonNull TextView tvPraiseDesc, @NonNull TextView tvPraiseName,
      @NonNull TextView tvPraiseParent, @NonNull TextView tvPraiseTag,
      @NonNull TextView tvPraiseTime) {
    this.rootView = rootView;
    this.civPraise = civPraise;
    this.constraint = constraint;
    this.constraintCiv = constraintCiv;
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
  public static ItemGetPraiseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGetPraiseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from it;
    // a true attachToParent requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_get_praise_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGetPraiseDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.civ_praise;
      // findChildViewById is generic, so a view of another class under civ_praise fails with
      // ClassCastException at this assignment rather than with the missing-id exception.
      CircleImageView civPraise = ViewBindings.findChildViewById(rootView, id);
      if (civPraise == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so no id check is needed; a root that is not
      // a ConstraintLayout throws ClassCastException here, before the remaining lookups.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.constraint_civ;
      ConstraintLayout constraintCiv = ViewBindings.findChildViewById(rootView, id);
      if (constraintCiv == null) {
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

      return new ItemGetPraiseDialogBinding((ConstraintLayout) rootView, civPraise, constraint,
          constraintCiv, ivPraise, tvPraiseDesc, tvPraiseName, tvPraiseParent, tvPraiseTag,
          tvPraiseTime);
    }
    // Reached only after a break; for example, if tv_praiseTag is absent, id equals
    // R.id.tv_praiseTag and the message ends with its resource name, even when tv_praiseTime is
    // also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
