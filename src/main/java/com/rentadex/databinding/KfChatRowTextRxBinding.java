/*
 * Gives typed, final handles to the fifteen views that the kf_chat_row_text_rx layout must contain
 * beneath its RelativeLayout root. Callers either inflate the layout, which hands the new root to
 * bind, or pass an existing root straight to bind. bind looks up each required child in a fixed
 * order and calls the private constructor only once all fifteen are found. A missing view ends
 * bind with an exception instead of a partly filled object, so a binding never holds a null field.
 * Nothing is cached: each call builds a new binding.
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

public final class KfChatRowTextRxBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, typed as the RelativeLayout that bind
     * cast it to.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Child fields are final and set once in the constructor. Changing a view's id or type in the
     * layout needs matching changes to its field, its constructor parameter and its lookup in
     * bind.
     */
    @NonNull
    public final LinearLayout chartContentLin;

    @NonNull
    public final RelativeLayout chartFromContainer;

    @NonNull
    public final ImageView chatIvRobotUseful;

    @NonNull
    public final ImageView chatIvRobotUseless;

    @NonNull
    public final LinearLayout chatLlRobotUseful;

    @NonNull
    public final LinearLayout chatLlRobotUseless;

    @NonNull
    public final RelativeLayout chatRlRobot;

    @NonNull
    public final RelativeLayout chatRlRobotResult;

    @NonNull
    public final TextView chatTvRobotResult;

    @NonNull
    public final TextView chatTvRobotUseful;

    @NonNull
    public final TextView chatTvRobotUseless;

    @NonNull
    public final TextView chatfromTvName;

    @NonNull
    public final ImageView chattingAvatarIv;

    @NonNull
    public final TextView chattingTimeTv;

    @NonNull
    public final TextView chattingWithdrawTv;

    /**
     * Private, so the only way to build one is through bind, which has already checked every child
     * for null and cast the root to RelativeLayout.
     */
    private KfChatRowTextRxBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout chartContentLin,
                                   @NonNull RelativeLayout chartFromContainer, @NonNull ImageView chatIvRobotUseful,
                                   @NonNull ImageView chatIvRobotUseless, @NonNull LinearLayout chatLlRobotUseful,
                                   @NonNull LinearLayout chatLlRobotUseless, @NonNull RelativeLayout chatRlRobot,
                                   @NonNull RelativeLayout chatRlRobotResult, @NonNull TextView chatTvRobotResult,
                                   @NonNull TextView chatTvRobotUseful, @NonNull TextView chatTvRobotUseless,
                                   @NonNull TextView chatfromTvName, @NonNull ImageView chattingAvatarIv,
                                   @NonNull TextView chattingTimeTv, @NonNull TextView chattingWithdrawTv) {
        this.rootView = rootView;
        this.chartContentLin = chartContentLin;
        this.chartFromContainer = chartFromContainer;
        this.chatIvRobotUseful = chatIvRobotUseful;
        this.chatIvRobotUseless = chatIvRobotUseless;
        this.chatLlRobotUseful = chatLlRobotUseful;
        this.chatLlRobotUseless = chatLlRobotUseless;
        this.chatRlRobot = chatRlRobot;
        this.chatRlRobotResult = chatRlRobotResult;
        this.chatTvRobotResult = chatTvRobotResult;
        this.chatTvRobotUseful = chatTvRobotUseful;
        this.chatTvRobotUseless = chatTvRobotUseless;
        this.chatfromTvName = chatfromTvName;
        this.chattingAvatarIv = chattingAvatarIv;
        this.chattingTimeTv = chattingTimeTv;
        this.chattingWithdrawTv = chattingWithdrawTv;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        // Returns the same root instance bind received, so adding it to a container brings all
        // fifteen bound children with it.
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout params are dropped and the container's
     * defaults apply once the caller adds the root somewhere.
     */
    @NonNull
    public static KfChatRowTextRxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowTextRxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Passes false here and attaches by hand below. Passing parent still lets the inflater
        // build layout params for the root from the parent's type, so the XML width and height
        // take effect even when the root is not attached.
        View root = inflater.inflate(R.layout.kf_chat_row_text_rx, parent, false);
        // When attachToParent is true, parent must be non-null because it is dereferenced here.
        // When it is false, parent may be null and only affects the layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding the freshly inflated root means that a layout lacking any required id fails
        // here, with the exception thrown at the end of bind.
        return bind(root);
    }

    @NonNull
    public static KfChatRowTextRxBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its id.
        int id;
        // Each lookup stores its id in id before searching, and a null result breaks out of this
        // labeled block. That skips the constructor and falls through to the throw, with id still
        // naming the view that was not found. For example, if chat_rl_robot is absent, the first
        // six lookups succeed, id holds R.id.chat_rl_robot, and the ids after it are never
        // checked.
        missingId: {
            id = R.id.chart_content_lin;
            // findChildViewById searches the root's children and their descendants, so the root
            // itself carrying this id does not count as a match.
            LinearLayout chartContentLin = ViewBindings.findChildViewById(rootView, id);
            if (chartContentLin == null) {
                break missingId;
            }

            id = R.id.chart_from_container;
            RelativeLayout chartFromContainer = ViewBindings.findChildViewById(rootView, id);
            if (chartFromContainer == null) {
                break missingId;
            }

            id = R.id.chat_iv_robot_useful;
            ImageView chatIvRobotUseful = ViewBindings.findChildViewById(rootView, id);
            if (chatIvRobotUseful == null) {
                break missingId;
            }

            id = R.id.chat_iv_robot_useless;
            ImageView chatIvRobotUseless = ViewBindings.findChildViewById(rootView, id);
            if (chatIvRobotUseless == null) {
                break missingId;
            }

            id = R.id.chat_ll_robot_useful;
            LinearLayout chatLlRobotUseful = ViewBindings.findChildViewById(rootView, id);
            if (chatLlRobotUseful == null) {
                break missingId;
            }

            id = R.id.chat_ll_robot_useless;
            LinearLayout chatLlRobotUseless = ViewBindings.findChildViewById(rootView, id);
            if (chatLlRobotUseless == null) {
                break missingId;
            }

            id = R.id.chat_rl_robot;
            RelativeLayout chatRlRobot = ViewBindings.findChildViewById(rootView, id);
            if (chatRlRobot == null) {
                break missingId;
            }

            id = R.id.chat_rl_robot_result;
            RelativeLayout chatRlRobotResult = ViewBindings.findChildViewById(rootView, id);
            if (chatRlRobotResult == null) {
                break missingId;
            }

            id = R.id.chat_tv_robot_result;
            TextView chatTvRobotResult = ViewBindings.findChildViewById(rootView, id);
            if (chatTvRobotResult == null) {
                break missingId;
            }

            id = R.id.chat_tv_robot_useful;
            TextView chatTvRobotUseful = ViewBindings.findChildViewById(rootView, id);
            if (chatTvRobotUseful == null) {
                break missingId;
            }

            id = R.id.chat_tv_robot_useless;
            TextView chatTvRobotUseless = ViewBindings.findChildViewById(rootView, id);
            if (chatTvRobotUseless == null) {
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

            // The cast assumes the root is a RelativeLayout. A root of another type that still
            // holds all fifteen ids ends in a ClassCastException rather than the missing-view
            // message.
            return new KfChatRowTextRxBinding((RelativeLayout) rootView, chartContentLin, chartFromContainer,
                    chatIvRobotUseful, chatIvRobotUseless, chatLlRobotUseful, chatLlRobotUseless, chatRlRobot,
                    chatRlRobotResult, chatTvRobotResult, chatTvRobotUseful, chatTvRobotUseless, chatfromTvName,
                    chattingAvatarIv, chattingTimeTv, chattingWithdrawTv);
        }
        // Turns the numeric id into its resource name, such as
        // "com.rentadex:id/chart_content_lin", so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is signalled by NullPointerException, and the views found before the
        // break are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
