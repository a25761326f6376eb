/*
 * Gives typed access to thirteen child views of one chat row layout: a RelativeLayout, six
 * TextViews, three ImageViews, two LinearLayouts and a ProgressBar. It requires every ID that
 * KfChatRowRichRxBinding requires, plus chatting_state_iv, kf_chat_rich_name and uploading_pb, so
 * a layout lacking any of those three fails here even if the other holder could bind it. Both
 * inflate overloads end in bind, which either returns a fully populated holder or throws, naming
 * the first missing ID. Fields are final and set once, so a holder always reflects the root it was
 * bound to.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfChatRowRichTxBinding implements ViewBinding {
    /**
     * Top view of the inflated layout, returned unchanged by getRoot; bind casts it to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout chartFromContainer;

    @NonNull
    public final TextView chatfromTvName;

    @NonNull
    public final ImageView chattingAvatarIv;

    @NonNull
    public final ImageView chattingStateIv;

    @NonNull
    public final TextView chattingTimeTv;

    @NonNull
    public final TextView chattingWithdrawTv;

    @NonNull
    public final TextView kfChatRichContent;

    @NonNull
    public final ImageView kfChatRichIv;

    @NonNull
    public final LinearLayout kfChatRichLin;

    @NonNull
    public final TextView kfChatRichName;

    @NonNull
    public final TextView kfChatRichTitle;

    @NonNull
    public final LinearLayout kfChatRichTvLin;

    @NonNull
    public final ProgressBar uploadingPb;

    /**
     * Private so that instances come only from bind, after every argument has been checked to be
     * non-null.
     */
    private KfChatRowRichTxBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chartFromContainer, @NonNull TextView chatfromTvName,
            @NonNull ImageView chattingAvatarIv, @NonNull ImageView chattingStateIv,
            @NonNull TextView chattingTimeTv, @NonNull TextView chattingWithdrawTv,
            @NonNull TextView kfChatRichContent, @NonNull ImageView kfChatRichIv,
            @NonNull LinearLayout kfChatRichLin, @NonNull TextView kfChatRichName,
            @NonNull TextView kfChatRichTitle, @NonNull LinearLayout kfChatRichTvLin,
            @NonNull ProgressBar uploadingPb) {
        this.rootView = rootView;
        this.chartFromContainer = chartFromContainer;
        this.chatfromTvName = chatfromTvName;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingStateIv = chattingStateIv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattingWithdrawTv = chattingWithdrawTv;
        this.kfChatRichContent = kfChatRichContent;
        this.kfChatRichIv = kfChatRichIv;
        this.kfChatRichLin = kfChatRichLin;
        this.kfChatRichName = kfChatRichName;
        this.kfChatRichTitle = kfChatRichTitle;
        this.kfChatRichTvLin = kfChatRichTvLin;
        this.uploadingPb = uploadingPb;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so layout_* attributes on the layout's root element are not applied
     * until a container sets its params.
     */
    @NonNull
    public static KfChatRowRichTxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowRichTxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params for the root, while false keeps the inflater from
        // attaching, so the returned view is the row root that bind expects; the manual attach
        // below needs parent to be non-null.
        View root = inflater.inflate(R.layout.kf_chat_row_rich_tx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the thirteen IDs in field order below rootView and stops at the first that resolves
     * to null, so with several missing, only the earliest, for example chatting_state_iv before
     * uploading_pb, appears in the message.
     */
    @NonNull
    public static KfChatRowRichTxBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is set before each lookup, so at a break it still names the view just found missing,
        // and the code after the block reports that ID.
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

            id = R.id.chatting_withdraw_tv;
            TextView chattingWithdrawTv = ViewBindings.findChildViewById(rootView, id);
            if (chattingWithdrawTv == null) {
                break missingId;
            }

            id = R.id.kf_chat_rich_content;
            TextView kfChatRichContent = ViewBindings.findChildViewById(rootView, id);
            if (kfChatRichContent == null) {
                break missingId;
            }

            id = R.id.kf_chat_rich_iv;
            ImageView kfChatRichIv = ViewBindings.findChildViewById(rootView, id);
            if (kfChatRichIv == null) {
                break missingId;
            }

            id = R.id.kf_chat_rich_lin;
            LinearLayout kfChatRichLin = ViewBindings.findChildViewById(rootView, id);
            if (kfChatRichLin == null) {
                break missingId;
            }

            // kf_chat_rich_name is checked between kf_chat_rich_lin and kf_chat_rich_title,
            // matching the field order, which fixes which ID is reported when more than one is
            // absent.
            id = R.id.kf_chat_rich_name;
            TextView kfChatRichName = ViewBindings.findChildViewById(rootView, id);
            if (kfChatRichName == null) {
                break missingId;
            }

            id = R.id.kf_chat_rich_title;
            TextView kfChatRichTitle = ViewBindings.findChildViewById(rootView, id);
            if (kfChatRichTitle == null) {
                break missingId;
            }

            id = R.id.kf_chat_rich_tv_lin;
            LinearLayout kfChatRichTvLin = ViewBindings.findChildViewById(rootView, id);
            if (kfChatRichTvLin == null) {
                break missingId;
            }

            // uploading_pb is checked last, so it is named only when every earlier view was found.
            id = R.id.uploading_pb;
            ProgressBar uploadingPb = ViewBindings.findChildViewById(rootView, id);
            if (uploadingPb == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded; the cast throws a
            // ClassCastException if the layout's top element is not a RelativeLayout.
            return new KfChatRowRichTxBinding((RelativeLayout) rootView, chartFromContainer,
                    chatfromTvName, chattingAvatarIv, chattingStateIv, chattingTimeTv,
                    chattingWithdrawTv, kfChatRichContent, kfChatRichIv, kfChatRichLin,
                    kfChatRichName, kfChatRichTitle, kfChatRichTvLin, uploadingPb);
        }
        // Resolves the failed ID to its package:type/name string so the message identifies the
        // missing layout element instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
