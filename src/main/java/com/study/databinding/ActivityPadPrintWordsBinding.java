/*
 * Holds typed references to the seven child views of the activity_pad_print_words layout, among
 * them a CheckBox, a RecyclerView, a TemplateTitle and three TextViews. Callers get it from
 * inflate, which inflates the layout and forwards its root to bind, or call bind on a tree
 * inflated elsewhere. bind looks up each view by id in a fixed order and builds the instance only
 * after all seven are found. The first id that is absent ends the call with a NullPointerException
 * naming it.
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

public final class ActivityPadPrintWordsBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAllCheck;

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

  /**
   * Only bind constructs instances, after every argument is checked non-null.
   */
  private ActivityPadPrintWordsBinding(@NonNull ConstraintLayout rootView,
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
  public static ActivityPadPrintWordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPadPrintWordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done below with addView, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pad_print_words, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPadPrintWordsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.cb_allCheck;
      CheckBox cbAllCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbAllCheck == null) {
        break missingId;
      }

      // The nested ConstraintLayout is found by id like any other view; findChildViewById searches
      // inside each child of rootView, so this view need not be a direct child.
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

      // The cast requires the layout root to be a ConstraintLayout, not just any view that holds
      // these ids.
      return new ActivityPadPrintWordsBinding((ConstraintLayout) rootView, cbAllCheck,
          constraintBottom, rvWords, titleBar, tvCancel, tvCheckedNum, tvPrint);
    }
    // For example, if only tv_print were absent, the first six lookups pass and id is
    // R.id.tv_print when getResourceName builds the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
