/*
 * Wraps the fragment_auto layout so its views can be reached as typed fields. The inflate methods
 * build the tree and pass its root to bind. bind casts that root, finds six descendants by ID, and
 * wraps the three included state views in their own binding types before calling the private
 * constructor. Lookups run in a fixed order, so the first absent view stops construction and is
 * named in the thrown exception. A binding that is returned therefore always has every field
 * filled.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class FragmentAutoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout autoCon;

  @NonNull
  public final WrapRecyclerView autoRview;

  @NonNull
  public final StateUiNoDataBinding studyAutoEmpty;

  @NonNull
  public final StateUiNoNetBinding studyAutoError;

  @NonNull
  public final StateLayout studyAutoLayoutState;

  @NonNull
  public final StateUiLoadBinding studyAutoLoading;

  @NonNull
  public final TwinklingRefreshLayout studyAutoRefreshLayout;

  /**
   * Private, so instances come only from bind; rootView and autoCon receive the same object.
   */
  private FragmentAutoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout autoCon,
      @NonNull WrapRecyclerView autoRview, @NonNull StateUiNoDataBinding studyAutoEmpty,
      @NonNull StateUiNoNetBinding studyAutoError, @NonNull StateLayout studyAutoLayoutState,
      @NonNull StateUiLoadBinding studyAutoLoading,
      @NonNull TwinklingRefreshLayout studyAutoRefreshLayout) {
    this.rootView = rootView;
    this.autoCon = autoCon;
    this.autoRview = autoRview;
    this.studyAutoEmpty = studyAutoEmpty;
    this.studyAutoError = studyAutoError;
    this.studyAutoLayoutState = studyAutoLayoutState;
    this.studyAutoLoading = studyAutoLoading;
    this.studyAutoRefreshLayout = studyAutoRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives the caller the inflated root, which is also exposed publicly as autoCon.
    return rootView;
  }

  @NonNull
  public static FragmentAutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so nothing is attached and the root's layout_* attributes
    // are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflate would otherwise return the parent instead
    // of the layout root that bind expects; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_auto, parent, false);
    if (attachToParent) {
      // Manual attachment happens after inflating; when attachToParent is true, parent must not be
      // null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAutoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException before any missing-ID check is reached.
      RelativeLayout autoCon = (RelativeLayout) rootView;

      id = R.id.auto_rview;
      // Typed lookups like this one assign the found view straight to its declared class, so an ID
      // that belongs to a different view type would fail on assignment rather than return null.
      WrapRecyclerView autoRview = ViewBindings.findChildViewById(rootView, id);
      if (autoRview == null) {
        break missingId;
      }

      id = R.id.study_auto_empty;
      View studyAutoEmpty = ViewBindings.findChildViewById(rootView, id);
      if (studyAutoEmpty == null) {
        break missingId;
      }
      // Each included view is wrapped in its own binding type, and that wrapper, not the raw View,
      // is kept for the field.
      StateUiNoDataBinding binding_studyAutoEmpty = StateUiNoDataBinding.bind(studyAutoEmpty);

      id = R.id.study_auto_error;
      View studyAutoError = ViewBindings.findChildViewById(rootView, id);
      if (studyAutoError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_studyAutoError = StateUiNoNetBinding.bind(studyAutoError);

      id = R.id.study_auto_layout_state;
      StateLayout studyAutoLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (studyAutoLayoutState == null) {
        break missingId;
      }

      id = R.id.study_auto_loading;
      View studyAutoLoading = ViewBindings.findChildViewById(rootView, id);
      if (studyAutoLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_studyAutoLoading = StateUiLoadBinding.bind(studyAutoLoading);

      id = R.id.study_auto_refreshLayout;
      TwinklingRefreshLayout studyAutoRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyAutoRefreshLayout == null) {
        break missingId;
      }

      // The root is cast a second time here; the arguments are positional, so their order must
      // match the constructor parameters.
      return new FragmentAutoBinding((RelativeLayout) rootView, autoCon, autoRview,
          binding_studyAutoEmpty, binding_studyAutoError, studyAutoLayoutState,
          binding_studyAutoLoading, studyAutoRefreshLayout);
    }
    // id still holds the ID of the lookup that failed. For example, if auto_rview and
    // study_auto_empty exist but study_auto_error is missing, study_auto_error's resource name is
    // reported and later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
