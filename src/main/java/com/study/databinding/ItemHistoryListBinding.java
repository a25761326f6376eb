/*
 * Binds the item_history_list layout, whose root is a LinearLayout, to ten typed view fields.
 * Callers either inflate the layout through one of the two inflate methods or pass an already
 * inflated view to bind. Both paths end in bind, which checks every required ID in turn and
 * constructs the object only when all of them are found. The resulting fields are final and
 * non-null for the life of the instance.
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

public final class ItemHistoryListBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext1;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout linearDoHistory;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvGetCredit;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvReproduce;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUseTime;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ItemHistoryListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext1,
      @NonNull ImageView ivStatus, @NonNull LinearLayout linearDoHistory,
      @NonNull TextView tvFinishTime, @NonNull TextView tvGetCredit, @NonNull TextView tvGetPoint,
      @NonNull TextView tvReproduce, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvUseTime) {
    this.rootView = rootView;
    this.ivNext1 = ivNext1;
    this.ivStatus = ivStatus;
    this.linearDoHistory = linearDoHistory;
    this.tvFinishTime = tvFinishTime;
    this.tvGetCredit = tvGetCredit;
    this.tvGetPoint = tvGetPoint;
    this.tvReproduce = tvReproduce;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUseTime = tvUseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment, which leaves the root without layout params from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching still gives the root layout params that fit
    // parent. Attaching separately keeps the root, not parent, as the view handed to bind.
    View root = inflater.inflate(R.layout.item_history_list, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_next1;
      // Null here means that no descendant of rootView's children has this ID; rootView itself is
      // not searched.
      ImageView ivNext1 = ViewBindings.findChildViewById(rootView, id);
      if (ivNext1 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.linear_doHistory;
      LinearLayout linearDoHistory = ViewBindings.findChildViewById(rootView, id);
      if (linearDoHistory == null) {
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

      id = R.id.tv_reproduce;
      TextView tvReproduce = ViewBindings.findChildViewById(rootView, id);
      if (tvReproduce == null) {
        break missingId;
      }

      // tv_status is checked after iv_status. If both were missing, the error would name only
      // iv_status, because the first miss breaks out of the block.
      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_useTime;
      TextView tvUseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTime == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a LinearLayout; otherwise
      // ClassCastException is thrown here.
      return new ItemHistoryListBinding((LinearLayout) rootView, ivNext1, ivStatus,
          linearDoHistory, tvFinishTime, tvGetCredit, tvGetPoint, tvReproduce, tvStatus, tvTime,
          tvUseTime);
    }
    // Reached only through a break. The message carries the resource name rather than the integer
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
