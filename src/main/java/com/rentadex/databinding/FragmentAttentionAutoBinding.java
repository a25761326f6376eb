/*
 * Wraps the fragment_attention_auto layout so its six named children can be used as typed fields
 * instead of repeated ID lookups. Either inflate method builds the view tree and passes its root
 * to bind. bind finds each child by ID, wraps the three included state views in their own binding
 * types, and hands everything to the private constructor. As a result, a binding exists only when
 * every field is filled, and bind throws instead of returning a partly filled object.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class FragmentAttentionAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final StateUiNoDataBinding attEmpty;

  @NonNull
  public final StateUiNoNetBinding attError;

  @NonNull
  public final StateLayout attLayoutState;

  @NonNull
  public final ListView attListview;

  @NonNull
  public final StateUiLoadBinding attLoading;

  @NonNull
  public final TwinklingRefreshLayout attRefreshLayout;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * each field is set once here and never reassigned.
   */
  private FragmentAttentionAutoBinding(@NonNull RelativeLayout rootView,
      @NonNull StateUiNoDataBinding attEmpty, @NonNull StateUiNoNetBinding attError,
      @NonNull StateLayout attLayoutState, @NonNull ListView attListview,
      @NonNull StateUiLoadBinding attLoading, @NonNull TwinklingRefreshLayout attRefreshLayout) {
    this.rootView = rootView;
    this.attEmpty = attEmpty;
    this.attError = attError;
    this.attLayoutState = attLayoutState;
    this.attListview = attListview;
    this.attLoading = attLoading;
    this.attRefreshLayout = attRefreshLayout;
  }

  /**
   * Returns the same view that was passed to bind, already cast to RelativeLayout there.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttentionAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved against any container, and
    // the returned tree is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttentionAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because attaching here would make inflate return
    // the parent rather than the layout's own root, and bind needs that root; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_attention_auto, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttentionAutoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.att_empty;
      View attEmpty = ViewBindings.findChildViewById(rootView, id);
      if (attEmpty == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding type, and that wrapper is stored rather
      // than the plain View.
      StateUiNoDataBinding binding_attEmpty = StateUiNoDataBinding.bind(attEmpty);

      id = R.id.att_error;
      View attError = ViewBindings.findChildViewById(rootView, id);
      if (attError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_attError = StateUiNoNetBinding.bind(attError);

      id = R.id.att_layout_state;
      StateLayout attLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (attLayoutState == null) {
        break missingId;
      }

      id = R.id.att_listview;
      ListView attListview = ViewBindings.findChildViewById(rootView, id);
      if (attListview == null) {
        break missingId;
      }

      id = R.id.att_loading;
      View attLoading = ViewBindings.findChildViewById(rootView, id);
      if (attLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_attLoading = StateUiLoadBinding.bind(attLoading);

      id = R.id.att_refreshLayout;
      TwinklingRefreshLayout attRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (attRefreshLayout == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a RelativeLayout; any other root type
      // throws ClassCastException here, even after all children were found.
      return new FragmentAttentionAutoBinding((RelativeLayout) rootView, binding_attEmpty,
          binding_attError, attLayoutState, attListview, binding_attLoading, attRefreshLayout);
    }
    // id still holds the last ID tried, so the message names the first missing view in lookup
    // order. For example, if att_empty and att_error exist but att_layout_state does not,
    // att_layout_state is reported and the later IDs are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
