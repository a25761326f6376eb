/*
 * Binds one row of the tool list layout. inflate builds the row and calls bind. bind looks up two
 * images, a nested RecyclerView and two text views by id, in a fixed order, and keeps them with
 * the root ConstraintLayout. If any is missing, bind throws and reports the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellevio.R;

/**
 * Each instance holds one row's views. The nested rvTag list is a separate RecyclerView inside the
 * row.
 */
public final class ItemToolListBinding implements ViewBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final ImageView ivNext;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvTag;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTitle;

    private ItemToolListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImg, @NonNull ImageView ivNext, @NonNull RecyclerView rvTag, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivImg = ivImg;
        this.ivNext = ivNext;
        this.rvTag = rvTag;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemToolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that the returned view is the row root, not the
        // parent.
        View root = inflater.inflate(R.layout.item_tool_list, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolListBinding bind(@NonNull View rootView) {
        // The lookups run in the order iv_img, iv_next, rv_tag, tv_desc, tv_title, and stop at the
        // first one that returns null.
        int id = R.id.iv_img;
        ImageView ivImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImg != null) {
            id = R.id.iv_next;
            ImageView ivNext = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivNext != null) {
                // rvTag is found like any other child view; its adapter and layout manager are not
                // set here.
                id = R.id.rv_tag;
                RecyclerView rvTag = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (rvTag != null) {
                    id = R.id.tv_desc;
                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (tvDesc != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            // The root must be a ConstraintLayout, or the cast throws
                            // ClassCastException.
                            return new ItemToolListBinding((ConstraintLayout) rootView, ivImg, ivNext, rvTag, tvDesc, tvTitle);
                        }
                    }
                }
            }
        }
        // Because id is updated before each lookup, a row missing both tv_desc and tv_title
        // reports tv_desc, the first one checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
