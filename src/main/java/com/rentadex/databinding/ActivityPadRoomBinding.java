/*
 * Binds the activity_pad_room layout, collecting a Button, an ImageView, four CheckBoxes, two
 * CircleImageViews, three TextViews, a StatusBarHeightView and the containers under
 * local_VideoView and remote_VideoView. inflate creates the layout and passes its root to bind.
 * bind looks up fifteen ids in a fixed order, drawing them from three R classes. Any lookup that
 * returns null ends the search at once and produces a NullPointerException naming that id.
 * Otherwise the private constructor stores every view, and the binding exposes them as final
 * fields.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.StatusBarHeightView;
import com.pay.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds activity_pad_room. The unqualified R here is com.pay.R, so most ids resolve through that
 * class. The layout itself and a few ids come from com.rentadex.R or com.home.R.
 */
public final class ActivityPadRoomBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnBack;

    @NonNull
    public final CheckBox cbCamera;

    @NonNull
    public final CheckBox cbClose;

    @NonNull
    public final CheckBox cbMic;

    @NonNull
    public final CheckBox cbShare;

    @NonNull
    public final CircleImageView civMyMsg;

    @NonNull
    public final CircleImageView civUserMsg;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout linearUserMsg;

    /**
     * Filled from the id local_VideoView, so the field name and the layout id differ; the view
     * there must be a LinearLayout, unlike the FrameLayout under remote_VideoView.
     */
    @NonNull
    public final LinearLayout localViewContainer;

    @NonNull
    public final StatusBarHeightView mStatusBarHeightView;

    /**
     * Filled from remote_VideoView and typed as FrameLayout; a view of another class there fails
     * the cast in bind with ClassCastException.
     */
    @NonNull
    public final FrameLayout remoteViewContainer;

    @NonNull
    public final TextView tvMyName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this private constructor, after every one of the fifteen lookups has
     * returned a view.
     */
    private ActivityPadRoomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
            @NonNull CheckBox cbCamera, @NonNull CheckBox cbClose, @NonNull CheckBox cbMic,
            @NonNull CheckBox cbShare, @NonNull CircleImageView civMyMsg,
            @NonNull CircleImageView civUserMsg, @NonNull ImageView ivBack,
            @NonNull LinearLayout linearUserMsg, @NonNull LinearLayout localViewContainer,
            @NonNull StatusBarHeightView mStatusBarHeightView,
            @NonNull FrameLayout remoteViewContainer, @NonNull TextView tvMyName,
            @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.cbCamera = cbCamera;
        this.cbClose = cbClose;
        this.cbMic = cbMic;
        this.cbShare = cbShare;
        this.civMyMsg = civMyMsg;
        this.civUserMsg = civUserMsg;
        this.ivBack = ivBack;
        this.linearUserMsg = linearUserMsg;
        this.localViewContainer = localViewContainer;
        this.mStatusBarHeightView = mStatusBarHeightView;
        this.remoteViewContainer = remoteViewContainer;
        this.tvMyName = tvMyName;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPadRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a detached inflate with no parent layout params; the caller attaches
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    /**
     * The layout is read from com.rentadex.R, not the imported R. The root is attached by hand, so
     * a null parent with attachToParent true throws NullPointerException.
     */
    @NonNull
    public static ActivityPadRoomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(com.rentadex.R.layout.activity_pad_room, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPadRoomBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A null lookup breaks out of this block with id still holding the failing id; e.g. if
        // cb_mic is absent, btn_back, cb_camera and cb_close are found, id is R.id.cb_mic at the
        // break, and the eleven later lookups never run.
        missingId: {
            id = R.id.btn_back;
            Button btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.cb_camera;
            CheckBox cbCamera = ViewBindings.findChildViewById(rootView, id);
            if (cbCamera == null) {
                break missingId;
            }

            id = R.id.cb_close;
            CheckBox cbClose = ViewBindings.findChildViewById(rootView, id);
            if (cbClose == null) {
                break missingId;
            }

            id = R.id.cb_mic;
            CheckBox cbMic = ViewBindings.findChildViewById(rootView, id);
            if (cbMic == null) {
                break missingId;
            }

            id = R.id.cb_share;
            CheckBox cbShare = ViewBindings.findChildViewById(rootView, id);
            if (cbShare == null) {
                break missingId;
            }

            id = R.id.civ_myMsg;
            CircleImageView civMyMsg = ViewBindings.findChildViewById(rootView, id);
            if (civMyMsg == null) {
                break missingId;
            }

            // civ_userMsg and tv_userName come from com.rentadex.R rather than the imported R. The
            // layout must declare them under those names.
            id = com.rentadex.R.id.civ_userMsg;
            CircleImageView civUserMsg = ViewBindings.findChildViewById(rootView, id);
            if (civUserMsg == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.linear_userMsg;
            LinearLayout linearUserMsg = ViewBindings.findChildViewById(rootView, id);
            if (linearUserMsg == null) {
                break missingId;
            }

            id = R.id.local_VideoView;
            LinearLayout localViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (localViewContainer == null) {
                break missingId;
            }

            // mStatusBarHeightView comes from com.home.R, the third R class used in this method;
            // the layout must declare it under that name.
            id = com.home.R.id.mStatusBarHeightView;
            StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (mStatusBarHeightView == null) {
                break missingId;
            }

            id = R.id.remote_VideoView;
            FrameLayout remoteViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (remoteViewContainer == null) {
                break missingId;
            }

            id = R.id.tv_myName;
            TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
            if (tvMyName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = com.rentadex.R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root is cast only after all fifteen lookups succeed; a root that is not a
            // ConstraintLayout throws ClassCastException here rather than the NullPointerException
            // below.
            return new ActivityPadRoomBinding((ConstraintLayout) rootView, btnBack, cbCamera,
                    cbClose, cbMic, cbShare, civMyMsg, civUserMsg, ivBack, linearUserMsg,
                    localViewContainer, mStatusBarHeightView, remoteViewContainer, tvMyName, tvTitle,
                    tvUserName);
        }
        // Converts the failing id, from whichever of the three R classes it came, into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
