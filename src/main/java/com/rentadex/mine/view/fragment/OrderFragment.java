/*
 * Shows one type of order in a pull-to-refresh list through a presenter. initView wires the views
 * and asks the presenter for a page, and the presenter answers through the view callbacks below,
 * which switch the state layout, append rows and end the spinners. Rows are only ever appended by
 * response, so a fresh load from refresh clears the list first and resets the page counter.
 * Tapping a row opens the order detail screen with that order's id.
 */
package com.rentadex.mine.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.mine.adapter.OrderAdapter;
import com.rentadex.mine.bean.BeanOrderList;
import com.rentadex.mine.presenter.impl.OrderFPresenterImpl;
import com.rentadex.mine.view.activity.OrderDetailActivity;
import com.rentadex.mine.view.inter.IAddressAView;
import com.rentadex.utils.ActivityTools;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class OrderFragment extends BaseLexueMvpFragment<IAddressAView, OrderFPresenterImpl> implements IAddressAView {

    private View view;
    private StateLayout mStateLayout;
    private ListView mListView;
    private OrderAdapter mAdapter;
    /**
     * Rows shown by the adapter; response appends to it and refresh clears it.
     */
    private ArrayList<BeanOrderList.list> list = new ArrayList<>();
    private TwinklingRefreshLayout refreshLayout;
    private String auth_cookie;
    private AnimationDrawable animationDrawable;
    /**
     * page starts at 1, is reset to 1 on refresh and goes up by one on each load-more.
     */
    private int type, page = 1;

    /**
     * The type is kept in the arguments as well as in the field, so initView can read it back
     * after the system recreates the fragment.
     */
    public static OrderFragment newInstance(int type) {   //实现fragment数据传递
        OrderFragment fragment = new OrderFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void finishLoad() {
        // Ends both the refresh and the load-more indicators, so one call covers either kind of
        // request.
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        // Stopped only if it is running; the retry button starts it again.
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void initView(View view) {
        mStateLayout = (StateLayout) view.findViewById(R.id.order_layout_state);
        if (getArguments() != null) {
            // The argument value wins; the field, set by newInstance, is only the default.
            type = getArguments().getInt("type", type);
        }
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");

        //初始化空白页
        mStateLayout.setContentViewResId(R.id.order_refreshLayout)
                .setErrorViewResId(R.id.order_error)
                .setEmptyViewResId(R.id.order_empty)
                .setLoadingViewResId(R.id.order_loading)
                .initWithState(3);

        //animation--图片加载动画
        ImageView LoadView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        // Runs while the layout sits in state 3 and is stopped in finishLoad.
        animationDrawable.start();

        //再次加载数据
        Button btn_netAgain = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btn_netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                // Goes back to the loading view and restarts its animation before requesting the
                // first page again.
                mPresenter.getOrderList(auth_cookie, type, 1);
            }
        });

        //设置空白页提示文字
        TextView text = (TextView) mStateLayout.findViewById(R.id.emptyView_content);
        text.setText("还没有订单");

        //设置列表展示
        mListView = (ListView) view.findViewById(R.id.order_listview);
        mAdapter = new OrderAdapter(getActivity(), list, auth_cookie);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {  //点击进入订单详情页
                // Only the order id travels to the detail screen, under the key od_id.
                BeanOrderList.list data = list.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("od_id", data.od_id);
                ActivityTools.goNextActivity(getActivity(), OrderDetailActivity.class, bundle);
            }
        });

        //刷新布局配置
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.order_refreshLayout);
        refreshLayout.setEnableRefresh(true);//只支持刷新
        refreshLayout.setEnableLoadmore(false);//不支持加载更多
        BaseRefreshHeader headerView = new BaseRefreshHeader(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                mAdapter.notifyDataSetChanged();
                // The list is emptied and the page reset before the request, because response
                // appends to whatever is already shown.
                page = 1;
                mPresenter.getOrderList(auth_cookie, type, page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Incremented before the request, so the first load-more after a refresh asks for
                // page 2, and its rows are appended.
                page++;
                mPresenter.getOrderList(auth_cookie, type, page);
            }
        });

        // Initial load of the current page, normally 1, onto an empty list.
        list.clear();
        mPresenter.getOrderList(auth_cookie, type, page);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_order;
    }

    @Override
    public <T> void response(T data, int requestCode) {
        BeanOrderList bean = (BeanOrderList) data;
        list.addAll(bean.list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showContant() {
        // As used in this file, state 0 shows the refresh layout that holds the list, 1 the empty
        // view, 2 the error view and 3 the loading view, matching the ids set in initView.
        mStateLayout.setState(0);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
    }

    @Override
    public void showError(int code) {
        // The error code is ignored, so every error shows the same view.
        mStateLayout.setState(2);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showToast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public OrderFPresenterImpl createPresenter() {
        return new OrderFPresenterImpl();
    }
}
