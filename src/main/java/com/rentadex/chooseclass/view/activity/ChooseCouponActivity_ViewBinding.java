/*
 * Connects ChooseCouponActivity's annotated fields and click handler to the views in its layout,
 * and tears those links down again. The constructor looks up each required view by id and casts it
 * to the field's type. For the four clickable views, it also keeps the view and installs a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by nulling every
 * field of the target and every listener; a second call throws because target is already null.
 */
package com.rentadex.chooseclass.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public class ChooseCouponActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and doubles as the already-unbound marker.
   */
  private ChooseCouponActivity target;

  /**
   * These click views are kept only so unbind can detach their listeners.
   */
  private View baseBackView;
  private View isChooseView;
  private View getCouponsView;
  private View cExplanView;

  @UiThread
  public ChooseCouponActivity_ViewBinding(ChooseCouponActivity target) {
    // Resolves ids against the window's decor view, so any view in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCouponActivity_ViewBinding(final ChooseCouponActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error thrown when the required view is missing or of
    // the wrong type.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // These four views back both a field and the click method, so each is found once, cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    baseBackView = view;
    // The clicked view is passed through unchanged, so onViewClicked can dispatch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imageView5, "field 'isChoose' and method 'onViewClicked'");
    target.isChoose = Utils.castView(view, R.id.imageView5, "field 'isChoose'", ImageView.class);
    isChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rView = Utils.findRequiredViewAsType(source, R.id.choose_coupons_rview, "field 'rView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.choose_coupons_refreshLayout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.choose_coupons_layout_state, "field 'mStateLayout'", StateLayout.class);
    view = Utils.findRequiredView(source, R.id.get_coupons_layout, "field 'getCoupons' and method 'onViewClicked'");
    target.getCoupons = Utils.castView(view, R.id.get_coupons_layout, "field 'getCoupons'", RelativeLayout.class);
    getCouponsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cNum = Utils.findRequiredViewAsType(source, R.id.coupons_choose_num, "field 'cNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.textView43, "field 'cExplan' and method 'onViewClicked'");
    target.cExplan = Utils.castView(view, R.id.textView43, "field 'cExplan'", TextView.class);
    cExplanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCouponActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the fields, so a repeated unbind reaches the exception above.
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.isChoose = null;
    target.rView = null;
    target.refreshLayout = null;
    target.mStateLayout = null;
    target.getCoupons = null;
    target.cNum = null;
    target.cExplan = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    isChooseView.setOnClickListener(null);
    isChooseView = null;
    getCouponsView.setOnClickListener(null);
    getCouponsView = null;
    cExplanView.setOnClickListener(null);
    cExplanView = null;
  }
}
