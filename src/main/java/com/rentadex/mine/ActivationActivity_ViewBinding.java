/*
 * Connects an ActivationActivity to the views of its layout. The constructor finds each view by id
 * under a root view, casts it to the declared widget type and stores it in the activity's fields.
 * It also hooks the back icon and the next text to the activity's onClick. unbind reverses this by
 * nulling the activity's fields and detaching the two listeners it kept references to; binding
 * must happen after the layout exists, and unbind works once only.
 */
package com.rentadex.Mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;

public class ActivationActivity_ViewBinding implements Unbinder {
    private ActivationActivity target;

    private View view2131756448;
    private View view2131755167;

    @UiThread
    public ActivationActivity_ViewBinding(ActivationActivity target) {
        // The window's decor view is the search root, so setContentView must have run already, or
        // the first required lookup throws IllegalStateException.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivationActivity_ViewBinding(final ActivationActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong class throws IllegalStateException whose message
        // includes the quoted description, so a layout mismatch fails at bind time.
        view = Utils.findRequiredView(source, R.id.base_title, "field 'title'");
        target.title = Utils.castView(view, R.id.base_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.base_back, "field 'back'", ImageView.class);
        view2131756448 = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has run the
        // re-enable it posts, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.act_tips, "field 'txtTips'");
        target.txtTips = Utils.castView(view, R.id.act_tips, "field 'txtTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_name, "field 'txtName'");
        target.txtName = Utils.castView(view, R.id.act_name, "field 'txtName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_phone, "field 'txtPhone'");
        target.txtPhone = Utils.castView(view, R.id.act_phone, "field 'txtPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.act_input, "field 'edtInput'");
        target.edtInput = Utils.castView(view, R.id.act_input, "field 'edtInput'", EditText.class);
        view = Utils.findRequiredView(source, R.id.act_next, "field 'txtNext' and method 'onClick'");
        target.txtNext = Utils.castView(view, R.id.act_next, "field 'txtNext'", TextView.class);
        view2131755167 = view;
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
        ActivationActivity target = this.target;
        // target is nulled first, so a second unbind fails here instead of touching released
        // views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.back = null;
        target.txtTips = null;
        target.txtName = null;
        target.txtPhone = null;
        target.edtInput = null;
        target.txtNext = null;

        view2131756448.setOnClickListener(null);
        view2131756448 = null;
        view2131755167.setOnClickListener(null);
        view2131755167 = null;
    }
}
