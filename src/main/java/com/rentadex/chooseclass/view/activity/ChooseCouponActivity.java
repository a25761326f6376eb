/*
 * Shows the coupons a user may apply to an order and records the choice in shared AppData fields
 * before closing. initView reads the login cookie from MMKV and the gs_id and coupons_num extras.
 * It then sets up the state layout, pull-to-refresh and list, and asks the presenter for coupons.
 * The presenter answers through response, showEmpty, showError and finishLoad, which fill dlist
 * and switch the visible state. The same request is repeated on retry, on pull-down refresh and on
 * return from the coupon centre. The "no coupon" image writes yhj_id "-1" and yhj_value 0 into
 * AppData, and later loads read yhj_id to restore which entry is marked.
 */
package com.rentadex.chooseclass.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.AppData;
import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.chooseclass.adapter.ChooseCoupons;
import com.rentadex.chooseclass.bean.ChooseCouponsBean;
import com.rentadex.chooseclass.presenter.impl.ChooseCouponAPresenterImpl;
import com.rentadex.chooseclass.view.inter.IChooseAutoListAView;
import com.rentadex.find.view.activity.CentreActivity;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.ralrodor.UrlStrings;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 选择优惠券的界面
 */
@SuppressWarnings("all")
public class ChooseCouponActivity extends BaseMvpActivity<IChooseAutoListAView, ChooseCouponAPresenterImpl> implements IChooseAutoListAView {
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.imageView5)
    ImageView isChoose;
    @BindView(R.id.choose_coupons_rview)
    RecyclerView rView;
    @BindView(R.id.choose_coupons_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.choose_coupons_layout_state)
    StateLayout mStateLayout;
    @BindView(R.id.get_coupons_layout)
    RelativeLayout getCoupons;
    @BindView(R.id.coupons_choose_num)
    TextView cNum;
    @BindView(R.id.textView43)
    TextView cExplan;

    /**
     * Built once in initView around dlist; response clears and refills that same list instance
     * instead of replacing it, then notifies the adapter.
     */
    private ChooseCoupons mAdapter;
    private ArrayList<ChooseCouponsBean.data> dlist = new ArrayList<>();
    /**
     * Set only by the coupon-centre click and cleared in onResume, so the list reloads once per
     * visit to the centre rather than on every resume.
     */
    private boolean is_refersh = false;//当前操作完成之后是否需要重新获取优惠券
    /**
     * Coupon count shown in the header; it stays 0 when the intent has no extras or no such key.
     */
    private int coupons_num;
    /**
     * Passed with AppData.cgi_id on every coupon request; auth_cookie is "" when no login is
     * stored, and gs_id stays null without extras.
     */
    private String auth_cookie, gs_id;
    /**
     * Frame animation of the loading view; started on open and on retry, stopped in finishLoad.
     */
    private AnimationDrawable animationDrawable;

    @Override
    public ChooseCouponAPresenterImpl createPresenter() {
        return new ChooseCouponAPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_choose_coupon;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // MMKV opened in multi-process mode is read through the SharedPreferences interface; a
        // missing cookie becomes "".
        SharedPreferences read_data = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = read_data.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // Without extras, gs_id stays null and coupons_num stays 0, so the header then reports
        // zero coupons.
        if (bundle != null) {
            gs_id = bundle.getString("gs_id");
            coupons_num = bundle.getInt("coupons_num");
        }
        // 状态：0 内容，1 空，2 错误，3 加载中
        mStateLayout.setContentViewResId(R.id.choose_coupons_refreshLayout)
                .setErrorViewResId(R.id.choose_coupons_error)
                .setEmptyViewResId(R.id.choose_coupons_empty)
                .setLoadingViewResId(R.id.choose_coupons_loading)
                .initWithState(3);
        // The animation is started right away because the state layout was just initialised in the
        // loading state.
        animationDrawable = (AnimationDrawable) ((ImageView) mStateLayout.findViewById(R.id.LoadView)).getDrawable();
        animationDrawable.start();
        //重试按钮的监听事件处理
        mStateLayout.findViewById(R.id.NoNetView).setOnClickListener(v -> {
            // Switches back to loading and restarts the animation before re-requesting, because
            // finishLoad stopped it after the failed attempt.
            mStateLayout.setState(3);
            animationDrawable.start();
            mPresenter.getCouponsList(auth_cookie, gs_id, AppData.cgi_id);
        });
        // Only pull-down refresh is offered; each response replaces the whole list, so there is
        // nothing to page in.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader header = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(header);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh repeats the initial request; finishLoad ends the header's refreshing
                // state when the presenter is done.
                mPresenter.getCouponsList(auth_cookie, gs_id, AppData.cgi_id);
            }
        });
        ((TextView) mStateLayout.findViewById(R.id.EmptyView)).setText("咦~居然没有优惠券");
        baseTitle.setText("选择优惠券");
        // Html.fromHtml renders the count in orange inside the sentence; with coupons_num 3 the
        // text reads "有3张优惠券可用" with the 3 coloured.
        cNum.setText(Html.fromHtml("有<font color='#ff7a32'>" + coupons_num + "</font>张优惠券可用"));
        rView.setLayoutManager(new LinearLayoutManager(this));
        int spaceByDp = getResources().getDimensionPixelSize(R.dimen.x20);
        rView.addItemDecoration(new SpaceItemDecoration(0, spaceByDp, spaceByDp, spaceByDp));
        mAdapter = new ChooseCoupons(this, dlist);
        rView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickLitener(new ChooseCoupons.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks the tapped row, unmarks the "no coupon" image, then closes with the
                // right-slide animation; this handler itself writes no AppData field and sets no
                // result.
                mAdapter.setItemSel(position);
                isChoose.setImageResource(R.drawable.coupons_no_focus);
                // Every exit path in this class removes the activity from ActivityUtil's tracking
                // before calling finish.
                ActivityUtil.getInstance().removeActivity(ChooseCouponActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        // yhj_id "-1" is the value written when the user picked "no coupon". Both branches clear
        // the row selection; a real coupon row is re-marked only in response, once the list has
        // arrived.
        if (AppData.yhj_id.equals("-1")) {
            mAdapter.setItemSel(-1);
            isChoose.setImageResource(R.drawable.coupons_focus);
        } else {
            mAdapter.setItemSel(-1);
            isChoose.setImageResource(R.drawable.coupons_no_focus);
        }
        // Initial load; the state layout shows loading until the presenter reports back.
        mPresenter.getCouponsList(auth_cookie, gs_id, AppData.cgi_id);
    }

    @OnClick({R.id.base_back, R.id.imageView5, R.id.get_coupons_layout, R.id.textView43})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.imageView5:
                // Picking "no coupon" writes value 0 and id "-1" to AppData before closing;
                // initView tests that same "-1" to show this image as selected next time.
                AppData.yhj_value = 0;
                AppData.yhj_id = "-1";
                mAdapter.setItemSel(-1);
                isChoose.setImageResource(R.drawable.coupons_focus);
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.get_coupons_layout:
                // The flag is set before leaving so onResume reloads the list when the user
                // returns from CentreActivity.
                is_refersh = true;
                ActivityTools.goNextActivity(this, CentreActivity.class);
                break;
            case R.id.textView43:
                Bundle toAddbundle = new Bundle();
                toAddbundle.putString("title", "优惠券说明");
                // Opens the explanation page in the shared web view screen, passing its title and
                // URL as extras.
                toAddbundle.putString("url", UrlStrings.getUrl(1043));
                ActivityTools.goNextActivity(ChooseCouponActivity.this, PublicWebViewActivity.class, toAddbundle);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the request, so one return from the centre triggers exactly
        // one reload.
        if (is_refersh) {
            is_refersh = false;
            mPresenter.getCouponsList(auth_cookie, gs_id, AppData.cgi_id);
        }
    }

    @Override
    public <T> void response(T response, int request) {

        // The request code is not inspected: every response is cast to ChooseCouponsBean, and its
        // data replaces the contents of dlist.
        ChooseCouponsBean bean = ((ChooseCouponsBean) response);
        dlist.clear();
        dlist.addAll(bean.data);
        getCoupons.setVisibility(View.VISIBLE);
        // Re-marks the row whose cn_id equals the stored yhj_id; with "-1" no row matches and the
        // selection stays -1. Because the loop does not break, the last match wins if ids repeat.
        for (int i = 0; i < dlist.size(); i++) {
            if (AppData.yhj_id.equals(dlist.get(i).cn_id)) {
                mAdapter.setItemSel(i);
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showError(int request) {
        // Error and empty states both hide the get-coupons entry; response makes it visible again
        // on the next success.
        mStateLayout.setState(2);
        getCoupons.setVisibility(View.GONE);

    }

    @Override
    public void showEmpty(int request) {
        mStateLayout.setState(1);
        getCoupons.setVisibility(View.GONE);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    public void cancelDialog() {

    }

    /**
     * 刷新或加载结束
     */
    @Override
    public void finishLoad() {
        // Ends both the pull-down header and the loading animation, so the same call serves the
        // first load, retries and refreshes; the isRunning check skips stopping an animation that
        // is already stopped.
        refreshLayout.finishRefreshing();
        if (animationDrawable.isRunning())
            animationDrawable.stop();
    }
}
