/*
 * Binds the layout_head_tool_list header layout. inflate builds the tree and hands its root to
 * bind. bind resolves two nested ConstraintLayouts, two images and seven text views by id, one
 * after another. It builds the binding only when every lookup succeeds; otherwise it throws with
 * the first missing id. The binding keeps only these view references.
 */
package com.tellevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellevio.R;

/**
 * All eleven child fields and the root are final and set once, through the private constructor
 * that bind calls.
 */
public final class LayoutHeadToolListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout constraint;
    /**
     * constraintPg is both a field and a container; views inside it are still found from rootView,
     * because each lookup searches every view beneath the root.
     */
    @NonNull
    public final ConstraintLayout constraintPg;
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivVipTag;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvActivate;
    @NonNull
    public final TextView tvAllTime;
    @NonNull
    public final TextView tvRecordTip;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUsedTime;
    @NonNull
    public final TextView tvVipTag;

    /**
     * The argument order must match the order of the fields being set; a swap between two views of
     * the same type would still compile.
     */
    private LayoutHeadToolListBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintPg, @NonNull ImageView ivImg, @NonNull ImageView ivVipTag, @NonNull TextView tvActivate, @NonNull TextView tvAllTime, @NonNull TextView tvRecordTip, @NonNull TextView tvTime, @NonNull TextView tvTip, @NonNull TextView tvUsedTime, @NonNull TextView tvVipTag) {
        this.rootView = rootView;
        this.constraint = constraint;
        this.constraintPg = constraintPg;
        this.ivImg = ivImg;
        this.ivVipTag = ivVipTag;
        this.tvActivate = tvActivate;
        this.tvAllTime = tvAllTime;
        this.tvRecordTip = tvRecordTip;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvUsedTime = tvUsedTime;
        this.tvVipTag = tvVipTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutHeadToolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutHeadToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached keeps the header root as the return value; attaching, if asked,
        // follows.
        View root = inflater.inflate(R.layout.layout_head_tool_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutHeadToolListBinding bind(@NonNull View rootView) {
        // The first lookup is the nested constraint container; each later lookup runs only if
        // every earlier one found its view.
        int id = R.id.constraint;
        ConstraintLayout constraint = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
        if (constraint != null) {
            id = R.id.constraint_pg;
            ConstraintLayout constraintPg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintPg != null) {
                // iv_img is the same id name as in the tool-list row, but the lookup is scoped to
                // this header's tree, so only a view inside it can match.
                id = R.id.iv_img;
                ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivImg != null) {
                    // The camel-case id names such as iv_vipTag and tv_allTime must match the
                    // layout's ids exactly, or the lookup returns null and bind throws.
                    id = R.id.iv_vipTag;
                    ImageView ivVipTag = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivVipTag != null) {
                        id = R.id.tv_activate;
                        TextView tvActivate = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvActivate != null) {
                            id = R.id.tv_allTime;
                            TextView tvAllTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvAllTime != null) {
                                id = R.id.tv_recordTip;
                                TextView tvRecordTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (tvRecordTip != null) {
                                    id = R.id.tv_time;
                                    TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvTime != null) {
                                        id = R.id.tv_tip;
                                        TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTip != null) {
                                            // tv_usedTime and tv_allTime are two separate views;
                                            // the binding only exposes them and sets no text.
                                            id = R.id.tv_usedTime;
                                            TextView tvUsedTime = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvUsedTime != null) {
                                                id = R.id.tv_vipTag;
                                                TextView tvVipTag = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvVipTag != null) {
                                                    // The root must be a ConstraintLayout for this cast
                                                    // to succeed; otherwise it throws
                                                    // ClassCastException.
                                                    return new LayoutHeadToolListBinding((ConstraintLayout) rootView, constraint, constraintPg, ivImg, ivVipTag, tvActivate, tvAllTime, tvRecordTip, tvTime, tvTip, tvUsedTime, tvVipTag);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the lookup that failed; for example, if only tv_tip is missing, the message
        // ends in ":id/tv_tip".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
