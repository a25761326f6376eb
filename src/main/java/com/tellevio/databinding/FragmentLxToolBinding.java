/*
 * Binds the fragment_lx_tool layout to typed fields. Both inflate overloads build the view tree
 * and pass its root to bind. bind looks up the status bar view, the tab strip and the ViewPager2
 * by id, in that order, and stores them with the root ConstraintLayout. The binding only holds
 * these references and keeps no other state, so it stays valid only as long as the inflated tree
 * is in use.
 */
package com.tellevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.common.view.StatusBarHeightView;
import com.tellevio.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Instances come only from bind, through the private constructor, so every field is set and
 * non-null once an instance exists.
 */
public final class FragmentLxToolBinding implements ViewBinding {
    @NonNull
    public final StatusBarHeightView mStatusBarView;
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TabLayout tabTool;
    @NonNull
    public final ViewPager2 vp2Tool;

    private FragmentLxToolBinding(@NonNull ConstraintLayout rootView, @NonNull StatusBarHeightView mStatusBarView, @NonNull TabLayout tabTool, @NonNull ViewPager2 vp2Tool) {
        this.rootView = rootView;
        this.mStatusBarView = mStatusBarView;
        this.tabTool = tabTool;
        this.vp2Tool = vp2Tool;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentLxToolBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attaching means the layout root's own layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLxToolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false makes the inflater return the layout root rather
        // than the parent, which bind needs; attaching is then done by hand.
        View root = inflater.inflate(R.layout.fragment_lx_tool, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLxToolBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so if a lookup fails it still holds the id of the
        // first missing view for the error message.
        int id = R.id.mStatusBarView;
        StatusBarHeightView mStatusBarView = (StatusBarHeightView) ViewBindings.findChildViewById(rootView, id);
        if (mStatusBarView != null) {
            id = R.id.tab_tool;
            TabLayout tabTool = (TabLayout) ViewBindings.findChildViewById(rootView, id);
            if (tabTool != null) {
                id = R.id.vp2_tool;
                ViewPager2 vp2Tool = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                if (vp2Tool != null) {
                    // The cast assumes the layout's root is a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new FragmentLxToolBinding((ConstraintLayout) rootView, mStatusBarView, tabTool, vp2Tool);
                }
            }
        }
        // getResourceName gives the id in package:type/entry form, so a missing tab strip yields a
        // message ending in ":id/tab_tool".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
