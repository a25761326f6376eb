/*
 * Binds the views of the dialog_change_mode layout to typed fields: a RecyclerView, an ImageView,
 * a TextView and a RelativeLayout, under a LinearLayout root. Both inflate overloads produce the
 * root view and hand it to bind. bind looks up each required view in a fixed order and builds the
 * binding only when all four are found. The first missing view ends the search with a
 * NullPointerException that carries its resource name.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogChangeModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView classRecycle;

    @NonNull
    public final ImageView dialogDissmiss;

    @NonNull
    public final TextView dialogTitle;

    @NonNull
    public final RelativeLayout layout;

    /**
     * Private, so instances come only from bind after every lookup has succeeded; the fields are
     * set once here.
     */
    private DialogChangeModeBinding(@NonNull LinearLayout rootView,
                                    @NonNull RecyclerView classRecycle, @NonNull ImageView dialogDissmiss,
                                    @NonNull TextView dialogTitle, @NonNull RelativeLayout layout) {
        this.rootView = rootView;
        this.classRecycle = classRecycle;
        this.dialogDissmiss = dialogDissmiss;
        this.dialogTitle = dialogTitle;
        this.layout = layout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the inflated root is neither attached nor given a container's layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeModeBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout parameters here; attaching is left to the explicit
        // addView. That call needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_change_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeModeBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found when the block is left early.
        int id;
        // class_recycle is checked first, so if it and dialog_title are both absent, the message
        // names class_recycle.
        missingId: {
            id = R.id.class_recycle;
            RecyclerView classRecycle = ViewBindings.findChildViewById(rootView, id);
            if (classRecycle == null) {
                break missingId;
            }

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

            // This id is resolved through com.pay.R rather than com.rentadex.R.
            id = com.pay.R.id.layout;
            RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new DialogChangeModeBinding((LinearLayout) rootView, classRecycle, dialogDissmiss,
                    dialogTitle, layout);
        }
        // Only reached after a break, with id still holding the view that was not found;
        // getResourceName renders it as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
