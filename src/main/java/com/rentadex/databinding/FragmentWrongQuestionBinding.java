/*
 * Inflates the fragment_wrong_question layout and resolves seventeen descendant views by id into
 * public final fields, so callers get typed references instead of repeated lookups. Both inflate
 * overloads end in bind, which looks every view up in a fixed order and only then calls the
 * private constructor, so no instance exists with a required view absent. bind can also be called
 * on a view inflated elsewhere, as long as its root is a ConstraintLayout. Ids come from this
 * package and from the com.pay and com.home packages, and all of them must be present in the same
 * inflated tree.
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

import com.google.android.material.tabs.TabLayout;
import com.rentadex.R;

/**
 * 错题
 */
public final class FragmentWrongQuestionBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot. It is the view bind received, cast rather
     * than looked up, because findChildViewById searches only below the view it is given.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintFilter;

    @NonNull
    public final ConstraintLayout constraintGoCamera;

    @NonNull
    public final ImageView ivEmpty;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivPrint;

    @NonNull
    public final ImageView ivTakeWrong;

    @NonNull
    public final RecyclerView rvFilter;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TabLayout tabWq;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    /**
     * The only field that may be null: bind looks tv_tip up but never checks the result, so
     * callers must test it before use.
     */
    @Nullable
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewMiddle;

    @NonNull
    public final View viewPlaceHolder;

    @NonNull
    public final View viewTop;

    /**
     * Only bind calls this, after every required view has been found; it stores the references and
     * does no checking of its own.
     */
    private FragmentWrongQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintFilter,
            @NonNull ConstraintLayout constraintGoCamera, @NonNull ImageView ivEmpty,
            @NonNull ImageView ivPicture, @NonNull ImageView ivPrint, @NonNull ImageView ivTakeWrong,
            @NonNull RecyclerView rvFilter, @NonNull RecyclerView rvList, @NonNull TabLayout tabWq,
            @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @Nullable TextView tvTip,
            @NonNull TextView tvTitle, @NonNull View viewBottom, @NonNull View viewMiddle,
            @NonNull View viewPlaceHolder, @NonNull View viewTop) {
        this.rootView = rootView;
        this.constraintFilter = constraintFilter;
        this.constraintGoCamera = constraintGoCamera;
        this.ivEmpty = ivEmpty;
        this.ivPicture = ivPicture;
        this.ivPrint = ivPrint;
        this.ivTakeWrong = ivTakeWrong;
        this.rvFilter = rvFilter;
        this.rvList = rvList;
        this.tabWq = tabWq;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.viewBottom = viewBottom;
        this.viewMiddle = viewMiddle;
        this.viewPlaceHolder = viewPlaceHolder;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not turned into LayoutParams, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate returning the inflated root; with true it would return
        // parent, and bind would search the wrong tree. Parent is still passed so the root gets
        // LayoutParams that match the parent's type.
        View root = inflater.inflate(R.layout.fragment_wrong_question, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWrongQuestionBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id still set.
        int id;
        missingId: {
            // Lookups stop at the first failure, so if both rv_filter and rv_list are absent, the
            // exception names only rv_filter.
            id = R.id.constraint_filter;
            ConstraintLayout constraintFilter = ViewBindings.findChildViewById(rootView, id);
            if (constraintFilter == null) {
                break missingId;
            }

            id = R.id.constraint_goCamera;
            ConstraintLayout constraintGoCamera = ViewBindings.findChildViewById(rootView, id);
            if (constraintGoCamera == null) {
                break missingId;
            }

            id = R.id.iv_empty;
            ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivEmpty == null) {
                break missingId;
            }

            id = R.id.iv_picture;
            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
            if (ivPicture == null) {
                break missingId;
            }

            id = R.id.iv_print;
            ImageView ivPrint = ViewBindings.findChildViewById(rootView, id);
            if (ivPrint == null) {
                break missingId;
            }

            id = R.id.iv_takeWrong;
            ImageView ivTakeWrong = ViewBindings.findChildViewById(rootView, id);
            if (ivTakeWrong == null) {
                break missingId;
            }

            id = R.id.rv_filter;
            RecyclerView rvFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvFilter == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tab_wq;
            TabLayout tabWq = ViewBindings.findChildViewById(rootView, id);
            if (tabWq == null) {
                break missingId;
            }

            // tv_confirm, tv_desc and tv_title use ids from com.pay, so the layout must contain
            // views with those exact ids.
            id = com.pay.R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = com.pay.R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // There is no null check here, and id is overwritten on the next step, so an absent
            // tv_tip never reaches the error path and tvTip is just null.
            id = com.home.R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);

            id = com.pay.R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            id = R.id.view_middle;
            View viewMiddle = ViewBindings.findChildViewById(rootView, id);
            if (viewMiddle == null) {
                break missingId;
            }

            id = R.id.view_placeHolder;
            View viewPlaceHolder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceHolder == null) {
                break missingId;
            }

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout; this
            // check happens only after every required lookup has succeeded.
            return new FragmentWrongQuestionBinding((ConstraintLayout) rootView, constraintFilter,
                    constraintGoCamera, ivEmpty, ivPicture, ivPrint, ivTakeWrong, rvFilter, rvList,
                    tabWq, tvConfirm, tvDesc, tvTip, tvTitle, viewBottom, viewMiddle,
                    viewPlaceHolder, viewTop);
        }
        // Reached only through a break, with id holding the first id that was not found.
        // getResourceName turns it into its package:type/entry name, or throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a missing iv_print gives a message ending in id/iv_print after the fixed
        // prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
