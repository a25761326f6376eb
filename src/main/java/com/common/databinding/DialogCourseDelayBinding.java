/*
 * Collects typed references to the dialog_course_delay layout: two text views acting as apply and
 * refuse actions, a nested ConstraintLayout, a ScrollView, title and content text, and three plain
 * views. The inflate overloads create the view tree and delegate to bind. bind checks the nine
 * children in declaration order and fails with a named NullPointerException on the first one it
 * cannot find. Callers then read the public fields or getRoot, and nothing is looked up again
 * after construction.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class DialogCourseDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView rather than Button, so click handling is attached to a TextView; the same
   * holds for btnRefuse.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnRefuse;

  @NonNull
  public final ConstraintLayout constraintCourseDelay;

  @NonNull
  public final ScrollView mScrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * viewLine, viewMiddle and viewTop are bound as plain View, so only View methods such as
   * visibility or background changes are available on them without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewTop;

  private DialogCourseDelayBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnApply,
      @NonNull TextView btnRefuse, @NonNull ConstraintLayout constraintCourseDelay,
      @NonNull ScrollView mScrollView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull View viewLine, @NonNull View viewMiddle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRefuse = btnRefuse;
    this.constraintCourseDelay = constraintCourseDelay;
    this.mScrollView = mScrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
    this.viewMiddle = viewMiddle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCourseDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCourseDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; attaching, when requested, happens in the next step.
    View root = inflater.inflate(R.layout.dialog_course_delay, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCourseDelayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_apply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_refuse;
      TextView btnRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnRefuse == null) {
        break missingId;
      }

      id = R.id.constraint_courseDelay;
      ConstraintLayout constraintCourseDelay = ViewBindings.findChildViewById(rootView, id);
      if (constraintCourseDelay == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // The result is assigned straight to a ScrollView local, so if the view carrying this id is
      // another type, the implicit cast throws ClassCastException instead of taking the
      // missing-view path.
      ScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all nine lookups have succeeded.
      return new DialogCourseDelayBinding((ConstraintLayout) rootView, btnApply, btnRefuse,
          constraintCourseDelay, mScrollView, tvContent, tvTitle, viewLine, viewMiddle, viewTop);
    }
    // Only reached by a break, with id holding the first missing view; its resource name is put
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
