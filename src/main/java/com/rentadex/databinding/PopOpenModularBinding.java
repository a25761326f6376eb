/*
 * Binds the pop_open_modular layout, whose root is a ConstraintLayout, to twelve named children: a
 * button, a nested ConstraintLayout, two image views, two recycler views and six text views. Its
 * ids come from three R classes: com.rentadex.R for most views, and com.pay.R or com.home.R for
 * three of them. The layout must therefore use those exact integer ids. inflate creates the
 * hierarchy and passes it to bind, which searches for each child in field order and throws on the
 * first that is missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PopOpenModularBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * All twelve public fields are final and set once by the constructor, which only bind calls,
     * so each holds the view bind found.
     */
    @NonNull
    public final Button btnGoOpen;

    @NonNull
    public final ConstraintLayout constraintModular;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOpenModular;

    @NonNull
    public final RecyclerView rvSize;

    @NonNull
    public final RecyclerView rvStage;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCoursePrice;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvOpenModular;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvStage;

    private PopOpenModularBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoOpen,
            @NonNull ConstraintLayout constraintModular, @NonNull ImageView ivClose,
            @NonNull ImageView ivOpenModular, @NonNull RecyclerView rvSize,
            @NonNull RecyclerView rvStage, @NonNull TextView tvCourseName,
            @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTime,
            @NonNull TextView tvOpenModular, @NonNull TextView tvSize, @NonNull TextView tvStage) {
        this.rootView = rootView;
        this.btnGoOpen = btnGoOpen;
        this.constraintModular = constraintModular;
        this.ivClose = ivClose;
        this.ivOpenModular = ivOpenModular;
        this.rvSize = rvSize;
        this.rvStage = rvStage;
        this.tvCourseName = tvCourseName;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCourseTime = tvCourseTime;
        this.tvOpenModular = tvOpenModular;
        this.tvSize = tvSize;
        this.tvStage = tvStage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopOpenModularBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and gets no layout parameters from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopOpenModularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent when one is given. Attaching is done by addView
        // rather than by the inflater, and with attachToParent true a null parent makes that call
        // throw.
        View root = inflater.inflate(R.layout.pop_open_modular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopOpenModularBinding bind(@NonNull View rootView) {
        int id;
        // Before each search, id takes the next child's id, so breaking out leaves the failing id
        // in place for the message below. findChildViewById looks only below the root and gives
        // null if the root is not a ViewGroup.
        missingId: {
            id = R.id.btn_goOpen;
            Button btnGoOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnGoOpen == null) {
                break missingId;
            }

            id = R.id.constraint_modular;
            ConstraintLayout constraintModular = ViewBindings.findChildViewById(rootView, id);
            if (constraintModular == null) {
                break missingId;
            }

            // This id comes from com.pay.R, not com.rentadex.R. The view is found only if it
            // carries that integer value.
            id = com.pay.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_openModular;
            ImageView ivOpenModular = ViewBindings.findChildViewById(rootView, id);
            if (ivOpenModular == null) {
                break missingId;
            }

            id = R.id.rv_size;
            RecyclerView rvSize = ViewBindings.findChildViewById(rootView, id);
            if (rvSize == null) {
                break missingId;
            }

            id = R.id.rv_stage;
            RecyclerView rvStage = ViewBindings.findChildViewById(rootView, id);
            if (rvStage == null) {
                break missingId;
            }

            // tv_courseName is taken from com.home.R. Like iv_close above, the lookup matches only
            // a view carrying that module's integer value.
            id = com.home.R.id.tv_courseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_coursePrice;
            TextView tvCoursePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCoursePrice == null) {
                break missingId;
            }

            id = R.id.tv_courseTime;
            TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTime == null) {
                break missingId;
            }

            id = R.id.tv_openModular;
            TextView tvOpenModular = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenModular == null) {
                break missingId;
            }

            id = com.pay.R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_stage;
            TextView tvStage = ViewBindings.findChildViewById(rootView, id);
            if (tvStage == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast fails with
            // ClassCastException if the inflated root is not a ConstraintLayout.
            return new PopOpenModularBinding((ConstraintLayout) rootView, btnGoOpen,
                    constraintModular, ivClose, ivOpenModular, rvSize, rvStage, tvCourseName,
                    tvCoursePrice, tvCourseTime, tvOpenModular, tvSize, tvStage);
        }
        // The message names only the first missing view in the lookup order; later views are not
        // checked once one fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
