/*
 * Binds the fragment_att_live layout: a ConstraintLayout root holding a list view, a refresh
 * container and three included state panels for empty, no-network and loading. The list and
 * refresh container are stored as views. Each panel is located as a plain View and wrapped by its
 * binding class from com.common.databinding, so callers reach panel children through nested
 * binding fields. Both inflate overloads lead into bind, which resolves the children in a fixed
 * order and throws, naming the id, at the first one not found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.refactor.lxbase.widget.LXRecyclerView;

/**
 * 功能：fragment_att_live.xml 对应binding类
 */

public final class FragmentAttLiveBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the nested binding built from the view found under live_empty rather than the view
     * itself; liveError and liveLoading are built the same way.
     */
    @NonNull
    public final StateUiNoDataBinding liveEmpty;

    @NonNull
    public final StateUiNoNetBinding liveError;

    @NonNull
    public final LXRecyclerView liveListview;

    @NonNull
    public final StateUiLoadBinding liveLoading;

    @NonNull
    public final TwinklingRefreshLayout liveRefresh;

    /**
     * Private, so instances come only from bind, after every child has been found and every panel
     * wrapped.
     */
    private FragmentAttLiveBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateUiNoDataBinding liveEmpty, @NonNull StateUiNoNetBinding liveError,
            @NonNull LXRecyclerView liveListview, @NonNull StateUiLoadBinding liveLoading,
            @NonNull TwinklingRefreshLayout liveRefresh) {
        this.rootView = rootView;
        this.liveEmpty = liveEmpty;
        this.liveError = liveError;
        this.liveListview = liveListview;
        this.liveLoading = liveLoading;
        this.liveRefresh = liveRefresh;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAttLiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAttLiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the parent only provides layout parameters; with
        // attachToParent true the parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_att_live, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAttLiveBinding bind(@NonNull View rootView) {
        // The first missing child breaks out to the error report below.
        int id;
        // Lookups go empty, error, list, loading, refresh, so the state panels are wrapped as they
        // are found. Example: if live_refresh, the last lookup, is missing, three nested bindings
        // and the list have already been built and are dropped, id equals R.id.live_refresh, and
        // that name is reported.
        missingId: {
            id = R.id.live_empty;
            View liveEmpty = ViewBindings.findChildViewById(rootView, id);
            if (liveEmpty == null) {
                break missingId;
            }
            // Wrapped only after the null check, so the nested bind gets a non-null view; any
            // exception it throws leaves this bind directly instead of producing the missing-id
            // message.
            StateUiNoDataBinding binding_liveEmpty = StateUiNoDataBinding.bind(liveEmpty);

            id = R.id.live_error;
            View liveError = ViewBindings.findChildViewById(rootView, id);
            if (liveError == null) {
                break missingId;
            }
            // Same sequence for the no-network panel: find the included root, check it for null,
            // then wrap it.
            StateUiNoNetBinding binding_liveError = StateUiNoNetBinding.bind(liveError);

            id = R.id.live_listview;
            LXRecyclerView liveListview = ViewBindings.findChildViewById(rootView, id);
            if (liveListview == null) {
                break missingId;
            }

            id = R.id.live_loading;
            View liveLoading = ViewBindings.findChildViewById(rootView, id);
            if (liveLoading == null) {
                break missingId;
            }
            // The loading panel follows the same find, check and wrap order as the other two
            // panels.
            StateUiLoadBinding binding_liveLoading = StateUiLoadBinding.bind(liveLoading);

            id = R.id.live_refresh;
            TwinklingRefreshLayout liveRefresh = ViewBindings.findChildViewById(rootView, id);
            if (liveRefresh == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; a root of another type fails this cast even
            // though all five children were found.
            return new FragmentAttLiveBinding((ConstraintLayout) rootView, binding_liveEmpty,
                    binding_liveError, liveListview, binding_liveLoading, liveRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
