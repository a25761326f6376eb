/*
 * Binds the pop_bv layout, a RelativeLayout root, to nine typed child views: a grid view, two
 * relative layouts, two image views and four text views. Both inflate overloads feed the inflated
 * view into bind, which resolves each child in a fixed order. bind either returns a fully
 * populated instance or throws for the first child it cannot find. The instance keeps no state
 * beyond these final references and the root returned by getRoot.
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
import com.rentadex.view.UnScrollGridView;

public final class PopBvBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final UnScrollGridView bvGridView;

    @NonNull
    public final RelativeLayout bvMsgLayout;

    @NonNull
    public final ImageView bvPic;

    @NonNull
    public final TextView bvPrice;

    @NonNull
    public final TextView bvQd;

    @NonNull
    public final TextView bvTitle;

    @NonNull
    public final ImageView popBvClose;

    @NonNull
    public final RelativeLayout popChooseBvLayout;

    @NonNull
    public final TextView textViewPlan;

    private PopBvBinding(@NonNull RelativeLayout rootView, @NonNull UnScrollGridView bvGridView,
            @NonNull RelativeLayout bvMsgLayout, @NonNull ImageView bvPic,
            @NonNull TextView bvPrice, @NonNull TextView bvQd, @NonNull TextView bvTitle,
            @NonNull ImageView popBvClose, @NonNull RelativeLayout popChooseBvLayout,
            @NonNull TextView textViewPlan) {
        this.rootView = rootView;
        this.bvGridView = bvGridView;
        this.bvMsgLayout = bvMsgLayout;
        this.bvPic = bvPic;
        this.bvPrice = bvPrice;
        this.bvQd = bvQd;
        this.bvTitle = bvTitle;
        this.popBvClose = popBvClose;
        this.popChooseBvLayout = popChooseBvLayout;
        this.textViewPlan = textViewPlan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopBvBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates with no parent, so the root gets no layout parameters
        // from a parent and is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopBvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. Attaching, when requested, happens through addView,
        // so bind runs on the same root either way. With attachToParent true and a null parent,
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.pop_bv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopBvBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before searching, so a break leaves id naming exactly the view
        // that failed. The checks run in declaration order, so when several views are absent only
        // the first in this order is reported. findChildViewById searches the root's descendants,
        // not the root itself, and returns null when the root is not a ViewGroup.
        missingId: {
            id = R.id.bv_gridView;
            UnScrollGridView bvGridView = ViewBindings.findChildViewById(rootView, id);
            if (bvGridView == null) {
                break missingId;
            }

            id = R.id.bv_msg_layout;
            RelativeLayout bvMsgLayout = ViewBindings.findChildViewById(rootView, id);
            if (bvMsgLayout == null) {
                break missingId;
            }

            id = R.id.bv_pic;
            ImageView bvPic = ViewBindings.findChildViewById(rootView, id);
            if (bvPic == null) {
                break missingId;
            }

            id = R.id.bv_price;
            TextView bvPrice = ViewBindings.findChildViewById(rootView, id);
            if (bvPrice == null) {
                break missingId;
            }

            id = R.id.bv_qd;
            TextView bvQd = ViewBindings.findChildViewById(rootView, id);
            if (bvQd == null) {
                break missingId;
            }

            id = R.id.bv_title;
            TextView bvTitle = ViewBindings.findChildViewById(rootView, id);
            if (bvTitle == null) {
                break missingId;
            }

            id = R.id.pop_bv_close;
            ImageView popBvClose = ViewBindings.findChildViewById(rootView, id);
            if (popBvClose == null) {
                break missingId;
            }

            id = R.id.pop_choose_bv_layout;
            RelativeLayout popChooseBvLayout = ViewBindings.findChildViewById(rootView, id);
            if (popChooseBvLayout == null) {
                break missingId;
            }

            id = R.id.textView_plan;
            TextView textViewPlan = ViewBindings.findChildViewById(rootView, id);
            if (textViewPlan == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout. Any other root type
            // fails here with ClassCastException after all nine lookups have succeeded.
            return new PopBvBinding((RelativeLayout) rootView, bvGridView, bvMsgLayout, bvPic,
                    bvPrice, bvQd, bvTitle, popBvClose, popChooseBvLayout, textViewPlan);
        }
        // Produces a name like com.rentadex:id/bv_price for use in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
