/*
 * Binds the item_week_switch layout, a ConstraintLayout root with a CheckBox and a TextView. The
 * inflate methods inflate and optionally attach the layout, then call bind, which finds both
 * children or throws naming the one missing. Nothing here sets the checkbox state or the text.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemWeekSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbWeekDay;

  @NonNull
  public final TextView tvWeekDay;

  private ItemWeekSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbWeekDay,
      @NonNull TextView tvWeekDay) {
    this.rootView = rootView;
    this.cbWeekDay = cbWeekDay;
    this.tvWeekDay = tvWeekDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeekSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without parent LayoutParams and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeekSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_week_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeekSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox first, so if both views are absent the error names cb_weekDay; if only
    // tv_weekDay is absent, id holds R.id.tv_weekDay at the break.
    missingId: {
      id = R.id.cb_weekDay;
      CheckBox cbWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (cbWeekDay == null) {
        break missingId;
      }

      id = R.id.tv_weekDay;
      TextView tvWeekDay = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekDay == null) {
        break missingId;
      }

      // The cast occurs only after both lookups succeed.
      return new ItemWeekSwitchBinding((ConstraintLayout) rootView, cbWeekDay, tvWeekDay);
    }
    // getResourceName renders id in package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
