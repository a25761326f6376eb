/*
 * Holds typed references to the views of the kf_chat_row_voice_tx layout: a RelativeLayout root
 * with ten required children, including a VoiceAnimImageView, a ProgressBar and several TextViews.
 * Both inflate overloads end in bind, which looks up every child by id. bind is the only caller of
 * the private constructor, so a returned object always has every field set. A layout missing any
 * of those ids fails in bind with a NullPointerException naming the id, so no partial binding is
 * ever returned.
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
import com.m7.imkfsdk.view.VoiceAnimImageView;

public final class KfChatRowVoiceTxBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, typed as the layout's root class so callers
     * get a RelativeLayout without casting.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chartToContainer;

    @NonNull
    public final ImageView chattingAvatarIv;

    @NonNull
    public final TextView chattingContentItv;

    @NonNull
    public final ImageView chattingStateIv;

    @NonNull
    public final TextView chattingTimeTv;

    @NonNull
    public final VoiceAnimImageView chattingVoiceAnim;

    @NonNull
    public final TextView chattingVoicePlayAnimTv;

    @NonNull
    public final TextView chattingVoiceSecondTv;

    @NonNull
    public final FrameLayout chattoContentLayout;

    @NonNull
    public final ProgressBar uploadingPb;

    private KfChatRowVoiceTxBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chartToContainer, @NonNull ImageView chattingAvatarIv,
            @NonNull TextView chattingContentItv, @NonNull ImageView chattingStateIv,
            @NonNull TextView chattingTimeTv, @NonNull VoiceAnimImageView chattingVoiceAnim,
            @NonNull TextView chattingVoicePlayAnimTv, @NonNull TextView chattingVoiceSecondTv,
            @NonNull FrameLayout chattoContentLayout, @NonNull ProgressBar uploadingPb) {
        this.rootView = rootView;
        this.chartToContainer = chartToContainer;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingContentItv = chattingContentItv;
        this.chattingStateIv = chattingStateIv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattingVoiceAnim = chattingVoiceAnim;
        this.chattingVoicePlayAnimTv = chattingVoicePlayAnimTv;
        this.chattingVoiceSecondTv = chattingVoiceSecondTv;
        this.chattoContentLayout = chattoContentLayout;
        this.uploadingPb = uploadingPb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfChatRowVoiceTxBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container; use the
        // three-argument form when the row goes into a ViewGroup.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowVoiceTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so inflate returns the layout root itself; parent still
        // shapes the root's layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.kf_chat_row_voice_tx, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfChatRowVoiceTxBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Each step stores the id before its lookup, so a break leaves id on the view that failed.
        // For example, if chatting_time_tv is absent, the four earlier lookups succeed, the break
        // runs with id equal to R.id.chatting_time_tv, and the later five ids are never searched.
        missingId: {
            id = R.id.chart_to_container;
            // findChildViewById searches the views below rootView rather than rootView itself, so
            // the root's own id cannot satisfy any of these lookups.
            RelativeLayout chartToContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartToContainer == null) {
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

            id = R.id.chatting_voice_anim;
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

            id = R.id.uploading_pb;
            ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
            if (uploadingPb == null) {
                break missingId;
            }

            // The cast assumes rootView is a RelativeLayout, as the layout root is; binding any
            // other view whose children carry these ids throws ClassCastException here.
            return new KfChatRowVoiceTxBinding((RelativeLayout) rootView, chartToContainer,
                    chattingAvatarIv, chattingContentItv, chattingStateIv, chattingTimeTv,
                    chattingVoiceAnim, chattingVoicePlayAnimTv, chattingVoiceSecondTv,
                    chattoContentLayout, uploadingPb);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
