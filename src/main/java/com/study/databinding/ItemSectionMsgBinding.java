/*
 * Wraps the item_section_msg layout, exposing its root ConstraintLayout and the tv_pg and tv_title
 * TextViews as final fields. The inflate overloads create the view tree and hand it to bind, which
 * resolves tv_pg first and then tv_title, and fails on the first one not found.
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

public final class ItemSectionMsgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPg;

  @NonNull
  public final TextView tvTitle;

  private ItemSectionMsgBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvPg = tvPg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_section_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_pg;
      TextView tvPg = ViewBindings.findChildViewById(rootView, id);
      if (tvPg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Reached only when tv_pg was found; id is overwritten here, so a failure below reports
      // tv_title, not tv_pg.
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSectionMsgBinding((ConstraintLayout) rootView, tvPg, tvTitle);
    }
    // id still holds the lookup that failed, so the message names exactly one view even if several
    // are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
