/*
 * Binds the footer_study_mudular_tiktok layout, a ConstraintLayout root holding a Button, a
 * rounded image and a TextView, to typed fields. The two inflate overloads inflate the layout
 * without attaching, optionally add it to a parent, and pass the root to bind. bind resolves the
 * three children in a fixed order and returns a holder only when all are present; otherwise it
 * throws with the name of the first id not found.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 功能：footer_study_mudular_tiktok.xml 对应的binding类
 */

public final class FooterStudyMudularTiktokBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnLookTiktok;

    /**
     * RoundedImageView from the makeramen library; bind assigns the found view straight to this
     * type, so the layout's iv_goTiktok view must be of that class.
     */
    @NonNull
    public final RoundedImageView ivGoTiktok;

    @NonNull
    public final TextView tvGoTiktok;

    /**
     * Private, so every instance comes from bind with all three children already checked for null.
     */
    private FooterStudyMudularTiktokBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnLookTiktok, @NonNull RoundedImageView ivGoTiktok, @NonNull TextView tvGoTiktok) {
        this.rootView = rootView;
        this.btnLookTiktok = btnLookTiktok;
        this.ivGoTiktok = ivGoTiktok;
        this.tvGoTiktok = tvGoTiktok;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FooterStudyMudularTiktokBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FooterStudyMudularTiktokBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here; the parent only shapes layout parameters, and
        // attachToParent is honoured by the explicit addView below.
        View root = inflater.inflate(R.layout.footer_study_mudular_tiktok, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FooterStudyMudularTiktokBinding bind(@NonNull View rootView) {
        // The first missing child breaks out to the error report below.
        int id;
        // Lookups run button, image, then text. Example: if btn_lookTiktok is missing, the first
        // check breaks immediately with id equal to R.id.btn_lookTiktok, and only that name is
        // reported, even if the image and text are missing too.
        missingId: {
            id = R.id.btn_lookTiktok;
            Button btnLookTiktok = ViewBindings.findChildViewById(rootView, id);
            if (btnLookTiktok == null) {
                break missingId;
            }

            id = R.id.iv_goTiktok;
            RoundedImageView ivGoTiktok = ViewBindings.findChildViewById(rootView, id);
            if (ivGoTiktok == null) {
                break missingId;
            }

            id = R.id.tv_goTiktok;
            TextView tvGoTiktok = ViewBindings.findChildViewById(rootView, id);
            if (tvGoTiktok == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; another root type fails this cast even with all
            // children found.
            return new FooterStudyMudularTiktokBinding((ConstraintLayout) rootView, btnLookTiktok,
                    ivGoTiktok, tvGoTiktok);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
