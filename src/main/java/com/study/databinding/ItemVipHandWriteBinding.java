/*
 * Binds the item_vip_hand_write layout: the root ConstraintLayout plus a nested ConstraintLayout
 * and three text views. inflate builds the tree from the layout and passes it to bind. bind looks
 * up each of the four children by id, in order, and constructs the binding only when all are
 * found. Otherwise it throws a NullPointerException with the resource name of the first miss.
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

public final class ItemVipHandWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate view from rootView. bind finds it by searching below the root, so cl_itemRoot must
   * belong to a descendant, never the root itself.
   */
  @NonNull
  public final ConstraintLayout clItemRoot;

  @NonNull
  public final TextView tvItemSubTitle;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvPrint;

  private ItemVipHandWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItemRoot, @NonNull TextView tvItemSubTitle,
      @NonNull TextView tvItemTitle, @NonNull TextView tvPrint) {
    this.rootView = rootView;
    this.clItemRoot = clItemRoot;
    this.tvItemSubTitle = tvItemSubTitle;
    this.tvItemTitle = tvItemTitle;
    this.tvPrint = tvPrint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater and left to addView, so bind receives the same
    // inflated root whether or not it is attached.
    View root = inflater.inflate(R.layout.item_vip_hand_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipHandWriteBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.cl_itemRoot;
      ConstraintLayout clItemRoot = ViewBindings.findChildViewById(rootView, id);
      if (clItemRoot == null) {
        break missingId;
      }

      id = R.id.tv_itemSubTitle;
      TextView tvItemSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_itemTitle;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind gets a root of another type, even
      // though all four children were found.
      return new ItemVipHandWriteBinding((ConstraintLayout) rootView, clItemRoot, tvItemSubTitle,
          tvItemTitle, tvPrint);
    }
    // Reached only through a break, when id holds the failed lookup's id; for example,
    // R.id.tv_itemTitle if that were the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
