/*
 * Binds the item_signin_calendar layout, a ConstraintLayout root holding a status ImageView and
 * three TextViews. bind looks the children up in order and returns a holder only if all four
 * exist, while inflate creates the root and delegates to bind. The IDs come from two R classes:
 * three from com.rentadex.R and tv_status from com.pay.R.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemSigninCalendarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExpNum;

  @NonNull
  public final TextView tvStatus;

  private ItemSigninCalendarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvDate, @NonNull TextView tvExpNum, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvExpNum = tvExpNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSigninCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSigninCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_signin_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSigninCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_expNum;
      TextView tvExpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpNum == null) {
        break missingId;
      }

      // This ID is taken from com.pay.R rather than com.rentadex.R. The lookup therefore finds a
      // child only if the layout's tv_status view carries the ID defined in that class.
      id = com.pay.R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemSigninCalendarBinding((ConstraintLayout) rootView, ivStatus, tvDate, tvExpNum,
          tvStatus);
    }
    // getResourceName resolves whichever R class the failing id came from, so a missing tv_status
    // is still reported by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
