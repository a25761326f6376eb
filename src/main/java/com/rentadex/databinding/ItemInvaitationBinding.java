/*
 * Binds the item_invaitation layout, rooted in a RelativeLayout, to its two required TextViews.
 * Inflating delegates to bind, which checks both ids in turn and either returns a populated
 * instance or throws a NullPointerException naming the first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * Use the static factory methods to create instances of this class.
 */
public final class ItemInvaitationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemInvaitationLebi;

  @NonNull
  public final TextView itemInvaitationPhone;

  /**
   * Reached only from bind, after both TextViews were found, so the public fields are never null.
   */
  private ItemInvaitationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemInvaitationLebi, @NonNull TextView itemInvaitationPhone) {
    this.rootView = rootView;
    this.itemInvaitationLebi = itemInvaitationLebi;
    this.itemInvaitationPhone = itemInvaitationPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvaitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvaitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attachToParent flag is not forwarded to the inflater. The view is added by hand below,
    // so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_invaitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvaitationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.item_invaitation_lebi;
      TextView itemInvaitationLebi = ViewBindings.findChildViewById(rootView, id);
      if (itemInvaitationLebi == null) {
        break missingId;
      }

      id = R.id.item_invaitation_phone;
      TextView itemInvaitationPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemInvaitationPhone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout. Any other root type fails with a
      // ClassCastException after both lookups pass.
      return new ItemInvaitationBinding((RelativeLayout) rootView, itemInvaitationLebi,
          itemInvaitationPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
