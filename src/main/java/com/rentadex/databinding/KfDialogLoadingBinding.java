/*
 * Wraps the kf_dialog_loading layout, a RelativeLayout root with one message TextView, in a
 * binding. With a single child there is no labeled block: bind looks up that one id and throws at
 * once if it is absent.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfDialogLoadingBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView idDialogLoadingMsg;

    private KfDialogLoadingBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView idDialogLoadingMsg) {
        this.rootView = rootView;
        this.idDialogLoadingMsg = idDialogLoadingMsg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the flag is honored by addView below, so attachToParent
        // true with a null parent fails there.
        View root = inflater.inflate(R.layout.kf_dialog_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfDialogLoadingBinding bind(@NonNull View rootView) {
        int id = R.id.id_dialog_loading_msg;
        TextView idDialogLoadingMsg = ViewBindings.findChildViewById(rootView, id);
        if (idDialogLoadingMsg == null) {
            // getResourceName gives the full package:type/entry name, so the message identifies
            // the id rather than only its number.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Reached only when the TextView was found; the root must be a RelativeLayout or the cast
        // throws ClassCastException.
        return new KfDialogLoadingBinding((RelativeLayout) rootView, idDialogLoadingMsg);
    }
}
