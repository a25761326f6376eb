/*
 * Fills a BdParentActivity's fields with its back icon, title, two tip texts, a scan image, a list
 * view and a StateLayout, all found by id under a root view. No click listeners are set, so unbind
 * only has to null the seven fields, and it throws if called a second time.
 */
package com.rentadex.Mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.common.view.CustonListView;
import com.objectlife.statelayout.StateLayout;

public class BdParentActivity_ViewBinding implements Unbinder {
    private BdParentActivity target;

    @UiThread
    public BdParentActivity_ViewBinding(BdParentActivity target) {
        // The decor view serves as the search root, so the layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BdParentActivity_ViewBinding(BdParentActivity target, View source) {
        this.target = target;

        View view;
        // Unlike the other bindings, back is looked up without an onClick, so this binder gives it
        // no click handling and the target parameter need not be final.
        view = Utils.findRequiredView(source, R.id.base_back, "field 'back'");
        target.back = Utils.castView(view, R.id.base_back, "field 'back'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.base_title, "field 'title'");
        target.title = Utils.castView(view, R.id.base_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tips1, "field 'txtTips1'");
        target.txtTips1 = Utils.castView(view, R.id.tips1, "field 'txtTips1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tips2, "field 'txtTips2'");
        target.txtTips2 = Utils.castView(view, R.id.tips2, "field 'txtTips2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.scan_img, "field 'imgScan'");
        target.imgScan = Utils.castView(view, R.id.scan_img, "field 'imgScan'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bd_listView, "field 'mListView'");
        // castView requires the view at this id to be a CustonListView or a subclass; otherwise
        // IllegalStateException names the field.
        target.mListView = Utils.castView(view, R.id.bd_listView, "field 'mListView'", CustonListView.class);
        view = Utils.findRequiredView(source, R.id.bd_layout_state, "field 'mStateLayout'");
        target.mStateLayout = Utils.castView(view, R.id.bd_layout_state, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BdParentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.back = null;
        target.title = null;
        target.txtTips1 = null;
        target.txtTips2 = null;
        target.imgScan = null;
        target.mListView = null;
        target.mStateLayout = null;
    }
}
