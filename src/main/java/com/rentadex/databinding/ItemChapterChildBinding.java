/*
 * Inflates item_chapter_child and binds eleven descendant views (two LinearLayouts, a RecyclerView
 * and eight TextViews), plus the root, which is stored in both rootView and childChapter. Both
 * inflate overloads end in bind, which checks every child in a fixed order before calling the
 * private constructor. A missing child raises NullPointerException naming its id. bind only finds
 * views; it sets no adapter, text or visibility, so filling the row is left to callers.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class ItemChapterChildBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Always the same object as rootView, because bind passes the root for both.
     */
    @NonNull
    public final ConstraintLayout childChapter;

    @NonNull
    public final LinearLayout linearCredit;

    @NonNull
    public final LinearLayout linearProgress;

    /**
     * Found and stored as is; no adapter or layout manager is set here.
     */
    @NonNull
    public final RecyclerView rvProgress;

    @NonNull
    public final TextView tvChildIndex;

    @NonNull
    public final TextView tvChildTitle;

    @NonNull
    public final TextView tvCredit;

    @NonNull
    public final TextView tvCreditText;

    @NonNull
    public final TextView tvNowCredit;

    @NonNull
    public final TextView tvNowProgress;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvProgressText;

    /**
     * Only bind calls this; every argument has already been checked for null by then.
     */
    private ItemChapterChildBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout childChapter, @NonNull LinearLayout linearCredit,
            @NonNull LinearLayout linearProgress, @NonNull RecyclerView rvProgress,
            @NonNull TextView tvChildIndex, @NonNull TextView tvChildTitle,
            @NonNull TextView tvCredit, @NonNull TextView tvCreditText,
            @NonNull TextView tvNowCredit, @NonNull TextView tvNowProgress,
            @NonNull TextView tvProgress, @NonNull TextView tvProgressText) {
        this.rootView = rootView;
        this.childChapter = childChapter;
        this.linearCredit = linearCredit;
        this.linearProgress = linearProgress;
        this.rvProgress = rvProgress;
        this.tvChildIndex = tvChildIndex;
        this.tvChildTitle = tvChildTitle;
        this.tvCredit = tvCredit;
        this.tvCreditText = tvCreditText;
        this.tvNowCredit = tvNowCredit;
        this.tvNowProgress = tvNowProgress;
        this.tvProgress = tvProgress;
        this.tvProgressText = tvProgressText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChapterChildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChapterChildBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the row root rather than parent, which bind needs. Parent,
        // when given, still shapes the root's LayoutParams.
        View root = inflater.inflate(R.layout.item_chapter_child, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChapterChildBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block with its id still set.
        int id;
        missingId: {
            // Cast from the root rather than looked up, since findChildViewById searches only
            // below the root. A root of another type throws ClassCastException at this point,
            // before any id is checked.
            ConstraintLayout childChapter = (ConstraintLayout) rootView;

            // The order of lookups decides which id is reported: if both linear_credit and
            // tv_credit are absent, only linear_credit is named.
            id = R.id.linear_credit;
            LinearLayout linearCredit = ViewBindings.findChildViewById(rootView, id);
            if (linearCredit == null) {
                break missingId;
            }

            id = R.id.linear_progress;
            LinearLayout linearProgress = ViewBindings.findChildViewById(rootView, id);
            if (linearProgress == null) {
                break missingId;
            }

            id = R.id.rv_progress;
            RecyclerView rvProgress = ViewBindings.findChildViewById(rootView, id);
            if (rvProgress == null) {
                break missingId;
            }

            id = R.id.tv_child_index;
            TextView tvChildIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvChildIndex == null) {
                break missingId;
            }

            id = R.id.tv_child_title;
            TextView tvChildTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChildTitle == null) {
                break missingId;
            }

            // tv_credit and tv_credit_text are separate ids, and each must be present on its own.
            id = R.id.tv_credit;
            TextView tvCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvCredit == null) {
                break missingId;
            }

            id = R.id.tv_credit_text;
            TextView tvCreditText = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditText == null) {
                break missingId;
            }

            id = R.id.tv_nowCredit;
            TextView tvNowCredit = ViewBindings.findChildViewById(rootView, id);
            if (tvNowCredit == null) {
                break missingId;
            }

            id = R.id.tv_nowProgress;
            TextView tvNowProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvNowProgress == null) {
                break missingId;
            }

            // tv_progress resolves through com.pay.R, while every other id here uses
            // com.rentadex.R.
            id = com.pay.R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            // This is the last check; passing it means all eleven children were found.
            id = R.id.tv_progressText;
            TextView tvProgressText = ViewBindings.findChildViewById(rootView, id);
            if (tvProgressText == null) {
                break missingId;
            }

            // The root appears twice here, first as rootView and then as childChapter.
            return new ItemChapterChildBinding((ConstraintLayout) rootView, childChapter,
                    linearCredit, linearProgress, rvProgress, tvChildIndex, tvChildTitle, tvCredit,
                    tvCreditText, tvNowCredit, tvNowProgress, tvProgress, tvProgressText);
        }
        // id holds the first id that failed; getResourceName throws Resources.NotFoundException if
        // that id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
