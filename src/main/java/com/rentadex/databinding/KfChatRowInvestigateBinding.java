/*
 * Gives typed access to four child views of one chat row layout: a LinearLayout, two TextViews and
 * a plain View. Both inflate overloads feed bind, which resolves each child by ID and builds the
 * holder only when every lookup succeeds; otherwise it throws, naming the first ID it could not
 * find. The root must be a RelativeLayout, and the fields never change after construction.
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

public final class KfChatRowInvestigateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout chatInvestigateLl;

    @NonNull
    public final TextView chattingTimeTv;

    @NonNull
    public final TextView tv;

    /**
     * Declared as a plain View, so the lookup accepts an element of any view type under this ID.
     */
    @NonNull
    public final View vi;

    private KfChatRowInvestigateBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout chatInvestigateLl, @NonNull TextView chattingTimeTv,
            @NonNull TextView tv, @NonNull View vi) {
        this.rootView = rootView;
        this.chatInvestigateLl = chatInvestigateLl;
        this.chattingTimeTv = chattingTimeTv;
        this.tv = tv;
        this.vi = vi;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KfChatRowInvestigateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KfChatRowInvestigateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the call return the row's own root even when a
        // parent is given, and bind needs that root; attaching is then done by hand and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.kf_chat_row_investigate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KfChatRowInvestigateBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing.
        int id;
        // The chatting_time_tv ID is also looked up by other row bindings, but each lookup
        // searches only below this rootView, so rows built from different layouts in one container
        // resolve to their own views.
        missingId: {
            id = R.id.chat_investigate_ll;
            LinearLayout chatInvestigateLl = ViewBindings.findChildViewById(rootView, id);
            if (chatInvestigateLl == null) {
                break missingId;
            }

            id = R.id.chatting_time_tv;
            TextView chattingTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (chattingTimeTv == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = ViewBindings.findChildViewById(rootView, id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.vi;
            View vi = ViewBindings.findChildViewById(rootView, id);
            if (vi == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views; the cast throws if the
            // root is not a RelativeLayout.
            return new KfChatRowInvestigateBinding((RelativeLayout) rootView, chatInvestigateLl,
                    chattingTimeTv, tv, vi);
        }
        // Converts the ID of the failed lookup into its resource name so the exception names the
        // element rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
