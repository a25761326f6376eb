/*
 * Binds the layout_ask_question layout: a ConstraintLayout root containing an inner
 * ConstraintLayout, three text views and two plain Views. Either inflate method produces the root
 * and hands it to bind; bind resolves the six children in order and builds the holder only when
 * all are present. viewMiddle and viewTop are typed as View, so any view class with those IDs
 * passes the lookup.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class LayoutAskQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot(); distinct from constraintAskQuestion, which is a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintAskQuestion;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  private LayoutAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintAskQuestion, @NonNull TextView tvAskQuestion,
      @NonNull TextView tvContent, @NonNull TextView tvDismiss, @NonNull View viewMiddle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.constraintAskQuestion = constraintAskQuestion;
    this.tvAskQuestion = tvAskQuestion;
    this.tvContent = tvContent;
    this.tvDismiss = tvDismiss;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes produce no LayoutParams and the
    // view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does when requested, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAskQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before testing, so a break carries the failing ID out of the block. If
    // tv_dismiss is missing, the first three lookups succeed, id holds R.id.tv_dismiss, and
    // view_middle and view_top are skipped.
    missingId: {
      id = R.id.constraint_askQuestion;
      ConstraintLayout constraintAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (constraintAskQuestion == null) {
        break missingId;
      }

      id = R.id.tv_askQuestion;
      TextView tvAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.view_middle;
      View viewMiddle = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddle == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all six lookups succeed.
      return new LayoutAskQuestionBinding((ConstraintLayout) rootView, constraintAskQuestion,
          tvAskQuestion, tvContent, tvDismiss, viewMiddle, viewTop);
    }
    // getResourceName converts the failing int ID into its package:id/name form, so the exception
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
