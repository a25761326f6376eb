/*
 * Builds typed references to the four child views of the layout_pad_home_switch_grade layout under
 * a ConstraintLayout root. inflate reads the layout and passes its root to bind. bind looks up
 * each id in turn, taking the ids from two different R classes, and constructs the binding only
 * when all four views exist. Otherwise it throws with the resource name of the first one missing.
 */
package com.rentadex.databinding;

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

import com.rentadex.R;

public final class LayoutPadHomeSwitchGradeBinding implements ViewBinding {

    /**
     * The outer root, returned by getRoot; it is the view bind receives and casts, distinct from
     * constraintHomeSwitchGrade, which is one of its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An inner ConstraintLayout found by id below the root, not the root itself.
     */
    @NonNull
    public final ConstraintLayout constraintHomeSwitchGrade;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only the view is held; this class sets no adapter on it.
     */
    @NonNull
    public final RecyclerView rvGrade;

    @NonNull
    public final TextView tvRemind;

    /**
     * Private, so instances come only from bind once all four lookups succeed.
     */
    private LayoutPadHomeSwitchGradeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintHomeSwitchGrade, @NonNull ImageView ivClose,
            @NonNull RecyclerView rvGrade, @NonNull TextView tvRemind) {
        this.rootView = rootView;
        this.constraintHomeSwitchGrade = constraintHomeSwitchGrade;
        this.ivClose = ivClose;
        this.rvGrade = rvGrade;
        this.tvRemind = tvRemind;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPadHomeSwitchGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPadHomeSwitchGradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pad_home_switch_grade, parent, false);
        // Added only after inflation, so bind still receives the layout root rather than the
        // parent; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPadHomeSwitchGradeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.constraint_homeSwitchGrade;
            ConstraintLayout constraintHomeSwitchGrade = ViewBindings.findChildViewById(rootView, id);
            if (constraintHomeSwitchGrade == null) {
                break missingId;
            }

            // This id and tv_remind are taken from com.pay.R, while the others use com.rentadex.R.
            // Each must match the id set in the inflated layout, or the lookup returns null and
            // bind throws.
            id = com.pay.R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Back to com.rentadex.R for this id.
            id = R.id.rv_grade;
            RecyclerView rvGrade = ViewBindings.findChildViewById(rootView, id);
            if (rvGrade == null) {
                break missingId;
            }

            id = com.pay.R.id.tv_remind;
            TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
            if (tvRemind == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutPadHomeSwitchGradeBinding((ConstraintLayout) rootView,
                    constraintHomeSwitchGrade, ivClose, rvGrade, tvRemind);
        }
        // The id's resource name is read from rootView's resources to build a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
