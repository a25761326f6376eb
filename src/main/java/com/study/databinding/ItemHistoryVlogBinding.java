/*
 * Binds the item_history_vlog layout, with a LinearLayout root, to seven required child views.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind. bind
 * resolves each ID in order and builds the instance only when every view is present, so its final
 * fields are never null. The first ID that cannot be resolved is reported in a
 * NullPointerException.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemHistoryVlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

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

  /**
   * Private, reached only from bind after all seven lookups have succeeded.
   */
  private ItemHistoryVlogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout linearWLog, @NonNull TextView tvTeacher,
      @NonNull TextView tvWLogFinishTime, @NonNull TextView tvWLogReproduce,
      @NonNull TextView tvWLogTime, @NonNull TextView tvWLogUseTime) {
    this.rootView = rootView;
    this.ivNext = ivNext;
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
  public static ItemHistoryVlogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the result is detached and has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryVlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false builds layout params suited to parent
    // without adding the view, and leaves root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.item_history_vlog, parent, false);
    if (attachToParent) {
      // parent is dereferenced here, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryVlogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup; after a break it holds the ID that was not found.
    missingId: {
      id = R.id.iv_next;
      // Searches below rootView's children only. A root that is not a ViewGroup yields null and
      // produces the missing-ID error for iv_next.
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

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

      // If this lookup fails, the lookups for tv_wLogReproduce, tv_wLogTime and tv_wLogUseTime are
      // skipped, so only tv_wLogFinishTime is reported.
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

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemHistoryVlogBinding((LinearLayout) rootView, ivNext, linearWLog, tvTeacher,
          tvWLogFinishTime, tvWLogReproduce, tvWLogTime, tvWLogUseTime);
    }
    // Only a break reaches here; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
