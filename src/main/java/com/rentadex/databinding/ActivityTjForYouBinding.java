/*
 * Wraps a layout made of a StateLayout, a TwinklingRefreshLayout and a WrapRecyclerView, plus
 * three included layouts. The included layouts are held as nested bindings from
 * StateUiNoDataBinding, StateUiNoNetBinding and StateUiLoadBinding. The inflate overloads create
 * the tree and pass its root to bind, which checks six ids in order and throws on the first one
 * missing. The root must be a LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class ActivityTjForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields tjForYouEmpty, tjForYouError and tjForYouLoading hold nested binding objects for
   * included layouts, not the views themselves.
   */
  @NonNull
  public final StateUiNoDataBinding tjForYouEmpty;

  @NonNull
  public final StateUiNoNetBinding tjForYouError;

  @NonNull
  public final StateLayout tjForYouLayoutState;

  @NonNull
  public final StateUiLoadBinding tjForYouLoading;

  @NonNull
  public final TwinklingRefreshLayout tjForYouRefreshLayout;

  @NonNull
  public final WrapRecyclerView tjRView;

  private ActivityTjForYouBinding(@NonNull LinearLayout rootView,
      @NonNull StateUiNoDataBinding tjForYouEmpty, @NonNull StateUiNoNetBinding tjForYouError,
      @NonNull StateLayout tjForYouLayoutState, @NonNull StateUiLoadBinding tjForYouLoading,
      @NonNull TwinklingRefreshLayout tjForYouRefreshLayout,
      @NonNull WrapRecyclerView tjRView) {
    this.rootView = rootView;
    this.tjForYouEmpty = tjForYouEmpty;
    this.tjForYouError = tjForYouError;
    this.tjForYouLayoutState = tjForYouLayoutState;
    this.tjForYouLoading = tjForYouLoading;
    this.tjForYouRefreshLayout = tjForYouRefreshLayout;
    this.tjRView = tjRView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTjForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTjForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters here. Attaching happens below, and only when
    // attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.activity_tj_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTjForYouBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // An included layout is first found as a plain View, because its root type is not needed here.
    // It is then wrapped by its own binding class right after its null check passes, before the
    // next id is looked up.
    missingId: {
      id = R.id.tj_for_you_empty;
      View tjForYouEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tjForYouEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_tjForYouEmpty = StateUiNoDataBinding.bind(tjForYouEmpty);

      id = R.id.tj_for_you_error;
      View tjForYouError = ViewBindings.findChildViewById(rootView, id);
      if (tjForYouError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_tjForYouError = StateUiNoNetBinding.bind(tjForYouError);

      id = R.id.tj_for_you_layout_state;
      StateLayout tjForYouLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (tjForYouLayoutState == null) {
        break missingId;
      }

      id = R.id.tj_for_you_loading;
      View tjForYouLoading = ViewBindings.findChildViewById(rootView, id);
      if (tjForYouLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_tjForYouLoading = StateUiLoadBinding.bind(tjForYouLoading);

      id = R.id.tj_for_you_refreshLayout;
      TwinklingRefreshLayout tjForYouRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (tjForYouRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tj_rView;
      WrapRecyclerView tjRView = ViewBindings.findChildViewById(rootView, id);
      if (tjRView == null) {
        break missingId;
      }

      // The nested bindings, not the raw included views found above, fill the empty, error and
      // loading positions. The order must match the constructor's parameters.
      return new ActivityTjForYouBinding((LinearLayout) rootView, binding_tjForYouEmpty,
          binding_tjForYouError, tjForYouLayoutState, binding_tjForYouLoading,
          tjForYouRefreshLayout, tjRView);
    }
    // id still holds the last value assigned, which is the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
