/*
 * Holds the views of one inflated item_attention_public layout: a RelativeLayout root plus twelve
 * children kept as final fields. Eight of the children are TextViews and two are ImageViews; one
 * is a CircleImageView from the hdodenhof library and one is a nested LinearLayout. Both inflate
 * overloads funnel into bind, which resolves the children one by one in field order. It constructs
 * the binding only when every lookup succeeds, so callers can use any field without null checks. A
 * missing ID aborts with a NullPointerException naming that ID.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemAttentionPublicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView dw;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView isFull;

  @NonNull
  public final TextView itemAttPublicContant;

  @NonNull
  public final ImageView itemAttPublicIsbm;

  @NonNull
  public final TextView itemAttPublicPrice;

  /**
   * Typed as the library's CircleImageView so callers can use its API without casting. bind
   * assigns the generic lookup result to this type, so a view of another class under
   * item_att_public_tb throws ClassCastException there.
   */
  @NonNull
  public final CircleImageView itemAttPublicTb;

  @NonNull
  public final TextView itemAttPublicTchName;

  @NonNull
  public final TextView itemAttPublicTime;

  @NonNull
  public final TextView itemAttPublicTitle;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TextView textView37;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   */
  private ItemAttentionPublicBinding(@NonNull RelativeLayout rootView, @NonNull TextView dw,
      @NonNull ImageView imageView3, @NonNull TextView isFull,
      @NonNull TextView itemAttPublicContant, @NonNull ImageView itemAttPublicIsbm,
      @NonNull TextView itemAttPublicPrice, @NonNull CircleImageView itemAttPublicTb,
      @NonNull TextView itemAttPublicTchName, @NonNull TextView itemAttPublicTime,
      @NonNull TextView itemAttPublicTitle, @NonNull LinearLayout linearLayout6,
      @NonNull TextView textView37) {
    this.rootView = rootView;
    this.dw = dw;
    this.imageView3 = imageView3;
    this.isFull = isFull;
    this.itemAttPublicContant = itemAttPublicContant;
    this.itemAttPublicIsbm = itemAttPublicIsbm;
    this.itemAttPublicPrice = itemAttPublicPrice;
    this.itemAttPublicTb = itemAttPublicTb;
    this.itemAttPublicTchName = itemAttPublicTchName;
    this.itemAttPublicTime = itemAttPublicTime;
    this.itemAttPublicTitle = itemAttPublicTitle;
    this.linearLayout6 = linearLayout6;
    this.textView37 = textView37;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttentionPublicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach; the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttentionPublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view. Returning root this way keeps bind working on the layout's own top
    // view. parent.addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attention_public, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttentionPublicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the failing ID. For example, if item_att_public_tb is missing, six lookups succeed,
    // the seventh breaks, and the message names item_att_public_tb.
    missingId: {
      id = R.id.dw;
      // findChildViewById searches the root's children and their subtrees, not the root itself,
      // and returns null when nothing matches.
      TextView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.is_full;
      TextView isFull = ViewBindings.findChildViewById(rootView, id);
      if (isFull == null) {
        break missingId;
      }

      id = R.id.item_att_public_contant;
      TextView itemAttPublicContant = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicContant == null) {
        break missingId;
      }

      id = R.id.item_att_public_isbm;
      ImageView itemAttPublicIsbm = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicIsbm == null) {
        break missingId;
      }

      id = R.id.item_att_public_price;
      TextView itemAttPublicPrice = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicPrice == null) {
        break missingId;
      }

      id = R.id.item_att_public_tb;
      CircleImageView itemAttPublicTb = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicTb == null) {
        break missingId;
      }

      id = R.id.item_att_public_tch_name;
      TextView itemAttPublicTchName = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicTchName == null) {
        break missingId;
      }

      id = R.id.item_att_public_time;
      TextView itemAttPublicTime = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicTime == null) {
        break missingId;
      }

      id = R.id.item_att_public_title;
      TextView itemAttPublicTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemAttPublicTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      // linearLayout6 is a container inside the root, yet it is checked like the leaf views, so
      // its absence also aborts the bind.
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ItemAttentionPublicBinding((RelativeLayout) rootView, dw, imageView3, isFull,
          itemAttPublicContant, itemAttPublicIsbm, itemAttPublicPrice, itemAttPublicTb,
          itemAttPublicTchName, itemAttPublicTime, itemAttPublicTitle, linearLayout6, textView37);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
