/*
 * Wraps the unit layout, which holds three TextViews, three RelativeLayouts, an ImageView, a
 * GridView, a StateLayout and a TwinklingRefreshLayout. It also holds three included layouts kept
 * as nested bindings. Callers either call inflate, which builds the tree and passes its root on,
 * or call bind with an existing root. bind checks thirteen child ids in a fixed order and returns
 * a binding with every field set, or throws naming the first missing id. The root must be a
 * LinearLayout.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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

public final class ActivityUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView getJz;

  @NonNull
  public final RelativeLayout modeLayout;

  @NonNull
  public final TextView modeText;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final RelativeLayout tips;

  @NonNull
  public final RelativeLayout tips1;

  @NonNull
  public final ImageView tipsClose;

  /**
   * The fields unitEmpty, unitError and unitLoading are nested bindings. Each was built by its own
   * class from the included root found under the matching id.
   */
  @NonNull
  public final StateUiNoDataBinding unitEmpty;

  @NonNull
  public final StateUiNoNetBinding unitError;

  @NonNull
  public final GridView unitGridview;

  @NonNull
  public final StateLayout unitLayoutState;

  @NonNull
  public final StateUiLoadBinding unitLoading;

  @NonNull
  public final TwinklingRefreshLayout unitRefreshLayout;

  private ActivityUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView getJz,
      @NonNull RelativeLayout modeLayout, @NonNull TextView modeText, @NonNull TextView textView23,
      @NonNull RelativeLayout tips, @NonNull RelativeLayout tips1, @NonNull ImageView tipsClose,
      @NonNull StateUiNoDataBinding unitEmpty, @NonNull StateUiNoNetBinding unitError,
      @NonNull GridView unitGridview, @NonNull StateLayout unitLayoutState,
      @NonNull StateUiLoadBinding unitLoading,
      @NonNull TwinklingRefreshLayout unitRefreshLayout) {
    this.rootView = rootView;
    this.getJz = getJz;
    this.modeLayout = modeLayout;
    this.modeText = modeText;
    this.textView23 = textView23;
    this.tips = tips;
    this.tips1 = tips1;
    this.tipsClose = tipsClose;
    this.unitEmpty = unitEmpty;
    this.unitError = unitError;
    this.unitGridview = unitGridview;
    this.unitLayoutState = unitLayoutState;
    this.unitLoading = unitLoading;
    this.unitRefreshLayout = unitRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnitBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Lookups run from get_jz through unit_refreshLayout, so when several ids are missing only the
    // earliest one in this order is reported. For example, if both tips1 and unit_gridview are
    // absent, the message names tips1.
    missingId: {
      id = R.id.get_jz;
      TextView getJz = ViewBindings.findChildViewById(rootView, id);
      if (getJz == null) {
        break missingId;
      }

      id = R.id.mode_layout;
      RelativeLayout modeLayout = ViewBindings.findChildViewById(rootView, id);
      if (modeLayout == null) {
        break missingId;
      }

      id = R.id.mode_text;
      TextView modeText = ViewBindings.findChildViewById(rootView, id);
      if (modeText == null) {
        break missingId;
      }

      id = R.id.textView23;
      TextView textView23 = ViewBindings.findChildViewById(rootView, id);
      if (textView23 == null) {
        break missingId;
      }

      id = R.id.tips;
      RelativeLayout tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tips1;
      RelativeLayout tips1 = ViewBindings.findChildViewById(rootView, id);
      if (tips1 == null) {
        break missingId;
      }

      id = R.id.tips_close;
      ImageView tipsClose = ViewBindings.findChildViewById(rootView, id);
      if (tipsClose == null) {
        break missingId;
      }

      // Included layouts are found as plain View and then wrapped by their own binding class,
      // which happens only after the null check passes.
      id = R.id.unit_empty;
      View unitEmpty = ViewBindings.findChildViewById(rootView, id);
      if (unitEmpty == null) {
        break missingId;
      }
      StateUiNoDataBinding binding_unitEmpty = StateUiNoDataBinding.bind(unitEmpty);

      id = R.id.unit_error;
      View unitError = ViewBindings.findChildViewById(rootView, id);
      if (unitError == null) {
        break missingId;
      }
      StateUiNoNetBinding binding_unitError = StateUiNoNetBinding.bind(unitError);

      id = R.id.unit_gridview;
      GridView unitGridview = ViewBindings.findChildViewById(rootView, id);
      if (unitGridview == null) {
        break missingId;
      }

      id = R.id.unit_layout_state;
      StateLayout unitLayoutState = ViewBindings.findChildViewById(rootView, id);
      if (unitLayoutState == null) {
        break missingId;
      }

      id = R.id.unit_loading;
      View unitLoading = ViewBindings.findChildViewById(rootView, id);
      if (unitLoading == null) {
        break missingId;
      }
      StateUiLoadBinding binding_unitLoading = StateUiLoadBinding.bind(unitLoading);

      id = R.id.unit_refreshLayout;
      TwinklingRefreshLayout unitRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (unitRefreshLayout == null) {
        break missingId;
      }

      // Three parameters are TextViews and three are RelativeLayouts. Swapping same-typed
      // arguments, such as modeText and textView23, or tips and tips1, would compile but bind the
      // wrong views.
      return new ActivityUnitBinding((LinearLayout) rootView, getJz, modeLayout, modeText,
          textView23, tips, tips1, tipsClose, binding_unitEmpty, binding_unitError, unitGridview,
          unitLayoutState, binding_unitLoading, unitRefreshLayout);
    }
    // id still holds the id from the failed lookup. It is turned into its resource name so the
    // exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
