/*
 * Binds the kf_chatlist_header layout, a LinearLayout root holding an ImageView and an inner
 * LinearLayout, to two public fields. inflate creates the views and hands them to bind. bind
 * resolves both ids in order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id.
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

public final class KfChatlistHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCycle;

    @NonNull
    public final LinearLayout layoutText;

    private KfChatlistHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCycle,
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
    public static KfChatlistHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatlistHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the header root and parent only shapes
        // its layout params. addView below attaches the root when asked, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.kf_chatlist_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfChatlistHeaderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // If imgCycle is found but layout_Text is not, id already holds R.id.layout_Text when the
        // break runs, so that is the name reported.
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

            return new KfChatlistHeaderBinding((LinearLayout) rootView, imgCycle, layoutText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
