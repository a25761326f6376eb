/*
 * Binds the layout_water_drap tree: a LinearLayout root, also exposed as mLinearLayout, plus a
 * WaveProgressView and a TextView found by id beneath it. Either inflate overload inflates the
 * layout and defers to bind. bind resolves the two children in order and stops at the first
 * missing one, throwing NullPointerException with that view's resource name. A built instance
 * therefore never holds a null reference.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.WaveProgressView;

public final class LayoutWaterDrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final WaveProgressView mWaveProgressView;

  @NonNull
  public final TextView tvGotIt;

  private LayoutWaterDrapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearLayout, @NonNull WaveProgressView mWaveProgressView,
      @NonNull TextView tvGotIt) {
    this.rootView = rootView;
    this.mLinearLayout = mLinearLayout;
    this.mWaveProgressView = mWaveProgressView;
    this.tvGotIt = tvGotIt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterDrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterDrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching happens below, so attachToParent
    // true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.layout_water_drap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterDrapBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id and is reported if that view is missing.
    int id;
    missingId: {
      // The root cast runs before the lookups, so a root of the wrong type fails with
      // ClassCastException even when children are also missing.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.mWaveProgressView;
      WaveProgressView mWaveProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mWaveProgressView == null) {
        break missingId;
      }

      id = R.id.tv_gotIt;
      TextView tvGotIt = ViewBindings.findChildViewById(rootView, id);
      if (tvGotIt == null) {
        break missingId;
      }

      return new LayoutWaterDrapBinding((LinearLayout) rootView, linearLayout, mWaveProgressView,
          tvGotIt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
