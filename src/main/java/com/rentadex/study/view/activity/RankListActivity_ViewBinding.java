/*
 * Links RankListActivity's title, back arrow, tab strip and pager fields to views found under a
 * root view. Back-arrow clicks go through a debouncing listener to the no-argument onViewClicked.
 * The back-arrow view is kept so unbind() can detach its listener. unbind() clears the target,
 * each field and the listener, and throws on a second call.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class RankListActivity_ViewBinding implements Unbinder {
  private RankListActivity target;

  private View view2131231401;

  @UiThread
  public RankListActivity_ViewBinding(RankListActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankListActivity_ViewBinding(final RankListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the error.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // Kept so unbind() can remove the listener.
    view2131231401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the target handler takes no argument.
        target.onViewClicked();
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.lexue_rank_indicator, "field 'indicator'", AdvancedPagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind() fail the check above.
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.indicator = null;
    target.mViewPager = null;

    // Removing the listener releases the anonymous listener that references the activity.
    view2131231401.setOnClickListener(null);
    view2131231401 = null;
  }
}
