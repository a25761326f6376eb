/*
 * Binds the views of the activity_dream_detail layout to typed fields, so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * methods or passes an already inflated root to bind. Both paths end in bind, which searches the
 * root for fifteen required child views in a fixed order and passes them to the private
 * constructor. The resulting object only holds references, and each field is final. If any
 * required view is absent, no object is built and bind throws instead.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityDreamDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind,
   * cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmDream;

  @NonNull
  public final CheckBox cbDream;

  @NonNull
  public final ConstraintLayout constraintFightingDream;

  @NonNull
  public final EditText editDream;

  @NonNull
  public final ImageView ivDreamBg;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvFighting;

  @NonNull
  public final TemplateTitle titleBarDream;

  @NonNull
  public final TextView tvCutDream;

  @NonNull
  public final TextView tvDream;

  @NonNull
  public final TextView tvDreamTitle;

  @NonNull
  public final TextView tvFighting;

  @NonNull
  public final TextView tvFightingDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewMiddle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private ActivityDreamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmDream, @NonNull CheckBox cbDream,
      @NonNull ConstraintLayout constraintFightingDream, @NonNull EditText editDream,
      @NonNull ImageView ivDreamBg, @NonNull ImageView ivHead, @NonNull RecyclerView rvFighting,
      @NonNull TemplateTitle titleBarDream, @NonNull TextView tvCutDream, @NonNull TextView tvDream,
      @NonNull TextView tvDreamTitle, @NonNull TextView tvFighting, @NonNull TextView tvFightingDesc,
      @NonNull TextView tvName, @NonNull View viewMiddle) {
    this.rootView = rootView;
    this.btnConfirmDream = btnConfirmDream;
    this.cbDream = cbDream;
    this.constraintFightingDream = constraintFightingDream;
    this.editDream = editDream;
    this.ivDreamBg = ivDreamBg;
    this.ivHead = ivHead;
    this.rvFighting = rvFighting;
    this.titleBarDream = titleBarDream;
    this.tvCutDream = tvCutDream;
    this.tvDream = tvDream;
    this.tvDreamTitle = tvDreamTitle;
    this.tvFighting = tvFighting;
    this.tvFightingDesc = tvFightingDesc;
    this.tvName = tvName;
    this.viewMiddle = viewMiddle;
  }

  /**
   * Returns the layout's top-level view, which the caller sets as content or adds to a parent;
   * every child field sits somewhere beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root receives layout params suited to it, and
   * attaching is done separately with addView. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dream_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a lookup fails the exception is thrown with the root
    // already added to the parent.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView, not rootView itself. It casts rootView to
   * ConstraintLayout at the end, so the root must be one or a ClassCastException follows.
   */
  @NonNull
  public static ActivityDreamDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; leaves the block with the id of the first one missing.
    int id;
    // id is reassigned before every lookup, so after a break it holds the id that failed. For
    // example, if btn_confirm_dream is found but cbDream is not, the block exits at the second
    // check with id equal to R.id.cbDream.
    missingId: {
      id = R.id.btn_confirm_dream;
      Button btnConfirmDream = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDream == null) {
        break missingId;
      }

      id = R.id.cbDream;
      CheckBox cbDream = ViewBindings.findChildViewById(rootView, id);
      if (cbDream == null) {
        break missingId;
      }

      id = R.id.constraint_fightingDream;
      ConstraintLayout constraintFightingDream = ViewBindings.findChildViewById(rootView, id);
      if (constraintFightingDream == null) {
        break missingId;
      }

      id = R.id.edit_dream;
      EditText editDream = ViewBindings.findChildViewById(rootView, id);
      if (editDream == null) {
        break missingId;
      }

      id = R.id.iv_dreamBg;
      ImageView ivDreamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivDreamBg == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_fighting;
      RecyclerView rvFighting = ViewBindings.findChildViewById(rootView, id);
      if (rvFighting == null) {
        break missingId;
      }

      id = R.id.titleBar_dream;
      TemplateTitle titleBarDream = ViewBindings.findChildViewById(rootView, id);
      if (titleBarDream == null) {
        break missingId;
      }

      id = R.id.tv_cutDream;
      TextView tvCutDream = ViewBindings.findChildViewById(rootView, id);
      if (tvCutDream == null) {
        break missingId;
      }

      id = R.id.tv_dream;
      TextView tvDream = ViewBindings.findChildViewById(rootView, id);
      if (tvDream == null) {
        break missingId;
      }

      id = R.id.tv_dreamTitle;
      TextView tvDreamTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDreamTitle == null) {
        break missingId;
      }

      id = R.id.tv_fighting;
      TextView tvFighting = ViewBindings.findChildViewById(rootView, id);
      if (tvFighting == null) {
        break missingId;
      }

      id = R.id.tv_fightingDesc;
      TextView tvFightingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFightingDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The argument order must match the
      // constructor's parameter order; several arguments share a type, so a swap would still
      // compile but bind the wrong view.
      return new ActivityDreamDetailBinding((ConstraintLayout) rootView, btnConfirmDream, cbDream,
          constraintFightingDream, editDream, ivDreamBg, ivHead, rvFighting, titleBarDream,
          tvCutDream, tvDream, tvDreamTitle, tvFighting, tvFightingDesc, tvName, viewMiddle);
    }
    // Turns the numeric id into its resource name, so the message identifies the missing view by
    // name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
