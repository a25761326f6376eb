/*
 * Binds the item_detail_work layout, a LinearLayout root with seven required children: two
 * ImageViews, one nested LinearLayout and four TextViews. Either inflate overload inflates the
 * layout and passes its root to bind. bind finds each child by id in declaration order and
 * constructs the binding only when none is missing. The instance then exposes the children as
 * public final fields and the root through getRoot. A missing child ends instead in a
 * NullPointerException naming the first absent id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemDetailWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView asIscheck;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final TextView itemClassClose;

  @NonNull
  public final TextView itemWorkAll;

  @NonNull
  public final TextView itemWorkDate;

  @NonNull
  public final TextView itemWorkName;

  @NonNull
  public final ImageView workClose;

  /**
   * Only bind calls this, and only with non-null views, so every field stays set for the lifetime
   * of the object.
   */
  private ItemDetailWorkBinding(@NonNull LinearLayout rootView, @NonNull ImageView asIscheck,
      @NonNull LinearLayout closeLayout, @NonNull TextView itemClassClose,
      @NonNull TextView itemWorkAll, @NonNull TextView itemWorkDate,
      @NonNull TextView itemWorkName, @NonNull ImageView workClose) {
    this.rootView = rootView;
    this.asIscheck = asIscheck;
    this.closeLayout = closeLayout;
    this.itemClassClose = itemClassClose;
    this.itemWorkAll = itemWorkAll;
    this.itemWorkDate = itemWorkDate;
    this.itemWorkName = itemWorkName;
    this.workClose = workClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for building LayoutParams. Attaching happens below, so bind
    // sees the layout root rather than parent.
    View root = inflater.inflate(R.layout.item_detail_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailWorkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If, say, close_layout and work_close are both absent, the block breaks at close_layout and
      // only that name appears in the message. Restoring it and running again would then report
      // work_close.
      id = R.id.as_ischeck;
      ImageView asIscheck = ViewBindings.findChildViewById(rootView, id);
      if (asIscheck == null) {
        break missingId;
      }

      id = R.id.close_layout;
      LinearLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
      if (closeLayout == null) {
        break missingId;
      }

      id = R.id.item_class_close;
      TextView itemClassClose = ViewBindings.findChildViewById(rootView, id);
      if (itemClassClose == null) {
        break missingId;
      }

      id = R.id.item_work_all;
      TextView itemWorkAll = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkAll == null) {
        break missingId;
      }

      id = R.id.item_work_date;
      TextView itemWorkDate = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkDate == null) {
        break missingId;
      }

      id = R.id.item_work_name;
      TextView itemWorkName = ViewBindings.findChildViewById(rootView, id);
      if (itemWorkName == null) {
        break missingId;
      }

      id = R.id.work_close;
      ImageView workClose = ViewBindings.findChildViewById(rootView, id);
      if (workClose == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes rootView is this layout's root. Any other view type gives
      // a ClassCastException here, after all children were found.
      return new ItemDetailWorkBinding((LinearLayout) rootView, asIscheck, closeLayout,
          itemClassClose, itemWorkAll, itemWorkDate, itemWorkName, workClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
