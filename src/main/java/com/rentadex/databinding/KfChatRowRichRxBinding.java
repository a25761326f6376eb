/*
 * Gives typed access to ten child views of one chat row layout: a RelativeLayout, five TextViews,
 * two ImageViews and two LinearLayouts. Callers inflate the layout through either inflate overload
 * or hand an inflated root to bind. bind resolves the children one by one in a fixed order and
 * either returns a fully populated holder or throws, naming the first ID it could not find. Every
 * field is final and non-null once construction finishes, so code using a holder never has to
 * check for missing views.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfChatRowRichRxBinding implements ViewBinding {
    /**
     * Top view of the inflated layout; getRoot hands it out for attaching to a list or parent, and
     * bind requires it to be a RelativeLayout.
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
    public final TextView kfChatRichTitle;

    @NonNull
    public final LinearLayout kfChatRichTvLin;

    /**
     * Private so that the only path to an instance runs through bind and its checks.
     */
    private KfChatRowRichRxBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout chartFromContainer, @NonNull TextView chatfromTvName,
            @NonNull ImageView chattingAvatarIv, @NonNull TextView chattingTimeTv,
            @NonNull TextView chattingWithdrawTv, @NonNull TextView kfChatRichContent,
            @NonNull ImageView kfChatRichIv, @NonNull LinearLayout kfChatRichLin,
            @NonNull TextView kfChatRichTitle, @NonNull LinearLayout kfChatRichTvLin) {
        this.rootView = rootView;
        this.chartFromContainer = chartFromContainer;
        this.chatfromTvName = chatfromTvName;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattingWithdrawTv = chattingWithdrawTv;
        this.kfChatRichContent = kfChatRichContent;
        this.kfChatRichIv = kfChatRichIv;
        this.kfChatRichLin = kfChatRichLin;
        this.kfChatRichTitle = kfChatRichTitle;
        this.kfChatRichTvLin = kfChatRichTvLin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so layout_* attributes on the layout's root element are dropped until a
     * container assigns its own params.
     */
    @NonNull
    public static KfChatRowRichRxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowRichRxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is kept false so the inflater returns the row root instead of the parent; when
        // attachToParent is true the row is added by addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.kf_chat_row_rich_rx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup searches only below rootView, and the checks follow field order, so when several
     * IDs are missing only the earliest one, for example chart_from_container ahead of
     * kf_chat_rich_iv, is reported.
     */
    @NonNull
    public static KfChatRowRichRxBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // id is reassigned before every lookup, so after any break it holds exactly the ID that
        // returned null and the code after the block can name it.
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

            // Reached only when all ten lookups succeeded; the cast assumes the layout's top
            // element is a RelativeLayout and throws a ClassCastException otherwise.
            return new KfChatRowRichRxBinding((RelativeLayout) rootView, chartFromContainer,
                    chatfromTvName, chattingAvatarIv, chattingTimeTv, chattingWithdrawTv,
                    kfChatRichContent, kfChatRichIv, kfChatRichLin, kfChatRichTitle,
                    kfChatRichTvLin);
        }
        // getResourceName gives the package:type/name form of the ID, so the message shows which
        // layout element is missing instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
