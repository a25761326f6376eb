/*
 * Gives typed access to the views of the dialog_yes_shengji layout, which has a RelativeLayout
 * root holding five TextViews and one LinearLayout. Callers either inflate the layout through one
 * of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up each child by id in a fixed order. It then builds a holder whose fields never
 * change, or throws an exception naming the first id it cannot find.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

/**
 * 功能：dialog_yes_shengji.xml对应的 binding类
 */

public final class DialogYesShengjiBinding implements ViewBinding {
    /**
     * Held privately and exposed through getRoot, so callers get the root typed as RelativeLayout
     * while the class still meets the ViewBinding contract.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView gxNo;

    @NonNull
    public final TextView gxTitle;

    @NonNull
    public final TextView gxYes;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Private so that instances come only from bind, which has already checked every argument for
     * null before calling it.
     */
    private DialogYesShengjiBinding(@NonNull RelativeLayout rootView, @NonNull TextView gxNo,
            @NonNull TextView gxTitle, @NonNull TextView gxYes,
            @NonNull LinearLayout linearLayout1, @NonNull TextView textView5,
            @NonNull TextView textView6) {
        this.rootView = rootView;
        this.gxNo = gxNo;
        this.gxTitle = gxTitle;
        this.gxYes = gxYes;
        this.linearLayout1 = linearLayout1;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogYesShengjiBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout parameters from, so the
        // root's own layout attributes are not applied, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogYesShengjiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true, so here the
        // parent only supplies layout parameters and attachment happens by hand below. A true
        // attachToParent with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_yes_shengji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attachment, so if a child is missing the exception is thrown after
        // the root has already been added to parent.
        return bind(root);
    }

    @NonNull
    public static DialogYesShengjiBinding bind(@NonNull View rootView) {
        // The first missing child breaks out to the error report below.
        int id;
        // Each lookup stores its id before searching, so when a search returns null, id still
        // names the view that failed. Example: if gx_no and gx_title are found but gx_yes is not,
        // the break leaves id equal to R.id.gx_yes, and the message ends with its resource name in
        // the form package:id/gx_yes.
        missingId: {
            id = R.id.gx_no;
            TextView gxNo = ViewBindings.findChildViewById(rootView, id);
            if (gxNo == null) {
                break missingId;
            }

            id = R.id.gx_title;
            TextView gxTitle = ViewBindings.findChildViewById(rootView, id);
            if (gxTitle == null) {
                break missingId;
            }

            id = R.id.gx_yes;
            TextView gxYes = ViewBindings.findChildViewById(rootView, id);
            if (gxYes == null) {
                break missingId;
            }

            id = R.id.linearLayout1;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.textView6;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missingId;
            }

            // The cast requires the passed root to be a RelativeLayout; any other root type throws
            // ClassCastException even when all six children are present.
            return new DialogYesShengjiBinding((RelativeLayout) rootView, gxNo, gxTitle, gxYes,
                    linearLayout1, textView5, textView6);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
