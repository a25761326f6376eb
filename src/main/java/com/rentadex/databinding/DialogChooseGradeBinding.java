/*
 * Binds the dialog_choose_grade layout to typed fields: a ListView, five TextViews and a nested
 * LinearLayout, all under a LinearLayout root. Both inflate overloads turn the layout into a view
 * tree and pass its root to bind. bind checks all seven child views in a fixed order and creates
 * the binding only when each one exists. A missing view stops the search at once with a
 * NullPointerException naming its resource, so later views are never looked up.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class DialogChooseGradeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView chooseGradeListView;

    @NonNull
    public final TextView chooseNo;

    @NonNull
    public final TextView chooseYes;

    @NonNull
    public final TextView gxTitle;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView textView6;

    /**
     * Private, so a binding exists only after bind has found all seven views; every field is final
     * and set once here.
     */
    private DialogChooseGradeBinding(@NonNull LinearLayout rootView,
                                     @NonNull ListView chooseGradeListView, @NonNull TextView chooseNo,
                                     @NonNull TextView chooseYes, @NonNull TextView gxTitle,
                                     @NonNull LinearLayout linearLayout1, @NonNull TextView textView5,
                                     @NonNull TextView textView6) {
        this.rootView = rootView;
        this.chooseGradeListView = chooseGradeListView;
        this.chooseNo = chooseNo;
        this.chooseYes = chooseYes;
        this.gxTitle = gxTitle;
        this.linearLayout1 = linearLayout1;
        this.textView5 = textView5;
        this.textView6 = textView6;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseGradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the root has no container layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseGradeBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from adding the root to parent; that happens only in
        // the branch below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_choose_grade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseGradeBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found when the block is left early.
        int id;
        // The order of the steps decides which view is reported. If choose_no and textView6 were
        // both missing, the message would name choose_no, the second view checked, and textView6
        // would never be looked up.
        missingId: {
            id = R.id.choose_grade_listView;
            ListView chooseGradeListView = ViewBindings.findChildViewById(rootView, id);
            if (chooseGradeListView == null) {
                break missingId;
            }

            id = R.id.choose_no;
            TextView chooseNo = ViewBindings.findChildViewById(rootView, id);
            if (chooseNo == null) {
                break missingId;
            }

            id = R.id.choose_yes;
            TextView chooseYes = ViewBindings.findChildViewById(rootView, id);
            if (chooseYes == null) {
                break missingId;
            }

            id = R.id.gx_title;
            TextView gxTitle = ViewBindings.findChildViewById(rootView, id);
            if (gxTitle == null) {
                break missingId;
            }

            // This id names a LinearLayout inside the root, not the root itself. Assigning the
            // lookup's result to a LinearLayout variable means a view of another type under this
            // id causes a ClassCastException.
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

            // Throws ClassCastException if the root view given to bind is not a LinearLayout.
            return new DialogChooseGradeBinding((LinearLayout) rootView, chooseGradeListView,
                    chooseNo, chooseYes, gxTitle, linearLayout1, textView5, textView6);
        }
        // Reached only through a break. getResourceName converts the numeric id into
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
