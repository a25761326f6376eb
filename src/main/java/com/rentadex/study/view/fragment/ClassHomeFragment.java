/*
 * Shows a course's arranged items in an expandable list, fetched through the presenter with the
 * saved auth cookie, the course id and the type. initView restores the arguments, reads the login
 * cookie, opens the state layout in its loading state and sends the first request. The same
 * request is sent again from three places: the retry button, pull-to-refresh, and onResume while
 * AppData.ztRefresh is set. The presenter answers through response, which refills the shared list,
 * and through the show* callbacks, which stop the spinner and animation before switching state.
 * Tapping a group whose at_isclose is 1 opens a notice dialog instead of expanding it.
 */
package com.rentadex.study.view.fragment;

import com.tencent.mmkv.MMKV;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.common.AppData;
import com.common.view.BaseRefreshHeader;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.study.adapter.ClassHomeAdapter;
import com.rentadex.study.bean.BeanClassHome;
import com.rentadex.study.presenter.impl.ClassHomeFPresenterImpl;
import com.rentadex.study.view.inter.IPublicListFView;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class ClassHomeFragment extends BaseLexueMvpFragment<IPublicListFView, ClassHomeFPresenterImpl> implements IPublicListFView {
    /**
     * Given to ClassHomeAdapter in initView; response refills this same instance in place and then
     * notifies the adapter.
     */
    private ArrayList<BeanClassHome.arrange_list> list = new ArrayList<>();
    private ClassHomeAdapter mAdapter;
    private StateLayout mStateLayout;
    private ExpandableListView eListView;
    private String auth_cookie, cs_id;
    private TwinklingRefreshLayout refreshLayout;
    private AnimationDrawable animationDrawable;
    private int type;
    /**
     * The values go both into the fields and into the arguments Bundle, and initView reads them
     * back from the Bundle, so a fragment the system recreates without this factory still gets
     * them.
     */
    public static ClassHomeFragment newInstance(int type, String cs_id) {
        ClassHomeFragment fragment = new ClassHomeFragment();
        fragment.type = type;
        fragment.cs_id = cs_id;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("cs_id", cs_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ClassHomeFPresenterImpl createPresenter() {
        return new ClassHomeFPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_class_home;
    }

    @Override
    public void initView(View rootView) {
        mStateLayout = rootView.findViewById(R.id.class_home_layout_state);
        // After system recreation the fields start out as 0 and null, so the Bundle is the source
        // that counts here.
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            cs_id = args.getString("cs_id");
        }
        // The MMKV store is read through the SharedPreferences interface; if no cookie was ever
        // saved, every request goes out with an empty string.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");

        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.class_home_refreshLayout)
                .setErrorViewResId(R.id.v_error)
                .setEmptyViewResId(R.id.v_empty)
                .setLoadingViewResId(R.id.v_loading)
                .initWithState(3);

        // The cast assumes the LoadView image holds an AnimationDrawable; it is started at once
        // because the layout begins in state 3.
        ImageView imgLoading = mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) imgLoading.getDrawable();
        animationDrawable.start();

        Button errorAgain = mStateLayout.findViewById(R.id.btn_netAgain);
        errorAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishLoad stopped the animation when the error state was shown, so the retry
                // has to restart it along with the loading state.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getSectionList(auth_cookie, cs_id,type);
            }
        });


        eListView = (ExpandableListView) rootView.findViewById(R.id.exlistview_class_home);
        mAdapter = new ClassHomeAdapter(getActivity(), list);
        eListView.setAdapter(mAdapter);
        eListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                // i is the group position, used directly as an index into list; returning true
                // consumes the click so the closed group never expands, and false leaves the
                // default expand and collapse.
                if (list.get(i).at_isclose == 1) {
                    DialogExit("该作业已经被老师关闭了，\n\n会在截止时间后消失");
                    return true;
                }else {
                    return false;
                }
            }
        });

        //下拉刷新
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.class_home_refreshLayout);
        // Only pull-down is enabled, with no load-more, because each response replaces the whole
        // list.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        BaseRefreshHeader headerView = new BaseRefreshHeader(getActivity());
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The header keeps spinning until a show* callback runs finishLoad.
                mPresenter.getSectionList(auth_cookie, cs_id,type);
            }
        });

        mPresenter.getSectionList(auth_cookie, cs_id,type);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is only read here and never cleared, so every resume while it stays true sends
        // another request.
        if (AppData.ztRefresh){
            mPresenter.getSectionList(auth_cookie, cs_id,type);
        }
    }

    /**
     * Runs before each final state; finishRefreshing is called even when no pull refresh was in
     * progress, and the animation is stopped only if it is still running.
     */
    private void finishLoad(){
        refreshLayout.finishRefreshing();
        if(animationDrawable.isRunning()){
            animationDrawable.stop();
        }
    }

    @Override
    public <T> void response(T data, int requestCode) {
        // requestCode is ignored, and data must be a BeanClassHome or the cast throws
        // ClassCastException.
        BeanClassHome beanClassHome = (BeanClassHome) data;
        list.clear();
        list.addAll(beanClassHome.arrange_list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void showContant() {
        finishLoad();
        mStateLayout.setState(0);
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

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    /**
     * The dialog is shown before setContentView, and findViewById is called only after the content
     * is set. Both the submit button and a touch outside the dialog dismiss it.
     */
    private void DialogExit(String msg) {
        final Dialog dialog = new Dialog(getActivity(), R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_error_saoma);
        dialog.setCanceledOnTouchOutside(true);
        TextView txtMsg = (TextView) dialog.findViewById(R.id.gx_title);
        txtMsg.setText(msg);
        TextView submit = (TextView) dialog.findViewById(R.id.submit);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
}
