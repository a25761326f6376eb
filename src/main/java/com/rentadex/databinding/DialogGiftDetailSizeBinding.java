/*
 * Binds the dialog_gift_detail_size layout, a ConstraintLayout root holding a RecyclerView and a
 * TextView. inflate loads the layout and delegates to bind, which looks up both views and throws
 * NullPointerException naming the first one absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogGiftDetailSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSizeDetail;

  @NonNull
  public final TextView tvTitle;

  private DialogGiftDetailSizeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvSizeDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rvSizeDetail = rvSizeDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftDetailSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftDetailSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root for bind. Attaching, when asked for,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_gift_detail_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftDetailSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_sizeDetail;
      RecyclerView rvSizeDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvSizeDetail == null) {
        break missingId;
      }

      // tv_title is read from com.pay.R, so the match depends on the value that class assigns to
      // the name.
      id = com.pay.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogGiftDetailSizeBinding((ConstraintLayout) rootView, rvSizeDetail, tvTitle);
    }
    // id still holds the failing lookup's ID here, such as rv_sizeDetail if the RecyclerView was
    // absent. It is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
