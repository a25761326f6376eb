/*
 * Wraps the kf_chat_row_file_tx layout and exposes twelve required views as typed fields,
 * including two ProgressBars and two inner RelativeLayouts besides the root. The inflate overloads
 * create the view tree, and bind walks the ids in a fixed order, building the binding only when
 * every lookup succeeds. A missing id ends binding with a NullPointerException that names the
 * first absent id, so callers never receive a partly filled object.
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
 * Instances are immutable after construction: every view reference is final and non-null, and
 * getRoot always returns the row bind was given.
 */
public final class KfChatRowFileTxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chartToContainer;

  @NonNull
  public final ProgressBar chatContentPbProgress;

  @NonNull
  public final TextView chatContentTvName;

  @NonNull
  public final TextView chatContentTvSize;

  @NonNull
  public final TextView chatContentTvStatus;

  @NonNull
  public final FrameLayout chatToLayoutImg;

  @NonNull
  public final ImageView chattingAvatarIv;

  @NonNull
  public final ImageView chattingStateIv;

  @NonNull
  public final TextView chattingTimeTv;

  @NonNull
  public final RelativeLayout chattoContentLayout;

  @NonNull
  public final ImageView fileIcon;

  @NonNull
  public final ProgressBar uploadingPb;

  /**
   * Reachable only from bind, which passes the twelve found views in its own lookup order; adding
   * a view to the layout means extending the field list, this parameter list and bind together.
   */
  private KfChatRowFileTxBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chartToContainer, @NonNull ProgressBar chatContentPbProgress,
      @NonNull TextView chatContentTvName, @NonNull TextView chatContentTvSize,
      @NonNull TextView chatContentTvStatus, @NonNull FrameLayout chatToLayoutImg,
      @NonNull ImageView chattingAvatarIv, @NonNull ImageView chattingStateIv,
      @NonNull TextView chattingTimeTv, @NonNull RelativeLayout chattoContentLayout,
      @NonNull ImageView fileIcon, @NonNull ProgressBar uploadingPb) {
    this.rootView = rootView;
    this.chartToContainer = chartToContainer;
    this.chatContentPbProgress = chatContentPbProgress;
    this.chatContentTvName = chatContentTvName;
    this.chatContentTvSize = chatContentTvSize;
    this.chatContentTvStatus = chatContentTvStatus;
    this.chatToLayoutImg = chatToLayoutImg;
    this.chattingAvatarIv = chattingAvatarIv;
    this.chattingStateIv = chattingStateIv;
    this.chattingTimeTv = chattingTimeTv;
    this.chattoContentLayout = chattoContentLayout;
    this.fileIcon = fileIcon;
    this.uploadingPb = uploadingPb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KfChatRowFileTxBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, leaving the caller to add the
    // returned root somewhere and to give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KfChatRowFileTxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the XML root's layout_ attributes become layout params for that
    // parent type; attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.kf_chat_row_file_tx, parent, false);
    // When this is true, parent must not be null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already attached when bind runs, so if a view is missing the exception is thrown
    // after the row has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static KfChatRowFileTxBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every lookup writes its id into id before searching, so at any break the variable names
    // exactly the view that was not found.
    missingId: {
      id = R.id.chart_to_container;
      RelativeLayout chartToContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartToContainer == null) {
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

      // Example: if chat_to_layout_img and uploading_pb are both missing, five lookups pass, the
      // sixth breaks, and the message names only chat_to_layout_img because later ids are never
      // looked up.
      id = R.id.chat_to_layout_img;
      FrameLayout chatToLayoutImg = ViewBindings.findChildViewById(rootView, id);
      if (chatToLayoutImg == null) {
        break missingId;
      }

      id = R.id.chatting_avatar_iv;
      ImageView chattingAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingAvatarIv == null) {
        break missingId;
      }

      id = R.id.chatting_state_iv;
      ImageView chattingStateIv = ViewBindings.findChildViewById(rootView, id);
      if (chattingStateIv == null) {
        break missingId;
      }

      id = R.id.chatting_time_tv;
      TextView chattingTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (chattingTimeTv == null) {
        break missingId;
      }

      id = R.id.chatto_content_layout;
      RelativeLayout chattoContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (chattoContentLayout == null) {
        break missingId;
      }

      id = R.id.file_icon;
      ImageView fileIcon = ViewBindings.findChildViewById(rootView, id);
      if (fileIcon == null) {
        break missingId;
      }

      id = R.id.uploading_pb;
      ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
      if (uploadingPb == null) {
        break missingId;
      }

      // Casting rootView to RelativeLayout succeeds only when the layout's root element is one;
      // otherwise ClassCastException is thrown here rather than the missing-view error.
      return new KfChatRowFileTxBinding((RelativeLayout) rootView, chartToContainer,
          chatContentPbProgress, chatContentTvName, chatContentTvSize, chatContentTvStatus,
          chatToLayoutImg, chattingAvatarIv, chattingStateIv, chattingTimeTv, chattoContentLayout,
          fileIcon, uploadingPb);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its XML id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
