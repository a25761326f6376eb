/*
 * Binds the choose_top_footer layout, a FrameLayout root, to a TextView, a RelativeLayout and a
 * plain View. inflate builds and can attach the tree, then bind searches for the three required
 * children in a set order. It constructs the instance only when every one is found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ChooseTopFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView shouqi;

  @NonNull
  public final RelativeLayout shouqiLayout;

  /**
   * Typed only as View, so bind accepts any view class under the xian ID, and callers get no
   * widget-specific methods without a cast.
   */
  @NonNull
  public final View xian;

  private ChooseTopFooterBinding(@NonNull FrameLayout rootView, @NonNull TextView shouqi,
      @NonNull RelativeLayout shouqiLayout, @NonNull View xian) {
    this.rootView = rootView;
    this.shouqi = shouqi;
    this.shouqiLayout = shouqiLayout;
    this.xian = xian;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseTopFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChooseTopFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params with attach false, and the addView below performs any
    // attaching. attachToParent true with a null parent makes that call throw.
    View root = inflater.inflate(R.layout.choose_top_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseTopFooterBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.shouqi;
      TextView shouqi = ViewBindings.findChildViewById(rootView, id);
      if (shouqi == null) {
        break missingId;
      }

      id = R.id.shouqi_layout;
      RelativeLayout shouqiLayout = ViewBindings.findChildViewById(rootView, id);
      if (shouqiLayout == null) {
        break missingId;
      }

      id = R.id.xian;
      View xian = ViewBindings.findChildViewById(rootView, id);
      if (xian == null) {
        break missingId;
      }

      return new ChooseTopFooterBinding((FrameLayout) rootView, shouqi, shouqiLayout, xian);
    }
    // The search order is shouqi, shouqi_layout, xian. So with shouqi present and shouqi_layout
    // absent, the message names shouqi_layout and xian is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
