/*
 * Shows a paged coupon list in an MVP setup: this fragment is the view and the presenter from
 * createPresenter fetches pages. initView, given the root view, wires the StateLayout, adapter and
 * refresh listeners, then asks for page 1. The presenter reports back through the view methods:
 * response appends rows, finishLoad ends the indicators, and showEmpty, showError and showContant
 * switch the StateLayout state. The page counter is shared between the refresh listeners and
 * showError, which steps it back when a later page fails.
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
import com.rentadex.mine.adapter.CouponsAdapter;
import com.rentadex.mine.bean.BeanCoupons;
import com.rentadex.mine.presenter.impl.CouponsFPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * View half of the coupon screen, driven by CouponsFPresenterImpl through the IAddressAView
 * callbacks.
 */
public class CouponsFragment extends BaseLexueMvpFragment<IAddressAView, CouponsFPresenterImpl> implements IAddressAView {

    private ListView mListView;
    private String auth_cookie;
    /**
     * Backing rows shared with the adapter; response appends, and callers clear the list before
     * requesting page 1.
     */
    private ArrayList<BeanCoupons.clist> list = new ArrayList<>();
    private TwinklingRefreshLayout refreshLayout;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    CouponsAdapter mAdapter;
    /**
     * One-based page index sent with every presenter call.
     */
    private int page = 1;
    /**
     * Comes from newInstance or from the arguments, and is passed to both the presenter and the
     * adapter.
     */
    private int type;


    /**
     * Stores type both in the field and in the arguments, so initView can read it back from the
     * arguments if the system recreates the fragment.
     */
    public static CouponsFragment newInstance(int type) {
        CouponsFragment fragment = new CouponsFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showLoading() {
        // State 3 is the loading view.
        mStateLayout.setState(3);
    }


    @Override
    public void showEmpty() {
        mStateLayout.setState(1);

    }

    @Override
    public void showError(int error) {
        // The error code is ignored. A failed later page steps the page back and keeps the rows
        // already shown; otherwise the error view is shown.
        if (page > 1) {
            // Example: load-more raised page to 3 and that request failed, so page returns to 2
            // and the next load-more asks for 3 again.
            page--;
            return;
        }
        // Only a failure on page 1 reaches this line.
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
        // Both indicators are ended because either gesture may have started the request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }

    @Override
    public <T> void response(T data, int type) {
        // Assumes the presenter passes a BeanCoupons, and the type argument is ignored; any other
        // object throws ClassCastException.
        BeanCoupons bCoupons = (BeanCoupons) data;
        // Appends to the rows already shown, so a page-1 load relies on the list having been
        // cleared first.
        list.addAll(bCoupons.clist);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_coupons;
    }

    @Override
    public void initView(View view) {
        mStateLayout = (StateLayout)view.findViewById(R.id.coupons_layout_state);
        if (getArguments() != null) {
            // Keeps the field value when the key is absent.
            type = getArguments().getInt("type", type);
        }
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        mStateLayout.setContentViewResId(R.id.coupons_refreshLayout)//content内容展示视图
                .setErrorViewResId(R.id.coupons_error)//设置服务器异常布局的资源id
                .setEmptyViewResId(R.id.coupons_empty)//设置暂无数据布局的资源id
                .setLoadingViewResId(R.id.coupons_loading)//设置加载进度布局的资源id
                .initWithState(3);//设置一个默认状态
        // The animation comes from the loading view's image and runs until finishLoad stops it.
        animationDrawable = (AnimationDrawable) ((ImageView) mStateLayout.findViewById(R.id.LoadView)).getDrawable();
        animationDrawable.start();
        //无网络下 再次加载
        Button btnNetAgain = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btnNetAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);//切换到加载进度视图
                animationDrawable.start();
                // Clears and resets before page 1 because response appends; the rows are redrawn
                // at the next notify.
                list.clear();
                page = 1;
                mPresenter.getConponsList(auth_cookie,type,page);
            }
        });
        // Looks up a view by a raw numeric id and sets the empty-state message.
        TextView tx = (TextView) mStateLayout.findViewById(2131366124);
        tx.setText("咦~居然没有优惠券");
        mListView = (ListView) view.findViewById(R.id.coupons_listView);
        // The adapter gets the list by reference plus the coupon type.
        mAdapter = new CouponsAdapter(getActivity(), list,type);
        mListView.setAdapter(mAdapter);
        refreshLayout = view.findViewById(R.id.coupons_refreshLayout);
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
                // Raised before the call, so a failure lets showError step it back.
                page++;
                mPresenter.getConponsList(auth_cookie,type,page);
            }

            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.getConponsList(auth_cookie, type, page);
            }
        });
        // The first load happens as soon as the view is wired; clearing stops rows from an earlier
        // view of this instance from doubling.
        list.clear();
        page = 1;
        mPresenter.getConponsList(auth_cookie,type,page);

    }

    @Override
    public CouponsFPresenterImpl createPresenter() {
        return new CouponsFPresenterImpl();
    }
}
