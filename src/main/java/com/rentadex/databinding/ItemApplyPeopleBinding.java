/*
 * Holds typed views for item_apply_people: a RelativeLayout root with two TextViews and a circular
 * image. inflate builds the row from R.layout.item_apply_people and bind resolves item_people_lv,
 * item_people_name and item_people_tx in that order, throwing on the first id it cannot find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemApplyPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemPeopleLv;

  @NonNull
  public final TextView itemPeopleName;

  @NonNull
  public final CircleImageView itemPeopleTx;

  /**
   * Private so instances come only from bind, which has already found each argument.
   */
  private ItemApplyPeopleBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemPeopleLv,
      @NonNull TextView itemPeopleName, @NonNull CircleImageView itemPeopleTx) {
    this.rootView = rootView;
    this.itemPeopleLv = itemPeopleLv;
    this.itemPeopleName = itemPeopleName;
    this.itemPeopleTx = itemPeopleTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apply_people, parent, false);
    if (attachToParent) {
      // addView keeps the layout params the inflater built from the root's XML attributes, which
      // it could do because parent was passed in above.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyPeopleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_people_lv;
      TextView itemPeopleLv = ViewBindings.findChildViewById(rootView, R.id.item_people_lv);
      if (itemPeopleLv == null) {
        break missingId;
      }

      id = R.id.item_people_name;
      TextView itemPeopleName = ViewBindings.findChildViewById(rootView, R.id.item_people_name);
      if (itemPeopleName == null) {
        break missingId;
      }

      id = R.id.item_people_tx;
      // The field is a CircleImageView, so the layout's item_people_tx view must be that class or
      // a subclass; a plain ImageView there fails with ClassCastException.
      CircleImageView itemPeopleTx = ViewBindings.findChildViewById(rootView, R.id.item_people_tx);
      if (itemPeopleTx == null) {
        break missingId;
      }

      return new ItemApplyPeopleBinding((RelativeLayout) rootView, itemPeopleLv, itemPeopleName,
          itemPeopleTx);
    }
    // Throwing with the resource name points the failure at the exact view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
