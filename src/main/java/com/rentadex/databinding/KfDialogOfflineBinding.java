/*
 * Binds the kf_dialog_offline layout, whose root is a ScrollView, to six required children: two
 * TextViews, a Button, an EditText and two LinearLayouts. inflate produces the tree and passes its
 * root to bind. bind checks the ids one after another and constructs the binding only when all six
 * are found. The first absent id stops the search and is named in a NullPointerException, so a
 * returned binding never holds a null field.
 */
package com.rentadex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rentadex.R;

public final class KfDialogOfflineBinding implements ViewBinding {
    /**
     * Typed as ScrollView because that is the layout's root; getRoot returns it with that type.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView back;

    @NonNull
    public final Button idBtnSubmit;

    @NonNull
    public final EditText idEtContent;

    @NonNull
    public final TextView inviteLeavemsgTip;

    @NonNull
    public final LinearLayout offlineLlCustom;

    @NonNull
    public final LinearLayout offlineLlCustomField;

    private KfDialogOfflineBinding(@NonNull ScrollView rootView, @NonNull TextView back,
            @NonNull Button idBtnSubmit, @NonNull EditText idEtContent,
            @NonNull TextView inviteLeavemsgTip, @NonNull LinearLayout offlineLlCustom,
            @NonNull LinearLayout offlineLlCustomField) {
        this.rootView = rootView;
        this.back = back;
        this.idBtnSubmit = idBtnSubmit;
        this.idEtContent = idEtContent;
        this.inviteLeavemsgTip = inviteLeavemsgTip;
        this.offlineLlCustom = offlineLlCustom;
        this.offlineLlCustomField = offlineLlCustomField;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static KfDialogOfflineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfDialogOfflineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so that root is the ScrollView itself. Attaching, when
        // requested, happens through parent.addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.kf_dialog_offline, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfDialogOfflineBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Lookups run in field order. With back and id_btn_submit present but id_et_content
        // absent, the third step breaks with id set to R.id.id_et_content, and inviteLeavemsgTip
        // and the two layouts are never searched.
        missingId: {
            id = R.id.back;
            TextView back = ViewBindings.findChildViewById(rootView, id);
            if (back == null) {
                break missingId;
            }

            id = R.id.id_btn_submit;
            Button idBtnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (idBtnSubmit == null) {
                break missingId;
            }

            id = R.id.id_et_content;
            EditText idEtContent = ViewBindings.findChildViewById(rootView, id);
            if (idEtContent == null) {
                break missingId;
            }

            id = R.id.inviteLeavemsgTip;
            TextView inviteLeavemsgTip = ViewBindings.findChildViewById(rootView, id);
            if (inviteLeavemsgTip == null) {
                break missingId;
            }

            id = R.id.offline_ll_custom;
            LinearLayout offlineLlCustom = ViewBindings.findChildViewById(rootView, id);
            if (offlineLlCustom == null) {
                break missingId;
            }

            id = R.id.offline_ll_custom_field;
            LinearLayout offlineLlCustomField = ViewBindings.findChildViewById(rootView, id);
            if (offlineLlCustomField == null) {
                break missingId;
            }

            // The cast to ScrollView holds only for a root of that class; any other view throws
            // ClassCastException before the constructor runs.
            return new KfDialogOfflineBinding((ScrollView) rootView, back, idBtnSubmit, idEtContent,
                    inviteLeavemsgTip, offlineLlCustom, offlineLlCustomField);
        }
        // getResourceName maps the failing id to its full resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
