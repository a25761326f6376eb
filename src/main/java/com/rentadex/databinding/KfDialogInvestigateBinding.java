/*
 * Gives typed access to the kf_dialog_investigate layout: a LinearLayout root with a ListView and
 * a TextView. inflate builds the view tree and bind resolves the two children by id. bind is the
 * only caller of the private constructor, so every returned binding has both fields set. A layout
 * lacking either id makes bind throw a NullPointerException naming that id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfDialogInvestigateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView investigateList;

    @NonNull
    public final TextView investigateTitle;

    private KfDialogInvestigateBinding(@NonNull LinearLayout rootView,
            @NonNull ListView investigateList, @NonNull TextView investigateTitle) {
        this.rootView = rootView;
        this.investigateList = investigateList;
        this.investigateTitle = investigateTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfDialogInvestigateBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for a null parent without attaching; the root then carries no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfDialogInvestigateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.kf_dialog_investigate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfDialogInvestigateBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // If investigate_list is absent, the break comes at the first step with id equal to
        // R.id.investigate_list, and investigate_title is never searched.
        missingId: {
            id = R.id.investigate_list;
            ListView investigateList = ViewBindings.findChildViewById(rootView, id);
            if (investigateList == null) {
                break missingId;
            }

            id = R.id.investigate_title;
            TextView investigateTitle = ViewBindings.findChildViewById(rootView, id);
            if (investigateTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a LinearLayout. Nothing here sets
            // the ListView's adapter or the title text, so callers fill both after binding.
            return new KfDialogInvestigateBinding((LinearLayout) rootView, investigateList,
                    investigateTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
