/*
 * Inflates the item_confirm_gift layout and keeps its single TextView child under a
 * ConstraintLayout root. inflate builds the tree and bind looks up the child by id. bind returns a
 * binding if the child is found, and otherwise throws naming the missing id.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class ItemConfirmGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConfirmGift;

  /**
   * Private, so instances come only from bind once the child has been found.
   */
  private ItemConfirmGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvConfirmGift) {
    this.rootView = rootView;
    this.tvConfirmGift = tvConfirmGift;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only sets layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.item_confirm_gift, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmGiftBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its id is reported.
    int id;
    // With a single lookup, a break here always reports tv_confirmGift.
    missingId: {
      id = R.id.tv_confirmGift;
      TextView tvConfirmGift = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmGift == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for the cast to succeed.
      return new ItemConfirmGiftBinding((ConstraintLayout) rootView, tvConfirmGift);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
