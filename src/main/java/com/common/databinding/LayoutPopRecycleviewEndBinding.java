/*
 * Wraps the layout_pop_recycleview_end layout. inflate builds the view tree and passes it to bind,
 * which finds five required descendants by ID in a fixed order and stores them with the
 * ConstraintLayout root. The first ID that has no matching view stops binding with a
 * NullPointerException that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutPopRecycleviewEndBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintStudyBarPop;

  @NonNull
  public final ImageView ivDismiss;

  @NonNull
  public final RecyclerView rvPop;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDismiss;

  /**
   * Reached only from bind, after every lookup has succeeded, so each field is non-null.
   */
  private LayoutPopRecycleviewEndBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintStudyBarPop, @NonNull ImageView ivDismiss,
      @NonNull RecyclerView rvPop, @NonNull TextView tvTitle, @NonNull View viewDismiss) {
    this.rootView = rootView;
    this.constraintStudyBarPop = constraintStudyBarPop;
    this.ivDismiss = ivDismiss;
    this.rvPop = rvPop;
    this.tvTitle = tvTitle;
    this.viewDismiss = viewDismiss;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopRecycleviewEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopRecycleviewEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching is done
    // separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_pop_recycleview_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopRecycleviewEndBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run constraint_studyBarPop, iv_dismiss, rv_pop, tv_title, view_dismiss; when several
    // are missing, only the first in this order is reported.
    missingId: {
      id = R.id.constraint_studyBarPop;
      ConstraintLayout constraintStudyBarPop = ViewBindings.findChildViewById(rootView, id);
      if (constraintStudyBarPop == null) {
        break missingId;
      }

      id = R.id.iv_dismiss;
      ImageView ivDismiss = ViewBindings.findChildViewById(rootView, id);
      if (ivDismiss == null) {
        break missingId;
      }

      id = R.id.rv_pop;
      RecyclerView rvPop = ViewBindings.findChildViewById(rootView, id);
      if (rvPop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_dismiss;
      // Found as a plain View, so any view type with this ID satisfies the lookup.
      View viewDismiss = ViewBindings.findChildViewById(rootView, id);
      if (viewDismiss == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new LayoutPopRecycleviewEndBinding((ConstraintLayout) rootView, constraintStudyBarPop,
          ivDismiss, rvPop, tvTitle, viewDismiss);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
