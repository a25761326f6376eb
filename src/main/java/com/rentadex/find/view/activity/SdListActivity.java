/*
 * Shows a paged list of entries for one product id taken from the launching intent, fetched
 * through the presenter with the stored auth cookie and the fixed tag "shaidan". initView reads
 * the extras and the cookie, puts the state layout into loading, and wires the retry button, the
 * row click and the refresh and load-more gestures, then requests page 1. The presenter reports
 * back through response, which appends each returned page to the list behind the adapter. It also
 * calls the show* methods, which end any active gesture and the loading animation before switching
 * the state layout. The page field is shared by retry, refresh and load-more, so each of them
 * requests whatever page it holds at that moment.
 */
package com.rentadex.find.view.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.view.BaseLoadMoreFooter;
import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.find.adapter.SdAdapter;
import com.rentadex.find.bean.BeanSdList;
import com.rentadex.find.presenter.impl.SdListAPresenterImpl;
import com.rentadex.find.view.inter.ISdListAView;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.objectlife.statelayout.StateLayout;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

/**
 * Registered under this ARouter path, so the screen can be opened by path as well as by class.
 */
@Route(path = "/lxGift/SdListActivity")
public class SdListActivity extends BaseMvpActivity<ISdListAView, SdListAPresenterImpl> implements ISdListAView {
    /**
     * Read from the "loginMsg" MMKV store in initView, empty when absent, and sent unchanged with
     * every list request.
     */
    private String auth_cookie;
    private String gs_id;//商品ID
    /**
     * Read from the extras and passed only to the adapter; nothing else in this class branches on
     * it.
     */
    private int sd_type;

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.sd_listView)
    ListView mListView;
    private SdAdapter mAdapter;
    /**
     * Owned here and handed to SdAdapter, which is notified after each change made here, so
     * changes to this list are what the ListView shows.
     */
    private ArrayList<BeanSdList.res> list = new ArrayList<>();
    //刷新布局
    @BindView(R.id.sd_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.sd_list_layout_state)
    StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    /**
     * Next page to request: starts at 1, is incremented before each load-more request and is reset
     * to 1 on refresh.
     */
    public int page = 1;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_sd_list;
    }

    /**
     * Only code 0 is handled, and the body is cast to BeanSdList, so the presenter must pass that
     * type with this code. Rows are appended: 10 rows from page 1 plus 10 from page 2 gives 20,
     * and refresh clears the list itself before asking for page 1.
     */
    @Override
    public <T> void response(T body, int code) {
        if (code == 0) {
            BeanSdList sdList = (BeanSdList) body;
            list.addAll(sdList.res);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public SdListAPresenterImpl createPresenter() {
        return new SdListAPresenterImpl();
    }

    @Override
    public void showDialog() {
    }

    @Override
    public void cancelDialog() {
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Needs the launching intent to carry extras with gs_id and sd_type; getInt gives 0 when
        // sd_type is missing.
        Bundle bundle = getIntent().getExtras();
        gs_id = bundle.getString("gs_id");
        sd_type = bundle.getInt("sd_type");
        // 2: multi-process mode
        MMKV auth = MMKV.mmkvWithID("loginMsg", 2);
        auth_cookie = auth.getString("auth_cookie", "");
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.sd_refreshLayout)
                .setErrorViewResId(R.id.sd_list_error).setEmptyViewResId(R.id.sd_list_empty)
                .setLoadingViewResId(R.id.sd_list_loading)
                .initWithState(3);

        // LoadView and btn_netAgain are looked up inside the state layout, so its loading and
        // error views must hold these ids, and the LoadView drawable must be an AnimationDrawable
        // for the cast to work.
        ImageView loadView = mStateLayout.findViewById(R.id.LoadView);
        //开始播放动画
        animationDrawable = (AnimationDrawable) loadView.getDrawable();
        animationDrawable.start();
        Button netAgain = mStateLayout.findViewById(R.id.btn_netAgain);
        netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes back to the loading state and requests the current page without
                // resetting it, so after a failed load-more the same page is asked for again.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getSdList(page, gs_id, "shaidan", auth_cookie);
            }
        });
        //title
        baseTitle.setText("晒单");
        mAdapter = new SdAdapter(this, list, sd_type);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is used directly as a list index; no header views are added to this
                // ListView here, so the two line up.
                BeanSdList.res res = list.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("url", res.detail_url);
                bundle.putString("title", "晒单详情");
                bundle.putInt("gr_id", res.gr_id);
                bundle.putString("gs_id", res.gs_id);
                ActivityTools.goNextActivity(SdListActivity.this, GiftSdActivity.class, bundle);
            }
        });
        //尝试Twinkling刷新
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.sd_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        BaseRefreshHeader refreshHeader = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(refreshHeader);
        BaseLoadMoreFooter loadMoreFooter = new BaseLoadMoreFooter(this);
        refreshLayout.setBottomView(loadMoreFooter);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                mPresenter.getSdList(page, gs_id, "shaidan", auth_cookie);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared and the adapter notified before the request, because
                // response only appends and would otherwise add page 1 after the old rows.
                list.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.getSdList(page, gs_id, "shaidan", auth_cookie);

            }
        });

        mPresenter.getSdList(page, gs_id, "shaidan", auth_cookie);
    }


    /**
     * The result callbacks call finishLoad first to end the gesture and the animation, then switch
     * the state; showLoading skips finishLoad because it starts a load.
     */
    @Override
    public void showContant() {
        finishLoad();
        mStateLayout.setState(0);
    }


    @Override
    public void showEmpty() {
        finishLoad();
        mStateLayout.setState(1);
    }

    @Override
    public void showError() {
        finishLoad();
        mStateLayout.setState(2);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    /**
     * Reports that there is no more data: it ends the gestures and the animation but leaves the
     * state layout alone, so the rows already shown stay visible.
     */
    @Override
    public void showToast() {
        finishLoad();
        Toast.makeText(this, "小乐提醒你，没有更多了/(ㄒoㄒ)/~~", Toast.LENGTH_SHORT).show();
    }

    /**
     * Ends both gestures whichever one was active and stops the animation only while it is
     * running.
     */
    private void finishLoad() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Removes this activity from ActivityUtil's tracking, finishes it and plays the slide-right
     * transition; the back-arrow handler below takes the same steps.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(SdListActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(SdListActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }
}
