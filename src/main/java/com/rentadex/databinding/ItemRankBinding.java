/*
 * Binds the item_rank layout, a RelativeLayout row with three text views and a CircleImageView
 * from the de.hdodenhof library. bind looks up the four children in order and returns them, with
 * the root, in one immutable object. inflate is a shortcut that first creates the view tree from
 * the layout. A layout missing any of the four ids fails in bind with a NullPointerException
 * naming that id.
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

public final class ItemRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemRankCredit;

  @NonNull
  public final TextView itemRankName;

  @NonNull
  public final TextView itemRankRanking;

  /**
   * The field is typed as CircleImageView, so the view under item_rank_tx in the layout must be
   * that class or a subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView itemRankTx;

  private ItemRankBinding(@NonNull RelativeLayout rootView, @NonNull TextView itemRankCredit,
      @NonNull TextView itemRankName, @NonNull TextView itemRankRanking,
      @NonNull CircleImageView itemRankTx) {
    this.rootView = rootView;
    this.itemRankCredit = itemRankCredit;
    this.itemRankName = itemRankName;
    this.itemRankRanking = itemRankRanking;
    this.itemRankTx = itemRankTx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated with attachToRoot false, and addView below attaches it only when asked,
    // so a caller whose container attaches rows itself can pass false.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_rank_credit;
      TextView itemRankCredit = ViewBindings.findChildViewById(rootView, id);
      if (itemRankCredit == null) {
        break missingId;
      }

      id = R.id.item_rank_name;
      TextView itemRankName = ViewBindings.findChildViewById(rootView, id);
      if (itemRankName == null) {
        break missingId;
      }

      id = R.id.item_rank_ranking;
      TextView itemRankRanking = ViewBindings.findChildViewById(rootView, id);
      if (itemRankRanking == null) {
        break missingId;
      }

      id = R.id.item_rank_tx;
      // Same null-check pattern as the lookups above: id was set just before, so a break here
      // reports item_rank_tx.
      CircleImageView itemRankTx = ViewBindings.findChildViewById(rootView, id);
      if (itemRankTx == null) {
        break missingId;
      }

      return new ItemRankBinding((RelativeLayout) rootView, itemRankCredit, itemRankName,
          itemRankRanking, itemRankTx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
