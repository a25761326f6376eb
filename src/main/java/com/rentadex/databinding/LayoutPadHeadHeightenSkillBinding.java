/*
 * Binds the layout_pad_head_heighten_skill layout, a ConstraintLayout root holding a LinearLayout,
 * a RecyclerView and three TextViews, to final fields. inflate reads the layout and calls bind,
 * which finds each view by id in turn and builds the binding only when all five are present.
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

import com.pay.R;

public final class LayoutPadHeadHeightenSkillBinding implements ViewBinding {

    /**
     * The tree's root, returned by getRoot; bind casts the given view to ConstraintLayout before
     * it is stored here.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout linearPrinting;

    /**
     * Only the view is found here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvUnitStatus;

    @NonNull
    public final TextView tvExplain;

    @NonNull
    public final TextView tvPrintTitle;

    @NonNull
    public final TextView tvSkillSemester;

    /**
     * Private, so every instance comes from bind after all five lookups succeeded.
     */
    private LayoutPadHeadHeightenSkillBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout linearPrinting, @NonNull RecyclerView rvUnitStatus,
            @NonNull TextView tvExplain, @NonNull TextView tvPrintTitle,
            @NonNull TextView tvSkillSemester) {
        this.rootView = rootView;
        this.linearPrinting = linearPrinting;
        this.rvUnitStatus = rvUnitStatus;
        this.tvExplain = tvExplain;
        this.tvPrintTitle = tvPrintTitle;
        this.tvSkillSemester = tvSkillSemester;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPadHeadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPadHeadHeightenSkillBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is named through com.rentadex.R, but bind looks up ids through com.pay.R.
        // Each of those ids must equal the id the inflated layout assigns, or bind reports it
        // missing.
        View root = inflater.inflate(com.rentadex.R.layout.layout_pad_head_heighten_skill, parent, false);
        // Adding after inflation keeps the layout root, not the parent, as the view handed to
        // bind; parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPadHeadHeightenSkillBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // id is reassigned before each lookup so that, on a break, it names the view that was
            // not found.
            id = R.id.linear_printing;
            LinearLayout linearPrinting = ViewBindings.findChildViewById(rootView, id);
            if (linearPrinting == null) {
                break missingId;
            }

            id = R.id.rv_unitStatus;
            RecyclerView rvUnitStatus = ViewBindings.findChildViewById(rootView, id);
            if (rvUnitStatus == null) {
                break missingId;
            }

            id = R.id.tv_explain;
            TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvExplain == null) {
                break missingId;
            }

            id = R.id.tv_printTitle;
            TextView tvPrintTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPrintTitle == null) {
                break missingId;
            }

            id = R.id.tv_skill_semester;
            TextView tvSkillSemester = ViewBindings.findChildViewById(rootView, id);
            if (tvSkillSemester == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, for example when an
            // inner view is passed instead of the layout root.
            return new LayoutPadHeadHeightenSkillBinding((ConstraintLayout) rootView,
                    linearPrinting, rvUnitStatus, tvExplain, tvPrintTitle, tvSkillSemester);
        }
        // The id's full resource name is looked up through rootView's resources, so the message
        // names the missing view instead of giving a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
