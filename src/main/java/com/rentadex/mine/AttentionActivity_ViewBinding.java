/*
 * Binds an AttentionActivity's view pager, its tab strip, the title text and the back icon, and
 * sends back clicks to the activity's onClick through a debounced listener. unbind clears those
 * four fields and the one listener, and can run only once.
 */
package com.rentadex.Mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class AttentionActivity_ViewBinding implements Unbinder {
    private AttentionActivity target;

    private View view2131756448;

    @UiThread
    public AttentionActivity_ViewBinding(AttentionActivity target) {
        // Needs the content view already set, since lookups start from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AttentionActivity_ViewBinding(final AttentionActivity target, View source) {
        this.target = target;


        View view;
        // Each lookup is independent of the others, so the order here does not matter; any missing
        // id throws IllegalStateException.
        view = Utils.findRequiredView(source, R.id.fragment_vpbody, "field 'mViewPager'");
        target.mViewPager = Utils.castView(view, R.id.fragment_vpbody, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.title_news, "field 'indicator'");
        target.indicator = Utils.castView(view, R.id.title_news, "field 'indicator'", AdvancedPagerSlidingTabStrip.class);
        view = Utils.findRequiredView(source, R.id.base_title, "field 'title'");
        target.title = Utils.castView(view, R.id.base_title, "field 'title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_back, "field 'back' and method 'onClick'");
        target.back = Utils.castView(view, R.id.base_back, "field 'back'", ImageView.class);
        // Kept so unbind can detach the listener after the activity's back field is nulled.
        view2131756448 = view;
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
        AttentionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw.
        this.target = null;

        target.mViewPager = null;
        target.indicator = null;
        target.title = null;
        target.back = null;

        view2131756448.setOnClickListener(null);
        view2131756448 = null;
    }
}
