/*
 * Binds the thirteen child views of the layout_pad_order_content layout, a CheckBox, an inner
 * ConstraintLayout and eleven TextViews, to final fields alongside the ConstraintLayout root.
 * inflate reads the layout and calls bind. bind checks each id in field order, drawing ids from
 * three different R classes, and reaches the constructor only when every view has been found. The
 * first id that has no view stops the checks and becomes the name in the thrown exception.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadOrderContentBinding implements ViewBinding {

    /**
     * The outer root of the tree, returned by getRoot; constraintOrderContent is a separate
     * ConstraintLayout found below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This class neither reads nor sets the box's checked state; code using the binding does that
     * through this field.
     */
    @NonNull
    public final CheckBox cbAgreement;

    @NonNull
    public final ConstraintLayout constraintOrderContent;

    @NonNull
    public final TextView tvDiscounts;

    @NonNull
    public final TextView tvDiscountsPrice;

    @NonNull
    public final TextView tvId;

    @NonNull
    public final TextView tvOrderId;

    @NonNull
    public final TextView tvOrderPrice;

    @NonNull
    public final TextView tvOrderTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvReality;

    @NonNull
    public final TextView tvRealityPrice;

    @NonNull
    public final TextView tvRefundRules;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so only bind creates instances, after each of the thirteen lookups returned a view.
     */
    private LayoutPadOrderContentBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckBox cbAgreement, @NonNull ConstraintLayout constraintOrderContent,
            @NonNull TextView tvDiscounts, @NonNull TextView tvDiscountsPrice,
            @NonNull TextView tvId, @NonNull TextView tvOrderId, @NonNull TextView tvOrderPrice,
            @NonNull TextView tvOrderTime, @NonNull TextView tvPrice, @NonNull TextView tvReality,
            @NonNull TextView tvRealityPrice, @NonNull TextView tvRefundRules,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.constraintOrderContent = constraintOrderContent;
        this.tvDiscounts = tvDiscounts;
        this.tvDiscountsPrice = tvDiscountsPrice;
        this.tvId = tvId;
        this.tvOrderId = tvOrderId;
        this.tvOrderPrice = tvOrderPrice;
        this.tvOrderTime = tvOrderTime;
        this.tvPrice = tvPrice;
        this.tvReality = tvReality;
        this.tvRealityPrice = tvRealityPrice;
        this.tvRefundRules = tvRefundRules;
        this.tvTime = tvTime;
    }

    /**
     * Returns the same root on each call; it is the view to place in the screen or a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPadOrderContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPadOrderContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pad_order_content, parent, false);
        // Adding here, after inflation, has the same effect as attaching during inflation but
        // keeps the layout root as bind's argument; parent must be non-null when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPadOrderContentBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Lookups search only the views below rootView, so the root's own id is never matched.
            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.constraint_orderContent;
            ConstraintLayout constraintOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (constraintOrderContent == null) {
                break missingId;
            }

            id = R.id.tv_discounts;
            TextView tvDiscounts = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscounts == null) {
                break missingId;
            }

            id = R.id.tv_discounts_price;
            TextView tvDiscountsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscountsPrice == null) {
                break missingId;
            }

            id = R.id.tv_id;
            TextView tvId = ViewBindings.findChildViewById(rootView, id);
            if (tvId == null) {
                break missingId;
            }

            id = R.id.tv_orderId;
            TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderId == null) {
                break missingId;
            }

            id = R.id.tv_orderPrice;
            TextView tvOrderPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPrice == null) {
                break missingId;
            }

            id = R.id.tv_orderTime;
            TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderTime == null) {
                break missingId;
            }

            // This id comes from com.taltarex.R and tv_time's comes from com.task.R, while the
            // others come from com.rentadex.R. Each must equal the id the inflated layout uses, or
            // the lookup returns null.
            id = com.taltarex.R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // From here to tv_refundRules, the ids again come from com.rentadex.R.
            id = R.id.tv_reality;
            TextView tvReality = ViewBindings.findChildViewById(rootView, id);
            if (tvReality == null) {
                break missingId;
            }

            id = R.id.tv_reality_price;
            TextView tvRealityPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRealityPrice == null) {
                break missingId;
            }

            id = R.id.tv_refundRules;
            TextView tvRefundRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundRules == null) {
                break missingId;
            }

            id = com.task.R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example when an inner view is passed instead of the layout root.
            return new LayoutPadOrderContentBinding((ConstraintLayout) rootView, cbAgreement,
                    constraintOrderContent, tvDiscounts, tvDiscountsPrice, tvId, tvOrderId,
                    tvOrderPrice, tvOrderTime, tvPrice, tvReality, tvRealityPrice, tvRefundRules,
                    tvTime);
        }
        // The id's full resource name, read through rootView's resources, makes the message name
        // the missing view rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // No partial binding is ever returned; the caller gets this exception instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
