/*
 * Shows all students for an sa_id in a grid, with pull-to-refresh, load-more paging and a
 * four-state layout. initView starts the state layout in loading and wires the retry button and
 * refresh listener, then requests page 1. response appends each arriving page to the shared list.
 * The presenter drives showContant, showEmpty, showError and showToast, and each of these ends the
 * loading animation and any pending refresh or load-more. page and loadingMore together track
 * which pages the list currently holds.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.view.BaseLoadMoreFooter;
import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.adapter.DeatilAllPeopleAdapter;
import com.rentadex.study.bean.BeanAllStu;
import com.rentadex.study.presenter.impl.AllStuAPresenterImpl;
import com.rentadex.study.view.inter.IAllStuAView;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class AllStuActivity extends BaseMvpActivity<IAllStuAView, AllStuAPresenterImpl> implements IAllStuAView{

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.all_gridView)
    GridView allGridView;
    @BindView(R.id.all_stu_refreshLayout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.all_stu_layout_state)
    StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    private String auth_cookie;
    private String sa_id;
    /**
     * Pages are 1-based. page holds the last page loaded.
     */
    private int page = 1;
    /**
     * True only while a load-more request is pending; response uses it to tell a next-page result
     * from a page-1 result.
     */
    private boolean loadingMore = false;
    private DeatilAllPeopleAdapter mAdapter;
    /**
     * Grows one page at a time; refresh and retry clear it before requesting page 1 again.
     */
    private ArrayList<BeanAllStu.students>list = new ArrayList<>();
    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_all_stu;
    }

    @Override
    public AllStuAPresenterImpl createPresenter() {
        return new AllStuAPresenterImpl();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie","");
        Bundle bundle = getIntent().getExtras();
        // getExtras must be non-null here; a missing sa_id extra is passed on as null.
        sa_id = bundle.getString("sa_id");
        // state 0: content, 1: empty, 2: error, 3: loading
        mStateLayout.setContentViewResId(R.id.all_stu_refreshLayout)
                .setErrorViewResId(R.id.all_stu_error)
                .setEmptyViewResId(R.id.all_stu_empty)
                .setLoadingViewResId(R.id.all_stu_loading)
                .initWithState(3);
        // The loading view must hold an ImageView whose drawable is an AnimationDrawable,
        // otherwise these casts fail.
        ImageView img = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) img.getDrawable();
        animationDrawable.start();
        // Retry shows the loading state and restarts the animation, then reloads from page 1 into an
        // empty list.
        Button again = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                animationDrawable.start();
                loadingMore = false;
                page = 1;
                list.clear();
                mPresenter.getAllStu(auth_cookie,sa_id,page);
            }
        });
        mAdapter = new DeatilAllPeopleAdapter(this,list);
        allGridView.setAdapter(mAdapter);
        baseTitle.setText("查看全部");
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        BaseRefreshHeader headerView = new BaseRefreshHeader(this);
        refreshLayout.setHeaderView(headerView);
        BaseLoadMoreFooter footerView = new BaseLoadMoreFooter(this);
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Requests the next page and advances only when it arrives. After pages 1 and 2,
                // the next load-more asks for page 3.
                loadingMore = true;
                mPresenter.getAllStu(auth_cookie,sa_id,page + 1);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Refresh throws away the loaded pages and clears any pending load-more flag, so
                // the next reply counts as page 1.
                page=1;
                loadingMore = false;
                list.clear();
                mPresenter.getAllStu(auth_cookie,sa_id,page);
            }
        });
        // The first load runs with loadingMore false, so its reply is appended to the empty list
        // and page stays at 1.
        mPresenter.getAllStu(auth_cookie,sa_id,page);
    }

    @Override
    public <T> void response(T data, int code) {
        BeanAllStu bean = (BeanAllStu) data;
        // page moves forward only when the reply belongs to a load-more. If a load-more ends in
        // showError or showToast instead of response, page is left unchanged and the next
        // load-more asks for that same page again.
        if (loadingMore) {
            page = page + 1;
            loadingMore = false;
        }
        // Appends rather than replaces, and the code argument is ignored; an empty page adds
        // nothing and leaves the grid as it was.
        list.addAll(bean.students);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        finishLoad();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showContant() {
        finishLoad();
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showError() {
        finishLoad();
        mStateLayout.setState(2);
    }

    @Override
    public void showEmpty() {
        finishLoad();
        mStateLayout.setState(1);
    }

    /**
     * Shared by every terminal view callback. The animation is stopped only if it is running, and
     * both finish calls run whichever gesture started the load.
     */
    private void finishLoad(){
        if (animationDrawable.isRunning()){
            animationDrawable.stop();
        }
        refreshLayout.finishLoadmore();
        refreshLayout.finishRefreshing();
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }
}
