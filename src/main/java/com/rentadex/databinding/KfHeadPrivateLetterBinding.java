/*
 * Binds the kf_head_private_letter layout to an ImageView and a LinearLayout under a LinearLayout
 * root. It uses the same ids, imgCycle and layout_Text, as KfChatlistHeaderBinding. inflate
 * creates the views, and bind resolves both ids, returning a full binding or throwing a
 * NullPointerException that names the first absent id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfHeadPrivateLetterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCycle;

    @NonNull
    public final LinearLayout layoutText;

    private KfHeadPrivateLetterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCycle,
            @NonNull LinearLayout layoutText) {
        this.rootView = rootView;
        this.imgCycle = imgCycle;
        this.layoutText = layoutText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfHeadPrivateLetterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfHeadPrivateLetterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params here. When attachToParent is true, the
        // root is added afterwards with addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.kf_head_private_letter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfHeadPrivateLetterBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // If imgCycle is absent, the break comes at the first step with id equal to R.id.imgCycle,
        // and layout_Text is never looked up.
        missingId: {
            id = R.id.imgCycle;
            ImageView imgCycle = ViewBindings.findChildViewById(rootView, id);
            if (imgCycle == null) {
                break missingId;
            }

            id = R.id.layout_Text;
            LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
            if (layoutText == null) {
                break missingId;
            }

            // Both children are non-null at this point; the root must be a LinearLayout for the
            // cast to succeed.
            return new KfHeadPrivateLetterBinding((LinearLayout) rootView, imgCycle, layoutText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
