/*
 * Binds pop_down_img, a LinearLayout root with two text views and a nested LinearLayout carrying
 * the pop_down ID. The inflate overloads create and optionally attach the tree. bind then resolves
 * popCancle, popDowm and popDown in that order and constructs the binding from them.
 */
package com.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.R;

public final class PopDownImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popCancle;

  /**
   * popDowm and popDown are separate views: the first is a TextView from R.id.pop_dowm, the second
   * a LinearLayout from R.id.pop_down.
   */
  @NonNull
  public final TextView popDowm;

  @NonNull
  public final LinearLayout popDown;

  private PopDownImgBinding(@NonNull LinearLayout rootView, @NonNull TextView popCancle,
      @NonNull TextView popDowm, @NonNull LinearLayout popDown) {
    this.rootView = rootView;
    this.popCancle = popCancle;
    this.popDowm = popDowm;
    this.popDown = popDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDownImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result is not attached to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDownImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_down_img, parent, false);
    // Requires a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDownImgBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pop_cancle;
      TextView popCancle = ViewBindings.findChildViewById(rootView, id);
      if (popCancle == null) {
        break missingId;
      }

      id = R.id.pop_dowm;
      TextView popDowm = ViewBindings.findChildViewById(rootView, id);
      if (popDowm == null) {
        break missingId;
      }

      id = R.id.pop_down;
      LinearLayout popDown = ViewBindings.findChildViewById(rootView, id);
      if (popDown == null) {
        break missingId;
      }

      return new PopDownImgBinding((LinearLayout) rootView, popCancle, popDowm, popDown);
    }
    // Reached only through a break, with id set to the first missing child's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
