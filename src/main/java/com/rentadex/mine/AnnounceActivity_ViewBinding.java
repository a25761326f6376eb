/*
 * Wires an AnnounceActivity to its layout: the text input, the product name text, a grid view, and
 * three clickable views (the back icon, the explanation text and the post text), each forwarding
 * clicks to the activity's onClick. The binder holds the clickable views in its own fields, so
 * unbind can still detach their listeners after nulling every activity field. Views are looked up
 * by id under a root view and must exist with the declared types.
 */
package com.rentadex.Mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class AnnounceActivity_ViewBinding implements Unbinder {
    private AnnounceActivity target;

    private View view2131756448;
    private View view2131755198;
    private View view2131755199;

    @UiThread
    public AnnounceActivity_ViewBinding(AnnounceActivity target) {
        // The decor view is used as the root, so the content view has to be set before this
        // constructor runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AnnounceActivity_ViewBinding(final AnnounceActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.base_title, "field 'title'");
        target.title = Utils.castView(view, R.id.base_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.base_back, "field 'back'", ImageView.class);
        view2131756448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.an_editText, "field 'edtAnnPutin'");
        target.edtAnnPutin = Utils.castView(view, R.id.an_editText, "field 'edtAnnPutin'", EditText.class);
        view = Utils.findRequiredView(source, R.id.an_gift_name, "field 'txtAnnProductName'");
        target.txtAnnProductName = Utils.castView(view, R.id.an_gift_name, "field 'txtAnnProductName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.an_explan, "field 'txtAnnExplan' and method 'onClick'");
        target.txtAnnExplan = Utils.castView(view, R.id.an_explan, "field 'txtAnnExplan'", TextView.class);
        view2131755198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The view at this id is checked against GridView; a subclass of GridView also passes the
        // cast.
        view = Utils.findRequiredView(source, R.id.draggable_grid_view_pager, "field 'dGridView'");
        target.dGridView = Utils.castView(view, R.id.draggable_grid_view_pager, "field 'dGridView'", GridView.class);
        // Post gets a debounced listener like the others, so rapid repeat taps reach onClick once
        // per main-thread cycle.
        view = Utils.findRequiredView(source, R.id.an_post, "field 'txtAnnPost' and method 'onClick'");
        target.txtAnnPost = Utils.castView(view, R.id.an_post, "field 'txtAnnPost'", TextView.class);
        view2131755199 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AnnounceActivity target = this.target;
        // Throws on a repeated unbind, since target is cleared before anything else.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.edtAnnPutin = null;
        target.txtAnnProductName = null;
        target.txtAnnExplan = null;
        target.dGridView = null;
        target.txtAnnPost = null;

        // Listeners are removed through the binder's own fields because the activity's fields were
        // nulled just above.
        view2131756448.setOnClickListener(null);
        view2131756448 = null;
        view2131755198.setOnClickListener(null);
        view2131755198 = null;
        view2131755199.setOnClickListener(null);
        view2131755199 = null;
    }
}
