/*
 * Gives typed, final handles to the ten views that the kf_chat_row_voice_rx layout must contain
 * beneath its RelativeLayout root, one of them a VoiceAnimImageView. Inflating the layout hands
 * its root to bind. bind finds every child in a fixed order and builds the binding through the
 * private constructor only once all ten exist. Any gap ends in a NullPointerException naming the
 * first missing id, so each field is non-null for the life of the binding.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.m7.imkfsdk.view.VoiceAnimImageView;

public final class KfChatRowVoiceRxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chartFromContainer;

    @NonNull
    public final TextView chatfromTvName;

    @NonNull
    public final ImageView chattingAvatarIv;

    @NonNull
    public final TextView chattingContentItv;

    @NonNull
    public final TextView chattingTimeTv;

    @NonNull
    public final ImageView chattingUnreadFlag;

    @NonNull
    public final VoiceAnimImageView chattingVoiceAnim;

    @NonNull
    public final TextView chattingVoicePlayAnimTv;

    @NonNull
    public final TextView chattingVoiceSecondTv;

    /**
     * Here chatto_content_layout is a FrameLayout, whereas the text tx row binding declares a
     * field with that id as a RelativeLayout. The type follows each layout file, not the id.
     */
    @NonNull
    public final FrameLayout chattoContentLayout;

    /**
     * Arguments arrive in the order bind looks them up, which is alphabetical by id. Only bind
     * calls this, after its null checks.
     */
    private KfChatRowVoiceRxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout chartFromContainer,
                                    @NonNull TextView chatfromTvName, @NonNull ImageView chattingAvatarIv,
                                    @NonNull TextView chattingContentItv, @NonNull TextView chattingTimeTv,
                                    @NonNull ImageView chattingUnreadFlag, @NonNull VoiceAnimImageView chattingVoiceAnim,
                                    @NonNull TextView chattingVoicePlayAnimTv, @NonNull TextView chattingVoiceSecondTv,
                                    @NonNull FrameLayout chattoContentLayout) {
        this.rootView = rootView;
        this.chartFromContainer = chartFromContainer;
        this.chatfromTvName = chatfromTvName;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingContentItv = chattingContentItv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattingUnreadFlag = chattingUnreadFlag;
        this.chattingVoiceAnim = chattingVoiceAnim;
        this.chattingVoicePlayAnimTv = chattingVoicePlayAnimTv;
        this.chattingVoiceSecondTv = chattingVoiceSecondTv;
        this.chattoContentLayout = chattoContentLayout;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfChatRowVoiceRxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowVoiceRxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // With attachToParent true, the root is added through addView after inflation, so parent
        // must be non-null. The layout params come from passing parent to inflate in either case.
        View root = inflater.inflate(R.layout.kf_chat_row_voice_rx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfChatRowVoiceRxBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // A null lookup breaks out of this labeled block with id naming that view. If
        // chatting_unread_flag is missing, the first five lookups succeed, id holds
        // R.id.chatting_unread_flag, and the four ids after it are never searched.
        missingId: {
            id = R.id.chart_from_container;
            RelativeLayout chartFromContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartFromContainer == null) {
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

            id = R.id.chatting_content_itv;
            TextView chattingContentItv = ViewBindings.findChildViewById(rootView, id);
            if (chattingContentItv == null) {
                break missingId;
            }

            id = R.id.chatting_time_tv;
            TextView chattingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (chattingTimeTv == null) {
                break missingId;
            }

            id = R.id.chatting_unread_flag;
            ImageView chattingUnreadFlag = ViewBindings.findChildViewById(rootView, id);
            if (chattingUnreadFlag == null) {
                break missingId;
            }

            id = R.id.chatting_voice_anim;
            // The result is cast to VoiceAnimImageView on assignment. A view with this id of any
            // other type throws a ClassCastException here instead of breaking out with the
            // missing-view message.
            VoiceAnimImageView chattingVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (chattingVoiceAnim == null) {
                break missingId;
            }

            id = R.id.chatting_voice_play_anim_tv;
            TextView chattingVoicePlayAnimTv = ViewBindings.findChildViewById(rootView, id);
            if (chattingVoicePlayAnimTv == null) {
                break missingId;
            }

            id = R.id.chatting_voice_second_tv;
            TextView chattingVoiceSecondTv = ViewBindings.findChildViewById(rootView, id);
            if (chattingVoiceSecondTv == null) {
                break missingId;
            }

            id = R.id.chatto_content_layout;
            FrameLayout chattoContentLayout = ViewBindings.findChildViewById(rootView, id);
            if (chattoContentLayout == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout. This line is reached only after all
            // ten lookups succeed.
            return new KfChatRowVoiceRxBinding((RelativeLayout) rootView, chartFromContainer, chatfromTvName,
                    chattingAvatarIv, chattingContentItv, chattingTimeTv, chattingUnreadFlag, chattingVoiceAnim,
                    chattingVoicePlayAnimTv, chattingVoiceSecondTv, chattoContentLayout);
        }
        // The resource name replaces the raw integer id in the message, so a failure report
        // identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
