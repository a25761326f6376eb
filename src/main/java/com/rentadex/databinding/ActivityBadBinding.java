/*
 * Wraps the activity_bad layout so callers reach its views through typed final fields instead of
 * repeated id lookups. Both inflate overloads inflate the layout and end in bind, and bind can
 * also be called on a root inflated elsewhere. bind resolves every required id under the root in a
 * fixed order and wraps the three included state layouts in their own binding objects. It then
 * hands everything to the private constructor, and throws instead of returning a partly filled
 * binding when any id is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityBadBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it by casting the view it was given, so the layout
   * root has to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView badBreast;

  @NonNull
  public final ImageView badBreastImg;

  @NonNull
  public final TextView badBreastNum;

  /**
   * Not a plain view: the included layout found by bad_empty, already wrapped in its own binding
   * so its children are reached through that object; badError and badLoading are built the same
   * way.
   */
  @NonNull
  public final StateUiNoDataBinding badEmpty;

  @NonNull
  public final StateUiNoNetBinding badError;

  @NonNull
  public final StateLayout badLayoutState;

  @NonNull
  public final ListView badListView;

  @NonNull
  public final StateUiLoadBinding badLoading;

  @NonNull
  public final LinearLayout badQd;

  @NonNull
  public final LinearLayout engLayout;

  @NonNull
  public final Button feel;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView41;

  private ActivityBadBinding(@NonNull LinearLayout rootView, @NonNull TextView badBreast,
      @NonNull ImageView badBreastImg, @NonNull TextView badBreastNum,
      @NonNull StateUiNoDataBinding badEmpty, @NonNull StateUiNoNetBinding badError,
      @NonNull StateLayout badLayoutState, @NonNull ListView badListView,
      @NonNull StateUiLoadBinding badLoading, @NonNull LinearLayout badQd,
      @NonNull LinearLayout engLayout, @NonNull Button feel, @NonNull TextView textView22,
      @NonNull TextView textView41) {
    this.rootView = rootView;
    this.badBreast = badBreast;
    this.badBreastImg = badBreastImg;
    this.badBreastNum = badBreastNum;
    this.badEmpty = badEmpty;
    this.badError = badError;
    this.badLayoutState = badLayoutState;
    this.badListView = badListView;
    this.badLoading = badLoading;
    this.badQd = badQd;
    this.engLayout = engLayout;
    this.feel = feel;
    this.textView22 = textView22;
    this.textView41 = textView41;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller has to add
   * getRoot to a view hierarchy itself.
   */
  @NonNull
  public static ActivityBadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and the
    // inflated root itself, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_bad, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to report the first missing view id.
    int id;
    // Any failed lookup jumps past the return to the error path with id still holding the id being
    // searched for; if bad_breast and bad_breast_img resolve but bad_breast_num does not, id is
    // R.id.bad_breast_num when the block is left.
    missingId: {
      id = R.id.bad_breast;
      TextView badBreast = ViewBindings.findChildViewById(rootView, id);
      if (badBreast == null) {
        break missingId;
      }

      id = R.id.bad_breast_img;
      ImageView badBreastImg = ViewBindings.findChildViewById(rootView, id);
      if (badBreastImg == null) {
        break missingId;
      }

      id = R.id.bad_breast_num;
      TextView badBreastNum = ViewBindings.findChildViewById(rootView, id);
      if (badBreastNum == null) {
        break missingId;
      }

      id = R.id.bad_empty;
      View badEmpty = ViewBindings.findChildViewById(rootView, id);
      if (badEmpty == null) {
        break missingId;
      }
      // Only the include's root is checked here; the rest is handed to StateUiNoDataBinding.bind.
      StateUiNoDataBinding badEmpty1 = StateUiNoDataBinding.bind(badEmpty);

      id = R.id.bad_error;
      View badError = ViewBindings.findChildViewById(rootView, id);
      if (badError == null) {
        break missingId;
      }
      StateUiNoNetBinding badError1 = StateUiNoNetBinding.bind(badError);

      id = R.id.bad_layout_state;
      StateLayout badLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (badLayoutState == null) {
        break missingId;
      }

      id = R.id.bad_listView;
      ListView badListView = ViewBindings.findChildViewById(rootView, id);
      if (badListView == null) {
        break missingId;
      }

      id = R.id.bad_loading;
      View badLoading = ViewBindings.findChildViewById(rootView, id);
      if (badLoading == null) {
        break missingId;
      }
      StateUiLoadBinding badLoading1 = StateUiLoadBinding.bind(badLoading);

      id = R.id.bad_qd;
      LinearLayout badQd = ViewBindings.findChildViewById(rootView, id);
      if (badQd == null) {
        break missingId;
      }

      id = R.id.eng_layout;
      LinearLayout engLayout = ViewBindings.findChildViewById(rootView, id);
      if (engLayout == null) {
        break missingId;
      }

      id = R.id.feel;
      Button feel = ViewBindings.findChildViewById(rootView, id);
      if (feel == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView41;
      TextView textView41 = ViewBindings.findChildViewById(rootView, id);
      if (textView41 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBadBinding((LinearLayout) rootView, badBreast, badBreastImg, badBreastNum,
          badEmpty1, badError1, badLayoutState, badListView, badLoading1, badQd, engLayout, feel,
          textView22, textView41);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view in the layout rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
