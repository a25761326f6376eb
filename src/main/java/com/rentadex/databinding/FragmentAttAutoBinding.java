/*
 * Binds the fragment_att_auto layout: a RelativeLayout root with a list view, a refresh container
 * and three included state panels for empty, no-network and loading. The list and refresh
 * container are stored as views. Each state panel is found as a plain View and then wrapped by its
 * own binding class from com.common.databinding, so callers reach the panel's children through
 * nested binding fields. Children are resolved in a fixed order, and the first missing id stops
 * binding with an exception naming it.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

/**
 * 功能：fragment_att_auto.xml 对应binding类
 */

public final class FragmentAttAutoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LXRecyclerView attListview;

    @NonNull
    public final TwinklingRefreshLayout attRefresh;

    /**
     * Holds the binding built from the view found under auto_empty, not that view itself; the same
     * holds for autoError and autoLoading.
     */
    @NonNull
    public final StateUiNoDataBinding autoEmpty;

    @NonNull
    public final StateUiNoNetBinding autoError;

    @NonNull
    public final StateUiLoadBinding autoLoading;

    /**
     * Private, so the three state bindings can only come from the wrapping done in bind.
     */
    private FragmentAttAutoBinding(@NonNull RelativeLayout rootView,
            @NonNull LXRecyclerView attListview, @NonNull TwinklingRefreshLayout attRefresh,
            @NonNull StateUiNoDataBinding autoEmpty, @NonNull StateUiNoNetBinding autoError,
            @NonNull StateUiLoadBinding autoLoading) {
        this.rootView = rootView;
        this.attListview = attListview;
        this.attRefresh = attRefresh;
        this.autoEmpty = autoEmpty;
        this.autoError = autoError;
        this.autoLoading = autoLoading;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAttAutoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttAutoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only supplies layout parameters; attachToParent
        // then decides the explicit addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_att_auto, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAttAutoBinding bind(@NonNull View rootView) {
        // The first missing child breaks out to the error report below.
        int id;
        // Lookups go list, refresh, empty, error, loading. Example: if auto_error is missing,
        // auto_empty has already been found and wrapped, but that nested binding is discarded when
        // the break leaves id at R.id.auto_error for the message.
        missingId: {
            id = R.id.att_listview;
            LXRecyclerView attListview = ViewBindings.findChildViewById(rootView, id);
            if (attListview == null) {
                break missingId;
            }

            id = R.id.att_refresh;
            TwinklingRefreshLayout attRefresh = ViewBindings.findChildViewById(rootView, id);
            if (attRefresh == null) {
                break missingId;
            }

            id = R.id.auto_empty;
            View autoEmpty = ViewBindings.findChildViewById(rootView, id);
            if (autoEmpty == null) {
                break missingId;
            }
            // Wrapping happens only after the null check, so the nested bind always receives a
            // non-null view; an exception thrown inside it leaves this bind directly and never
            // reaches the message built below.
            StateUiNoDataBinding binding_autoEmpty = StateUiNoDataBinding.bind(autoEmpty);

            id = R.id.auto_error;
            View autoError = ViewBindings.findChildViewById(rootView, id);
            if (autoError == null) {
                break missingId;
            }
            // Same pattern as the empty panel: find the included root, check it, then wrap it in
            // its own binding.
            StateUiNoNetBinding binding_autoError = StateUiNoNetBinding.bind(autoError);

            id = R.id.auto_loading;
            View autoLoading = ViewBindings.findChildViewById(rootView, id);
            if (autoLoading == null) {
                break missingId;
            }
            StateUiLoadBinding binding_autoLoading = StateUiLoadBinding.bind(autoLoading);

            // The root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException after all five lookups have succeeded.
            return new FragmentAttAutoBinding((RelativeLayout) rootView, attListview, attRefresh,
                    binding_autoEmpty, binding_autoError, binding_autoLoading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
