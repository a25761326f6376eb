/*
 * Fragment listing self-study courses: it fetches the list through its presenter using the
 * auth_cookie stored in the "loginMsg" preferences, and switches a StateLayout among content,
 * empty, error and loading views as the presenter calls back. Requests start on every onResume, on
 * pull-to-refresh and on the error view's retry button. Results arrive in response, which refills
 * the list backing the adapter; showContant and showError then stop the refresh header and the
 * loading animation. While a pull-to-refresh is pending, touches on the list are swallowed until
 * response clears the flag.
 */
package com.rentadex.study.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.common.view.BaseRefreshHeader;
import com.kevin.wraprecyclerview.WrapRecyclerView;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.study.adapter.StudyAutoAdapter;
import com.rentadex.study.bean.BeanAutoStudyList;
import com.rentadex.study.presenter.impl.StudyAutoFPresenterImpl;
import com.rentadex.study.view.inter.IPublicListFView;
import com.rentadex.utils.RandomUtils;
import com.rentadex.utils.ScreenSize;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.utils.WrapContentLinearLayoutManager;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 说明 : 自主学堂
 */
public class StudyAutoFragment extends BaseLexueMvpFragment<IPublicListFView, StudyAutoFPresenterImpl>
        implements IPublicListFView {
    private StudyAutoAdapter mAdapter;
    /**
     * The same instance is handed to the adapter, so response refills it in place instead of
     * replacing the reference.
     */
    private ArrayList<BeanAutoStudyList.data> list = new ArrayList<>();
    private WrapRecyclerView rView;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    private AnimationDrawable animationDrawable;
    /**
     * Set when a pull-to-refresh starts and cleared only in response.
     */
    private boolean mIsRefreshing = false;
    /**
     * Only assigned by addHeaderView, so it stays null on devices where the header is not added.
     */
    private ImageView headImg;

    public static StudyAutoFragment newInstance() {
        return new StudyAutoFragment();
    }

    /**
     * 说明 ： ${fragment需要完成初始化操作就写在这里}
     *
     * @param view $(fragment的layout View)
     */
    @Override
    public void initView(View view) {
        mStateLayout = (StateLayout) view.findViewById(R.id.study_auto_layout_state);
        SharedPreferences preferences = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = preferences.getString("auth_cookie", "");
        // State 3 is the one showLoading uses, so the fragment opens on the loading view with its
        // animation running.
        mStateLayout.setContentViewResId(R.id.study_auto_refreshLayout).setErrorViewResId(R.id.study_auto_error)
                .setEmptyViewResId(R.id.study_auto_empty).setLoadingViewResId(R.id.study_auto_loading).
                initWithState(3);
        Button btnOK = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry returns to the loading state and restarts the animation that finishLoad
                // stopped, then re-requests.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getAutoStudyList(auth_cookie);
            }
        });
        ImageView img = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        // The cast requires the LoadView image to hold an AnimationDrawable; any other drawable
        // type throws ClassCastException here.
        animationDrawable = (AnimationDrawable) img.getDrawable();
        animationDrawable.start();
        TextView emptyTv = (TextView) mStateLayout.findViewById(R.id.TipTextView);
        emptyTv.setText("啊哦，你还没有自主学课程哦~");
        rView = (WrapRecyclerView) view.findViewById(R.id.auto_rview);
        rView.setItemAnimator(new DefaultItemAnimator());
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity(), OrientationHelper
                .VERTICAL, false);
        rView.setLayoutManager(layoutManager);
        mAdapter = new StudyAutoAdapter(getActivity(), list, R.layout.item_study_auto);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.x10);
        rView.addItemDecoration(new SpaceItemDecoration(dividerHeight, dividerHeight, 0, 0));
        rView.setAdapter(mAdapter);
        rView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes the event, so the list cannot be scrolled or tapped
                // mid-refresh.
                if (mIsRefreshing) {
                    return true;
                }
                return false;
            }
        });
        // The header is added only when getScreenSizeOfDevice returns false.
        if (!ScreenSize.getScreenSizeOfDevice(getActivity())) {
            addHeaderView();
        }
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.study_auto_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader headerView = new BaseRefreshHeader(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                mIsRefreshing = true;
                // The request reuses the cookie read in initView; response, not this callback,
                // ends the refreshing flag.
                mPresenter.getAutoStudyList(auth_cookie);

                // This is the same check as in initView, so headImg is non-null whenever the
                // picture is re-rolled.
                if (!ScreenSize.getScreenSizeOfDevice(getActivity())) {
                    randomImgResource();
                }
            }
        });
    }

    /**
     * 添加头布局
     */
    private void addHeaderView() {
        RelativeLayout h = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.study_auto_header,
                null);
        h.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT));
        headImg = (ImageView) h.findViewById(R.id.head_img);
        randomImgResource();
        rView.addHeaderView(h);
    }

    private void randomImgResource() {
        // Each result 0 through 4 selects one header picture; any other value leaves the current
        // image in place.
        switch (RandomUtils.getRandom(5)) {
            case 0:
                headImg.setImageResource(R.drawable.space);
                break;
            case 1:
                headImg.setImageResource(R.drawable.supermario);
                break;
            case 2:
                headImg.setImageResource(R.drawable.land);
                break;
            case 3:
                headImg.setImageResource(R.drawable.blackboard);
                break;
            case 4:
                headImg.setImageResource(R.drawable.sea);
                break;
        }
    }

    /** fragment 对应的布局文件id */
    @Override
    public int provideContentViewId() {
        return R.layout.fragment_auto;
    }

    /**
     * 说明 ： ${在此处进行数据请求}
     */
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this fragment reloads the list.
        mPresenter.getAutoStudyList(auth_cookie);

    }

    /**
     * Read once in initView, defaulting to an empty string when no cookie is saved.
     */
    private String auth_cookie;

    /**
     * 说明 ： ${需要到Presenter中进行数据获取}
     */
    @Override
    public StudyAutoFPresenterImpl createPresenter() {
        return new StudyAutoFPresenterImpl();
    }

    /**
     * 展示空白页面
     */
    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
    }

    /**
     * 展示错误信息
     */
    @Override
    public void showError() {
        finishLoad();
        mStateLayout.setState(2);
    }

    /**
     * Shared by showContant and showError; the isRunning check avoids stopping an animation an
     * earlier callback already stopped.
     */
    private void finishLoad() {
        refreshLayout.finishRefreshing();
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * 展示加载中状态
     */
    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    /**
     * 展示提示信息
     */
    @Override
    public void showToast(String msg) {

    }

    /**
     * 显示加载框
     */
    @Override
    public void showDialog() {

    }

    /**
     * 取消加载框
     */
    @Override
    public void cancelDialog() {

    }

    /**
     * 请求到的数据回调
     */
    @Override
    public <T> void response(T data, int tag) {
        // The tag is ignored and data is cast straight to BeanAutoStudyList. Clearing before
        // addAll means each response replaces the list rather than appending; for example, 4 old
        // items and 3 new ones leave 3.
        mIsRefreshing = false;
        BeanAutoStudyList beans = (BeanAutoStudyList) data;
        list.clear();
        list.addAll(beans.data);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 展示正常内容
     */
    @Override
    public void showContant() {
        finishLoad();
        // State 0 selects the view registered with setContentViewResId, after finishLoad has
        // stopped the header and animation.
        mStateLayout.setState(0);

    }

    public static void setOnButtonClick(OnButtonClick onButtonClick) {
        StudyAutoFragment.onButtonClick = onButtonClick;
    }

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    /**
     * Static, so a listener set through setOnButtonClick is shared by every instance and stays
     * until replaced.
     */
    private static OnButtonClick onButtonClick;


    public interface OnButtonClick {
        void onClick(View v);
    }
}
