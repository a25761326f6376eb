/*
 * Wraps the item_mine_info layout, whose LinearLayout root is exposed both through getRoot and as
 * mLinearLayout, alongside a RecyclerView, rvMineMenu. The inflate overloads inflate the layout
 * and call bind. bind can also wrap an existing view tree. It casts the root, finds the
 * RecyclerView, and builds the binding or throws when the list view is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemMineInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLinearLayout;

  @NonNull
  public final RecyclerView rvMineMenu;

  private ItemMineInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLinearLayout, @NonNull RecyclerView rvMineMenu) {
    this.rootView = rootView;
    this.mLinearLayout = mLinearLayout;
    this.rvMineMenu = rvMineMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineInfoBinding bind(@NonNull View rootView) {
    // The root itself is the mLinearLayout view; the remaining child is looked up by ID.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception.
      LinearLayout mLinearLayout = (LinearLayout) rootView;

      id = R.id.rv_mineMenu;
      RecyclerView rvMineMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvMineMenu == null) {
        break missingId;
      }

      // The same object is passed twice, so rootView and mLinearLayout always refer to one view,
      // and changes made through either field affect both.
      return new ItemMineInfoBinding((LinearLayout) rootView, mLinearLayout, rvMineMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
