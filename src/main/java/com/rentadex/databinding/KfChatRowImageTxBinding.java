/*
 * Gives typed access to the child views of one chat row layout: two RelativeLayouts, a
 * FrameLayout, three ImageViews, a TextView and a ProgressBar. Both inflate overloads end in bind,
 * which looks up each required child by ID and builds the holder only when all eight are found;
 * otherwise it throws and no partial holder is returned. The private constructor sets every field
 * once, so the references stay tied to the root given to bind.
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

public final class KfChatRowImageTxBinding implements ViewBinding {
    /**
     * The layout's own top view, returned by getRoot; bind casts it to RelativeLayout, so a layout
     * whose top element is another type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chartToContainer;

    @NonNull
    public final ImageView chatContentIv;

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
    public final ProgressBar uploadingPb;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is a non-null view found under the root.
     */
    private KfChatRowImageTxBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chartToContainer, @NonNull ImageView chatContentIv,
            @NonNull FrameLayout chatToLayoutImg, @NonNull ImageView chattingAvatarIv,
            @NonNull ImageView chattingStateIv, @NonNull TextView chattingTimeTv,
            @NonNull RelativeLayout chattoContentLayout, @NonNull ProgressBar uploadingPb) {
        this.rootView = rootView;
        this.chartToContainer = chartToContainer;
        this.chatContentIv = chatContentIv;
        this.chatToLayoutImg = chatToLayoutImg;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingStateIv = chattingStateIv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattoContentLayout = chattoContentLayout;
        this.uploadingPb = uploadingPb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root element are not
     * applied; a caller that adds the root to a container later has to supply its layout params
     * then.
     */
    @NonNull
    public static KfChatRowImageTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowImageTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params suited to the parent's type, while
        // false stops it from attaching, so the call returns the row's own root and not the
        // parent; the attach step below needs parent to be non-null.
        View root = inflater.inflate(R.layout.kf_chat_row_image_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a root inflated elsewhere, as long as its children carry these IDs; the
     * checks run in field order, so only the first missing ID is ever reported.
     */
    @NonNull
    public static KfChatRowImageTxBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id always holds the ID being looked up, so after a break it names the view that was not
        // found; for example, with both chat_content_iv and uploading_pb absent, the block stops
        // at chat_content_iv and only that name appears in the message.
        missingId: {
            id = R.id.chart_to_container;
            RelativeLayout chartToContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartToContainer == null) {
                break missingId;
            }

            id = R.id.chat_content_iv;
            ImageView chatContentIv = ViewBindings.findChildViewById(rootView, id);
            if (chatContentIv == null) {
                break missingId;
            }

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

            id = R.id.uploading_pb;
            ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
            if (uploadingPb == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned views.
            return new KfChatRowImageTxBinding((RelativeLayout) rootView, chartToContainer,
                    chatContentIv, chatToLayoutImg, chattingAvatarIv, chattingStateIv,
                    chattingTimeTv, chattoContentLayout, uploadingPb);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the layout element rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
