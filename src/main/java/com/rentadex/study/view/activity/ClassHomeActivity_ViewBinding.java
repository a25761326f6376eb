/*
 * Links ClassHomeActivity's annotated fields to views found under a root view. Clicks on the back
 * arrow and on the title-bar layout are routed to onViewClicked through debouncing listeners. The
 * two clickable views are kept in fields so unbind() can detach their listeners. unbind() clears
 * the target, every bound field and both listeners, and throws if it is called a second time.
 */
package com.rentadex.study.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class ClassHomeActivity_ViewBinding implements Unbinder {
  private ClassHomeActivity target;

  private View view2131231401;

  private View view2131231815;

  @UiThread
  public ClassHomeActivity_ViewBinding(ClassHomeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassHomeActivity_ViewBinding(final ClassHomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name goes into that error.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    // Kept so unbind() can remove this listener later.
    view2131231401 = view;
    // The clicked view is passed through, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.txtRight = Utils.findRequiredViewAsType(source, R.id.title_refer_text, "field 'txtRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_refer_layout, "field 'linRight' and method 'onViewClicked'");
    target.linRight = Utils.castView(view, R.id.title_refer_layout, "field 'linRight'", LinearLayout.class);
    // Second clickable view, saved for the same reason as the back arrow.
    view2131231815 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.lexue_class_home_indicator, "field 'indicator'", AdvancedPagerSlidingTabStrip.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassHomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later call fail the check above.
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.txtRight = null;
    target.linRight = null;
    target.indicator = null;
    target.mViewPager = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131231401.setOnClickListener(null);
    view2131231401 = null;
    view2131231815.setOnClickListener(null);
    view2131231815 = null;
  }
}
