/*
 * Binds the item_pop_pass_word layout, a ConstraintLayout root, to eight children: two nested
 * ConstraintLayouts, an ImageView, four TextViews and a plain View. Instances come from inflate,
 * which inflates without attaching and optionally adds the root to the parent, or from bind on an
 * existing tree. bind resolves the ids in declaration order and returns only when every one is
 * found. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ItemPopPassWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * constraintImg and constraintPassWord are separate ConstraintLayouts nested under the root, not
   * the root itself.
   */
  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintPassWord;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvText;

  /**
   * viewBg is typed as plain View, so bind accepts any widget with id view_bg.
   */
  @NonNull
  public final View viewBg;

  private ItemPopPassWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintImg, @NonNull ConstraintLayout constraintPassWord,
      @NonNull ImageView ivImg, @NonNull TextView tvMsg, @NonNull TextView tvStatus,
      @NonNull TextView tvTag, @NonNull TextView tvText, @NonNull View viewBg) {
    this.rootView = rootView;
    this.constraintImg = constraintImg;
    this.constraintPassWord = constraintPassWord;
    this.ivImg = ivImg;
    this.tvMsg = tvMsg;
    this.tvStatus = tvStatus;
    this.tvTag = tvTag;
    this.tvText = tvText;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's layout_ attributes get no
    // LayoutParams until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attachment is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pop_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopPassWordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run constraint_img first and view_bg last, and a break leaves id at the failing
    // lookup. So with iv_img missing, the message names iv_img even if later ids are also absent.
    missingId: {
      id = R.id.constraint_img;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraint_passWord;
      ConstraintLayout constraintPassWord = ViewBindings.findChildViewById(rootView, id);
      if (constraintPassWord == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ItemPopPassWordBinding((ConstraintLayout) rootView, constraintImg,
          constraintPassWord, ivImg, tvMsg, tvStatus, tvTag, tvText, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
