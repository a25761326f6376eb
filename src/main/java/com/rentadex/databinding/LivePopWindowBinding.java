/*
 * Binds the live_pop_window layout, a LinearLayout root with eight required children, including
 * two CircleImageView instances and a CustonListView from com.common.view. bind looks the children
 * up in a fixed order and throws on the first one that is missing, naming its resource. When all
 * eight are found, it passes them to the private constructor. Both inflate methods inflate the
 * layout and delegate to bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.CustonListView;
import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LivePopWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ewmTb;

  @NonNull
  public final TextView fuTchName;

  @NonNull
  public final CircleImageView fuTchTx;

  @NonNull
  public final TextView livePopName;

  @NonNull
  public final CustonListView popLiveListView;

  @NonNull
  public final RelativeLayout zhuTchLayout;

  @NonNull
  public final TextView zhuTchName;

  @NonNull
  public final CircleImageView zhuTchTx;

  /**
   * Only bind calls this, once every lookup has produced a non-null view.
   */
  private LivePopWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView ewmTb,
      @NonNull TextView fuTchName, @NonNull CircleImageView fuTchTx,
      @NonNull TextView livePopName, @NonNull CustonListView popLiveListView,
      @NonNull RelativeLayout zhuTchLayout, @NonNull TextView zhuTchName,
      @NonNull CircleImageView zhuTchTx) {
    this.rootView = rootView;
    this.ewmTb = ewmTb;
    this.fuTchName = fuTchName;
    this.fuTchTx = fuTchTx;
    this.livePopName = livePopName;
    this.popLiveListView = popLiveListView;
    this.zhuTchLayout = zhuTchLayout;
    this.zhuTchName = zhuTchName;
    this.zhuTchTx = zhuTchTx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LivePopWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LivePopWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the explicit addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_pop_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LivePopWindowBinding bind(@NonNull View rootView) {
    // id is set before every lookup so the error after the labeled block reports the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.ewm_tb;
      ImageView ewmTb = ViewBindings.findChildViewById(rootView, id);
      if (ewmTb == null) {
        break missingId;
      }

      id = R.id.fu_tch_name;
      TextView fuTchName = ViewBindings.findChildViewById(rootView, id);
      if (fuTchName == null) {
        break missingId;
      }

      id = R.id.fu_tch_tx;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // a CircleImageView throws ClassCastException here.
      CircleImageView fuTchTx = ViewBindings.findChildViewById(rootView, id);
      if (fuTchTx == null) {
        break missingId;
      }

      id = R.id.live_pop_name;
      TextView livePopName = ViewBindings.findChildViewById(rootView, id);
      if (livePopName == null) {
        break missingId;
      }

      id = R.id.pop_live_listView;
      // The view with this id must be a CustonListView; any other type fails at this assignment
      // rather than reaching the missing-view error.
      CustonListView popLiveListView = ViewBindings.findChildViewById(rootView, id);
      if (popLiveListView == null) {
        break missingId;
      }

      id = R.id.zhu_tch_layout;
      RelativeLayout zhuTchLayout = ViewBindings.findChildViewById(rootView, id);
      if (zhuTchLayout == null) {
        break missingId;
      }

      id = R.id.zhu_tch_name;
      TextView zhuTchName = ViewBindings.findChildViewById(rootView, id);
      if (zhuTchName == null) {
        break missingId;
      }

      id = R.id.zhu_tch_tx;
      CircleImageView zhuTchTx = ViewBindings.findChildViewById(rootView, id);
      if (zhuTchTx == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new LivePopWindowBinding((LinearLayout) rootView, ewmTb, fuTchName, fuTchTx,
          livePopName, popLiveListView, zhuTchLayout, zhuTchName, zhuTchTx);
    }
    // If pop_live_listView is absent, the four earlier lookups pass, and the message ends with
    // id/pop_live_listView, with the id's mixed case kept as declared.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
