/*
 * Wraps the kf_investigate_item layout, a LinearLayout root with one TextView, in a binding.
 * Because there is a single child, bind checks it directly without a labeled block. It throws a
 * NullPointerException naming the id when the TextView is absent and otherwise returns a binding
 * whose field is set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfInvestigateItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView investigateItemTvName;

    private KfInvestigateItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView investigateItemTvName) {
        this.rootView = rootView;
        this.investigateItemTvName = investigateItemTvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfInvestigateItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfInvestigateItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the LinearLayout itself as the result; given a parent, it still gets
        // that parent's layout params. addView below needs parent non-null when attaching.
        View root = inflater.inflate(R.layout.kf_investigate_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfInvestigateItemBinding bind(@NonNull View rootView) {
        int id = R.id.investigate_item_tv_name;
        TextView investigateItemTvName = ViewBindings.findChildViewById(rootView, id);
        if (investigateItemTvName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast needs a LinearLayout root; any other view type throws ClassCastException.
        return new KfInvestigateItemBinding((LinearLayout) rootView, investigateItemTvName);
    }
}
