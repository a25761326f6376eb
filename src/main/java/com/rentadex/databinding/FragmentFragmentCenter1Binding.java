/*
 * Wraps the views of the fragment_fragment_center1 layout in one object, so callers reach each
 * child through a typed final field instead of repeated lookups. The static inflate methods build
 * the view tree and hand its root to bind, which looks up each required child by ID in a fixed
 * order and builds the object only if every lookup succeeds. Three of the children are wrapped in
 * their own binding objects, which the StateLayout presumably switches between as empty, error and
 * loading content.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class FragmentFragmentCenter1Binding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts it to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the empty-state child rather than the raw view; the error and load
   * fields below work the same way.
   */
  @NonNull
  public final StateUiNoDataBinding center1Empty;

  @NonNull
  public final StateUiNoNetBinding center1Error;

  @NonNull
  public final StateLayout center1LayoutState;

  @NonNull
  public final StateUiLoadBinding center1Load;

  @NonNull
  public final TwinklingRefreshLayout center1RefreshLayout;

  @NonNull
  public final ListView centerListView;

  @NonNull
  public final RelativeLayout isxs;

  @NonNull
  public final RadioButton middleRb;

  @NonNull
  public final RadioGroup radiogroup1;

  @NonNull
  public final RadioButton smallRb;

  /**
   * Private, so instances come only from bind, after every required child has been found.
   */
  private FragmentFragmentCenter1Binding(@NonNull LinearLayout rootView,
      @NonNull StateUiNoDataBinding center1Empty, @NonNull StateUiNoNetBinding center1Error,
      @NonNull StateLayout center1LayoutState, @NonNull StateUiLoadBinding center1Load,
      @NonNull TwinklingRefreshLayout center1RefreshLayout, @NonNull ListView centerListView,
      @NonNull RelativeLayout isxs, @NonNull RadioButton middleRb, @NonNull RadioGroup radiogroup1,
      @NonNull RadioButton smallRb) {
    this.rootView = rootView;
    this.center1Empty = center1Empty;
    this.center1Error = center1Error;
    this.center1LayoutState = center1LayoutState;
    this.center1Load = center1Load;
    this.center1RefreshLayout = center1RefreshLayout;
    this.centerListView = centerListView;
    this.isxs = isxs;
    this.middleRb = middleRb;
    this.radiogroup1 = radiogroup1;
    this.smallRb = smallRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFragmentCenter1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFragmentCenter1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so attaching happens in the step below, while a non-null parent
    // still supplies layout params for the root.
    View root = inflater.inflate(R.layout.fragment_fragment_center1, parent, false);
    // A true attachToParent needs a non-null parent, otherwise the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFragmentCenter1Binding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names the view that was not
    // found.
    int id;
    // Any break leaves this labeled block and skips the constructor, falling through to the
    // exception below.
    missingId: {
      id = R.id.center1_empty;
      View center1Empty = ViewBindings.findChildViewById(rootView, id);
      if (center1Empty == null) {
        break missingId;
      }
      // The child found under center1_empty is handed to its own binding, which performs its own
      // lookups inside that subtree.
      StateUiNoDataBinding binding_center1Empty = StateUiNoDataBinding.bind(center1Empty);

      id = R.id.center1_error;
      View center1Error = ViewBindings.findChildViewById(rootView, id);
      if (center1Error == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_center1Error = StateUiNoNetBinding.bind(center1Error);

      id = R.id.center1_layout_state;
      // The generic lookup returns the declared field type directly, so no cast is needed here.
      StateLayout center1LayoutState = ViewBindings.findChildViewById(rootView, id);
      if (center1LayoutState == null) {
        break missingId;
      }

      id = R.id.center1_load;
      View center1Load = ViewBindings.findChildViewById(rootView, id);
      if (center1Load == null) {
        break missingId;
      }
      StateUiLoadBinding binding_center1Load = StateUiLoadBinding.bind(center1Load);

      id = R.id.center1_refreshLayout;
      TwinklingRefreshLayout center1RefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (center1RefreshLayout == null) {
        break missingId;
      }

      id = R.id.center_listView;
      ListView centerListView = ViewBindings.findChildViewById(rootView, id);
      if (centerListView == null) {
        break missingId;
      }

      id = R.id.isxs;
      RelativeLayout isxs = ViewBindings.findChildViewById(rootView, id);
      if (isxs == null) {
        break missingId;
      }

      id = R.id.middle_rb;
      RadioButton middleRb = ViewBindings.findChildViewById(rootView, id);
      if (middleRb == null) {
        break missingId;
      }

      id = R.id.radiogroup1;
      RadioGroup radiogroup1 = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup1 == null) {
        break missingId;
      }

      id = R.id.small_rb;
      RadioButton smallRb = ViewBindings.findChildViewById(rootView, id);
      if (smallRb == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new FragmentFragmentCenter1Binding((LinearLayout) rootView, binding_center1Empty,
          binding_center1Error, center1LayoutState, binding_center1Load, center1RefreshLayout,
          centerListView, isxs, middleRb, radiogroup1, smallRb);
    }
    // For example, if small_rb is absent, id still equals R.id.small_rb and the message carries
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
