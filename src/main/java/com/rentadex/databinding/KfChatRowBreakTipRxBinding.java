/*
 * Exposes five child views of the kf_chat_row_break_tip_rx layout, plus its RelativeLayout root,
 * as non-null fields. Callers either use one of the two inflate methods or pass an existing root
 * to bind. Every path ends in bind, which looks the children up by id in declaration order, stops
 * at the first one absent, and otherwise hands them to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfChatRowBreakTipRxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartFromContainer;

  @NonNull
  public final TextView chatContentTv;

  @NonNull
  public final TextView chatfromTvName;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final TextView chattingTimeTv;

  /**
   * Private so that only bind, after every lookup has succeeded, creates instances; the
   * constructor only stores the references.
   */
  private KfChatRowBreakTipRxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartFromContainer, @NonNull TextView chatContentTv,
      @NonNull TextView chatfromTvName, @NonNull ImageView chattingAvatarIv,
      @NonNull TextView chattingTimeTv) {
    this.rootView = rootView;
    this.chartFromContainer = chartFromContainer;
    this.chatContentTv = chatContentTv;
    this.chatfromTvName = chatfromTvName;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingTimeTv = chattingTimeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfChatRowBreakTipRxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfChatRowBreakTipRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so parent only supplies LayoutParams; the addView call
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.kf_chat_row_break_tip_rx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfChatRowBreakTipRxBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // A null from any lookup jumps past the return to the throw; e.g. with chatfrom_tv_name
    // absent, chatting_avatar_iv and chatting_time_tv are never searched, and the message names
    // chatfrom_tv_name.
    missingId: {
      id = R.id.chart_from_container;
      RelativeLayout chartFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFromContainer == null) {
        break missingId;
      }

      id = R.id.chat_content_tv;
      TextView chatContentTv = ViewBindings.findChildViewById(rootView, id);
      if (chatContentTv == null) {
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

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      return new KfChatRowBreakTipRxBinding((RelativeLayout) rootView, chartFromContainer,
          chatContentTv, chatfromTvName, chattingAvatarIv, chattingTimeTv);
    }
    // Converts the failing id to its resource name, e.g. com.rentadex:id/chatting_time_tv, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
