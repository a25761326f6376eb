/*
 * Holds typed references to the views of the activity_invitation_two layout so callers can skip
 * repeated lookups. Callers reach it through inflate, which inflates the layout and passes the
 * root to bind, or they call bind directly on a root inflated elsewhere. bind finds each child and
 * wraps the two included layouts in their own bindings. It then passes everything to the private
 * constructor. Every field is final and set once, so the object reflects the view tree as it stood
 * when bind ran.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityInvitationTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed publicly; bind fills it by casting the root instead of by a
   * lookup.
   */
  @NonNull
  public final LinearLayout activityInvitationTwo;

  /**
   * Binding of the included layout found under in2_error, built by StateUiNoNetBinding.bind,
   * rather than the raw view.
   */
  @NonNull
  public final StateUiNoNetBinding in2Error;

  @NonNull
  public final StateLayout in2LayoutState;

  @NonNull
  public final StateUiLoadBinding in2Loading;

  @NonNull
  public final RelativeLayout in2RefreshLayout;

  @NonNull
  public final ListView inTwoListview;

  private ActivityInvitationTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityInvitationTwo, @NonNull StateUiNoNetBinding in2Error,
      @NonNull StateLayout in2LayoutState, @NonNull StateUiLoadBinding in2Loading,
      @NonNull RelativeLayout in2RefreshLayout, @NonNull ListView inTwoListview) {
    this.rootView = rootView;
    this.activityInvitationTwo = activityInvitationTwo;
    this.in2Error = in2Error;
    this.in2LayoutState = in2LayoutState;
    this.in2Loading = in2Loading;
    this.in2RefreshLayout = in2RefreshLayout;
    this.inTwoListview = inTwoListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached to no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent
    // while this method decides about attaching; parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_invitation_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationTwoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Throws ClassCastException if the layout's root is not a LinearLayout; no lookup is needed
      // because the root itself fills this field.
      LinearLayout activityInvitationTwo = (LinearLayout) rootView;

      id = R.id.in2_error;
      View in2Error = ViewBindings.findChildViewById(rootView, id);
      if (in2Error == null) {
        break missingId;
      }
      StateUiNoNetBinding in2ErrorBinding = StateUiNoNetBinding.bind(in2Error);

      id = R.id.in2_layout_state;
      StateLayout in2LayoutState = ViewBindings.findChildViewById(rootView, id);
      if (in2LayoutState == null) {
        break missingId;
      }

      id = R.id.in2_loading;
      View in2Loading = ViewBindings.findChildViewById(rootView, id);
      if (in2Loading == null) {
        break missingId;
      }
      StateUiLoadBinding in2LoadingBinding = StateUiLoadBinding.bind(in2Loading);

      id = R.id.in2_refreshLayout;
      RelativeLayout in2RefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (in2RefreshLayout == null) {
        break missingId;
      }

      id = R.id.in_two_listview;
      ListView inTwoListview = ViewBindings.findChildViewById(rootView, id);
      if (inTwoListview == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root is passed twice, as rootView and as
      // activityInvitationTwo.
      return new ActivityInvitationTwoBinding((LinearLayout) rootView, activityInvitationTwo,
          in2ErrorBinding, in2LayoutState, in2LoadingBinding, in2RefreshLayout, inTwoListview);
    }
    // Example: if in2_loading is absent, the in2_error and in2_layout_state lookups have already
    // succeeded, id still holds R.id.in2_loading, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
