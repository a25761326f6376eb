/*
 * Shows a list fetched through the presenter for a type given at creation, filtered by a grade
 * chosen with two radio buttons. initView reads the auth cookie and the type argument, binds the
 * views, starts in the loading state, shows or hides the filter row by type and requests page 1
 * with grade 2. A filter change, a pull-to-refresh and the retry button each send a new request,
 * and response replaces the list contents with each result. The show* callbacks switch the state
 * layout, then end the refresh gesture and the loading animation.
 */
package com.rentadex.find.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.common.view.BaseRefreshHeader;
import com.common.view.MyDialog;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.find.adapter.CenterAdapter;
import com.rentadex.find.bean.BeanCenter;
import com.rentadex.find.presenter.impl.Center1FPresenterImpl;
import com.rentadex.find.view.inter.ICenter1FView;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class FragmentCenter1 extends BaseLexueMvpFragment<ICenter1FView,Center1FPresenterImpl> implements RadioGroup.OnCheckedChangeListener, ICenter1FView {

    /**
     * Set both in the field and in the arguments by newInstance; initView rereads the argument, so
     * the value survives the system recreating the fragment from its arguments.
     */
    private int type;
    private String auth_cookie;
    @BindView(R.id.center_listView)
    ListView mListView;
    private CenterAdapter mAdapter;
    private ArrayList<BeanCenter.data> list = new ArrayList<>();
    @BindView(R.id.center1_refreshLayout) TwinklingRefreshLayout refreshLayout;
    /**
     * Reset to 1 on refresh and on a filter change; only onLoadMore increments it, and load-more
     * is turned off in initView.
     */
    private int page = 1;
    /**
     * Grade sent with each request: 2 for the small button, 1 for the middle button, starting at
     * 2.
     */
    private int grade = 2;//大小

    @BindView(R.id.center1_layout_state)
    StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    @BindView(R.id.radiogroup1) RadioGroup rg;
    @BindView(R.id.isxs) RelativeLayout is_show;//是否显示条目筛选
    private MyDialog dialog;
    /**
     * Kept from ButterKnife.bind so onDestroyView can clear the bound fields.
     */
    Unbinder unbinder;

    public static FragmentCenter1 newInstance(int type) {
        FragmentCenter1 fragmentCenter1 = new FragmentCenter1();
        fragmentCenter1.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragmentCenter1.setArguments(args);
        return fragmentCenter1;
    }

    @Override
    public void showDialog() {
        // dialog is created in initView, so this must not run before it.
        dialog.buildProgressDialog();

    }

    @Override
    public void cancelDialog() {
        // Skips the cancel when detached or when the activity is finishing, because the dialog was
        // built with that activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dialog.cancelProgressDialog();

    }

    @Override
    public void initView(View inflate) {
        /**
         * 中心1界面
         * 每次进行刷新，都是最新的数据
         *
         */
        SharedPreferences loadMsg = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = loadMsg.getString("auth_cookie", "");
        if (getArguments() != null) {
            // The argument wins; the field value set in newInstance is only the fallback.
            type = getArguments().getInt("type", type);
        }
        dialog = new MyDialog(getActivity());
        unbinder = ButterKnife.bind(this, inflate);
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.center1_refreshLayout)
                .setErrorViewResId(R.id.center1_error).setEmptyViewResId(R.id.center1_empty)
                .setLoadingViewResId(R.id.center1_load).initWithState(3);

        ImageView loadView = mStateLayout.findViewById(R.id.LoadView);
        //开始播放动画
        animationDrawable = (AnimationDrawable) loadView.getDrawable();
        animationDrawable.start();
        Button netAgain = mStateLayout.findViewById(R.id.btn_netAgain);
        netAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                // Retry always asks for page 1 with the current type and grade and does not clear
                // the list, since response replaces its contents anyway.
                mPresenter.getCenterList(auth_cookie, type, grade, 1);
            }
        });
        rg.setOnCheckedChangeListener(this);
        // Type 1 shows the filter row and gives the list no top padding; any other type hides the
        // row and uses 20 px of top padding in its place.
        if (type == 1) {
            is_show.setVisibility(View.VISIBLE);
            mListView.setPadding(22,0,22,0);
        } else {
            //隐藏掉上面的条目筛选
            is_show.setVisibility(View.GONE);
            mListView.setPadding(22,20,22,0);
        }
        mAdapter = new CenterAdapter(getActivity(), list, auth_cookie);
        mListView.setAdapter(mAdapter);
        //尝试Twinkling刷新
        refreshLayout.setEnableRefresh(true);
        // With load-more off, the gesture never reaches onLoadMore below; finishLoad still calls
        // finishLoadmore.
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader refreshHeader = new BaseRefreshHeader(getActivity());
        refreshLayout.setHeaderView(refreshHeader);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                mPresenter.getCenterList(auth_cookie, type, grade, page);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clears the rows and notifies the adapter right away, so the old data is gone
                // while page 1 loads.
                list.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                mPresenter.getCenterList(auth_cookie, type, grade, page);
            }
        });
        mPresenter.getCenterList(auth_cookie, type, grade, page);
    }

    /**
     * Each button resets page to 1, sets its grade, clears the shown rows and requests that grade;
     * ids other than these two do nothing.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.small_rb:
                page = 1;
                grade = 2;
                list.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.getCenterList(auth_cookie, type, grade, page);
                break;
            case R.id.middle_rb:
                page = 1;
                grade = 1;
                list.clear();
                mAdapter.notifyDataSetChanged();
                mPresenter.getCenterList(auth_cookie, type, grade, page);
                break;
        }
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
        finishLoad();
    }

    private void finishLoad() {
        refreshLayout.finishRefreshing();
        refreshLayout.finishLoadmore();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
        finishLoad();
    }

    @Override
    public void showError() {
        mStateLayout.setState(2);
        finishLoad();
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }



    /**
     * Unbinding here clears the bound fields once the view is gone; unbind throws if it is called
     * a second time.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_fragment_center1;
    }

    /**
     * Code 0 results replace the whole list, so a response with 8 items leaves exactly 8 rows
     * whatever was there before; requestLayout asks the ListView to measure again with the new
     * rows.
     */
    @Override
    public <T> void response(T body, int code) {
        if (code == 0) {
            BeanCenter beanCenter = (BeanCenter) body;
            list.clear();
            list.addAll(beanCenter.data);
            mListView.requestLayout();
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Center1FPresenterImpl createPresenter() {
        return new Center1FPresenterImpl();
    }
}
