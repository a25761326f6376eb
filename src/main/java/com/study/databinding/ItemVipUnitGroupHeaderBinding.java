/*
 * Binds the group header row layout to typed view references: a ConstraintLayout root plus two
 * TextViews, one for the time and one for the title. Both inflate overloads end in bind, which can
 * also be called directly on a tree that is already inflated. bind looks up each child by id and
 * builds the holder only when every lookup succeeds, so the public fields are set once and are
 * never null afterwards.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemVipUnitGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGroupTime;

  @NonNull
  public final TextView tvGroupTitle;

  private ItemVipUnitGroupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGroupTime, @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.tvGroupTime = tvGroupTime;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUnitGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUnitGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters here,
    // and attaching happens below through addView. Passing true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_vip_unit_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUnitGroupHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run in field order and id holds the current one. If tv_groupTime is found but
    // tv_groupTitle is not, the break leaves id at R.id.tv_groupTitle and the exception message
    // names that resource.
    missingId: {
      id = R.id.tv_groupTime;
      TextView tvGroupTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTime == null) {
        break missingId;
      }

      id = R.id.tv_groupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree passed in does not have a ConstraintLayout
      // at its root.
      return new ItemVipUnitGroupHeaderBinding((ConstraintLayout) rootView, tvGroupTime,
          tvGroupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
