/*
 * Wraps the kf_chat_row_file_rx layout so callers get its twelve required child views as typed
 * final fields instead of looking each one up themselves. Both inflate overloads inflate the
 * layout and pass its root to bind, and callers that already hold an inflated row can call bind
 * directly. bind checks every id in a fixed order and throws at the first one it cannot find, so
 * an instance exists only when all twelve views were found. getRoot then hands back the same view
 * that bind received.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * Each public field is assigned once by the private constructor with a view that bind has already
 * confirmed is present, so readers of these fields need no null checks.
 */
public final class KfChatRowFileRxBinding implements ViewBinding {
  /**
   * Holds the view given to bind after casting it to RelativeLayout; the other fields are views
   * found beneath it, not this view itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartFromContainer;

  @NonNull
  public final ImageView chatContentIvDownload;

  @NonNull
  public final ProgressBar chatContentPbProgress;

  @NonNull
  public final TextView chatContentTvName;

  @NonNull
  public final TextView chatContentTvSize;

  @NonNull
  public final TextView chatContentTvStatus;

  @NonNull
  public final FrameLayout chatFromLayoutImg;

  @NonNull
  public final TextView chatfromTvName;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final TextView chattingTimeTv;

  @NonNull
  public final TextView chattingWithdrawTv;

  @NonNull
  public final ImageView fileIcon;

  /**
   * Private, so bind is the only way to build an instance; its arguments arrive in the same order
   * as the lookups in bind.
   */
  private KfChatRowFileRxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartFromContainer, @NonNull ImageView chatContentIvDownload,
      @NonNull ProgressBar chatContentPbProgress, @NonNull TextView chatContentTvName,
      @NonNull TextView chatContentTvSize, @NonNull TextView chatContentTvStatus,
      @NonNull FrameLayout chatFromLayoutImg, @NonNull TextView chatfromTvName,
      @NonNull ImageView chattingAvatarIv, @NonNull TextView chattingTimeTv,
      @NonNull TextView chattingWithdrawTv, @NonNull ImageView fileIcon) {
    this.rootView = rootView;
    this.chartFromContainer = chartFromContainer;
    this.chatContentIvDownload = chatContentIvDownload;
    this.chatContentPbProgress = chatContentPbProgress;
    this.chatContentTvName = chatContentTvName;
    this.chatContentTvSize = chatContentTvSize;
    this.chatContentTvStatus = chatContentTvStatus;
    this.chatFromLayoutImg = chatFromLayoutImg;
    this.chatfromTvName = chatfromTvName;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingTimeTv = chattingTimeTv;
    this.chattingWithdrawTv = chattingWithdrawTv;
    this.fileIcon = fileIcon;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use the row's layout
   * type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfChatRowFileRxBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes produce no layout params, so whoever later
    // adds getRoot() to a hierarchy supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfChatRowFileRxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies matching layout params and
    // inflate returns the layout's own root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.kf_chat_row_file_rx, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KfChatRowFileRxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // A failed check breaks out of this block to the throw below; the block ends in a return, so
    // the throw is reached only through a break.
    missingId: {
      id = R.id.chart_from_container;
      // ViewBindings.findChildViewById searches the children of rootView and does not match
      // rootView itself against the id.
      RelativeLayout chartFromContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFromContainer == null) {
        break missingId;
      }

      id = R.id.chat_content_iv_download;
      ImageView chatContentIvDownload = ViewBindings.findChildViewById(rootView, id);
      if (chatContentIvDownload == null) {
        break missingId;
      }

      id = R.id.chat_content_pb_progress;
      ProgressBar chatContentPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (chatContentPbProgress == null) {
        break missingId;
      }

      id = R.id.chat_content_tv_name;
      TextView chatContentTvName = ViewBindings.findChildViewById(rootView, id);
      if (chatContentTvName == null) {
        break missingId;
      }

      id = R.id.chat_content_tv_size;
      TextView chatContentTvSize = ViewBindings.findChildViewById(rootView, id);
      if (chatContentTvSize == null) {
        break missingId;
      }

      id = R.id.chat_content_tv_status;
      TextView chatContentTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (chatContentTvStatus == null) {
        break missingId;
      }

      id = R.id.chat_from_layout_img;
      FrameLayout chatFromLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (chatFromLayoutImg == null) {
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

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other type fails
      // here with ClassCastException, after all twelve lookups have passed.
      return new KfChatRowFileRxBinding((RelativeLayout) rootView, chartFromContainer,
          chatContentIvDownload, chatContentPbProgress, chatContentTvName, chatContentTvSize,
          chatContentTvStatus, chatFromLayoutImg, chatfromTvName, chattingAvatarIv, chattingTimeTv,
          chattingWithdrawTv, fileIcon);
    }
    // Example: if every view except file_icon is present, eleven lookups pass, id still holds
    // R.id.file_icon at the break, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
