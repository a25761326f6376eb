/*
 * Binds activity_pad_read_chapter: a title bar, a TextView, a chapter RecyclerView and three
 * included layouts bound through StateUiNoDataBinding, StateUiNoNetBinding and StateUiLoadBinding.
 * The inflate methods feed the layout root to bind, which finds each id in order. For each
 * included layout it wraps the view it found in that layout's own binding class, whose bind checks
 * that layout's children in turn. Any missing id ends in a NullPointerException naming it, so a
 * returned binding always has every field set.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.databinding.StateUiLoadBinding;
import com.common.databinding.StateUiNoDataBinding;
import com.common.databinding.StateUiNoNetBinding;
import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityPadReadChapterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A binding, not a view: it wraps the view found under empty_chapter, and that view and its
     * children are reached through it; errorChapter and loadingChapter work the same way.
     */
    @NonNull
    public final StateUiNoDataBinding emptyChapter;

    @NonNull
    public final StateUiNoNetBinding errorChapter;

    @NonNull
    public final StateUiLoadBinding loadingChapter;

    @NonNull
    public final RecyclerView rvReadChapter;

    @NonNull
    public final TemplateTitle titleBarReadChapter;

    @NonNull
    public final TextView tvSwitchBook;

    private ActivityPadReadChapterBinding(@NonNull ConstraintLayout rootView,
            @NonNull StateUiNoDataBinding emptyChapter, @NonNull StateUiNoNetBinding errorChapter,
            @NonNull StateUiLoadBinding loadingChapter, @NonNull RecyclerView rvReadChapter,
            @NonNull TemplateTitle titleBarReadChapter, @NonNull TextView tvSwitchBook) {
        this.rootView = rootView;
        this.emptyChapter = emptyChapter;
        this.errorChapter = errorChapter;
        this.loadingChapter = loadingChapter;
        this.rvReadChapter = rvReadChapter;
        this.titleBarReadChapter = titleBarReadChapter;
        this.tvSwitchBook = tvSwitchBook;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPadReadChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPadReadChapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating with false, so bind gets the layout
        // root; a null parent with attachToParent true throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_pad_read_chapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPadReadChapterBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        // Failed lookups break here to the throw with id still set; the three nested bind calls
        // can throw as well, with their own message for their own children, before later ids here
        // are checked.
        missingId: {
            id = R.id.empty_chapter;
            View emptyChapter = ViewBindings.findChildViewById(rootView, id);
            if (emptyChapter == null) {
                break missingId;
            }
            // The view found under empty_chapter becomes the root given to
            // StateUiNoDataBinding.bind; a failure inside that bind surfaces before error_chapter
            // is looked up.
            StateUiNoDataBinding binding_emptyChapter = StateUiNoDataBinding.bind(emptyChapter);

            id = R.id.error_chapter;
            View errorChapter = ViewBindings.findChildViewById(rootView, id);
            if (errorChapter == null) {
                break missingId;
            }
            StateUiNoNetBinding binding_errorChapter = StateUiNoNetBinding.bind(errorChapter);

            id = R.id.loading_chapter;
            View loadingChapter = ViewBindings.findChildViewById(rootView, id);
            if (loadingChapter == null) {
                break missingId;
            }
            StateUiLoadBinding binding_loadingChapter = StateUiLoadBinding.bind(loadingChapter);

            // The three included layouts are resolved first; rv_readChapter, titleBar_readChapter
            // and tv_switchBook are only checked once they have all bound.
            id = R.id.rv_readChapter;
            RecyclerView rvReadChapter = ViewBindings.findChildViewById(rootView, id);
            if (rvReadChapter == null) {
                break missingId;
            }

            id = R.id.titleBar_readChapter;
            TemplateTitle titleBarReadChapter = ViewBindings.findChildViewById(rootView, id);
            if (titleBarReadChapter == null) {
                break missingId;
            }

            id = R.id.tv_switchBook;
            TextView tvSwitchBook = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchBook == null) {
                break missingId;
            }

            // The root is cast here only after all six lookups pass; a root that is not a
            // ConstraintLayout gives ClassCastException.
            return new ActivityPadReadChapterBinding((ConstraintLayout) rootView,
                    binding_emptyChapter, binding_errorChapter, binding_loadingChapter, rvReadChapter,
                    titleBarReadChapter, tvSwitchBook);
        }
        // Turns the failing id into its package:type/entry name; e.g. when tv_switchBook is
        // absent, the message ends with the name for that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
