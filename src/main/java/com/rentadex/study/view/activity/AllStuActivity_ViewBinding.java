/*
 * Binds AllStuActivity's title, back arrow, grid, refresh layout and state layout from a view
 * tree, and routes back-arrow clicks to onViewClicked through a debouncing listener. Every lookup
 * is a required one, so a layout missing any of the five ids fails when binding. unbind nulls the
 * fields, detaches the listener and throws if it is called a second time.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;

public class AllStuActivity_ViewBinding implements Unbinder {
  private AllStuActivity target;

  private View view7f0a00e6;

  @UiThread
  public AllStuActivity_ViewBinding(AllStuActivity target) {
    // Binding against the decor view means the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllStuActivity_ViewBinding(final AllStuActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // The back arrow view is kept so that unbind can remove its listener.
    view7f0a00e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.allGridView = Utils.findRequiredViewAsType(source, R.id.all_gridView, "field 'allGridView'", GridView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.all_stu_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.all_stu_layout_state, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AllStuActivity target = this.target;
    // The target reference also works as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.allGridView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view7f0a00e6.setOnClickListener(null);
    view7f0a00e6 = null;
  }
}
