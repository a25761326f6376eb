/*
 * Binds the item_detail_live layout by holding its root RelativeLayout and fourteen child views in
 * final fields of one object: two ImageViews, nine TextViews and three RelativeLayouts. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * instance only when every child is found. A caller therefore gets either a binding with every
 * field set or a NullPointerException that names the first missing id. getRoot hands back the
 * layout root so the caller can place it in a container.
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

public final class ItemDetailLiveBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to RelativeLayout, and getRoot returns this
   * object itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView asIscheck;

  @NonNull
  public final ImageView imageView26;

  @NonNull
  public final TextView itemLiveDate;

  @NonNull
  public final TextView itemLiveDownload;

  @NonNull
  public final TextView itemLiveIsBuy;

  @NonNull
  public final TextView itemLiveName;

  @NonNull
  public final TextView itemLiveNowBuy;

  @NonNull
  public final TextView num;

  @NonNull
  public final RelativeLayout relativeLayout21;

  @NonNull
  public final RelativeLayout relativeLayout22;

  @NonNull
  public final RelativeLayout relativeLayout23;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  @NonNull
  public final TextView textView36;

  private ItemDetailLiveBinding(@NonNull RelativeLayout rootView, @NonNull ImageView asIscheck,
      @NonNull ImageView imageView26, @NonNull TextView itemLiveDate,
      @NonNull TextView itemLiveDownload, @NonNull TextView itemLiveIsBuy,
      @NonNull TextView itemLiveName, @NonNull TextView itemLiveNowBuy, @NonNull TextView num,
      @NonNull RelativeLayout relativeLayout21, @NonNull RelativeLayout relativeLayout22,
      @NonNull RelativeLayout relativeLayout23, @NonNull TextView t1, @NonNull TextView t2,
      @NonNull TextView textView36) {
    this.rootView = rootView;
    this.asIscheck = asIscheck;
    this.imageView26 = imageView26;
    this.itemLiveDate = itemLiveDate;
    this.itemLiveDownload = itemLiveDownload;
    this.itemLiveIsBuy = itemLiveIsBuy;
    this.itemLiveName = itemLiveName;
    this.itemLiveNowBuy = itemLiveNowBuy;
    this.num = num;
    this.relativeLayout21 = relativeLayout21;
    this.relativeLayout22 = relativeLayout22;
    this.relativeLayout23 = relativeLayout23;
    this.t1 = t1;
    this.t2 = t2;
    this.textView36 = textView36;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's own layout_ attributes are not turned into
   * LayoutParams and nothing is attached; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ItemDetailLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to
    // parent, while the attaching decision is left to the next step.
    View root = inflater.inflate(R.layout.item_detail_live, parent, false);
    // Attaching here instead of in the inflater keeps root equal to the layout's own root, which
    // bind needs. An inflater that attaches returns parent instead. attachToParent true with a
    // null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be the root of an item_detail_live layout, because each child id is
   * searched beneath it. The final cast also throws ClassCastException if the root is not a
   * RelativeLayout.
   */
  @NonNull
  public static ItemDetailLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in declaration order, so when several views are absent the error names the
      // earliest. For example, with both item_live_date and t1 missing, id still holds
      // item_live_date at the break and the message reports that one.
      id = R.id.as_ischeck;
      ImageView asIscheck = ViewBindings.findChildViewById(rootView, id);
      if (asIscheck == null) {
        break missingId;
      }

      id = R.id.imageView26;
      ImageView imageView26 = ViewBindings.findChildViewById(rootView, id);
      if (imageView26 == null) {
        break missingId;
      }

      id = R.id.item_live_date;
      TextView itemLiveDate = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDate == null) {
        break missingId;
      }

      id = R.id.item_live_download;
      TextView itemLiveDownload = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveDownload == null) {
        break missingId;
      }

      id = R.id.item_live_is_buy;
      TextView itemLiveIsBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveIsBuy == null) {
        break missingId;
      }

      id = R.id.item_live_name;
      TextView itemLiveName = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveName == null) {
        break missingId;
      }

      id = R.id.item_live_now_buy;
      TextView itemLiveNowBuy = ViewBindings.findChildViewById(rootView, id);
      if (itemLiveNowBuy == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.relativeLayout21;
      RelativeLayout relativeLayout21 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout21 == null) {
        break missingId;
      }

      id = R.id.relativeLayout22;
      RelativeLayout relativeLayout22 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout22 == null) {
        break missingId;
      }

      id = R.id.relativeLayout23;
      RelativeLayout relativeLayout23 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout23 == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded, and the cast of the root happens after
      // every child was found.
      return new ItemDetailLiveBinding((RelativeLayout) rootView, asIscheck, imageView26,
          itemLiveDate, itemLiveDownload, itemLiveIsBuy, itemLiveName, itemLiveNowBuy, num,
          relativeLayout21, relativeLayout22, relativeLayout23, t1, t2, textView36);
    }
    // The resource name has the form package:type/entry, for example "com.rentadex:id/t1" when t1
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
