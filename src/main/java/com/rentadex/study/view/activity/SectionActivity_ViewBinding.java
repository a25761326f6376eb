/*
 * Connects SectionActivity's fields to views in its layout, routes five clickable views to
 * onViewClicked, and undoes all of it in unbind. The one-argument constructor searches from the
 * activity window's decor view; the two-argument one fills every field, failing fast through Utils
 * when an id is missing or the view is of another type. Each clickable view is also kept in a
 * field of its own, only so that unbind can detach its listener. unbind works once; a second call
 * throws IllegalStateException.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

/**
 * Implements Unbinder so the owner can release every view reference with a single unbind call.
 */
public class SectionActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private SectionActivity target;

    /**
     * Clickable views kept so that unbind can clear their listeners.
     */
    private View view2131362022;
    private View view2131366182;
    private View view2131364713;
    private View view2131363381;
    private View view2131366278;

    @UiThread
    public SectionActivity_ViewBinding(SectionActivity target) {
        // Uses the decor view as the search root, so the ids resolve across the whole activity
        // window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SectionActivity_ViewBinding(final SectionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or the view is not of the given class;
        // the quoted text names the field in that error.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
        // Fetched untyped first so the same view can both fill the field after castView and
        // receive a click listener.
        view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
        target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
        view2131362022 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous debounced
        // click's reset has run on the main thread, so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Kept as a plain View, so no cast is needed.
        target.red = Utils.findRequiredView(source, R.id.red_view, "field 'red'");
        target.titleReferImg = Utils.findRequiredViewAsType(source, R.id.title_refer_img, "field 'titleReferImg'", ImageView.class);
        target.titleReferText = Utils.findRequiredViewAsType(source, R.id.title_refer_text, "field 'titleReferText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_refer_layout, "field 'titleReferLayout' and method 'onViewClicked'");
        target.titleReferLayout = Utils.castView(view, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
        view2131366278 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.modeText = Utils.findRequiredViewAsType(source, R.id.mode_text, "field 'modeText'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mode_layout, "field 'modeLayout' and method 'onViewClicked'");
        target.modeLayout = Utils.castView(view, R.id.mode_layout, "field 'modeLayout'", RelativeLayout.class);
        view2131364713 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tips_close, "field 'tipsClose' and method 'onViewClicked'");
        target.tipsClose = Utils.castView(view, R.id.tips_close, "field 'tipsClose'", ImageView.class);
        view2131366182 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tip = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tip'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.get_jz, "field 'getJz' and method 'onViewClicked'");
        target.getJz = Utils.castView(view, R.id.get_jz, "field 'getJz'", TextView.class);
        view2131363381 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tip1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tip1'", RelativeLayout.class);
        target.eListView = Utils.findRequiredViewAsType(source, R.id.exlistview_section, "field 'eListView'", ExpandableListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.section_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.section_layout_state, "field 'mStateLayout'", StateLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final SectionActivity target = this.target;
        // Throws on a second call because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views; the activity must not use them after unbind.
        target.baseTitle = null;
        target.baseBack = null;
        target.red = null;
        target.titleReferImg = null;
        target.titleReferText = null;
        target.titleReferLayout = null;
        target.modeText = null;
        target.modeLayout = null;
        target.tipsClose = null;
        target.tip = null;
        target.getJz = null;
        target.tip1 = null;
        target.eListView = null;
        target.refreshLayout = null;
        target.mStateLayout = null;

        // Each listener holds a reference to target, so it is detached before the view field is
        // dropped.
        view2131362022.setOnClickListener(null);
        view2131362022 = null;
        view2131366278.setOnClickListener(null);
        view2131366278 = null;
        view2131364713.setOnClickListener(null);
        view2131364713 = null;
        view2131366182.setOnClickListener(null);
        view2131366182 = null;
        view2131363381.setOnClickListener(null);
        view2131363381 = null;
    }
}
