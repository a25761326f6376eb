/*
 * Connects UnitActivity's annotated fields and its click handler to the inflated views, following
 * ButterKnife's Unbinder contract. The constructor looks up each required view by id and assigns
 * it to the matching activity field. For five clickable views it also installs a
 * DebouncingOnClickListener that forwards to onViewClicked, keeping each such view in a field.
 * unbind undoes both steps.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.GridView;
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

public class UnitActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind sets it to null; a second unbind detects the null.
   */
  private UnitActivity target;

  /**
   * Each of these five fields keeps a view that received a click listener, so unbind can detach it
   * later.
   */
  private View view7f0a00e6;

  private View view7f0a1186;

  private View view7f0a0b69;

  private View view7f0a1126;

  private View view7f0a0635;

  @UiThread
  public UnitActivity_ViewBinding(UnitActivity target) {
    // Binding against the window's decor view lets every lookup search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnitActivity_ViewBinding(final UnitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field when an id is missing from source, so
    // a layout lacking any of these views stops binding at that point.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view7f0a00e6 = view;
    // The debouncing listener drops clicks that arrive right after one it has just forwarded, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // redView is bound as a plain View, so no cast is needed.
    target.redView = Utils.findRequiredView(source, R.id.red_view, "field 'redView'");
    target.titleReferImg = Utils.findRequiredViewAsType(source, R.id.title_refer_img, "field 'titleReferImg'", ImageView.class);
    target.titleReferText = Utils.findRequiredViewAsType(source, R.id.title_refer_text, "field 'titleReferText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_refer_layout, "field 'titleReferLayout' and method 'onViewClicked'");
    target.titleReferLayout = Utils.castView(view, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    view7f0a1186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.modeText = Utils.findRequiredViewAsType(source, R.id.mode_text, "field 'modeText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mode_layout, "field 'modeLayout' and method 'onViewClicked'");
    target.modeLayout = Utils.castView(view, R.id.mode_layout, "field 'modeLayout'", RelativeLayout.class);
    view7f0a0b69 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tips_close, "field 'tipsClose' and method 'onViewClicked'");
    target.tipsClose = Utils.castView(view, R.id.tips_close, "field 'tipsClose'", ImageView.class);
    view7f0a1126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tip = Utils.findRequiredViewAsType(source, R.id.tips, "field 'tip'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.get_jz, "field 'getJz' and method 'onViewClicked'");
    target.getJz = Utils.castView(view, R.id.get_jz, "field 'getJz'", TextView.class);
    view7f0a0635 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tip1 = Utils.findRequiredViewAsType(source, R.id.tips1, "field 'tip1'", RelativeLayout.class);
    target.unitGridview = Utils.findRequiredViewAsType(source, R.id.unit_gridview, "field 'unitGridview'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.unit_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.unit_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnitActivity target = this.target;
    // A repeated call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.baseTitle = null;
    target.baseBack = null;
    target.redView = null;
    target.titleReferImg = null;
    target.titleReferText = null;
    target.titleReferLayout = null;
    target.modeText = null;
    target.modeLayout = null;
    target.tipsClose = null;
    target.tip = null;
    target.getJz = null;
    target.tip1 = null;
    target.unitGridview = null;
    target.refreshLayout = null;
    target.mStateLayout = null;

    // Removing the listeners drops the views' references back to the activity held through the
    // forwarding callbacks.
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
    view7f0a1186.setOnClickListener(null);
    view7f0a1186 = null;
    view7f0a0b69.setOnClickListener(null);
    view7f0a0b69 = null;
    view7f0a1126.setOnClickListener(null);
    view7f0a1126 = null;
    view7f0a0635.setOnClickListener(null);
    view7f0a0635 = null;
  }
}
