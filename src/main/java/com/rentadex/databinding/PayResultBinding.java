/*
 * Holds typed references to the pay_result layout: a LinearLayout root and one TextView, msg.
 * Callers either inflate the layout through one of the inflate overloads or pass an
 * already-inflated view to bind. Both paths end in bind, which looks up msg and throws if it is
 * absent, so every instance it returns has a non-null msg.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class PayResultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView msg;

    private PayResultBinding(@NonNull LinearLayout rootView, @NonNull TextView msg) {
        this.rootView = rootView;
        this.msg = msg;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for layout
        // parameters, while attaching is done separately below. When attachToParent is true,
        // parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.pay_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayResultBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(rootView, id);
            if (msg == null) {
                break missingId;
            }

            return new PayResultBinding((LinearLayout) rootView, msg);
        }
        // The resource name has the form package:type/entry, for example "Missing required view
        // with ID: com.rentadex:id/msg".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
