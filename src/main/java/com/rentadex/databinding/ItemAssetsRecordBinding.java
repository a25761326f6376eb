/*
 * Binds item_assets_record, a LinearLayout row of four TextViews; inflate creates the row and bind
 * resolves tv_creditLeCoin, tv_date, tv_name and tv_num in that order, so the error reports the
 * first one missing, and on success all four and the root are stored in final fields.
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

public final class ItemAssetsRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreditLeCoin;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemAssetsRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCreditLeCoin, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvCreditLeCoin = tvCreditLeCoin;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssetsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // that parent while leaving attachment to the flag below.
    View root = inflater.inflate(R.layout.item_assets_record, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent works for the
      // false case, as the one-argument inflate relies on.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_creditLeCoin;
      // Each lookup starts from rootView; the order of these blocks decides which id the exception
      // names when several are absent, for example tv_date when both tv_date and tv_num are
      // missing.
      TextView tvCreditLeCoin = ViewBindings.findChildViewById(rootView, R.id.tv_creditLeCoin);
      if (tvCreditLeCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        break missingId;
      }

      // This id comes from com.pay.R while the others come from com.rentadex.R. It must match the
      // tv_name view in item_assets_record, or bind throws.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, com.pay.R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires item_assets_record's root to be a LinearLayout, matching getRoot's
      // return type.
      return new ItemAssetsRecordBinding((LinearLayout) rootView, tvCreditLeCoin, tvDate, tvName,
          tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
