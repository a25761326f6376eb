/*
 * Binds the item_paper_list layout, a ConstraintLayout root, to eight typed children: six
 * TextViews, a nested ConstraintLayout and an ImageView. The inflate overloads inflate the layout,
 * attach it only on request, and pass the root to bind. bind checks each id in turn and builds the
 * binding only when all eight are present; otherwise it throws with the name of the first missing
 * id.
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

public final class ItemPaperListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnLook is a TextView field, so whatever the layout places under btn_look must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView btnLook;

  /**
   * constraintPaper is a nested ConstraintLayout found under the root, a different view from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintPaper;

  @NonNull
  public final ImageView ivPaper;

  @NonNull
  public final TextView tvDownPeople;

  @NonNull
  public final TextView tvDownStatus;

  @NonNull
  public final TextView tvDownTime;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  private ItemPaperListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnLook,
      @NonNull ConstraintLayout constraintPaper, @NonNull ImageView ivPaper,
      @NonNull TextView tvDownPeople, @NonNull TextView tvDownStatus,
      @NonNull TextView tvDownTime, @NonNull TextView tvTag, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLook = btnLook;
    this.constraintPaper = constraintPaper;
    this.ivPaper = ivPaper;
    this.tvDownPeople = tvDownPeople;
    this.tvDownStatus = tvDownStatus;
    this.tvDownTime = tvDownTime;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no parent and no
    // LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added manually below. A null
    // parent with attach true fails in addView.
    View root = inflater.inflate(R.layout.item_paper_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the id that failed. For example, a
    // missing tv_downTime skips tv_tag and tv_title and is the one named in the exception.
    missingId: {
      id = R.id.btn_look;
      TextView btnLook = ViewBindings.findChildViewById(rootView, id);
      if (btnLook == null) {
        break missingId;
      }

      id = R.id.constraint_paper;
      ConstraintLayout constraintPaper = ViewBindings.findChildViewById(rootView, id);
      if (constraintPaper == null) {
        break missingId;
      }

      id = R.id.iv_paper;
      ImageView ivPaper = ViewBindings.findChildViewById(rootView, id);
      if (ivPaper == null) {
        break missingId;
      }

      id = R.id.tv_downPeople;
      TextView tvDownPeople = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPeople == null) {
        break missingId;
      }

      id = R.id.tv_downStatus;
      TextView tvDownStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDownStatus == null) {
        break missingId;
      }

      id = R.id.tv_downTime;
      TextView tvDownTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDownTime == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPaperListBinding((ConstraintLayout) rootView, btnLook, constraintPaper,
          ivPaper, tvDownPeople, tvDownStatus, tvDownTime, tvTag, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
