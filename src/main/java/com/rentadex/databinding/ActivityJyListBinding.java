/*
 * Binds the views of the activity_jy_list layout to typed final fields, so callers reach them
 * without repeated id lookups. Callers either use inflate, which inflates the layout and hands its
 * root to bind, or call bind on a root inflated elsewhere. bind resolves five ids in a fixed order
 * and wraps three of the found views in the bindings of their included layouts. It returns an
 * object only when every id is found, and otherwise throws naming the first id that was missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class ActivityJyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout jyContant;

  @NonNull
  public final StateUiNoDataBinding jyEmpty;

  @NonNull
  public final StateUiNoNetBinding jyError;

  @NonNull
  public final StateLayout jyLayoutState;

  @NonNull
  public final StateUiLoadBinding jyLoading;

  private ActivityJyListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout jyContant, @NonNull StateUiNoDataBinding jyEmpty,
      @NonNull StateUiNoNetBinding jyError, @NonNull StateLayout jyLayoutState,
      @NonNull StateUiLoadBinding jyLoading) {
    this.rootView = rootView;
    this.jyContant = jyContant;
    this.jyEmpty = jyEmpty;
    this.jyError = jyError;
    this.jyLayoutState = jyLayoutState;
    this.jyLoading = jyLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout params from it, while attaching is left to the
    // check below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_jy_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJyListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.jy_contant;
      // The result is cast to the assigned type, so a view of another class under this id fails
      // with ClassCastException here instead of returning null.
      RelativeLayout jyContant = ViewBindings.findChildViewById(rootView, id);
      if (jyContant == null) {
        break missingId;
      }

      id = R.id.jy_empty;
      View jyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (jyEmpty == null) {
        break missingId;
      }
      // The nested bind can itself throw if the included layout lacks its own required views.
      StateUiNoDataBinding jyEmptyBinding = StateUiNoDataBinding.bind(jyEmpty);

      id = R.id.jy_error;
      View jyError = ViewBindings.findChildViewById(rootView, id);
      if (jyError == null) {
        break missingId;
      }
      StateUiNoNetBinding jyErrorBinding = StateUiNoNetBinding.bind(jyError);

      id = R.id.jy_layout_state;
      StateLayout jyLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (jyLayoutState == null) {
        break missingId;
      }

      id = R.id.jy_loading;
      View jyLoading = ViewBindings.findChildViewById(rootView, id);
      if (jyLoading == null) {
        break missingId;
      }
      StateUiLoadBinding jyLoadingBinding = StateUiLoadBinding.bind(jyLoading);

      // The cast needs the root to be a LinearLayout, and it runs only after all five lookups have
      // succeeded.
      return new ActivityJyListBinding((LinearLayout) rootView, jyContant, jyEmptyBinding,
          jyErrorBinding, jyLayoutState, jyLoadingBinding);
    }
    // id holds the last id tried, so only the first missing view is named; a root with jy_contant
    // and jy_empty but no jy_error reports a name of the form package:id/jy_error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
