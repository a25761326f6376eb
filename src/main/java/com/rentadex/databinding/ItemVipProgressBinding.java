/*
 * Holds the views of a progress item whose root LinearLayout is itself one of the exposed fields,
 * next to a single icon child. The inflate methods end in bind, which finds the icon by id and
 * reuses the root for the second field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemVipProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View iconVipProgress;

  @NonNull
  public final LinearLayout linelayout;

  private ItemVipProgressBinding(@NonNull LinearLayout rootView, @NonNull View iconVipProgress,
      @NonNull LinearLayout linelayout) {
    this.rootView = rootView;
    this.iconVipProgress = iconVipProgress;
    this.linelayout = linelayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done by addView below. That call
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon_vip_progress;
      View iconVipProgress = ViewBindings.findChildViewById(rootView, id);
      if (iconVipProgress == null) {
        break missingId;
      }

      // linelayout is the root view itself, so it is taken by cast instead of by a child lookup.
      // It and rootView refer to the same object.
      LinearLayout linelayout = (LinearLayout) rootView;

      return new ItemVipProgressBinding((LinearLayout) rootView, iconVipProgress, linelayout);
    }
    // Only the icon lookup can break out, so this message can only name icon_vip_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
