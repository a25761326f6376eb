/*
 * Binds the address screen of an AddressActivity: the title, the name, phone and detail texts, a
 * StateLayout, and four clickable views (back, add, edit, delete). Clicks on all four go to the
 * activity's single onClick, which receives the tapped view. The constructor fills the activity's
 * fields from views found under a root. The binder keeps its own references to the four clickable
 * views, so unbind can remove their listeners after the activity's fields are nulled; unbind may
 * be called once.
 */
package com.rentadex.Mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class AddressActivity_ViewBinding implements Unbinder {
    private AddressActivity target;

    /**
     * These four fields exist only so unbind can reach the clickable views; they are set while
     * binding and cleared in unbind.
     */
    private View view2131756448;
    private View view2131755171;
    private View view2131755177;
    private View view2131755176;

    @UiThread
    public AddressActivity_ViewBinding(AddressActivity target) {
        // Searching from the decor view means the activity's content must already be set when this
        // runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddressActivity_ViewBinding(final AddressActivity target, View source) {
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
        // Add, edit and delete each get their own debounced listener, but all forward to the same
        // onClick, so telling them apart is left to the activity by way of the view passed in.
        view = Utils.findRequiredView(source, R.id.address_add, "field 'btnAddAddress' and method 'onClick'");
        target.btnAddAddress = Utils.castView(view, R.id.address_add, "field 'btnAddAddress'", Button.class);
        view2131755171 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_edit, "field 'txtEditAddress' and method 'onClick'");
        target.txtEditAddress = Utils.castView(view, R.id.address_edit, "field 'txtEditAddress'", TextView.class);
        view2131755177 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_delete, "field 'txtDelAddress' and method 'onClick'");
        target.txtDelAddress = Utils.castView(view, R.id.address_delete, "field 'txtDelAddress'", TextView.class);
        view2131755176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.address_name, "field 'txtName'");
        target.txtName = Utils.castView(view, R.id.address_name, "field 'txtName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_phone, "field 'txtPhone'");
        target.txtPhone = Utils.castView(view, R.id.address_phone, "field 'txtPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.address_detail, "field 'txtDetail'");
        target.txtDetail = Utils.castView(view, R.id.address_detail, "field 'txtDetail'", TextView.class);
        // castView checks the found view against StateLayout, so the layout has to declare that
        // class or a subclass at this id.
        view = Utils.findRequiredView(source, R.id.address_layout_state, "field 'mStateLayout'");
        target.mStateLayout = Utils.castView(view, R.id.address_layout_state, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddressActivity target = this.target;
        // A second call throws here because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.btnAddAddress = null;
        target.txtEditAddress = null;
        target.txtDelAddress = null;
        target.txtName = null;
        target.txtPhone = null;
        target.txtDetail = null;
        target.mStateLayout = null;

        // Setting each listener to null releases the anonymous listener and with it the final
        // target it captured.
        view2131756448.setOnClickListener(null);
        view2131756448 = null;
        view2131755171.setOnClickListener(null);
        view2131755171 = null;
        view2131755177.setOnClickListener(null);
        view2131755177 = null;
        view2131755176.setOnClickListener(null);
        view2131755176 = null;
    }
}
