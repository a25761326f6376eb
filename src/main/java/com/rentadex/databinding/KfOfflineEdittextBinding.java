/*
 * Holds references into the kf_offline_edittext layout: a RelativeLayout root with one EditText
 * and one TextView. The inflate methods inflate the layout and pass the root to bind. bind
 * resolves both children by id in a fixed order and returns a holder whose fields never change
 * afterward.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfOfflineEdittextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText erpFieldDataEtValue;

  @NonNull
  public final TextView erpFieldDataTvName;

  private KfOfflineEdittextBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText erpFieldDataEtValue, @NonNull TextView erpFieldDataTvName) {
    this.rootView = rootView;
    this.erpFieldDataEtValue = erpFieldDataEtValue;
    this.erpFieldDataTvName = erpFieldDataTvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfOfflineEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds the root without a parent's layout parameters and
    // leaves it detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfOfflineEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kf_offline_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfOfflineEdittextBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first absent child. If both ids are
      // missing, the error names erp_field_data_et_value because it is checked first.
      id = R.id.erp_field_data_et_value;
      EditText erpFieldDataEtValue = ViewBindings.findChildViewById(rootView, id);
      if (erpFieldDataEtValue == null) {
        break missingId;
      }

      id = R.id.erp_field_data_tv_name;
      TextView erpFieldDataTvName = ViewBindings.findChildViewById(rootView, id);
      if (erpFieldDataTvName == null) {
        break missingId;
      }

      // The cast comes only after both lookups succeed. A root that is not a RelativeLayout fails
      // here with a ClassCastException rather than the missing-view error.
      return new KfOfflineEdittextBinding((RelativeLayout) rootView, erpFieldDataEtValue,
          erpFieldDataTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
