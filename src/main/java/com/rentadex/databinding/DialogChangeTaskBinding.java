/*
 * Binds the dialog_change_task layout, whose LinearLayout root holds a RecyclerView and a title
 * TextView. The inflate overloads build the view tree and pass its root to bind. bind requires
 * both child views and throws a NullPointerException naming the first one it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogChangeTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvChange;

    @NonNull
    public final TextView tvChangeTitle;

    /**
     * Only bind calls this, once both lookups have returned non-null views.
     */
    private DialogChangeTaskBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvChange,
                                    @NonNull TextView tvChangeTitle) {
        this.rootView = rootView;
        this.rvChange = rvChange;
        this.tvChangeTitle = tvChangeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeTaskBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachment off so that the parent, if given, affects only the layout
        // parameters. With attachToParent true, a null parent makes addView throw.
        View root = inflater.inflate(R.layout.dialog_change_task, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeTaskBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found when the block is left early.
        int id;
        // rv_change is looked up before tv_change_title, so when both are absent only rv_change
        // appears in the error.
        missingId: {
            id = R.id.rv_change;
            RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
            if (rvChange == null) {
                break missingId;
            }

            id = R.id.tv_change_title;
            TextView tvChangeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvChangeTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
            return new DialogChangeTaskBinding((LinearLayout) rootView, rvChange, tvChangeTitle);
        }
        // id still holds the failed lookup here, and getResourceName gives its package:type/name
        // string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
