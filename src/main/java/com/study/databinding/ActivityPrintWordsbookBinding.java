/*
 * Gives typed access to the views of the activity_print_wordsbook layout. It looks up the same
 * view IDs as the print-words binding, except that its list is found by rv_wordsBook. Both inflate
 * overloads build the tree and hand its root to bind, which can also be called directly on a tree
 * the caller inflated. bind checks the seven views in a fixed order and builds an instance only
 * once all of them are found. Otherwise it throws, naming the first ID that was not found.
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
 * Holds the root and the seven child views; all are non-null because only bind calls the
 * constructor.
 */
public final class ActivityPrintWordsbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final ConstraintLayout constraintBottom;

  /**
   * This list is looked up by rv_wordsBook, the one ID that sets this layout apart from
   * activity_print_words.
   */
  @NonNull
  public final RecyclerView rvWordsBook;

  @NonNull
  public final TemplateTitle titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCheckedNum;

  @NonNull
  public final TextView tvPrint;

  private ActivityPrintWordsbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAllCheck, @NonNull ConstraintLayout constraintBottom,
      @NonNull RecyclerView rvWordsBook, @NonNull TemplateTitle titleBar,
      @NonNull TextView tvCancel, @NonNull TextView tvCheckedNum, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.cbAllCheck = cbAllCheck;
    this.constraintBottom = constraintBottom;
    this.rvWordsBook = rvWordsBook;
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
  public static ActivityPrintWordsbookBinding inflate(@NonNull LayoutInflater inflater) {
    // This form gives the root no parent, so it has no container for its layout_ attributes; use
    // the three-argument form to get matching layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintWordsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is done separately below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_print_wordsbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintWordsbookBinding bind(@NonNull View rootView) {
    // The last ID assigned before a break is the one reported, because each step sets id before
    // searching.
    int id;
    // A break from this block skips the constructor call and goes to the throw after it.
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

      // If this lookup fails, the earlier cb_allCheck and constraint_bottom lookups have already
      // passed, and the message will name rv_wordsBook.
      id = R.id.rv_wordsBook;
      RecyclerView rvWordsBook = ViewBindings.findChildViewById(rootView, id);
      if (rvWordsBook == null) {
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

      // This runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // makes the cast throw ClassCastException.
      return new ActivityPrintWordsbookBinding((ConstraintLayout) rootView, cbAllCheck,
          constraintBottom, rvWordsBook, titleBar, tvCancel, tvCheckedNum, tvPrint);
    }
    // The message uses the resource name rather than the raw integer, so a layout that lacks, say,
    // tv_print is named directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
