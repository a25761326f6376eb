/*
 * Inflates head_chapter_status_bar and binds its root ConstraintLayout, a StatusBarHeightView and
 * a placeholder view into final fields. Both inflate overloads end in bind, which finds the two
 * children before the private constructor stores them.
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

import com.common.view.StatusBarHeightView;
import com.home.R;

/**
 * Ids resolve through com.home.R, while the layout resource comes from com.rentadex.R.
 */
public final class HeadChapterStatusBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the same object as rootView, because bind passes the root in for both, so the two
     * fields always refer to one view.
     */
    @NonNull
    public final ConstraintLayout constraintStatusBar;

    @NonNull
    public final StatusBarHeightView mStatusBarHeightView;

    @NonNull
    public final View viewPlaceHolder;

    private HeadChapterStatusBarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintStatusBar,
            @NonNull StatusBarHeightView mStatusBarHeightView, @NonNull View viewPlaceHolder) {
        this.rootView = rootView;
        this.constraintStatusBar = constraintStatusBar;
        this.mStatusBarHeightView = mStatusBarHeightView;
        this.viewPlaceHolder = viewPlaceHolder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadChapterStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadChapterStatusBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the inflated root rather than parent, which is what
        // bind needs; parent only supplies LayoutParams.
        View root = inflater.inflate(com.rentadex.R.layout.head_chapter_status_bar, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadChapterStatusBarBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id still set.
        int id;
        missingId: {
            // Taken straight from the root with no lookup, since findChildViewById skips the root
            // itself. A root of any other type throws ClassCastException before any id is checked.
            ConstraintLayout constraintStatusBar = (ConstraintLayout) rootView;

            // Checked first, so if both children are absent, the error names mStatusBarHeightView.
            id = R.id.mStatusBarHeightView;
            StatusBarHeightView mStatusBarHeightView = ViewBindings.findChildViewById(rootView, id);
            if (mStatusBarHeightView == null) {
                break missingId;
            }

            id = R.id.view_placeHolder;
            View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            return new HeadChapterStatusBarBinding((ConstraintLayout) rootView, constraintStatusBar,
                    mStatusBarHeightView, viewPlaceHolder);
        }
        // id here is whichever of the two child ids failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
