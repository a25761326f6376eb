/*
 * Gives typed access to the views of the fragment_gift_house layout: a list inside a
 * pull-to-refresh container plus empty, error and loading children held by a StateLayout. The
 * inflate methods build the tree and pass its root to bind, which finds each child by ID in order
 * and throws at the first one that is missing. The empty, error and loading children are exposed
 * as nested bindings from a shared module rather than as plain views.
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

public final class FragmentGiftHouseBinding implements ViewBinding {
  /**
   * Root view; bind requires the layout's top element to be a RelativeLayout because it casts to
   * that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView ghouseListview;

  @NonNull
  public final TwinklingRefreshLayout ghouseRefreshLayout;

  @NonNull
  public final StateUiNoDataBinding giftHouseEmpty;

  @NonNull
  public final StateUiNoNetBinding giftHouseError;

  @NonNull
  public final StateLayout giftHouseLayoutState;

  @NonNull
  public final StateUiLoadBinding giftHouseLoading;

  /**
   * Only bind calls this, once all six children are found, so every field is non-null.
   */
  private FragmentGiftHouseBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView ghouseListview, @NonNull TwinklingRefreshLayout ghouseRefreshLayout,
      @NonNull StateUiNoDataBinding giftHouseEmpty, @NonNull StateUiNoNetBinding giftHouseError,
      @NonNull StateLayout giftHouseLayoutState, @NonNull StateUiLoadBinding giftHouseLoading) {
    this.rootView = rootView;
    this.ghouseListview = ghouseListview;
    this.ghouseRefreshLayout = ghouseRefreshLayout;
    this.giftHouseEmpty = giftHouseEmpty;
    this.giftHouseError = giftHouseError;
    this.giftHouseLayoutState = giftHouseLayoutState;
    this.giftHouseLoading = giftHouseLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftHouseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftHouseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a given parent is used only for layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.fragment_gift_house, parent, false);
    // A true flag with a null parent fails at addView, so callers must pass both together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftHouseBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception below can report which ID was missing.
    int id;
    // Every failed lookup breaks out of this block to the throw; only a complete pass reaches the
    // return.
    missingId: {
      id = R.id.ghouse_listview;
      ListView ghouseListview = ViewBindings.findChildViewById(rootView, id);
      if (ghouseListview == null) {
        break missingId;
      }

      id = R.id.ghouse_refreshLayout;
      TwinklingRefreshLayout ghouseRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (ghouseRefreshLayout == null) {
        break missingId;
      }

      id = R.id.gift_house_empty;
      View giftHouseEmpty = ViewBindings.findChildViewById(rootView, id);
      if (giftHouseEmpty == null) {
        break missingId;
      }
      // Wraps the included empty-state view in its own binding, which resolves that view's inner
      // children.
      StateUiNoDataBinding binding_giftHouseEmpty = StateUiNoDataBinding.bind(giftHouseEmpty);

      id = R.id.gift_house_error;
      View giftHouseError = ViewBindings.findChildViewById(rootView, id);
      if (giftHouseError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_giftHouseError = StateUiNoNetBinding.bind(giftHouseError);

      id = R.id.gift_house_layout_state;
      StateLayout giftHouseLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (giftHouseLayoutState == null) {
        break missingId;
      }

      id = R.id.gift_house_loading;
      View giftHouseLoading = ViewBindings.findChildViewById(rootView, id);
      if (giftHouseLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_giftHouseLoading = StateUiLoadBinding.bind(giftHouseLoading);

      // The cast throws ClassCastException if the inflated root is not a RelativeLayout.
      return new FragmentGiftHouseBinding((RelativeLayout) rootView, ghouseListview,
          ghouseRefreshLayout, binding_giftHouseEmpty, binding_giftHouseError, giftHouseLayoutState,
          binding_giftHouseLoading);
    }
    // For example, a missing gift_house_loading leaves id at R.id.gift_house_loading, and its
    // resource name is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
