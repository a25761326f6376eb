/*
 * Shows a paged gift list in an MVP setup, requesting perpage rows at a time for the type_id and
 * lpw_type taken from the arguments. initView wires the StateLayout, refresh listeners and
 * adapter, then asks the presenter for page 1. The presenter answers through the view methods:
 * response appends rows and records canchange, finishLoad ends the indicators, and the show
 * methods switch the StateLayout state. onResume reloads only when is_load is set.
 */
package com.rentadex.mine.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.view.BaseLoadMoreFooter;
import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.mine.adapter.GHouseAdapter;
import com.rentadex.mine.presenter.impl.GiftHouseFPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.ralrodor.bean.BeanMyGiftHouse;
import com.ralrodor.bean.BeanMyGiftlist;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * View half of the gift list screen, driven by GiftHouseFPresenterImpl through the IAddressAView
 * callbacks.
 */
public class GiftHouseFragment extends BaseLexueMvpFragment<IAddressAView, GiftHouseFPresenterImpl> implements IAddressAView {
    /**
     * Page size sent with each getGiftList call in initView and its listeners.
     */
    int perpage = 5;
    /**
     * Set by newInstance and read back from the arguments in initView.
     */
    int type_id, lpw_type;
    int page = 1;
    /**
     * Takes its value from each response, so it holds the most recent page's value.
     */
    int canchange;
    private String auth_cookie;
    private ListView mListView;
    private GHouseAdapter mAdapter;
    private ArrayList<BeanMyGiftlist> list = new ArrayList<>();
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;

    private TwinklingRefreshLayout refreshLayout;
    /**
     * When true, the next onResume clears the list and reloads.
     */
    private boolean is_load = false;

    /**
     * Writes both values into the fields and into the arguments, so they can be recovered after
     * recreation.
     */
    public static GiftHouseFragment newInstance(int type_id, int lpw_type) {
        GiftHouseFragment fragment = new GiftHouseFragment();
        fragment.type_id = type_id;
        fragment.lpw_type = lpw_type;
        Bundle args = new Bundle();
        args.putInt("type_id", type_id);
        args.putInt("lpw_type", lpw_type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }


    @Override
    public void showEmpty() {
        mStateLayout.setState(1);

    }

    @Override
    public void showError(int error) {
        // Any failure, on any page, shows the error view; the page counter is not stepped back.
        mStateLayout.setState(2);
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }


    @Override
    public void finishLoad() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }

    @Override
    public <T> void response(T data, int type) {
        // Assumes a BeanMyGiftHouse; a missing data object makes the next lines throw.
        BeanMyGiftHouse bGiftList = (BeanMyGiftHouse) data;
        // Appends this page's rows after those already loaded.
        list.addAll(bGiftList.getData().getGlist());
        canchange = bGiftList.getData().getCanchange();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_gift_house;
    }

    @Override
    public void initView(View rootView) {
        mStateLayout = (StateLayout)rootView.findViewById(R.id.gift_house_layout_state);
        if (getArguments() != null) {
            // Each key keeps the field value as its default when it is absent.
            type_id = getArguments().getInt("type_id", type_id);
            lpw_type = getArguments().getInt("lpw_type", lpw_type);
        }
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        mStateLayout.setContentViewResId(R.id.ghouse_refreshLayout)//content内容展示视图
                .setErrorViewResId(R.id.gift_house_error)//设置服务器异常布局的资源id
                .setEmptyViewResId(R.id.gift_house_empty)//设置暂无数据布局的资源id
                .setLoadingViewResId(R.id.gift_house_loading)//设置加载进度布局的资源id
                .initWithState(3);//设置一个默认状态
        animationDrawable = (AnimationDrawable) ((ImageView) mStateLayout.findViewById(R.id.LoadView)).getDrawable();
        animationDrawable.start();
        //无网络下 再次加载
        Button btnNetAgain = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btnNetAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);//切换到加载进度视图
                animationDrawable.start();
                // Cleared before reloading page 1 because response appends.
                list.clear();
                page = 1;
                // The call takes type_id, cookie, page, page size and lpw_type, in that order.
                mPresenter.getGiftList(type_id,auth_cookie,page,perpage,lpw_type);
            }
        });
        TextView tx = (TextView) mStateLayout.findViewById(2131366124);
        mListView = (ListView) rootView.findViewById(R.id.ghouse_listview);
        refreshLayout=rootView.findViewById(R.id.ghouse_refreshLayout);
        refreshLayout.setEnableRefresh(true); //启用下拉刷新功能
        refreshLayout.setEnableLoadmore(true); //启用上拉加载功能
        BaseRefreshHeader refreshHeader = new BaseRefreshHeader(getActivity());
        refreshLayout.setHeaderView(refreshHeader);
        BaseLoadMoreFooter baseLoadMoreFooter = new BaseLoadMoreFooter(getActivity());
        refreshLayout.setBottomView(baseLoadMoreFooter);
        //下拉刷新与上拉加载监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            // 加载更多
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Raised before the request so the next page appends after the current rows.
                page++;
                mPresenter.getGiftList(type_id,auth_cookie,page,perpage,lpw_type);

            }
            //下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Cleared and redrawn before page 1 is fetched, because response appends.
                list.clear();
                mAdapter.notifyDataSetChanged();
                page=1;
                mPresenter.getGiftList(type_id,auth_cookie,page,perpage,lpw_type);
            }
        });

        // The adapter gets the list by reference. canchange is passed as its current value, which
        // is 0 on a fresh instance because no response has arrived yet.
        mAdapter = new GHouseAdapter(getActivity(), list, 1,canchange,type_id,lpw_type,auth_cookie,mListView,getChildFragmentManager());
        mListView.setAdapter(mAdapter);
        // First load: the page is reset and the list cleared so a repeated initView starts clean.
        list.clear();
        page = 1;
        mPresenter.getGiftList(type_id,auth_cookie,page,perpage,lpw_type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared first, so each setting triggers one reload.
        if (is_load) {
            is_load = false;
            // Cleared because the reply will be appended.
            list.clear();
            mPresenter.getGiftList(type_id,auth_cookie,page,lpw_type,1);
        }

    }

    @Override
    public GiftHouseFPresenterImpl createPresenter() {
        return new GiftHouseFPresenterImpl();
    }
}
