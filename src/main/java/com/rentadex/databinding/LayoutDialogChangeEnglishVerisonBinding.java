/*
 * Holds typed references to a dialog layout with two buttons, a back icon, a content image, title
 * and content text, and a nested ConstraintLayout. inflate produces the view tree and passes it to
 * bind. bind resolves each view by id in a fixed sequence, switching between two R classes. Only
 * when all seven are found does it build the binding, whose fields then stay fixed for its
 * lifetime.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * Binding for layout_dialog_change_english_verison. btn_new, btn_old and iv_content take ids from
 * com.rentadex.R, while iv_back, mConstraintLayout, tv_content and tv_title take them from
 * com.pay.R. The layout's views must carry those exact id values.
 */
public final class LayoutDialogChangeEnglishVerisonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNew;

  @NonNull
  public final Button btnOld;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ConstraintLayout mConstraintLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutDialogChangeEnglishVerisonBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNew, @NonNull Button btnOld, @NonNull ImageView ivBack,
      @NonNull ImageView ivContent, @NonNull ConstraintLayout mConstraintLayout,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNew = btnNew;
    this.btnOld = btnOld;
    this.ivBack = ivBack;
    this.ivContent = ivContent;
    this.mConstraintLayout = mConstraintLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogChangeEnglishVerisonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root has no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogChangeEnglishVerisonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the dialog root itself for bind to walk. Any
    // attaching happens through addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_change_english_verison, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogChangeEnglishVerisonBinding bind(@NonNull View rootView) {
    // On a failed lookup, id names the missing view.
    int id;
    // A null lookup breaks out with id holding that view's id. The order of the steps, not which R
    // class an id comes from, decides which missing view the error names.
    missingId: {
      id = R.id.btn_new;
      Button btnNew = ViewBindings.findChildViewById(rootView, id);
      if (btnNew == null) {
        break missingId;
      }

      id = R.id.btn_old;
      Button btnOld = ViewBindings.findChildViewById(rootView, id);
      if (btnOld == null) {
        break missingId;
      }

      id = com.pay.R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // This ConstraintLayout is found by id among the root's children, so it is a separate view
      // from the root passed in.
      id = com.pay.R.id.mConstraintLayout;
      ConstraintLayout mConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (mConstraintLayout == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all seven lookups pass.
      return new LayoutDialogChangeEnglishVerisonBinding((ConstraintLayout) rootView, btnNew, btnOld,
          ivBack, ivContent, mConstraintLayout, tvContent, tvTitle);
    }
    // Resolves the failing id to its resource name for the message. That works for ids from either
    // R class as long as the resources contain them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
