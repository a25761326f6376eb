/*
 * Holds typed references to the views of activity_pad_outline, resolved once from an inflated or
 * existing view tree. The inflate methods inflate the layout and pass its root to bind. bind looks
 * each required id up under that root in a fixed order and stops at the first one that is absent.
 * On success every field is non-null and final for the binding's life. On failure no binding is
 * returned, and a NullPointerException names the missing id. The header view is wrapped in its own
 * LayoutOutlineHeadBinding, so that class's bind checks its children.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;
import com.tencent.liteav.demo.play.SuperPlayerView;

public final class ActivityPadOutlineBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintSuperPlayer;

    @NonNull
    public final ImageView ivDownload;

    @NonNull
    public final ImageView ivOutline;

    /**
     * Same object as rootView: bind fills it by casting the root, so layout and getRoot() always
     * return one view.
     */
    @NonNull
    public final ConstraintLayout layout;

    /**
     * Binding of the included header, built from the view found under layout_outlineHead; the
     * header's children are reached through it, not through fields here.
     */
    @NonNull
    public final LayoutOutlineHeadBinding layoutOutlineHead;

    @NonNull
    public final RelativeLayout linearSuperPlayer;

    @NonNull
    public final SuperPlayerView mSuperPlayer;

    @NonNull
    public final RecyclerView rvOutline;

    @NonNull
    public final TemplateTitle titleBarOutline;

    @NonNull
    public final TextView tvCourseDesc;

    @NonNull
    public final TextView tvCourseName;

    @NonNull
    public final TextView tvShare;

    /**
     * Only bind calls this private constructor, so every argument has been found or built before
     * it runs.
     */
    private ActivityPadOutlineBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintSuperPlayer, @NonNull ImageView ivDownload,
            @NonNull ImageView ivOutline, @NonNull ConstraintLayout layout,
            @NonNull LayoutOutlineHeadBinding layoutOutlineHead,
            @NonNull RelativeLayout linearSuperPlayer, @NonNull SuperPlayerView mSuperPlayer,
            @NonNull RecyclerView rvOutline, @NonNull TemplateTitle titleBarOutline,
            @NonNull TextView tvCourseDesc, @NonNull TextView tvCourseName,
            @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.constraintSuperPlayer = constraintSuperPlayer;
        this.ivDownload = ivDownload;
        this.ivOutline = ivOutline;
        this.layout = layout;
        this.layoutOutlineHead = layoutOutlineHead;
        this.linearSuperPlayer = linearSuperPlayer;
        this.mSuperPlayer = mSuperPlayer;
        this.rvOutline = rvOutline;
        this.titleBarOutline = titleBarOutline;
        this.tvCourseDesc = tvCourseDesc;
        this.tvCourseName = tvCourseName;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPadOutlineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPadOutlineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for it, while false keeps it from
        // attaching, so bind always receives the layout's own root rather than the parent; a null
        // parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_pad_outline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPadOutlineBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of this block to the throw below, with id still holding the
        // id that failed; e.g. if rv_outline is absent, the six checks before it pass, id equals
        // R.id.rv_outline and the message names that entry. Results of findChildViewById are cast
        // to the declared type, so a view of another class under an id fails with
        // ClassCastException instead.
        missingId: {
            id = R.id.constraint_superPlayer;
            ConstraintLayout constraintSuperPlayer = ViewBindings.findChildViewById(rootView, id);
            if (constraintSuperPlayer == null) {
                break missingId;
            }

            id = R.id.iv_download;
            ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
            if (ivDownload == null) {
                break missingId;
            }

            id = R.id.iv_outline;
            ImageView ivOutline = ViewBindings.findChildViewById(rootView, id);
            if (ivOutline == null) {
                break missingId;
            }

            // The root is taken by cast, not looked up or null-checked; a root that is not a
            // ConstraintLayout throws ClassCastException here.
            ConstraintLayout layout = (ConstraintLayout) rootView;

            id = R.id.layout_outlineHead;
            View layoutOutlineHead = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutlineHead == null) {
                break missingId;
            }
            // The header binding's own bind can throw for ids missing inside the header before the
            // remaining lookups here run.
            LayoutOutlineHeadBinding binding_layoutOutlineHead = LayoutOutlineHeadBinding.bind(layoutOutlineHead);

            id = R.id.linear_superPlayer;
            RelativeLayout linearSuperPlayer = ViewBindings.findChildViewById(rootView, id);
            if (linearSuperPlayer == null) {
                break missingId;
            }

            id = R.id.mSuperPlayer;
            SuperPlayerView mSuperPlayer = ViewBindings.findChildViewById(rootView, id);
            if (mSuperPlayer == null) {
                break missingId;
            }

            id = R.id.rv_outline;
            RecyclerView rvOutline = ViewBindings.findChildViewById(rootView, id);
            if (rvOutline == null) {
                break missingId;
            }

            id = R.id.titleBar_outline;
            TemplateTitle titleBarOutline = ViewBindings.findChildViewById(rootView, id);
            if (titleBarOutline == null) {
                break missingId;
            }

            id = R.id.tv_courseDesc;
            TextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDesc == null) {
                break missingId;
            }

            // tv_courseName is read from com.home.R, not this module's R; the layout must use that
            // id for the lookup to succeed.
            id = com.home.R.id.tv_courseName;
            TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseName == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeed; the root is passed twice, once as
            // rootView and once as layout.
            return new ActivityPadOutlineBinding((ConstraintLayout) rootView,
                    constraintSuperPlayer, ivDownload, ivOutline, layout, binding_layoutOutlineHead,
                    linearSuperPlayer, mSuperPlayer, rvOutline, titleBarOutline, tvCourseDesc,
                    tvCourseName, tvShare);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
