/*
 * Binds the footer_fast_review_unit layout to typed fields: a ConstraintLayout root holding a
 * nested ConstraintLayout and two DrawableCenterTextView children. Unlike the other bindings here,
 * it takes resource identifiers from two R classes, so a layout built by one package is searched
 * with an id from another. Inflation feeds bind as elsewhere: inflate, attach if asked, then look
 * up each child in order and throw for the first one missing.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.DrawableCenterTextView;
import com.pay.R;

/**
 * 功能：footer_fast_review_unit.xml 对应的binding类
 */

public final class FooterFastReviewUnitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintBottom;

    @NonNull
    public final DrawableCenterTextView tvGoExam;

    @NonNull
    public final DrawableCenterTextView tvTest;

    private FooterFastReviewUnitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintBottom, @NonNull DrawableCenterTextView tvGoExam,
            @NonNull DrawableCenterTextView tvTest) {
        this.rootView = rootView;
        this.constraintBottom = constraintBottom;
        this.tvGoExam = tvGoExam;
        this.tvTest = tvTest;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form for inflating with no parent: no layout parameters come from a container and
        // the root is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterFastReviewUnitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resolves through com.rentadex.R, while the unqualified R in this class is
        // com.pay.R.
        View root = inflater.inflate(com.rentadex.R.layout.footer_fast_review_unit, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterFastReviewUnitBinding bind(@NonNull View rootView) {
        // The first missing child breaks out to the error report below.
        int id;
        // Lookups run constraint_bottom, tv_goExam, then tv_test. If constraint_bottom is absent,
        // the first check breaks at once with id still holding the com.pay.R value, and that name
        // is reported even if the other two are also missing.
        missingId: {
            // This id comes from com.pay.R and the next two from com.rentadex.R. The lookup
            // matches by numeric value, so each must equal the id the inflated layout actually
            // carries.
            id = R.id.constraint_bottom;
            ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
            if (constraintBottom == null) {
                break missingId;
            }

            id = com.rentadex.R.id.tv_goExam;
            DrawableCenterTextView tvGoExam = ViewBindings.findChildViewById(rootView, id);
            if (tvGoExam == null) {
                break missingId;
            }

            id = com.rentadex.R.id.tv_test;
            DrawableCenterTextView tvTest = ViewBindings.findChildViewById(rootView, id);
            if (tvTest == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, the same type as constraintBottom, or
            // this cast throws ClassCastException.
            return new FooterFastReviewUnitBinding((ConstraintLayout) rootView, constraintBottom,
                    tvGoExam, tvTest);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
