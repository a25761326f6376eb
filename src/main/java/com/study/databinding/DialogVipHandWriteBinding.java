/*
 * Binds the views of the dialog_vip_hand_write layout to typed final fields. The inflate methods
 * inflate that layout and hand it to bind, which casts the root to ConstraintLayout and then finds
 * three children by id. On the first missing child, bind throws a NullPointerException carrying
 * the id's resource name.
 */
package com.study.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.study.R;

public final class DialogVipHandWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clHandWriteRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvHandWrite;

  @NonNull
  public final TextView tvTitle;

  private DialogVipHandWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHandWriteRoot, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvHandWrite, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHandWriteRoot = clHandWriteRoot;
    this.ivClose = ivClose;
    this.rvHandWrite = rvHandWrite;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipHandWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipHandWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the layout's root is returned. A true attachToParent
    // with a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_vip_hand_write, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipHandWriteBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    // A failed lookup breaks here with id set to the id searched for; success returns inside, so
    // the throw after the block follows only a failure.
    missingId: {
      // The root is taken by cast because findChildViewById looks only at its children. A root of
      // another type throws ClassCastException before any lookup.
      ConstraintLayout clHandWriteRoot = (ConstraintLayout) rootView;

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_handWrite;
      RecyclerView rvHandWrite = ViewBindings.findChildViewById(rootView, id);
      if (rvHandWrite == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogVipHandWriteBinding((ConstraintLayout) rootView, clHandWriteRoot, ivClose,
          rvHandWrite, tvTitle);
    }
    // If rv_handWrite is absent, id holds R.id.rv_handWrite and the message ends with its name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
