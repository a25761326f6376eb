/*
 * Binds the pop_pad_open_modular layout to twelve typed children under a ConstraintLayout root,
 * with the same field names, types and ids as PopOpenModularBinding. Because the fields match,
 * code written against one class's fields compiles against the other's, though the two classes
 * share no common type beyond ViewBinding. Both inflate overloads route through bind. bind either
 * returns an instance with every field non-null or throws NullPointerException naming the first id
 * it could not find.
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

public final class PopPadOpenModularBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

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

    /**
     * Private, so instances come only from bind, which passes every child already checked for
     * null.
     */
    private PopPadOpenModularBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGoOpen,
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
        // Returns the root that bind searched and cast; this is the view callers add to a
        // container or window.
        return rootView;
    }

    @NonNull
    public static PopPadOpenModularBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and false, so no layout parameters come from a container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopPadOpenModularBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself. With attachToParent true, root is added to parent
        // afterwards, which fails when parent is null.
        View root = inflater.inflate(R.layout.pop_pad_open_modular, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopPadOpenModularBinding bind(@NonNull View rootView) {
        int id;
        // Each child is looked up in field order, with id set first so the break carries the
        // failing id out of the block. If btn_goOpen and rv_stage were both absent, btn_goOpen
        // alone would be reported.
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

            // iv_close and, further down, tv_size come from com.pay.R, and tv_courseName comes
            // from com.home.R. The layout's views must carry those modules' integer ids for these
            // lookups to succeed.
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

            // All twelve lookups passed; the root must be a ConstraintLayout or this cast throws
            // ClassCastException.
            return new PopPadOpenModularBinding((ConstraintLayout) rootView, btnGoOpen,
                    constraintModular, ivClose, ivOpenModular, rvSize, rvStage, tvCourseName,
                    tvCoursePrice, tvCourseTime, tvOpenModular, tvSize, tvStage);
        }
        // For example, a missing rv_stage gives "Missing required view with ID:
        // com.rentadex:id/rv_stage".
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException, not a resource exception, signals the missing view. Callers that
        // inflate this layout see it at inflate time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
