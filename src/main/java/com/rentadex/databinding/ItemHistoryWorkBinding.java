/*
 * Exposes the six children of the item_history_work layout, five TextViews and one ImageView under
 * a LinearLayout root, as public final fields. The inflate overloads create the view from
 * R.layout.item_history_work and delegate to bind. bind is the one place where ids are resolved
 * and the binding is built. A binding cannot change after construction, so the same child
 * references serve every later update of the item's text and image.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class ItemHistoryWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemHistoryBtn;

  @NonNull
  public final TextView itemHistoryCoin;

  @NonNull
  public final TextView itemHistoryDate;

  @NonNull
  public final TextView itemHistoryScore;

  /**
   * The only ImageView child; its lookup result is assigned as ImageView, so a view of another
   * class under this id fails at runtime in bind.
   */
  @NonNull
  public final ImageView itemHistoryStatus;

  @NonNull
  public final TextView itemHistoryTime;

  /**
   * Private so that instances come only from bind, after every child has been found.
   */
  private ItemHistoryWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemHistoryBtn, @NonNull TextView itemHistoryCoin,
      @NonNull TextView itemHistoryDate, @NonNull TextView itemHistoryScore,
      @NonNull ImageView itemHistoryStatus, @NonNull TextView itemHistoryTime) {
    this.rootView = rootView;
    this.itemHistoryBtn = itemHistoryBtn;
    this.itemHistoryCoin = itemHistoryCoin;
    this.itemHistoryDate = itemHistoryDate;
    this.itemHistoryScore = itemHistoryScore;
    this.itemHistoryStatus = itemHistoryStatus;
    this.itemHistoryTime = itemHistoryTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryWorkBinding bind(@NonNull View rootView) {
    // The id of each child is kept so a missing one can be named in the error.
    int id;
    // Each step overwrites id before its lookup, and a null result jumps past the return with id
    // still naming that child; for example, a layout lacking item_history_score stops at the
    // fourth step and reports item_history_score.
    missingId: {
      id = R.id.item_history_btn;
      TextView itemHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryBtn == null) {
        break missingId;
      }

      id = R.id.item_history_coin;
      TextView itemHistoryCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryCoin == null) {
        break missingId;
      }

      id = R.id.item_history_date;
      TextView itemHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryDate == null) {
        break missingId;
      }

      id = R.id.item_history_score;
      TextView itemHistoryScore = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryScore == null) {
        break missingId;
      }

      id = R.id.item_history_status;
      ImageView itemHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryStatus == null) {
        break missingId;
      }

      id = R.id.item_history_time;
      TextView itemHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHistoryTime == null) {
        break missingId;
      }

      // All six lookups succeeded here, so every field is set non-null; the cast requires the root
      // to be a LinearLayout.
      return new ItemHistoryWorkBinding((LinearLayout) rootView, itemHistoryBtn, itemHistoryCoin,
          itemHistoryDate, itemHistoryScore, itemHistoryStatus, itemHistoryTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
