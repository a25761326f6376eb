/*
 * Binds the item_task_pop_bd_parent layout, whose ConstraintLayout root holds a text view used as
 * a button, two image views and four text views. Callers either inflate through one of the two
 * inflate methods or pass an already inflated view to bind. Either way bind finds each child in a
 * fixed order and builds the holder only when all seven are present, so every public field is
 * non-null once an instance exists.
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

public final class ItemTaskPopBdParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBdParent;

  @NonNull
  public final ImageView ivFinishStatus;

  @NonNull
  public final ImageView ivLeBi;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvLeBiDesc;

  @NonNull
  public final TextView tvTaskStatus;

  @NonNull
  public final TextView tvTitle;

  private ItemTaskPopBdParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBdParent, @NonNull ImageView ivFinishStatus, @NonNull ImageView ivLeBi,
      @NonNull TextView tvDesc, @NonNull TextView tvLeBiDesc, @NonNull TextView tvTaskStatus,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBdParent = btnBdParent;
    this.ivFinishStatus = ivFinishStatus;
    this.ivLeBi = ivLeBi;
    this.tvDesc = tvDesc;
    this.tvLeBiDesc = tvLeBiDesc;
    this.tvTaskStatus = tvTaskStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTaskPopBdParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a parent and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTaskPopBdParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent, when non-null, only shapes
    // LayoutParams. Attachment happens below through addView, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_task_pop_bd_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTaskPopBdParentBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup returns null the break exits with
    // id still naming that view. For example, with tv_leBiDesc absent, id holds R.id.tv_leBiDesc
    // and tv_taskStatus and tv_title are never looked up.
    int id;
    missingId: {
      id = R.id.btn_bdParent;
      TextView btnBdParent = ViewBindings.findChildViewById(rootView, id);
      if (btnBdParent == null) {
        break missingId;
      }

      id = R.id.iv_finishStatus;
      ImageView ivFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishStatus == null) {
        break missingId;
      }

      id = R.id.iv_leBi;
      ImageView ivLeBi = ViewBindings.findChildViewById(rootView, id);
      if (ivLeBi == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_leBiDesc;
      TextView tvLeBiDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLeBiDesc == null) {
        break missingId;
      }

      id = R.id.tv_taskStatus;
      TextView tvTaskStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast happens only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout is reported by ClassCastException here.
      return new ItemTaskPopBdParentBinding((ConstraintLayout) rootView, btnBdParent,
          ivFinishStatus, ivLeBi, tvDesc, tvLeBiDesc, tvTaskStatus, tvTitle);
    }
    // The local String and the block label share the name missingId; Java keeps labels and
    // variables in separate namespaces, so they do not clash.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
