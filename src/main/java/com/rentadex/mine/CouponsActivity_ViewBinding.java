/*
 * Binds a CouponsActivity to its layout: a view pager with its tab strip, the title, a count text
 * and a tips container. It also binds four clickable views (the back icon, the explanation text,
 * the get-coupons container and the tips close icon), each routed to the activity's onClick
 * through a debounced listener. The constructor fills the activity's fields from views found by id
 * under a root. The binder also keeps the four clickable views so unbind can detach their
 * listeners after nulling the activity's fields; unbind works once.
 */
package com.rentadex.Mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class CouponsActivity_ViewBinding implements Unbinder {
    private CouponsActivity target;

    /**
     * Binder-owned references to the clickable views, used only by unbind.
     */
    private View view2131756448;
    private View view2131755203;
    private View view2131755202;
    private View view2131755307;

    @UiThread
    public CouponsActivity_ViewBinding(CouponsActivity target) {
        // The window's decor view must already hold the activity's layout, or the first required
        // lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CouponsActivity_ViewBinding(final CouponsActivity target, View source) {
        this.target = target;


        View view;
        view = Utils.findRequiredView(source, R.id.fragment_vpbody, "field 'mViewPager'");
        target.mViewPager = Utils.castView(view, R.id.fragment_vpbody, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.title_news, "field 'indicator'");
        target.indicator = Utils.castView(view, R.id.title_news, "field 'indicator'", AdvancedPagerSlidingTabStrip.class);
        // The shared base_title id is stored in tvCouponsTitle here, and base_back in ivback, so
        // these field names differ from the other screens.
        view = Utils.findRequiredView(source, R.id.base_title, "field 'tvCouponsTitle'");
        target.tvCouponsTitle = Utils.castView(view, R.id.base_title, "field 'tvCouponsTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.base_back, "field 'ivback' and method 'onClick'");
        target.ivback = Utils.castView(view, R.id.base_back, "field 'ivback'", ImageView.class);
        view2131756448 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.coupons_explain, "field 'txtCouponsExplain' and method 'onClick'");
        target.txtCouponsExplain = Utils.castView(view, R.id.coupons_explain, "field 'txtCouponsExplain'", TextView.class);
        view2131755203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A RelativeLayout takes clicks as well; clicks on the container call onClick with the
        // container itself as the view.
        view = Utils.findRequiredView(source, R.id.get_coupons, "field 'rlCouponsGet' and method 'onClick'");
        target.rlCouponsGet = Utils.castView(view, R.id.get_coupons, "field 'rlCouponsGet'", RelativeLayout.class);
        view2131755202 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.c_num, "field 'txtCnum'");
        target.txtCnum = Utils.castView(view, R.id.c_num, "field 'txtCnum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tips_close, "field 'tipsClose' and method 'onClick'");
        target.tipsClose = Utils.castView(view, R.id.tips_close, "field 'tipsClose'", ImageView.class);
        view2131755307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The have_coupons container is bound without a listener, unlike tipsClose just above.
        view = Utils.findRequiredView(source, R.id.have_coupons, "field 'tips'");
        target.tips = Utils.castView(view, R.id.have_coupons, "field 'tips'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first turns a repeated unbind into an IllegalStateException.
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

        // Removing the four listeners drops the anonymous listeners that captured the final
        // target, so the views stop referring to the activity.
        view2131756448.setOnClickListener(null);
        view2131756448 = null;
        view2131755203.setOnClickListener(null);
        view2131755203 = null;
        view2131755202.setOnClickListener(null);
        view2131755202 = null;
        view2131755307.setOnClickListener(null);
        view2131755307 = null;
    }
}
