/*
 * Binds the item_pg_radar layout, a LinearLayout root, to two TextViews found by ids tv_pg and
 * tv_title. inflate inflates detached, attaches only when asked, and hands the root to bind. bind
 * returns a binding only when both children exist.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class ItemPgRadarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvTitle;

  private ItemPgRadarBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPg = tvPg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPgRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPgRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent here works only while attachToParent is false.
    View root = inflater.inflate(R.layout.item_pg_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPgRadarBinding bind(@NonNull View rootView) {
    int id;
    // tv_pg is checked first, so if both ids are missing the exception names tv_pg. id carries the
    // failing id out of the labeled block.
    missingId: {
      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemPgRadarBinding((LinearLayout) rootView, tvPg, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
