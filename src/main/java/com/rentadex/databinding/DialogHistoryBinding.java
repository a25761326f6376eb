/*
 * Binds the dialog_history layout, a LinearLayout root, to typed fields. inflate loads it and
 * passes the root to bind, which looks up twenty child views by ID and builds the instance. Two of
 * them, history_error and history_loading, are found as plain views and wrapped in
 * StateUiNoNetBinding and StateUiLoadBinding. Callers therefore reach those two through nested
 * binding objects rather than views. If any lookup returns null, bind stops and throws
 * NullPointerException naming that ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class DialogHistoryBinding implements ViewBinding {
  /**
   * Returned by getRoot as LinearLayout; bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final TextView dialogHistoryBtn;

  @NonNull
  public final TextView dialogHistoryCoin;

  @NonNull
  public final TextView dialogHistoryDate;

  @NonNull
  public final TextView dialogHistoryScore;

  @NonNull
  public final TextView dialogHistoryStatus;

  @NonNull
  public final TextView dialogHistoryTime;

  @NonNull
  public final RelativeLayout dialogReSubmit;

  @NonNull
  public final TextView dialogSubmit;

  @NonNull
  public final TextView dialogUnitName;

  /**
   * A binding object, not a view. bind wraps the found history_error view with
   * StateUiNoNetBinding.bind before storing it.
   */
  @NonNull
  public final StateUiNoNetBinding historyError;

  @NonNull
  public final StateLayout historyLayoutState;

  @NonNull
  public final ListView historyLisview;

  /**
   * Likewise a binding, built from the history_loading view with StateUiLoadBinding.bind.
   */
  @NonNull
  public final StateUiLoadBinding historyLoading;

  @NonNull
  public final RelativeLayout historyRefreshLayout;

  @NonNull
  public final ImageView imageView23;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final TextView textView47;

  /**
   * Private, with bind as the only caller. bind passes the two nested bindings in the historyError
   * and historyLoading positions.
   */
  private DialogHistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView dialogClose,
      @NonNull TextView dialogHistoryBtn, @NonNull TextView dialogHistoryCoin,
      @NonNull TextView dialogHistoryDate, @NonNull TextView dialogHistoryScore,
      @NonNull TextView dialogHistoryStatus, @NonNull TextView dialogHistoryTime,
      @NonNull RelativeLayout dialogReSubmit, @NonNull TextView dialogSubmit,
      @NonNull TextView dialogUnitName, @NonNull StateUiNoNetBinding historyError,
      @NonNull StateLayout historyLayoutState, @NonNull ListView historyLisview,
      @NonNull StateUiLoadBinding historyLoading, @NonNull RelativeLayout historyRefreshLayout,
      @NonNull ImageView imageView23, @NonNull LinearLayout ll2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout rl1,
      @NonNull TextView textView47) {
    this.rootView = rootView;
    this.dialogClose = dialogClose;
    this.dialogHistoryBtn = dialogHistoryBtn;
    this.dialogHistoryCoin = dialogHistoryCoin;
    this.dialogHistoryDate = dialogHistoryDate;
    this.dialogHistoryScore = dialogHistoryScore;
    this.dialogHistoryStatus = dialogHistoryStatus;
    this.dialogHistoryTime = dialogHistoryTime;
    this.dialogReSubmit = dialogReSubmit;
    this.dialogSubmit = dialogSubmit;
    this.dialogUnitName = dialogUnitName;
    this.historyError = historyError;
    this.historyLayoutState = historyLayoutState;
    this.historyLisview = historyLisview;
    this.historyLoading = historyLoading;
    this.historyRefreshLayout = historyRefreshLayout;
    this.imageView23 = imageView23;
    this.ll2 = ll2;
    this.relativeLayout3 = relativeLayout3;
    this.rl1 = rl1;
    this.textView47 = textView47;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the LinearLayout root that bind expects, rather
    // than parent.
    View root = inflater.inflate(R.layout.dialog_history, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true; otherwise addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHistoryBinding bind(@NonNull View rootView) {
    // Set just before each lookup; after a break it holds the ID of the first missing view.
    int id;
    // The lookups run in this order and stop at the first null. A later missing view is therefore
    // not reported in the same failure.
    missingId: {
      id = R.id.dialog_close;
      // Searches rootView's descendants by ID. The result type comes from the variable, so a view
      // of another class with this ID throws ClassCastException.
      ImageView dialogClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogClose == null) {
        break missingId;
      }

      id = R.id.dialog_history_btn;
      TextView dialogHistoryBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryBtn == null) {
        break missingId;
      }

      id = R.id.dialog_history_coin;
      TextView dialogHistoryCoin = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryCoin == null) {
        break missingId;
      }

      id = R.id.dialog_history_date;
      TextView dialogHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryDate == null) {
        break missingId;
      }

      id = R.id.dialog_history_score;
      TextView dialogHistoryScore = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryScore == null) {
        break missingId;
      }

      id = R.id.dialog_history_status;
      TextView dialogHistoryStatus = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryStatus == null) {
        break missingId;
      }

      id = R.id.dialog_history_time;
      TextView dialogHistoryTime = ViewBindings.findChildViewById(rootView, id);
      if (dialogHistoryTime == null) {
        break missingId;
      }

      id = R.id.dialog_re_submit;
      RelativeLayout dialogReSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogReSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_submit;
      TextView dialogSubmit = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubmit == null) {
        break missingId;
      }

      id = R.id.dialog_unit_name;
      TextView dialogUnitName = ViewBindings.findChildViewById(rootView, id);
      if (dialogUnitName == null) {
        break missingId;
      }

      id = R.id.history_error;
      // Kept as a plain View because it is wrapped in a binding instead of being stored directly.
      View historyError = ViewBindings.findChildViewById(rootView, id);
      if (historyError == null) {
        break missingId;
      }
      // Runs before the remaining lookups, and nothing here catches what it throws. An exception
      // from it therefore surfaces before any later missing view in this method is checked.
      StateUiNoNetBinding binding_historyError = StateUiNoNetBinding.bind(historyError);

      id = R.id.history_layout_state;
      StateLayout historyLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (historyLayoutState == null) {
        break missingId;
      }

      id = R.id.history_lisview;
      ListView historyLisview = ViewBindings.findChildViewById(rootView, id);
      if (historyLisview == null) {
        break missingId;
      }

      id = R.id.history_loading;
      View historyLoading = ViewBindings.findChildViewById(rootView, id);
      if (historyLoading == null) {
        break missingId;
      }
      // Same wrapping as history_error, done only after the history_loading view itself is found
      // non-null.
      StateUiLoadBinding binding_historyLoading = StateUiLoadBinding.bind(historyLoading);

      id = R.id.history_refreshLayout;
      RelativeLayout historyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyRefreshLayout == null) {
        break missingId;
      }

      id = R.id.imageView23;
      ImageView imageView23 = ViewBindings.findChildViewById(rootView, id);
      if (imageView23 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The root cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new DialogHistoryBinding((LinearLayout) rootView, dialogClose, dialogHistoryBtn,
          dialogHistoryCoin, dialogHistoryDate, dialogHistoryScore, dialogHistoryStatus,
          dialogHistoryTime, dialogReSubmit, dialogSubmit, dialogUnitName, binding_historyError,
          historyLayoutState, historyLisview, binding_historyLoading, historyRefreshLayout,
          imageView23, ll2, relativeLayout3, rl1, textView47);
    }
    // Resolves the leftover id to a package:type/name string for the message. For example, it
    // gives the dialog_submit ID if that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
