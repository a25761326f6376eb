/*
 * Gives typed access to the four TextViews of the item_pad_convert_le_coin layout under a
 * LinearLayout root. Either inflate overload produces the view tree and passes it to bind. bind
 * resolves each child by id in a set order and throws a NullPointerException naming the first
 * missing one, so a successful binding always has all four views.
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

public final class ItemPadConvertLeCoinBinding implements ViewBinding {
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

  /**
   * Only bind reaches this constructor, once all four lookups have succeeded.
   */
  private ItemPadConvertLeCoinBinding(@NonNull LinearLayout rootView,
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
  public static ItemPadConvertLeCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPadConvertLeCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is never asked to attach; this keeps the returned view as the item root instead of
    // the parent.
    View root = inflater.inflate(R.layout.item_pad_convert_le_coin, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPadConvertLeCoinBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      // Order is creditLeCoin, date, name, num. A tree lacking tv_date and tv_num fails here with
      // id set to R.id.tv_date.
      id = R.id.tv_creditLeCoin;
      TextView tvCreditLeCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLeCoin == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The name id is read from com.pay.R, not the app's R; the lookup compares its integer value
      // against the inflated views.
      id = com.pay.R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPadConvertLeCoinBinding((LinearLayout) rootView, tvCreditLeCoin, tvDate,
          tvName, tvNum);
    }
    // Builds the error text from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
