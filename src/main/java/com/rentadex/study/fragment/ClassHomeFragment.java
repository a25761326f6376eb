/*
 * Lists a class's arrange_list entries in an expandable list under pull-to-refresh, with a
 * StateLayout switching among loading, content, empty and error views. newInstance stores type and
 * cs_id as arguments that onCreate restores; onCreateView reads auth_cookie from the loginMsg MMKV
 * store, wires the views in initView and starts GetSectionList. That same request also runs on
 * pull-down, on tapping the no-network image and on resume while G.ztRefresh is true, and each
 * success refills the list that the adapter shares.
 */
package com.rentadex.Study.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.G;
import com.rentadex.R;
import com.rentadex.study.adapter.ClassHomeAdapter;
import com.rentadex.study.bean.BeanClassHome;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 班级首页
 */
@Instrumented
public class ClassHomeFragment extends Fragment {

    private View view;
    private int type;
    private String cs_id;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    // 任务列表
    private ArrayList<BeanClassHome.arrange_list> list = new ArrayList<>();
    private ClassHomeAdapter mAdapter;
    private ExpandableListView eListView;
    /**
     * Read once in onCreateView from the loginMsg store and sent with every request; falls back to
     * the getString default when nothing is stored.
     */
    private String auth_cookie;

    /**
     * The values are set on fields and in an arguments Bundle, so a fragment recreated by the
     * system reads them back in onCreate.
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
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent only if the fragment was built without newInstance; type then stays
        // 0 and cs_id null, and both are still posted.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            cs_id = getArguments().getString("cs_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_home, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.class_home_layout_state);
        SharedPreferences sp_num = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp_num.getString("auth_cookie", "");
        // initView must come before GetSectionList because the request callbacks use refreshLayout
        // and mAdapter, which initView creates.
        initView();
        GetSectionList();
        return view;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // The flag is only read here, never cleared; onResume also follows the first onCreateView,
        // so with the flag set the first display sends two requests.
        if(G.ztRefresh) GetSectionList();
    }

    private void initView() {
        // 界面切换配置
        mStateLayout.setContentViewResId(R.id.class_home_refreshLayout)
                .setErrorViewResId(R.id.v_error)
                .setEmptyViewResId(R.id.v_empty)
                .setLoadingViewResId(R.id.v_loading)
                .initWithState(3); // 加载状态
        // 无网络
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Tapping the no-network image repeats the same request the first load made; its callbacks
        // move the layout out of the loading view.
        noNetView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3); // 加载状态
                GetSectionList();
            }
        });
        // 任务内容
        eListView = (ExpandableListView) view.findViewById(R.id.exlistview_class_home);
        // 初始化适配器
        mAdapter = new ClassHomeAdapter(getActivity(), list);
        // The adapter keeps this list instance, which is why GetSectionList refills it with clear
        // and addAll instead of assigning a new list.
        eListView.setAdapter(mAdapter);
        // 刷新
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.class_home_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);

        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));

        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);

        // A pull reloads everything; both request callbacks call finishRefreshing to end the
        // header animation.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GetSectionList();
            }
        });
    }

    // 获取周任务列表
    private void GetSectionList() {
        // Sends cs_id, type as type_id and the login cookie; tag(this) files the request under
        // this fragment so OkGo can cancel it by that tag.
        OkGo.<String>post(UrlStrings.getUrl(1094))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .params("type_id", type)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanClassHome bean = gson.fromJson(response.body(), BeanClassHome.class);
                            // A non-200 status shows the empty view rather than the error view,
                            // which is kept for parse failures and transport errors.
                            if (bean.status.code == 200) {
                                list.clear();
                                // If arrange_list is absent from the JSON, addAll throws
                                // NullPointerException and the catch below switches to the error
                                // view.
                                list.addAll(bean.arrange_list);
                                if (list.size() == 0) {
                                    mStateLayout.setState(1); // 空状态
                                } else {
                                    mStateLayout.setState(0); // 内容状态
                                }
                            } else {
                                mStateLayout.setState(1);
                            }
                            // Runs on both status branches; on non-200 the list was not cleared,
                            // so earlier rows stay in the adapter behind the empty view.
                            mAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2); // 错误状态
                        }
                    }
                    @Override
                    public void onError(Response<String> response) {
                        // The list is left as it was, so earlier rows remain in the adapter behind
                        // the error view.
                        mStateLayout.setState(2);
                        refreshLayout.finishRefreshing();
                    }
                });
    }

    /**
     * These lifecycle overrides only add calls to the GrowingIO VdsAgent alongside the framework
     * super calls.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
