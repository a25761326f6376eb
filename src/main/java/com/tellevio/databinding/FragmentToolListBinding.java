/*
 * Binds the fragment_tool_list layout, whose only required child is a RecyclerView. inflate builds
 * the tree and hands its root to bind. bind finds the list by id and pairs it with the root
 * ConstraintLayout, or throws naming the missing id.
 */
package com.tellevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tellevio.R;

public final class FragmentToolListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvTool;

    private FragmentToolListBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvTool) {
        this.rootView = rootView;
        this.rvTool = rvTool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false keeps the returned view as the layout root; parent still supplies
        // layout params when it is non-null.
        View root = inflater.inflate(R.layout.fragment_tool_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentToolListBinding bind(@NonNull View rootView) {
        int id = R.id.rv_tool;
        // The lookup searches the views beneath rootView, so a root that itself carries rv_tool is
        // not matched.
        RecyclerView rvTool = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvTool != null) {
            return new FragmentToolListBinding((ConstraintLayout) rootView, rvTool);
        }
        // Reached only when rv_tool is absent; the message names it by its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
