/*
 * Wraps the activity_pad_parents_see layout, giving typed access to its root, a RecyclerView and a
 * TemplateTitle. Both inflate methods end in bind, which resolves the two child ids in order and
 * throws a NullPointerException naming the first one that is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TemplateTitle;
import com.rentadex.R;

public final class ActivityPadParentsSeeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintParentsSee;

    @NonNull
    public final RecyclerView rvParentsSee;

    @NonNull
    public final TemplateTitle titleBarParentsSee;

    private ActivityPadParentsSeeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintParentsSee, @NonNull RecyclerView rvParentsSee,
            @NonNull TemplateTitle titleBarParentsSee) {
        this.rootView = rootView;
        this.constraintParentsSee = constraintParentsSee;
        this.rvParentsSee = rvParentsSee;
        this.titleBarParentsSee = titleBarParentsSee;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPadParentsSeeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPadParentsSeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pad_parents_see, parent, false);
        // Attachment is done by hand after inflating with false, so bind always receives the
        // layout root; a null parent with attachToParent true throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPadParentsSeeBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so a missing view can be reported by name.
        int id;
        missingId: {
            // Cast without a check: a root that is not a ConstraintLayout throws
            // ClassCastException before any lookup, not the NullPointerException below.
            ConstraintLayout constraintParentsSee = (ConstraintLayout) rootView;

            id = R.id.rv_parentsSee;
            RecyclerView rvParentsSee = ViewBindings.findChildViewById(rootView, id);
            if (rvParentsSee == null) {
                break missingId;
            }

            id = R.id.titleBar_parentsSee;
            TemplateTitle titleBarParentsSee = ViewBindings.findChildViewById(rootView, id);
            if (titleBarParentsSee == null) {
                break missingId;
            }

            return new ActivityPadParentsSeeBinding((ConstraintLayout) rootView,
                    constraintParentsSee, rvParentsSee, titleBarParentsSee);
        }
        // id holds whichever lookup broke out of the block; if rv_parentsSee is absent, the
        // titleBar_parentsSee lookup never runs and the message names rv_parentsSee.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
