/*
 * Holds typed references to the views of the dream detail screen layout, so screen code reads and
 * updates them through fields. The inflate methods create the tree from the layout resource, and
 * bind resolves fifteen child views by id in a fixed order. bind constructs the binding only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first missing view. No
 * included layouts are bound here; every reference is a direct view.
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

public final class ActivityPadDreamDetailBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, typed as ConstraintLayout through the cast in bind.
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

  /**
   * Typed as a plain View because only its presence and position are needed here, with no
   * widget-specific calls.
   */
  @NonNull
  public final View viewTop;

  private ActivityPadDreamDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmDream, @NonNull CheckBox cbDream,
      @NonNull ConstraintLayout constraintFightingDream, @NonNull EditText editDream,
      @NonNull ImageView ivDreamBg, @NonNull ImageView ivHead, @NonNull RecyclerView rvFighting,
      @NonNull TemplateTitle titleBarDream, @NonNull TextView tvCutDream, @NonNull TextView tvDream,
      @NonNull TextView tvDreamTitle, @NonNull TextView tvFighting,
      @NonNull TextView tvFightingDesc, @NonNull TextView tvName, @NonNull View viewTop) {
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
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root stored at construction; callers attach or display this object to show the
    // screen.
    return rootView;
  }

  @NonNull
  public static ActivityPadDreamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root is created without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadDreamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutInflater returns the inflated root rather than the parent.
    // bind needs that root, because its lookups search below the view it is given.
    View root = inflater.inflate(R.layout.activity_pad_dream_detail, parent, false);
    // Adding to the parent happens only on request, and it needs a non-null parent or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadDreamDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check jumps past the return to the throw below, with id left at the lookup
    // that failed; success is reaching the return at the end of the block.
    missingId: {
      id = R.id.buttonConfirmDream;
      // findChildViewById searches the descendants of rootView, so the root's own id is not
      // matched by these lookups.
      Button btnConfirmDream = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmDream == null) {
        break missingId;
      }

      id = R.id.cb_dream;
      CheckBox cbDream = ViewBindings.findChildViewById(rootView, id);
      if (cbDream == null) {
        break missingId;
      }

      id = R.id.constraint_fightingDream;
      ConstraintLayout constraintFightingDream = ViewBindings.findChildViewById(rootView, id);
      if (constraintFightingDream == null) {
        break missingId;
      }

      id = R.id.editDream;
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

      id = R.id.tvCutDream;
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

      id = R.id.tvFightingDesc;
      TextView tvFightingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvFightingDesc == null) {
        break missingId;
      }

      // The name view's id constant comes from another package's R class and is matched by its
      // integer value in this tree.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout, otherwise
      // ClassCastException is thrown before the binding exists.
      return new ActivityPadDreamDetailBinding((ConstraintLayout) rootView, btnConfirmDream, cbDream,
          constraintFightingDream, editDream, ivDreamBg, ivHead, rvFighting, titleBarDream,
          tvCutDream, tvDream, tvDreamTitle, tvFighting, tvFightingDesc, tvName, viewTop);
    }
    // Only the first absent view in lookup order is named. For example, if the button and checkbox
    // resolve but constraint_fightingDream does not, the message names that entry and no later
    // view is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
