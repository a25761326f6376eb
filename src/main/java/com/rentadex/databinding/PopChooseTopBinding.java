/*
 * Wraps the pop_choose_top layout, whose RelativeLayout root must contain a WrapRecyclerView with
 * id top_rView. inflate builds the view hierarchy and hands it to bind, which is also the entry
 * point for a view that was inflated elsewhere. bind either returns a binding holding both
 * references or throws naming the missing id.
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

import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.rentadex.R;

public final class PopChooseTopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final WrapRecyclerView topRView;

    private PopChooseTopBinding(@NonNull RelativeLayout rootView,
            @NonNull WrapRecyclerView topRView) {
        this.rootView = rootView;
        this.topRView = topRView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopChooseTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopChooseTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout parameters. If attachToParent is true it must be
        // non-null, because addView is then called on it.
        View root = inflater.inflate(R.layout.pop_choose_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopChooseTopBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.top_rView;
            WrapRecyclerView topRView = ViewBindings.findChildViewById(rootView, id);
            if (topRView == null) {
                break missingId;
            }

            return new PopChooseTopBinding((RelativeLayout) rootView, topRView);
        }
        // Turns the failing id into its full resource name, such as com.rentadex:id/top_rView, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
