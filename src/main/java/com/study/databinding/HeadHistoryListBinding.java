/*
 * Binds the head_history_list layout, whose root is a LinearLayout, to one ImageView and seven
 * TextViews. The inflate overloads inflate the layout and pass the root to bind, and bind looks up
 * the eight children in field order. It either returns a holder with all of them or throws a
 * NullPointerException naming the first missing ID.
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

public final class HeadHistoryListBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot hands callers LinearLayout methods without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from tvStatus; the two are looked up under distinct IDs, iv_status and tv_status.
   */
  @NonNull
  public final ImageView ivStatus;

  /**
   * The seven TextViews below are declared and looked up in alphabetical order, from tvFinishTime
   * to tvUseTime.
   */
  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGetCredit;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvReproduce;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Private, so the only way to get an instance is through bind after every view has been
   * null-checked; the seven TextView parameters must stay in bind's order, since a swap would
   * compile.
   */
  private HeadHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvFinishTime, @NonNull TextView tvGetCredit, @NonNull TextView tvGetPoint,
      @NonNull TextView tvIndex, @NonNull TextView tvReproduce, @NonNull TextView tvStatus,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvFinishTime = tvFinishTime;
    this.tvGetCredit = tvGetCredit;
    this.tvGetPoint = tvGetPoint;
    this.tvIndex = tvIndex;
    this.tvReproduce = tvReproduce;
    this.tvStatus = tvStatus;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent, whose only role here is
    // supplying layout params.
    View root = inflater.inflate(R.layout.head_history_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the ID being searched at each step, so after a break it names the first view in
    // this order that was not found.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_finishTime;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_getCredit;
      TextView tvGetCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCredit == null) {
        break missingId;
      }

      id = R.id.tv_getPoint;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_reproduce;
      TextView tvReproduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReproduce == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type fails here with
      // ClassCastException.
      return new HeadHistoryListBinding((LinearLayout) rootView, ivStatus, tvFinishTime,
          tvGetCredit, tvGetPoint, tvIndex, tvReproduce, tvStatus, tvUseTime);
    }
    // Example: if iv_status, tv_finishTime and tv_getCredit are found but tv_getPoint is not, id
    // holds R.id.tv_getPoint and the message names it; tv_index and later are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
