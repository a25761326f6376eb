/*
 * Holds typed references to the kf_dialog_recorder layout: a LinearLayout root with two ImageViews
 * and two TextViews. inflate builds the tree and calls bind, which looks up the four children by
 * id in the order their fields are declared. bind passes them to the private constructor only when
 * none is null. If any is absent, bind throws a NullPointerException that names the first absent
 * id.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfDialogRecorderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView dialogRecorderIvRd;

    @NonNull
    public final ImageView dialogRecorderIvVoice;

    @NonNull
    public final TextView dialogRecorderTv;

    @NonNull
    public final TextView dialogRecorderTvTime;

    private KfDialogRecorderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView dialogRecorderIvRd, @NonNull ImageView dialogRecorderIvVoice,
            @NonNull TextView dialogRecorderTv, @NonNull TextView dialogRecorderTvTime) {
        this.rootView = rootView;
        this.dialogRecorderIvRd = dialogRecorderIvRd;
        this.dialogRecorderIvVoice = dialogRecorderIvVoice;
        this.dialogRecorderTv = dialogRecorderTv;
        this.dialogRecorderTvTime = dialogRecorderTvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfDialogRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfDialogRecorderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned root is the LinearLayout. parent, when
        // given, only supplies layout params until addView attaches the root.
        View root = inflater.inflate(R.layout.kf_dialog_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfDialogRecorderBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // For example, if dialog_recorder_tv is absent, the two image lookups succeed, id is
        // R.id.dialog_recorder_tv at the break, and dialog_recorder_tv_time is not searched.
        missingId: {
            id = R.id.dialog_recorder_iv_rd;
            ImageView dialogRecorderIvRd = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecorderIvRd == null) {
                break missingId;
            }

            id = R.id.dialog_recorder_iv_voice;
            ImageView dialogRecorderIvVoice = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecorderIvVoice == null) {
                break missingId;
            }

            id = R.id.dialog_recorder_tv;
            TextView dialogRecorderTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecorderTv == null) {
                break missingId;
            }

            id = R.id.dialog_recorder_tv_time;
            TextView dialogRecorderTvTime = ViewBindings.findChildViewById(rootView, id);
            if (dialogRecorderTvTime == null) {
                break missingId;
            }

            // Reached only when all four lookups returned non-null; the cast assumes the bound
            // root is a LinearLayout.
            return new KfDialogRecorderBinding((LinearLayout) rootView, dialogRecorderIvRd,
                    dialogRecorderIvVoice, dialogRecorderTv, dialogRecorderTvTime);
        }
        // Only the id of the first absent view appears in the message, so a layout missing several
        // ids needs one run per id to find them all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
