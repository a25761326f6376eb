/*
 * Gives typed access to the item_mine_menu layout: a RelativeLayout root with two TextViews
 * (itemMineMenuNum, itemMineMenuText) and an ImageView (itemMineMenuTb). The inflate overloads
 * inflate the layout and delegate to bind. bind can also be applied to an existing tree. It
 * resolves the three children in order, and a finished binding always has every field set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemMineMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemMineMenuNum;

  @NonNull
  public final ImageView itemMineMenuTb;

  @NonNull
  public final TextView itemMineMenuText;

  private ItemMineMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemMineMenuNum, @NonNull ImageView itemMineMenuTb,
      @NonNull TextView itemMineMenuText) {
    this.rootView = rootView;
    this.itemMineMenuNum = itemMineMenuNum;
    this.itemMineMenuTb = itemMineMenuTb;
    this.itemMineMenuText = itemMineMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the addView call below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.item_mine_menu_num;
      TextView itemMineMenuNum = ViewBindings.findChildViewById(rootView, id);
      if (itemMineMenuNum == null) {
        break missingId;
      }

      id = R.id.item_mine_menu_tb;
      ImageView itemMineMenuTb = ViewBindings.findChildViewById(rootView, id);
      if (itemMineMenuTb == null) {
        break missingId;
      }

      id = R.id.item_mine_menu_text;
      TextView itemMineMenuText = ViewBindings.findChildViewById(rootView, id);
      if (itemMineMenuText == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException
      // after all three lookups have passed.
      return new ItemMineMenuBinding((RelativeLayout) rootView, itemMineMenuNum, itemMineMenuTb,
          itemMineMenuText);
    }
    // Lookups stop at the first failure. For example, if item_mine_menu_num is present but
    // item_mine_menu_tb is missing, id holds R.id.item_mine_menu_tb, item_mine_menu_text is never
    // checked, and only the image's name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
