/*
 * Binds the item_tool_tag layout, whose root view is itself the tag TextView. inflate builds it
 * and calls bind. bind casts the root and stores it twice, so rootView and tvTag refer to the same
 * view.
 */
package com.tellevio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellevio.R;

public final class ItemToolTagBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;
    @NonNull
    public final TextView tvTag;

    private ItemToolTagBinding(@NonNull TextView rootView, @NonNull TextView tvTag) {
        this.rootView = rootView;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemToolTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemToolTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent false makes the inflater return the TextView root itself, which bind then
        // casts.
        View root = inflater.inflate(R.layout.item_tool_tag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemToolTagBinding bind(@NonNull View rootView) {
        // There are no child lookups here, so rootView is null-checked directly and the name
        // "rootView" is used as the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Any root that is not a TextView throws ClassCastException here.
        TextView textView = (TextView) rootView;
        // The same view fills both fields, so changing tvTag also changes getRoot().
        return new ItemToolTagBinding(textView, textView);
    }
}
