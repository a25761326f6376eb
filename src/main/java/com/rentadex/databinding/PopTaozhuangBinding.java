/*
 * Wraps the pop_taozhuang layout and gives typed fields for its price and code text views, its
 * close icon, its RecyclerView and two other children. The inflate overloads always go through
 * bind, which checks the six IDs in order. If any ID is absent, bind stops and throws a
 * NullPointerException naming that ID. If all are present, it returns an immutable binding whose
 * root has been cast to RelativeLayout. Nothing is cached between calls, so each bind looks the
 * views up again.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PopTaozhuangBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popBm;

  @NonNull
  public final RelativeLayout popChooseVersionLayout;

  @NonNull
  public final TextView popPrice;

  @NonNull
  public final ImageView popTzClose;

  @NonNull
  public final RecyclerView rView;

  @NonNull
  public final TextView textView16;

  /**
   * The constructor is private and only stores its arguments. All checking happens in bind before
   * it is called.
   */
  private PopTaozhuangBinding(@NonNull RelativeLayout rootView, @NonNull TextView popBm,
      @NonNull RelativeLayout popChooseVersionLayout, @NonNull TextView popPrice,
      @NonNull ImageView popTzClose, @NonNull RecyclerView rView, @NonNull TextView textView16) {
    this.rootView = rootView;
    this.popBm = popBm;
    this.popChooseVersionLayout = popChooseVersionLayout;
    this.popPrice = popPrice;
    this.popTzClose = popTzClose;
    this.rView = rView;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTaozhuangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTaozhuangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets bind run on the new root before it is added to the
    // parent. When attaching is requested, parent must not be null.
    View root = inflater.inflate(R.layout.pop_taozhuang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTaozhuangBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break from any point leaves it pointing at the ID
    // that just failed.
    missingId: {
      id = R.id.pop_bm;
      TextView popBm = ViewBindings.findChildViewById(rootView, id);
      if (popBm == null) {
        break missingId;
      }

      id = R.id.pop_choose_version_layout;
      RelativeLayout popChooseVersionLayout = ViewBindings.findChildViewById(rootView, id);
      if (popChooseVersionLayout == null) {
        break missingId;
      }

      id = R.id.pop_price;
      TextView popPrice = ViewBindings.findChildViewById(rootView, id);
      if (popPrice == null) {
        break missingId;
      }

      id = R.id.pop_tz_close;
      ImageView popTzClose = ViewBindings.findChildViewById(rootView, id);
      if (popTzClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so assigning the result to RecyclerView makes it return that
      // type. A view with this ID but of another class would fail with a ClassCastException here,
      // not with the missing-view error.
      id = R.id.r_View;
      RecyclerView rView = ViewBindings.findChildViewById(rootView, id);
      if (rView == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      // The unchecked cast requires the root of rootView to be a RelativeLayout.
      return new PopTaozhuangBinding((RelativeLayout) rootView, popBm, popChooseVersionLayout,
          popPrice, popTzClose, rView, textView16);
    }
    // This is reached only through a break, so id is always one of the six IDs above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
