/*
 * Connects CentreActivity's annotated view fields to views found in its layout and routes clicks
 * on the back button and the coupon link to its onViewClicked. The one-argument constructor
 * searches the activity's decor view. unbind reverses every assignment and may run only once.
 */
package com.rentadex.find.view.activity;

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
import com.objectlife.statelayout.StateLayout;

public class CentreActivity_ViewBinding implements Unbinder {
  private CentreActivity target;

  /**
   * Kept so unbind can detach the back button's click listener; the next field does the same for
   * the coupon link.
   */
  private View view7f0b0055;

  private View view7f0b00c3;

  @UiThread
  public CentreActivity_ViewBinding(CentreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong type fails here instead of
   * leaving a null field.
   */
  @UiThread
  public CentreActivity_ViewBinding(final CentreActivity target, View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    view7f0b0055 = view;
    // The debouncing listener ignores a click that follows another too closely, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleReferImg = Utils.findRequiredViewAsType(source, R.id.title_refer_img, "field 'titleReferImg'", ImageView.class);
    target.titleReferText = Utils.findRequiredViewAsType(source, R.id.title_refer_text, "field 'titleReferText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_refer_layout, "field 'titleReferLayout' and method 'onViewClicked'");
    target.titleReferLayout = Utils.castView(view, R.id.title_refer_layout, "field 'titleReferLayout'", LinearLayout.class);
    view7f0b00c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", AdvancedPagerSlidingTabStrip.class);
    target.fragmentVpbody = Utils.findRequiredViewAsType(source, R.id.fragment_vpbody, "field 'fragmentVpbody'", ViewPager.class);
    target.centreLayoutState = Utils.findRequiredViewAsType(source, R.id.centre_layout_state, "field 'centreLayoutState'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CentreActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferImg = null;
    target.titleReferText = null;
    target.titleReferLayout = null;
    target.indicator = null;
    target.fragmentVpbody = null;
    target.centreLayoutState = null;

    // Removing the listeners drops the views' references to the activity, which the anonymous
    // listeners hold through target.
    view7f0b0055.setOnClickListener(null);
    view7f0b0055 = null;
    view7f0b00c3.setOnClickListener(null);
    view7f0b00c3 = null;
  }
}
