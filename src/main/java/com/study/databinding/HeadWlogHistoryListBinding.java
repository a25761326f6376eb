/*
 * Holds typed references into the head_wlog_history_list layout: a LinearLayout root, a nested
 * LinearLayout and five TextViews. The inflate overloads inflate the layout, optionally attach it,
 * and pass the root to bind. bind searches for the six children in declaration order and throws on
 * the first absent one. When all six are found, bind gives them to the private constructor, so a
 * built instance has every field set.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class HeadWlogHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearWLog;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvWLogFinishTime;

  @NonNull
  public final TextView tvWLogReproduce;

  @NonNull
  public final TextView tvWLogTime;

  @NonNull
  public final TextView tvWLogUseTime;

  private HeadWlogHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearWLog, @NonNull TextView tvTeacher,
      @NonNull TextView tvWLogFinishTime, @NonNull TextView tvWLogReproduce,
      @NonNull TextView tvWLogTime, @NonNull TextView tvWLogUseTime) {
    this.rootView = rootView;
    this.linearWLog = linearWLog;
    this.tvTeacher = tvTeacher;
    this.tvWLogFinishTime = tvWLogFinishTime;
    this.tvWLogReproduce = tvWLogReproduce;
    this.tvWLogTime = tvWLogTime;
    this.tvWLogUseTime = tvWLogUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadWlogHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadWlogHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so the returned view is the layout root; if attachToParent is
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.head_wlog_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadWlogHistoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result exits this block early with id still pointing at the view that failed. For
    // example, with linear_wLog and tv_teacher present but tv_wLogFinishTime missing, id is
    // R.id.tv_wLogFinishTime, and the remaining three lookups are skipped.
    missingId: {
      id = R.id.linear_wLog;
      LinearLayout linearWLog = ViewBindings.findChildViewById(rootView, id);
      if (linearWLog == null) {
        break missingId;
      }

      id = R.id.tv_teacher;
      TextView tvTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacher == null) {
        break missingId;
      }

      id = R.id.tv_wLogFinishTime;
      TextView tvWLogFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWLogFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_wLogReproduce;
      TextView tvWLogReproduce = ViewBindings.findChildViewById(rootView, id);
      if (tvWLogReproduce == null) {
        break missingId;
      }

      id = R.id.tv_wLogTime;
      TextView tvWLogTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWLogTime == null) {
        break missingId;
      }

      id = R.id.tv_wLogUseTime;
      TextView tvWLogUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWLogUseTime == null) {
        break missingId;
      }

      // Only reached with all six children found; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new HeadWlogHistoryListBinding((LinearLayout) rootView, linearWLog, tvTeacher,
          tvWLogFinishTime, tvWLogReproduce, tvWLogTime, tvWLogUseTime);
    }
    // The int id is converted to its resource name so the exception message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
