/*
 * Holds the three TextViews of the layout_pad_head_simulation_challenge layout. After inflate
 * reads the layout, bind finds them under a ConstraintLayout root and builds the binding only if
 * all three are present.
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

import com.pay.R;

public final class LayoutPadHeadSimulationChallengeBinding implements ViewBinding {

    /**
     * The root of the tree, returned by getRoot; bind casts it to ConstraintLayout before storing
     * it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvChapterName;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, after each TextView has been found.
     */
    private LayoutPadHeadSimulationChallengeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvChapterName, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvChapterName = tvChapterName;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPadHeadSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPadHeadSimulationChallengeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout comes from com.rentadex.R while the ids in bind come from com.pay.R. Both
        // must agree on each id's value.
        View root = inflater.inflate(com.rentadex.R.layout.layout_pad_head_simulation_challenge, parent, false);
        // Attaching only after inflation keeps the layout root as the value handed to bind; parent
        // must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPadHeadSimulationChallengeBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.tv_chapterName;
            TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
            if (tvChapterName == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutPadHeadSimulationChallengeBinding((ConstraintLayout) rootView,
                    tvChapterName, tvDesc, tvTitle);
        }
        // The id is turned into its resource name so the exception names the missing view rather
        // than giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
