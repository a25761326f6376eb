/*
 * Connects CouponsActivity's fields to views by id and routes four of those views' clicks to its
 * onClick method. Each clickable view fills its field and gets a DebouncingOnClickListener that
 * forwards to target.onClick. Each is also kept in a field of its own so unbind can remove the
 * listener later. unbind works only once: it clears the target and every bound field, then
 * detaches the four listeners and releases the kept views.
 */
package com.rentadex.mine.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class CouponsActivity_ViewBinding implements Unbinder {
    private CouponsActivity target;

    /**
     * This field and the three below hold the views that received a click listener, kept only so
     * unbind can reset them to null.
     */
    private View view7f0a00e6;

    private View view7f0a0499;

    private View view7f0a0633;

    private View view7f0a1126;

    @UiThread
    public CouponsActivity_ViewBinding(CouponsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a field and a listener: findRequiredView locates
        // it, and castView checks its type before it goes into the field.
        View view;
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_menulist, "field 'mViewPager'", ViewPager.class);
        target.indicator = Utils.findRequiredViewAsType(source, R.id.tab_menuname, "field 'indicator'", AdvancedPagerSlidingTabStrip.class);
        target.tvCouponsTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'tvCouponsTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_back, "field 'ivback' and method 'onClick'");
        target.ivback = Utils.castView(view, R.id.base_back, "field 'ivback'", ImageView.class);
        view7f0a00e6 = view;
        // DebouncingOnClickListener shares one enabled flag across its instances, so a tap that
        // arrives before the main thread resets the flag is ignored and a quick double tap reaches
        // onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupons_explain, "field 'txtCouponsExplain' and method 'onClick'");
        target.txtCouponsExplain = Utils.castView(view, R.id.coupons_explain, "field 'txtCouponsExplain'", TextView.class);
        view7f0a0499 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.get_coupons, "field 'rlCouponsGet' and method 'onClick'");
        target.rlCouponsGet = Utils.castView(view, R.id.get_coupons, "field 'rlCouponsGet'", RelativeLayout.class);
        view7f0a0633 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // c_num and have_coupons get only a field and no listener, so they are not kept for
        // unbind.
        target.txtCnum = Utils.findRequiredViewAsType(source, R.id.c_num, "field 'txtCnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tips_close, "field 'tipsClose' and method 'onClick'");
        target.tipsClose = Utils.castView(view, R.id.tips_close, "field 'tipsClose'", ImageView.class);
        view7f0a1126 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tips = Utils.findRequiredViewAsType(source, R.id.have_coupons, "field 'tips'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsActivity target = this.target;
        // The first call nulls target, so any second call fails here before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.indicator = null;
        target.tvCouponsTitle = null;
        target.ivback = null;
        target.txtCouponsExplain = null;
        target.rlCouponsGet = null;
        target.txtCnum = null;
        target.tipsClose = null;
        target.tips = null;

        // Listeners are removed after the fields are cleared; the kept views still belong to the
        // layout, so they are released as well.
        view7f0a00e6.setOnClickListener(null);
        view7f0a00e6 = null;
        view7f0a0499.setOnClickListener(null);
        view7f0a0499 = null;
        view7f0a0633.setOnClickListener(null);
        view7f0a0633 = null;
        view7f0a1126.setOnClickListener(null);
        view7f0a1126 = null;
    }
}
