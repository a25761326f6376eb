/*
 * Binds WorkUnitActivity's title, back button, grid, refresh layout and state layout to views
 * looked up by id. Back-button clicks go through a debouncing listener to onViewClicked. unbind
 * clears all five fields, then detaches that listener.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class WorkUnitActivity_ViewBinding implements Unbinder {
  private WorkUnitActivity target;

  private View baseBackView;

  @UiThread
  public WorkUnitActivity_ViewBinding(WorkUnitActivity target) {
    // Looks views up in the whole window's decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkUnitActivity_ViewBinding(final WorkUnitActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // A required lookup: a missing id throws with the quoted text naming the field and the method.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // Kept because unbind needs it to detach the listener after target is cleared.
    baseBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.wRview = Utils.findRequiredViewAsType(source, R.id.w_rview, "field 'wRview'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.work_unit_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    // The StateLayout that initView configures; its child views are found through it, not through
    // this binding.
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.work_unit_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkUnitActivity target = this.target;
    // A second call to unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.wRview = null;
    target.refreshLayout = null;
    target.mStateLayout = null;

    // Removes the debouncing listener so the back view no longer points at the unbound activity.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
  }
}
