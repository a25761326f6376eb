/*
 * Fills the three view fields of a DeatilAllPeopleAdapter.ViewHolder from a row view, and later
 * clears them. The constructor looks up each field by id in the source view as the declared type.
 * unbind then releases all three, and it may run only once per instance.
 */
package com.rentadex.study.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rentadex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class DeatilAllPeopleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DeatilAllPeopleAdapter.ViewHolder target;

    @UiThread
    public DeatilAllPeopleAdapter$ViewHolder_ViewBinding(DeatilAllPeopleAdapter.ViewHolder target, View source) {
        this.target = target;
        target.itemPeopleTx = Utils.findRequiredViewAsType(source, R.id.item_people_tx, "field 'itemPeopleTx'", CircleImageView.class);
        target.itemPeopleName = Utils.findRequiredViewAsType(source, R.id.item_people_name, "field 'itemPeopleName'", TextView.class);
        target.itemPeopleLv = Utils.findRequiredViewAsType(source, R.id.item_people_lv, "field 'itemPeopleLv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        DeatilAllPeopleAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means any second call finds it null and throws above.
        this.target = null;

        target.itemPeopleTx = null;
        target.itemPeopleName = null;
        target.itemPeopleLv = null;
    }
}
