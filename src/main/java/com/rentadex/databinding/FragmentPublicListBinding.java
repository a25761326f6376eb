/*
 * Binds the public list fragment layout. Its LinearLayout root holds a RelativeLayout container, a
 * StateLayout, a ListView and three included layouts for the loading, no-data and no-network
 * states. inflate builds the tree and hands it to bind. bind finds each child by id in a fixed
 * order and wraps the root of each included layout in that layout's own binding through its bind.
 * The views and nested bindings are exposed as final fields, and one missing id makes bind throw,
 * so no partly filled binding is returned.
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
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public final class FragmentPublicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout publicListContant;

  /**
   * This is a nested binding over the included no-data layout, so its inner views are read as
   * fields of publicListEmpty instead of by id lookups on this root.
   */
  @NonNull
  public final StateUiNoDataBinding publicListEmpty;

  @NonNull
  public final StateUiNoNetBinding publicListError;

  @NonNull
  public final StateLayout publicListLayoutState;

  @NonNull
  public final StateUiLoadBinding publicListLoading;

  @NonNull
  public final ListView publicListview;

  private FragmentPublicListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout publicListContant, @NonNull StateUiNoDataBinding publicListEmpty,
      @NonNull StateUiNoNetBinding publicListError, @NonNull StateLayout publicListLayoutState,
      @NonNull StateUiLoadBinding publicListLoading, @NonNull ListView publicListview) {
    this.rootView = rootView;
    this.publicListContant = publicListContant;
    this.publicListEmpty = publicListEmpty;
    this.publicListError = publicListError;
    this.publicListLayoutState = publicListLayoutState;
    this.publicListLoading = publicListLoading;
    this.publicListview = publicListview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the root take layout params from it, while the false flag leaves
    // attaching to the addView below. That way the inflated root, not the parent, is what bind
    // receives. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_public_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.public_list_contant;
      RelativeLayout publicListContant = ViewBindings.findChildViewById(rootView, id);
      if (publicListContant == null) {
        break missingId;
      }

      // The id here belongs to the include tag, so the lookup returns the root of the included
      // layout, typed as a plain View.
      id = R.id.public_list_empty;
      View publicListEmpty = ViewBindings.findChildViewById(rootView, id);
      if (publicListEmpty == null) {
        break missingId;
      }
      // The included root goes to the nested binding's bind, which does its own lookups. It can
      // throw for its own missing children before the later ids here are checked.
      StateUiNoDataBinding binding_publicListEmpty = StateUiNoDataBinding.bind(publicListEmpty);

      id = R.id.public_list_error;
      View publicListError = ViewBindings.findChildViewById(rootView, id);
      if (publicListError == null) {
        break missingId;
      }
      // If a later lookup fails, the nested bindings already built here are dropped along with the
      // exception.
      StateUiNoNetBinding binding_publicListError = StateUiNoNetBinding.bind(publicListError);

      id = R.id.public_list_layout_state;
      StateLayout publicListLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (publicListLayoutState == null) {
        break missingId;
      }

      id = R.id.public_list_loading;
      View publicListLoading = ViewBindings.findChildViewById(rootView, id);
      if (publicListLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_publicListLoading = StateUiLoadBinding.bind(publicListLoading);

      id = R.id.public_listview;
      ListView publicListview = ViewBindings.findChildViewById(rootView, id);
      if (publicListview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout with a different root type throws
      // ClassCastException.
      return new FragmentPublicListBinding((LinearLayout) rootView, publicListContant,
          binding_publicListEmpty, binding_publicListError, publicListLayoutState,
          binding_publicListLoading, publicListview);
    }
    // The message reports the id held when the block was left, which is the first of the six
    // lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
