/*
 * Wraps a view tree inflated from R.layout.activity_pad_print_wordsbook whose root is a
 * ConstraintLayout, and gives typed, final references to seven of its child views. Both inflate
 * overloads first build the tree and then hand it to bind. bind can also be called on a tree
 * inflated elsewhere. bind looks up every required id in a fixed order and constructs the binding
 * only when all of them are found. Otherwise it throws a NullPointerException that names the first
 * id it could not find.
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

public final class ActivityPadPrintWordsbookBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

  @NonNull
  public final ConstraintLayout constraintBottom;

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

  /**
   * Private, so bind is the only path to an instance, and that path guarantees every argument was
   * found and is non-null.
   */
  private ActivityPadPrintWordsbookBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadPrintWordsbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller is responsible for placing getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadPrintWordsbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches afterwards. With true, LayoutInflater would
    // return the parent instead of the layout's own root, and bind needs the layout's own root.
    // The parent still supplies layout params here.
    View root = inflater.inflate(R.layout.activity_pad_print_wordsbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadPrintWordsbookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id at the failing view. For
    // example, if cb_allCheck is found but constraint_bottom is not, id ends as
    // R.id.constraint_bottom and the search stops there.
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

      // The cast assumes the layout's root element is a ConstraintLayout. Any other root type
      // fails here with a ClassCastException.
      return new ActivityPadPrintWordsbookBinding((ConstraintLayout) rootView, cbAllCheck,
          constraintBottom, rvWordsBook, titleBar, tvCancel, tvCheckedNum, tvPrint);
    }
    // Converts the numeric id into its full resource name, so the exception message names the view
    // in the layout rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
