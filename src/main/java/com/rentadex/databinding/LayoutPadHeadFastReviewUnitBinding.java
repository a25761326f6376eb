/*
 * Gives typed, non-null references to the views of the layout_pad_head_fast_review_unit layout,
 * whose root is a ConstraintLayout. Either inflate overload reads the layout and passes its root
 * to bind. bind looks up fourteen child views by id, one after another, and only then hands them,
 * with the root, to the private constructor. The fields are set once there and never change, so a
 * binding stays tied to the one view tree it was built from. If any looked-up view is absent, bind
 * throws and no binding is returned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class LayoutPadHeadFastReviewUnitBinding implements ViewBinding {

    /**
     * The root of the tree, kept private and exposed only through getRoot; bind receives it as a
     * plain View and casts it before storing it here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintCircumstance;

    @NonNull
    public final ConstraintLayout constraintKnowledge;

    @NonNull
    public final ConstraintLayout constraintTop;

    @NonNull
    public final ImageView ivCircumstance;

    @NonNull
    public final ImageView ivKnowledge;

    @NonNull
    public final TextView tvCircumstance;

    @NonNull
    public final TextView tvKnowledge;

    @NonNull
    public final TextView tvMasteredTag;

    @NonNull
    public final TextView tvSectionName;

    @NonNull
    public final TextView tvToLearnTag;

    @NonNull
    public final TextView tvUnskilledTag;

    /**
     * Typed as plain View, so a view of any class carrying this id satisfies the lookup, and
     * callers get only View methods through it.
     */
    @NonNull
    public final View viewMasteredTag;

    @NonNull
    public final View viewToLearnTag;

    @NonNull
    public final View viewUnskilledTag;

    /**
     * Private, so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private LayoutPadHeadFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintCircumstance,
            @NonNull ConstraintLayout constraintKnowledge,
            @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivCircumstance,
            @NonNull ImageView ivKnowledge, @NonNull TextView tvCircumstance,
            @NonNull TextView tvKnowledge, @NonNull TextView tvMasteredTag,
            @NonNull TextView tvSectionName, @NonNull TextView tvToLearnTag,
            @NonNull TextView tvUnskilledTag, @NonNull View viewMasteredTag,
            @NonNull View viewToLearnTag, @NonNull View viewUnskilledTag) {
        this.rootView = rootView;
        this.constraintCircumstance = constraintCircumstance;
        this.constraintKnowledge = constraintKnowledge;
        this.constraintTop = constraintTop;
        this.ivCircumstance = ivCircumstance;
        this.ivKnowledge = ivKnowledge;
        this.tvCircumstance = tvCircumstance;
        this.tvKnowledge = tvKnowledge;
        this.tvMasteredTag = tvMasteredTag;
        this.tvSectionName = tvSectionName;
        this.tvToLearnTag = tvToLearnTag;
        this.tvUnskilledTag = tvUnskilledTag;
        this.viewMasteredTag = viewMasteredTag;
        this.viewToLearnTag = viewToLearnTag;
        this.viewUnskilledTag = viewUnskilledTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPadHeadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPadHeadFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_pad_head_fast_review_unit, parent, false);
        // Attaching after inflation gives the same tree as attachToRoot true while keeping the
        // layout root as the value passed to bind; parent must be non-null whenever attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPadHeadFastReviewUnitBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.constraint_circumstance;
            // findChildViewById searches the views below rootView, so an id carried only by the
            // root itself is not found.
            ConstraintLayout constraintCircumstance = ViewBindings.findChildViewById(rootView, id);
            if (constraintCircumstance == null) {
                break missingId;
            }

            id = R.id.constraint_knowledge;
            ConstraintLayout constraintKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (constraintKnowledge == null) {
                break missingId;
            }

            id = R.id.constraintTop;
            ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
            if (constraintTop == null) {
                break missingId;
            }

            id = R.id.iv_circumstance;
            ImageView ivCircumstance = ViewBindings.findChildViewById(rootView, id);
            if (ivCircumstance == null) {
                break missingId;
            }

            id = R.id.iv_knowledge;
            ImageView ivKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (ivKnowledge == null) {
                break missingId;
            }

            id = R.id.tv_circumstance;
            TextView tvCircumstance = ViewBindings.findChildViewById(rootView, id);
            if (tvCircumstance == null) {
                break missingId;
            }

            id = R.id.tv_knowledge;
            TextView tvKnowledge = ViewBindings.findChildViewById(rootView, id);
            if (tvKnowledge == null) {
                break missingId;
            }

            id = R.id.tv_masteredTag;
            TextView tvMasteredTag = ViewBindings.findChildViewById(rootView, id);
            if (tvMasteredTag == null) {
                break missingId;
            }

            id = R.id.tv_sectionName;
            TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
            if (tvSectionName == null) {
                break missingId;
            }

            id = R.id.tv_toLearnTag;
            TextView tvToLearnTag = ViewBindings.findChildViewById(rootView, id);
            if (tvToLearnTag == null) {
                break missingId;
            }

            id = R.id.tv_unskilledTag;
            TextView tvUnskilledTag = ViewBindings.findChildViewById(rootView, id);
            if (tvUnskilledTag == null) {
                break missingId;
            }

            id = R.id.view_masteredTag;
            View viewMasteredTag = ViewBindings.findChildViewById(rootView, id);
            if (viewMasteredTag == null) {
                break missingId;
            }

            id = R.id.view_toLearnTag;
            View viewToLearnTag = ViewBindings.findChildViewById(rootView, id);
            if (viewToLearnTag == null) {
                break missingId;
            }

            id = R.id.view_unskilledTag;
            View viewUnskilledTag = ViewBindings.findChildViewById(rootView, id);
            if (viewUnskilledTag == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout, for
            // example when bind is handed an inner view instead of the layout root.
            return new LayoutPadHeadFastReviewUnitBinding((ConstraintLayout) rootView,
                    constraintCircumstance, constraintKnowledge, constraintTop, ivCircumstance,
                    ivKnowledge, tvCircumstance, tvKnowledge, tvMasteredTag, tvSectionName,
                    tvToLearnTag, tvUnskilledTag, viewMasteredTag, viewToLearnTag,
                    viewUnskilledTag);
        }
        // Turns the numeric id into its full resource name, so a missing tv_sectionName is
        // reported by that name rather than as an integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Ends bind without a binding; the caller gets this exception, carrying the resource name,
        // instead of a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
