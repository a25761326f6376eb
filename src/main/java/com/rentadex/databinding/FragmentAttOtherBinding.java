/*
 * Wraps a fragment layout that shows a refreshable list together with separate empty, error and
 * loading state views. Three of those children are included layouts, so bind wraps each in its own
 * nested binding class instead of storing the raw view. The list and refresh layout are stored
 * directly. All five lookups must succeed before the constructor runs. Otherwise, bind throws with
 * the name of the first missing id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

public final class FragmentAttOtherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StateUiNoDataBinding otherEmpty;

  @NonNull
  public final StateUiNoNetBinding otherError;

  @NonNull
  public final LXRecyclerView otherListview;

  @NonNull
  public final StateUiLoadBinding otherLoading;

  @NonNull
  public final TwinklingRefreshLayout otherRefresh;

  /**
   * Private, so only bind creates instances, after every lookup and nested bind has succeeded.
   */
  private FragmentAttOtherBinding(@NonNull ConstraintLayout rootView,
      @NonNull StateUiNoDataBinding otherEmpty, @NonNull StateUiNoNetBinding otherError,
      @NonNull LXRecyclerView otherListview, @NonNull StateUiLoadBinding otherLoading,
      @NonNull TwinklingRefreshLayout otherRefresh) {
    this.rootView = rootView;
    this.otherEmpty = otherEmpty;
    this.otherError = otherError;
    this.otherListview = otherListview;
    this.otherLoading = otherLoading;
    this.otherRefresh = otherRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root stays the layout's own view. If attachToParent is
    // true, the view is added to parent explicitly, and parent must not be null.
    View root = inflater.inflate(R.layout.fragment_att_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttOtherBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Lookups run in a fixed order, and id always holds the id currently being searched. A null
    // result breaks out of the block with id naming that missing child.
    missingId: {
      id = R.id.other_empty;
      // other_empty is found as a plain View and then passed to StateUiNoDataBinding.bind, so the
      // field holds a binding for the included layout rather than the view. other_error and
      // other_loading follow the same pattern with their own binding classes.
      View otherEmpty = ViewBindings.findChildViewById(rootView, id);
      if (otherEmpty == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so the included layout is bound as soon as
      // its root is found.
      StateUiNoDataBinding binding_otherEmpty = StateUiNoDataBinding.bind(otherEmpty);

      id = R.id.other_error;
      View otherError = ViewBindings.findChildViewById(rootView, id);
      if (otherError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_otherError = StateUiNoNetBinding.bind(otherError);

      id = R.id.other_listview;
      LXRecyclerView otherListview = ViewBindings.findChildViewById(rootView, id);
      if (otherListview == null) {
        break missingId;
      }

      id = R.id.other_loading;
      View otherLoading = ViewBindings.findChildViewById(rootView, id);
      if (otherLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_otherLoading = StateUiLoadBinding.bind(otherLoading);

      id = R.id.other_refresh;
      // The refresh layout is the last required child. If it is missing, id ends as
      // R.id.other_refresh even though all the state views were found.
      TwinklingRefreshLayout otherRefresh = ViewBindings.findChildViewById(rootView, id);
      if (otherRefresh == null) {
        break missingId;
      }

      // The stored fields are the nested bindings, not the raw include roots, so callers reach
      // those roots through each binding's getRoot.
      return new FragmentAttOtherBinding((ConstraintLayout) rootView, binding_otherEmpty,
          binding_otherError, otherListview, binding_otherLoading, otherRefresh);
    }
    // Resolves the id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
