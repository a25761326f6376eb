/*
 * Connects BdParentActivity's annotated fields to views looked up by id, and clears them again.
 * The one-argument constructor searches the activity's decor view. The two-argument one searches a
 * given root, and each lookup throws if the id is missing or the view has another type. unbind
 * works once: it drops the target first, so a second call throws IllegalStateException, and it
 * then nulls every bound field.
 */
package com.rentadex.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.common.view.CustonListView;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class BdParentActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind; null marks the bindings as already cleared.
     */
    private BdParentActivity target;

    @UiThread
    public BdParentActivity_ViewBinding(BdParentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BdParentActivity_ViewBinding(BdParentActivity target, View source) {
        this.target = target;

        // The quoted field name appears in the exception message when the view cannot be found or
        // cast.
        target.back = Utils.findRequiredViewAsType(source, R.id.base_back, "field 'back'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'title'", TextView.class);
        target.txtTips1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'txtTips1'", TextView.class);
        target.txtTips2 = Utils.findRequiredViewAsType(source, R.id.tips2, "field 'txtTips2'", TextView.class);
        target.imgScan = Utils.findRequiredViewAsType(source, R.id.image_qr_code, "field 'imgScan'", ImageView.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.bd_listView, "field 'mListView'", CustonListView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.bd_layout_state, "field 'mStateLayout'", StateLayout.class);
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
