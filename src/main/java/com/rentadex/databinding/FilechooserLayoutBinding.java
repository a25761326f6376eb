/*
 * Binds the filechooser_layout layout, whose RelativeLayout root holds a FrameLayout and a WebView
 * from the com.tencent.smtt.sdk package, to typed fields. Both inflate overloads lead into bind.
 * bind finds the two children by id, the frame first, and either returns a holder with both of
 * them or throws naming the first id it could not find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.tencent.smtt.sdk.WebView;

/**
 * 功能：filechooser_layout.xml 对应的 binding类
 */

public final class FilechooserLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout frameWebVideo;

    /**
     * Typed as the com.tencent.smtt.sdk WebView rather than android.webkit.WebView, so the view
     * with this id in the layout must be that class or a subclass, or the assignment in bind
     * throws ClassCastException.
     */
    @NonNull
    public final WebView webFilechooser;

    private FilechooserLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout frameWebVideo, @NonNull WebView webFilechooser) {
        this.rootView = rootView;
        this.frameWebVideo = frameWebVideo;
        this.webFilechooser = webFilechooser;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FilechooserLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; the parent only supplies layout
        // parameters, and attachToParent separately decides whether the root is added.
        View root = inflater.inflate(R.layout.filechooser_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FilechooserLayoutBinding bind(@NonNull View rootView) {
        // The first missing child breaks out to the error report below.
        int id;
        // Example: if frame_web_video is found but web_filechooser is not, id holds
        // R.id.web_filechooser at the break, and that name appears in the thrown message.
        missingId: {
            id = R.id.frame_web_video;
            FrameLayout frameWebVideo = ViewBindings.findChildViewById(rootView, id);
            if (frameWebVideo == null) {
                break missingId;
            }

            id = R.id.web_filechooser;
            WebView webFilechooser = ViewBindings.findChildViewById(rootView, id);
            if (webFilechooser == null) {
                break missingId;
            }

            // Requires the root to be a RelativeLayout; any other root type makes this cast throw.
            return new FilechooserLayoutBinding((RelativeLayout) rootView, frameWebVideo,
                    webFilechooser);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
