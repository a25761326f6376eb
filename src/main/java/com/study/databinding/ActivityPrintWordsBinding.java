/*
 * Gives typed access to the views of the activity_print_words layout: a check box, a nested bottom
 * ConstraintLayout, a RecyclerView, the title bar and three TextViews. Both inflate overloads
 * build the tree and end in bind, and bind can also be called on a tree the caller inflated. bind
 * looks the seven views up in a fixed order and stops at the first one absent. Only on success
 * does it build an object holding those views and the root. Besides those view references, the
 * object keeps no state of its own.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.study.R;

/**
 * The private constructor leaves bind as the only way to get an instance, so no field is ever
 * null.
 */
public final class ActivityPrintWordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  /**
   * This is a second ConstraintLayout found by ID below the root; it is not rootView itself.
   */
  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final RecyclerView rvWords;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvPrint;

  private ActivityPrintWordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAllCheck, @NonNull ConstraintLayout constraintBottom,
      @NonNull RecyclerView rvWords, @NonNull TemplateTitle titleBar, @NonNull TextView tvCancel,
      @NonNull TextView tvCheckedNum, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.constraintBottom = constraintBottom;
    this.rvWords = rvWords;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvCheckedNum = tvCheckedNum;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout's root gets no parent, so its layout_ attributes have no container to produce
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root matching layout params; the
    // addView below then attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_print_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWordsBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so the throw after the block can report which lookup
    // failed.
    int id;
    // A failed lookup breaks out of this labeled block rather than returning, which skips the
    // constructor and reaches the single throw below.
    missingId: {
      id = R.id.cb_allCheck;
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.rv_words;
      RecyclerView rvWords = ViewBindings.findChildViewById(rootView, id);
      if (rvWords == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TemplateTitle titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_checkedNum;
      TextView tvCheckedNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckedNum == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups succeeded. The cast requires the
      // layout's root to be a ConstraintLayout.
      return new ActivityPrintWordsBinding((ConstraintLayout) rootView, cbAllCheck,
          constraintBottom, rvWords, titleBar, tvCancel, tvCheckedNum, tvPrint);
    }
    // With tv_cancel absent, for example, the four lookups before it pass, id ends as
    // R.id.tv_cancel, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
