/*
 * Inflates head_course_msg and binds a ConstraintLayout found below the root, plus four text
 * views, into final fields. Both inflate overloads end in bind, which performs every lookup before
 * the private constructor stores the references, and it throws NullPointerException naming the
 * first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.R;

/**
 * Ids mix com.home.R (tv_courseName) and com.rentadex.R (the other text views).
 */
public final class HeadCourseMsgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is a descendant found by lookup, not the root, so it is a different view from rootView,
     * even though both are ConstraintLayouts.
     */
    @NonNull
    public final ConstraintLayout constraintCourseMsg;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvCourseTerm;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final TextView tvSelectVersion;

    private HeadCourseMsgBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintCourseMsg, @NonNull TextView tvCourseName,
            @NonNull TextView tvCourseTerm, @NonNull TextView tvCourseTime,
            @NonNull TextView tvSelectVersion) {
        this.rootView = rootView;
        this.constraintCourseMsg = constraintCourseMsg;
        this.tvCourseName = tvCourseName;
        this.tvCourseTerm = tvCourseTerm;
        this.tvCourseTime = tvCourseTime;
        this.tvSelectVersion = tvSelectVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeadCourseMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeadCourseMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value for bind, while parent still
        // supplies LayoutParams. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(com.rentadex.R.layout.head_course_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeadCourseMsgBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id still set.
        int id;
        missingId: {
            // The id is a literal int rather than a named constant, so it has to match the id
            // given to that container in the same build. If it does not, the lookup fails here
            // first, and the error path names whatever that number resolves to.
            id = 2131362782;
            ConstraintLayout constraintCourseMsg = ViewBindings.findChildViewById(rootView, id);
            if (constraintCourseMsg == null) {
                break missingId;
            }

            // Lookups run as container, course name, term, time, select-version, and they stop at
            // the first absent view.
            id = R.id.tv_courseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = com.rentadex.R.id.tv_courseTerm;
            TextView tvCourseTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTerm == null) {
                break missingId;
            }

            id = com.rentadex.R.id.tv_courseTime;
            TextView tvCourseTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseTime == null) {
                break missingId;
            }

            id = com.rentadex.R.id.tv_selectVersion;
            TextView tvSelectVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectVersion == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout; it is reached only after all
            // five lookups succeed.
            return new HeadCourseMsgBinding((ConstraintLayout) rootView, constraintCourseMsg,
                    tvCourseName, tvCourseTerm, tvCourseTime, tvSelectVersion);
        }
        // getResourceName throws Resources.NotFoundException instead of building the message if id
        // has no resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
