/*
 * Binds the views of the activity_bd_parent layout to typed, non-null fields so callers can reach
 * them without doing their own lookups. Callers either use one of the two inflate methods, which
 * both end in bind, or pass an already inflated view straight to bind. bind checks each required
 * child in a fixed order. It then either builds the instance through the private constructor or
 * throws, naming the first absent ID. The two included views are exposed as nested bindings rather
 * than as raw views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityBdParentBinding implements ViewBinding {
  /**
   * Same object as activityBdParent, since bind casts the root view itself for both; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityBdParent;

  @NonNull
  public final StateLayout bdLayoutState;

  @NonNull
  public final CustonListView bdListView;

  @NonNull
  public final RelativeLayout bdRefreshLayout;

  /**
   * Nested binding over the view carrying in2_error, so its children are reached through this
   * object and need no second lookup.
   */
  @NonNull
  public final StateUiNoNetBinding in2Error;

  @NonNull
  public final StateUiLoadBinding in2Loading;

  @NonNull
  public final ImageView scanImg;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView tips1;

  @NonNull
  public final TextView tips2;

  private ActivityBdParentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityBdParent, @NonNull StateLayout bdLayoutState,
      @NonNull CustonListView bdListView, @NonNull RelativeLayout bdRefreshLayout,
      @NonNull StateUiNoNetBinding in2Error, @NonNull StateUiLoadBinding in2Loading,
      @NonNull ImageView scanImg, @NonNull TextView textView52, @NonNull TextView tips1,
      @NonNull TextView tips2) {
    this.rootView = rootView;
    this.activityBdParent = activityBdParent;
    this.bdLayoutState = bdLayoutState;
    this.bdListView = bdListView;
    this.bdRefreshLayout = bdRefreshLayout;
    this.in2Error = in2Error;
    this.in2Loading = in2Loading;
    this.scanImg = scanImg;
    this.textView52 = textView52;
    this.tips1 = tips1;
    this.tips2 = tips2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBdParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBdParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent, and
    // the parent only supplies layout params. Attaching is done by hand below, so parent must be
    // non-null whenever attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bd_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBdParentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so any break out of this labeled block leaves it holding the
    // ID that was not found. Lookups run in field order, so only the first absent view is
    // reported.
    missingId: {
      // Throws ClassCastException if the root is not a LinearLayout, and this happens before any
      // child lookup.
      LinearLayout activityBdParent = (LinearLayout) rootView;

      id = R.id.bd_layout_state;
      // Searches the root's descendants, never the root itself, and yields null when none of them
      // carries the ID.
      StateLayout bdLayoutState = ViewBindings.findChildViewById(rootView, R.id.bd_layout_state);
      if (bdLayoutState == null) {
        break missingId;
      }

      id = R.id.bd_listView;
      CustonListView bdListView = ViewBindings.findChildViewById(rootView, R.id.bd_listView);
      if (bdListView == null) {
        break missingId;
      }

      id = R.id.bd_refreshLayout;
      RelativeLayout bdRefreshLayout = ViewBindings.findChildViewById(rootView, R.id.bd_refreshLayout);
      if (bdRefreshLayout == null) {
        break missingId;
      }

      id = R.id.in2_error;
      View in2Error = ViewBindings.findChildViewById(rootView, R.id.in2_error);
      if (in2Error == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_in2Error = StateUiNoNetBinding.bind(in2Error);

      id = R.id.in2_loading;
      View in2Loading = ViewBindings.findChildViewById(rootView, R.id.in2_loading);
      if (in2Loading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_in2Loading = StateUiLoadBinding.bind(in2Loading);

      id = R.id.scanImg;
      ImageView scanImg = ViewBindings.findChildViewById(rootView, R.id.scanImg);
      if (scanImg == null) {
        break missingId;
      }

      id = R.id.textView52;
      TextView textView52 = ViewBindings.findChildViewById(rootView, R.id.textView52);
      if (textView52 == null) {
        break missingId;
      }

      id = R.id.tips1;
      TextView tips1 = ViewBindings.findChildViewById(rootView, R.id.tips1);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips2;
      TextView tips2 = ViewBindings.findChildViewById(rootView, R.id.tips2);
      if (tips2 == null) {
        break missingId;
      }

      return new ActivityBdParentBinding((LinearLayout) rootView, activityBdParent, bdLayoutState,
          bdListView, bdRefreshLayout, binding_in2Error, binding_in2Loading, scanImg, textView52,
          tips1, tips2);
    }
    // Reached only through a break; getResourceName returns the full package:type/name form, which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
