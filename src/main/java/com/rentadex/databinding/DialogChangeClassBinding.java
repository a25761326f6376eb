/*
 * Binds the views of the dialog_change_class layout to typed fields so callers can reach them
 * without looking each one up. Both inflate overloads build the view tree from the layout and pass
 * its root to bind. bind looks up the five required child views in a fixed order and builds the
 * binding only when every one is found. The first view it cannot find stops the lookup and raises
 * a NullPointerException naming that view's resource. The root must be a ConstraintLayout, since
 * bind casts it to that type.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogChangeClassBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView dialogDissmiss;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RelativeLayout layout;

    @NonNull
    public final RecyclerView rvChangeClass;

    @NonNull
    public final RecyclerView rvChangeVersion;

    /**
     * Private, so an instance exists only once bind has found every view; each field is assigned
     * once here and never changes afterwards.
     */
    private DialogChangeClassBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull ImageView dialogDissmiss, @NonNull TextView dialogTitle,
                                     @NonNull RelativeLayout layout, @NonNull RecyclerView rvChangeClass,
                                     @NonNull RecyclerView rvChangeVersion) {
        this.rootView = rootView;
        this.dialogDissmiss = dialogDissmiss;
        this.dialogTitle = dialogTitle;
        this.layout = layout;
        this.rvChangeClass = rvChangeClass;
        this.rvChangeVersion = rvChangeVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeClassBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root gets no layout parameters from a container
        // and is added to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeClassBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false lets the inflater take the root's layout parameters from parent without
        // adding it, so the add happens only below. When attachToParent is true, parent must not
        // be null, or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_change_class, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeClassBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found when the block is left early.
        int id;
        // Each step sets id before its lookup so the exit path can name the view that failed. If
        // dialog_title and rv_changeClass were both absent, the message would name dialog_title,
        // because it is checked first.
        missingId: {
            id = R.id.dialog_dissmiss;
            ImageView dialogDissmiss = ViewBindings.findChildViewById(rootView, id);
            if (dialogDissmiss == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogTitle == null) {
                break missingId;
            }

            // This id is resolved through com.pay.R, not com.rentadex.R.
            id = com.pay.R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            id = R.id.rv_changeClass;
            // The lookup's result is typed by the variable it is assigned to, so a view with this
            // id that is not a RecyclerView causes a ClassCastException rather than a null.
            RecyclerView rvChangeClass = ViewBindings.findChildViewById(rootView, id);
            if (rvChangeClass == null) {
                break missingId;
            }

            id = R.id.rv_changeVersion;
            RecyclerView rvChangeVersion = ViewBindings.findChildViewById(rootView, id);
            if (rvChangeVersion == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed in is not a ConstraintLayout.
            return new DialogChangeClassBinding((ConstraintLayout) rootView, dialogDissmiss,
                    dialogTitle, layout, rvChangeClass, rvChangeVersion);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
