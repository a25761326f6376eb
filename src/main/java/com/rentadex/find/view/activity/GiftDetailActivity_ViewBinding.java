/*
 * Connects a GiftDetailActivity to its layout: the two-argument constructor looks up each view by
 * id in the source tree, checks its class and stores it in the matching activity field. Six of
 * those views also get a click listener that forwards to the activity's onViewClicked. The
 * one-argument constructor searches the window's decor view, so the layout must already be
 * inflated into the window or the required lookups throw. unbind reverses everything once: it
 * nulls every bound field and detaches the six listeners, and a second call throws.
 */
package com.rentadex.find.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rentadex.R;
import com.objectlife.statelayout.StateLayout;
import com.stx.xhb.xbanner.XBanner;

public class GiftDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private GiftDetailActivity target;

  /**
   * The clickable views are also kept here as plain Views, apart from the activity's fields, so
   * unbind can still detach their listeners after it has nulled those fields.
   */
  private View baseBackView;

  private View titleReferLayoutView;

  private View gdetailChooseStyleView;

  private View sdBtnView;

  private View addGiftHouseView;

  private View tvgetGiftView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's content can be
   * found once that content is set.
   */
  @UiThread
  public GiftDetailActivity_ViewBinding(GiftDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GiftDetailActivity_ViewBinding(final GiftDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it once, castView checks its type
    // for the field, and the same reference then receives the listener.
    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", TextView.class);
    // The description string only feeds the exception message thrown when the id is absent from
    // source; it names both the field and the handler tied to this view.
    view = Utils.findRequiredView(source, R.id.base_back, "field 'baseBack' and method 'onViewClicked'");
    target.baseBack = Utils.castView(view, R.id.base_back, "field 'baseBack'", ImageView.class);
    baseBackView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, then calls doClick with the clicked view, so one onViewClicked method serves all
    // six views and can tell them apart by id.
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
    titleReferLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no handler use findRequiredViewAsType, which combines lookup and cast; a missing
    // id or a view of another class throws here, at bind time, rather than later inside the
    // activity.
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.gdetailName = Utils.findRequiredViewAsType(source, R.id.gdetail_name, "field 'gdetailName'", TextView.class);
    target.gdetailStyle = Utils.findRequiredViewAsType(source, R.id.gdetail_style, "field 'gdetailStyle'", TextView.class);
    target.detailLayout = Utils.findRequiredViewAsType(source, R.id.detail_layout, "field 'detailLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.gdetail_choose_style, "field 'gdetailChooseStyle' and method 'onViewClicked'");
    target.gdetailChooseStyle = Utils.castView(view, R.id.gdetail_choose_style, "field 'gdetailChooseStyle'", TextView.class);
    gdetailChooseStyleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sp = Utils.findRequiredViewAsType(source, R.id.sp, "field 'sp'", RelativeLayout.class);
    target.gdetailJj = Utils.findRequiredViewAsType(source, R.id.gdetail_jj, "field 'gdetailJj'", TextView.class);
    target.gdetailPrice = Utils.findRequiredViewAsType(source, R.id.gdetail_price, "field 'gdetailPrice'", TextView.class);
    target.leType = Utils.findRequiredViewAsType(source, R.id.le_type, "field 'leType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sd_btn, "field 'sdBtn' and method 'onViewClicked'");
    target.sdBtn = Utils.castView(view, R.id.sd_btn, "field 'sdBtn'", RelativeLayout.class);
    sdBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_gift_house, "field 'addGiftHouse' and method 'onViewClicked'");
    target.addGiftHouse = Utils.castView(view, R.id.add_gift_house, "field 'addGiftHouse'", TextView.class);
    addGiftHouseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvget_gift, "field 'tvgetGift' and method 'onViewClicked'");
    target.tvgetGift = Utils.castView(view, R.id.tvget_gift, "field 'tvgetGift'", TextView.class);
    tvgetGiftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlJoinLpw = Utils.findRequiredViewAsType(source, R.id.rl_join_lpw, "field 'rlJoinLpw'", RelativeLayout.class);
    target.giftDetailLayoutState = Utils.findRequiredViewAsType(source, R.id.gift_detail_layout_state, "field 'giftDetailLayoutState'", StateLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GiftDetailActivity target = this.target;
    // The null check makes unbind single-use: a second call throws instead of running again on a
    // cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops referencing the activity; the local copy is still used
    // for the field resets below.
    this.target = null;

    target.baseTitle = null;
    target.baseBack = null;
    target.titleReferImg = null;
    target.titleReferText = null;
    target.titleReferLayout = null;
    target.xbanner = null;
    target.gdetailName = null;
    target.gdetailStyle = null;
    target.detailLayout = null;
    target.gdetailChooseStyle = null;
    target.sp = null;
    target.gdetailJj = null;
    target.gdetailPrice = null;
    target.leType = null;
    target.sdBtn = null;
    target.addGiftHouse = null;
    target.tvgetGift = null;
    target.rlJoinLpw = null;
    target.giftDetailLayoutState = null;
    target.mRelativeLayout = null;

    // The anonymous listeners capture target, so leaving them attached would keep the activity
    // reachable from any of these views that outlive it.
    baseBackView.setOnClickListener(null);
    baseBackView = null;
    titleReferLayoutView.setOnClickListener(null);
    titleReferLayoutView = null;
    gdetailChooseStyleView.setOnClickListener(null);
    gdetailChooseStyleView = null;
    sdBtnView.setOnClickListener(null);
    sdBtnView = null;
    addGiftHouseView.setOnClickListener(null);
    addGiftHouseView = null;
    tvgetGiftView.setOnClickListener(null);
    tvgetGiftView = null;
  }
}
