/*
 * Gives typed, non-null access to seven id-bearing views of the kf_chat_row_card layout and to its
 * RelativeLayout root. Both inflate overloads inflate that layout and call bind. bind resolves
 * each id in turn and throws on the first one missing; otherwise it hands the views to the private
 * constructor. The resulting object only holds these references.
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

public final class KfChatRowCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * chatting_time_tv is also looked up by KfChatRowBreakTipRxBinding; because lookup is scoped to
   * each root, every row's binding gets its own view even though the ids match.
   */
  @NonNull
  public final TextView chattingTimeTv;

  @NonNull
  public final TextView kfChatCardContent;

  @NonNull
  public final ImageView kfChatCardIcon;

  @NonNull
  public final TextView kfChatCardName;

  @NonNull
  public final RelativeLayout kfChatCardRe;

  @NonNull
  public final TextView kfChatCardSend;

  @NonNull
  public final TextView kfChatCardTitle;

  /**
   * Private so instances come only from bind, which has confirmed every view; no checks are
   * repeated here.
   */
  private KfChatRowCardBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chattingTimeTv, @NonNull TextView kfChatCardContent,
      @NonNull ImageView kfChatCardIcon, @NonNull TextView kfChatCardName,
      @NonNull RelativeLayout kfChatCardRe, @NonNull TextView kfChatCardSend,
      @NonNull TextView kfChatCardTitle) {
    this.rootView = rootView;
    this.chattingTimeTv = chattingTimeTv;
    this.kfChatCardContent = kfChatCardContent;
    this.kfChatCardIcon = kfChatCardIcon;
    this.kfChatCardName = kfChatCardName;
    this.kfChatCardRe = kfChatCardRe;
    this.kfChatCardSend = kfChatCardSend;
    this.kfChatCardTitle = kfChatCardTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfChatRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfChatRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand after inflation, so parent is used only for LayoutParams unless
    // attachToParent is true, in which case it must be non-null.
    View root = inflater.inflate(R.layout.kf_chat_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfChatRowCardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // The order of checks decides which id the error names: chatting_time_tv is tried first and
    // kf_chat_card_title last, so with both absent the message names chatting_time_tv.
    missingId: {
      id = R.id.chatting_time_tv;
      TextView chattingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chattingTimeTv == null) {
        break missingId;
      }

      id = R.id.kf_chat_card_content;
      TextView kfChatCardContent = ViewBindings.findChildViewById(rootView, id);
      if (kfChatCardContent == null) {
        break missingId;
      }

      id = R.id.kf_chat_card_icon;
      ImageView kfChatCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (kfChatCardIcon == null) {
        break missingId;
      }

      id = R.id.kf_chat_card_name;
      TextView kfChatCardName = ViewBindings.findChildViewById(rootView, id);
      if (kfChatCardName == null) {
        break missingId;
      }

      id = R.id.kf_chat_card_re;
      RelativeLayout kfChatCardRe = ViewBindings.findChildViewById(rootView, id);
      if (kfChatCardRe == null) {
        break missingId;
      }

      id = R.id.kf_chat_card_send;
      TextView kfChatCardSend = ViewBindings.findChildViewById(rootView, id);
      if (kfChatCardSend == null) {
        break missingId;
      }

      id = R.id.kf_chat_card_title;
      TextView kfChatCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (kfChatCardTitle == null) {
        break missingId;
      }

      // The root is cast, so a root that is not a RelativeLayout throws ClassCastException here
      // even when every child was found.
      return new KfChatRowCardBinding((RelativeLayout) rootView, chattingTimeTv, kfChatCardContent,
          kfChatCardIcon, kfChatCardName, kfChatCardRe, kfChatCardSend, kfChatCardTitle);
    }
    // Converts the failing int id to its resource name, e.g. com.rentadex:id/kf_chat_card_send, so
    // the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
