/*
 * Gives typed access to the activity_pad_pay views: an ImageView, two TextViews, a RadioGroup, two
 * RadioButtons, a Button, a ConstraintLayout and two plain views. inflate builds the layout and
 * hands its root to bind. bind looks up ten ids in a fixed order. It either returns a binding
 * whose fields are all non-null or throws a NullPointerException naming the first id it could not
 * find. Unlike the other fields, the root is private and reached through getRoot().
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ActivityPadPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final ConstraintLayout constraintPay;

    @NonNull
    public final ImageView ivPayClose;

    @NonNull
    public final RadioButton rbAliPay;

    @NonNull
    public final RadioButton rbWeChat;

    @NonNull
    public final RadioGroup rgPay;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTitle;

    /**
     * Typed only as View, so any view class under view_bottom is accepted without a cast failure;
     * the same holds for viewTop.
     */
    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewTop;

    /**
     * Private, so bind is the only way to build a binding, and it passes only views it has found.
     */
    private ActivityPadPayBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
            @NonNull ConstraintLayout constraintPay, @NonNull ImageView ivPayClose,
            @NonNull RadioButton rbAliPay, @NonNull RadioButton rbWeChat,
            @NonNull RadioGroup rgPay, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
            @NonNull View viewBottom, @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.constraintPay = constraintPay;
        this.ivPayClose = ivPayClose;
        this.rbAliPay = rbAliPay;
        this.rbWeChat = rbWeChat;
        this.rgPay = rgPay;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPadPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no parent layout params and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPadPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and calling addView afterwards keeps bind working on the layout
        // root; a null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_pad_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPadPayBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // A null result breaks to the throw with id still set; e.g. if rb_weChat is absent,
        // btn_pay through rb_aliPay are found, id is R.id.rb_weChat at the break, and the five
        // lookups after it are skipped.
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.constraint_pay;
            ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
            if (constraintPay == null) {
                break missingId;
            }

            id = R.id.iv_payClose;
            ImageView ivPayClose = ViewBindings.findChildViewById(rootView, id);
            if (ivPayClose == null) {
                break missingId;
            }

            id = R.id.rb_aliPay;
            RadioButton rbAliPay = ViewBindings.findChildViewById(rootView, id);
            if (rbAliPay == null) {
                break missingId;
            }

            id = R.id.rb_weChat;
            RadioButton rbWeChat = ViewBindings.findChildViewById(rootView, id);
            if (rbWeChat == null) {
                break missingId;
            }

            id = R.id.rg_pay;
            RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
            if (rgPay == null) {
                break missingId;
            }

            // tv_price is read from com.taltarex.R, and tv_title below from com.pay.R. Both names
            // must match ids declared in this layout, or bind throws here.
            id = com.taltarex.R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = com.pay.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The root is cast rather than looked up, and only after all ten lookups succeed; a
            // root that is not a ConstraintLayout throws ClassCastException here.
            return new ActivityPadPayBinding((ConstraintLayout) rootView, btnPay, constraintPay,
                    ivPayClose, rbAliPay, rbWeChat, rgPay, tvPrice, tvTitle, viewBottom, viewTop);
        }
        // getResourceName gives the package:type/entry name of the failing id, whichever R class
        // it came from, so the message shows a name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
