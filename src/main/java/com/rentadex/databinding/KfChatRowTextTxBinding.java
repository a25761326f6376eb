/*
 * Gives typed, final handles to the eight views that the kf_chat_row_text_tx layout must contain
 * beneath its RelativeLayout root. inflate builds the view tree and hands its root to bind. bind
 * looks up each child in turn and calls the private constructor only when all eight are present;
 * otherwise it throws, so a constructed binding has no null fields.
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

public final class KfChatRowTextTxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chartToContainer;

    @NonNull
    public final TextView chatContentTv;

    /**
     * Declared as a FrameLayout while the neighbouring content container is a RelativeLayout. The
     * layout's element types must match these field types, or the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final FrameLayout chatToTextLayout;

    @NonNull
    public final ImageView chattingAvatarIv;

    @NonNull
    public final ImageView chattingStateIv;

    @NonNull
    public final TextView chattingTimeTv;

    @NonNull
    public final RelativeLayout chattoContentLayout;

    @NonNull
    public final ProgressBar uploadingPb;

    /**
     * Only bind calls this, after checking each argument for null.
     */
    private KfChatRowTextTxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout chartToContainer,
                                   @NonNull TextView chatContentTv, @NonNull FrameLayout chatToTextLayout,
                                   @NonNull ImageView chattingAvatarIv, @NonNull ImageView chattingStateIv,
                                   @NonNull TextView chattingTimeTv, @NonNull RelativeLayout chattoContentLayout,
                                   @NonNull ProgressBar uploadingPb) {
        this.rootView = rootView;
        this.chartToContainer = chartToContainer;
        this.chatContentTv = chatContentTv;
        this.chatToTextLayout = chatToTextLayout;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingStateIv = chattingStateIv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattoContentLayout = chattoContentLayout;
        this.uploadingPb = uploadingPb;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfChatRowTextTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowTextTxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // parent is passed only so the root gets layout params that match it. Attaching is done by
        // hand below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.kf_chat_row_text_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfChatRowTextTxBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A missing view breaks out of this block with id left at that view's resource id. If
        // chatting_state_iv is absent, the lookups for chart_to_container, chat_content_tv,
        // chat_to_text_layout and chatting_avatar_iv succeed, and the thrown message names
        // chatting_state_iv. chatting_time_tv and the ids after it are never searched.
        missingId: {
            id = R.id.chart_to_container;
            RelativeLayout chartToContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartToContainer == null) {
                break missingId;
            }

            id = R.id.chat_content_tv;
            TextView chatContentTv = ViewBindings.findChildViewById(rootView, id);
            if (chatContentTv == null) {
                break missingId;
            }

            id = R.id.chat_to_text_layout;
            FrameLayout chatToTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (chatToTextLayout == null) {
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

            id = R.id.uploading_pb;
            ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
            if (uploadingPb == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout, matching getRoot's return
            // type.
            return new KfChatRowTextTxBinding((RelativeLayout) rootView, chartToContainer, chatContentTv,
                    chatToTextLayout, chattingAvatarIv, chattingStateIv, chattingTimeTv, chattoContentLayout,
                    uploadingPb);
        }
        // getResourceName turns the id left by the break into a package:type/name string for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
