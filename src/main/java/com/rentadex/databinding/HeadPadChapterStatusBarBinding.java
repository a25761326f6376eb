/*
 * Inflates head_pad_chapter_status_bar and binds its root ConstraintLayout, a StatusBarHeightView
 * and a placeholder view into final fields. The layout is taken from com.rentadex, while both
 * child ids are taken from com.home, so that layout must use those ids. bind does every lookup,
 * and the private constructor only stores the results.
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

public final class HeadPadChapterStatusBarBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout constraintStatusBar;

    @NonNull
    public final StatusBarHeightView mStatusBarHeightView;

    @NonNull
    public final View viewPlaceHolder;

    private HeadPadChapterStatusBarBinding(@NonNull ConstraintLayout rootView,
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
    public static HeadPadChapterStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadPadChapterStatusBarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the inflated root rather than parent; with
        // attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(com.rentadex.R.layout.head_pad_chapter_status_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadPadChapterStatusBarBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id still set.
        int id;
        missingId: {
            // No lookup is needed because the root itself is this view. Any other root type throws
            // ClassCastException before the ids are checked.
            ConstraintLayout constraintStatusBar = (ConstraintLayout) rootView;

            // The height view is checked before the placeholder, so if both are absent, the error
            // names the height view.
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

            return new HeadPadChapterStatusBarBinding((ConstraintLayout) rootView,
                    constraintStatusBar, mStatusBarHeightView, viewPlaceHolder);
        }
        // id still holds the child id whose lookup returned null; it is turned into a resource
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
