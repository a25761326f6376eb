/*
 * Wraps the kf_chat_row_iframe_rx layout, whose seven required views include a WebView, as typed
 * fields. Either inflate overload inflates the layout and passes its root to bind, which looks up
 * each id in turn and throws on the first one missing. A binding is created only when all seven
 * views are present, and getRoot returns the root view given to bind.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * The public fields are final and set only by the constructor, which receives the seven views from
 * bind, so each is non-null for the binding's lifetime.
 */
public final class KfChatRowIframeRxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartFromContainer;

  @NonNull
  public final FrameLayout chatFromLayoutImg;

  @NonNull
  public final WebView chatWebview;

  @NonNull
  public final TextView chatfromTvName;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final TextView chattingTimeTv;

  @NonNull
  public final TextView chattingWithdrawTv;

  /**
   * Private so that every instance comes from bind, which passes the found views in the same order
   * as its lookups.
   */
  private KfChatRowIframeRxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartFromContainer, @NonNull FrameLayout chatFromLayoutImg,
      @NonNull WebView chatWebview, @NonNull TextView chatfromTvName,
      @NonNull ImageView chattingAvatarIv, @NonNull TextView chattingTimeTv,
      @NonNull TextView chattingWithdrawTv) {
    this.rootView = rootView;
    this.chartFromContainer = chartFromContainer;
    this.chatFromLayoutImg = chatFromLayoutImg;
    this.chatWebview = chatWebview;
    this.chatfromTvName = chatfromTvName;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingTimeTv = chattingTimeTv;
    this.chattingWithdrawTv = chattingWithdrawTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfChatRowIframeRxBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the row comes back detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfChatRowIframeRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's own root; the
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.kf_chat_row_iframe_rx, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfChatRowIframeRxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labelled block makes the first failed lookup skip every remaining lookup and the return,
    // landing at the throw with id naming that view.
    missingId: {
      id = R.id.chart_from_container;
      RelativeLayout chartFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFromContainer == null) {
        break missingId;
      }

      id = R.id.chat_from_layout_img;
      FrameLayout chatFromLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (chatFromLayoutImg == null) {
        break missingId;
      }

      id = R.id.chat_webview;
      WebView chatWebview = ViewBindings.findChildViewById(rootView, id);
      if (chatWebview == null) {
        break missingId;
      }

      id = R.id.chatfrom_tv_name;
      TextView chatfromTvName = ViewBindings.findChildViewById(rootView, id);
      if (chatfromTvName == null) {
        break missingId;
      }

      id = R.id.chatting_avatar_iv;
      ImageView chattingAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingAvatarIv == null) {
        break missingId;
      }

      id = R.id.chatting_time_tv;
      TextView chattingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chattingTimeTv == null) {
        break missingId;
      }

      id = R.id.chatting_withdraw_tv;
      TextView chattingWithdrawTv = ViewBindings.findChildViewById(rootView, id);
      if (chattingWithdrawTv == null) {
        break missingId;
      }

      // Succeeds only if rootView is a RelativeLayout; bind on a view of another type throws
      // ClassCastException here after all seven lookups pass.
      return new KfChatRowIframeRxBinding((RelativeLayout) rootView, chartFromContainer,
          chatFromLayoutImg, chatWebview, chatfromTvName, chattingAvatarIv, chattingTimeTv,
          chattingWithdrawTv);
    }
    // Example: a layout lacking only chat_webview passes the first two lookups, breaks on the
    // third, and the message ends with that id's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
