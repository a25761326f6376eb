/*
 * Gives typed, final handles to the five views that the kf_chat_row_trip_rx layout must contain
 * beneath its RelativeLayout root. inflate creates the tree and passes its root to bind. bind
 * finds every child in a fixed order and builds the binding through the private constructor only
 * if none is missing; otherwise it throws.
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

/**
 * Ids such as chatting_avatar_iv and chatting_time_tv also appear in the other row bindings.
 * Lookups are scoped to this root, so views with the same id in other rows are never picked up.
 */
public final class KfChatRowTripRxBinding implements ViewBinding {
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

    private KfChatRowTripRxBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout chartFromContainer,
                                   @NonNull TextView chatContentTv, @NonNull TextView chatfromTvName,
                                   @NonNull ImageView chattingAvatarIv, @NonNull TextView chattingTimeTv) {
        this.rootView = rootView;
        this.chartFromContainer = chartFromContainer;
        this.chatContentTv = chatContentTv;
        this.chatfromTvName = chatfromTvName;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingTimeTv = chattingTimeTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfChatRowTripRxBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's XML layout params are dropped, and the container's
        // defaults apply when the caller adds the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowTripRxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.kf_chat_row_trip_rx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfChatRowTripRxBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // If chatfrom_tv_name is missing, the two lookups before it succeed, id stays at
        // R.id.chatfrom_tv_name, and the break skips straight to the throw.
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

            // Reached only when all five lookups returned non-null views.
            return new KfChatRowTripRxBinding((RelativeLayout) rootView, chartFromContainer, chatContentTv,
                    chatfromTvName, chattingAvatarIv, chattingTimeTv);
        }
        // Looks up the name for the id left by the break, so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
