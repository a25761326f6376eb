/*
 * Shows the user's self-study course list in a pull-to-refresh RecyclerView inside a state layout
 * with four states: content, empty, error and loading. onCreateView reads the stored auth_cookie,
 * builds the views through initView, then starts the first fetch. The reload icon on the error
 * view and the pull-down gesture both rerun the same POST. Each successful response refills the
 * shared list the adapter renders and then picks which state to show, while a parse failure or
 * network error shows the error view. The empty view has two buttons: one forwards to a static
 * OnButtonClick listener set by the host, the other opens the activation screen.
 */
package com.rentadex.Study.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.Mine.ActivationActivity;
import com.rentadex.R;
import com.rentadex.study.adapter.StudyAutoAdapter;
import com.rentadex.study.bean.BeanAutoStudyList;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.utils.WrapContentLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class StudyAutoFragment extends Fragment {
    /**
     * Inflated root, kept so initView can find the RecyclerView and refresh layout after
     * onCreateView assigns it.
     */
    private View view;
    private String auth_cookie;//存储SharePreferenceFile中的数据

    private RecyclerView rView;
    private StudyAutoAdapter mAdapter;
    /**
     * The same instance is passed to the adapter; GetAutoStudyList refills it in place and then
     * calls notifyDataSetChanged, so it is never reassigned.
     */
    private ArrayList<BeanAutoStudyList.data> list = new ArrayList<>();

    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;

    /**
     * Takes no arguments and sets no Bundle; the fragment gets all its input from the stored login
     * data.
     */
    public static StudyAutoFragment newInstance() {
        StudyAutoFragment fragment = new StudyAutoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_auto, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.study_auto_layout_state);
        // Read once per view creation; with no stored login this is an empty string, and that
        // value is still sent with each request.
        auth_cookie = getActivity().getSharedPreferences("loginMsg", Activity.MODE_PRIVATE).getString("auth_cookie", "");
        // initView sets mStateLayout's children, mAdapter and refreshLayout, which the fetch
        // callbacks use.
        initView();
        GetAutoStudyList();
        return view;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();

    }

    /**
     * Starts in state 3 (loading), so the spinner shows until the first response; the four child
     * ids are registered before initWithState.
     */
    private void initView() {
        // 状态：0 内容，1 空，2 错误，3 加载中
        mStateLayout.setContentViewResId(R.id.study_auto_refreshLayout)
                .setErrorViewResId(R.id.study_auto_error)
                .setEmptyViewResId(R.id.study_auto_empty)
                .setLoadingViewResId(R.id.study_auto_loading)
                .initWithState(3);
        //重新加载
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Switches back to loading before retrying, so the error view is hidden while the
                // request runs.
                mStateLayout.setState(3);
                GetAutoStudyList();
            }
        });
        TextView EmptyView = (TextView) mStateLayout.findViewById(R.id.textView38);
        EmptyView.setText("啊哦，你还没有自主学课程哦~");
        // Declared final so the anonymous listener can hand this exact view to the host callback.
        final TextView EmptyBtn = (TextView) mStateLayout.findViewById(R.id.no_data_btn);
        EmptyBtn.setVisibility(View.VISIBLE);
        EmptyBtn.setText("去选择课程");
        EmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The listener is static and may not be set yet; without this check a tap would
                // throw.
                if (onButtonClick != null) {
                    onButtonClick.onClick(EmptyBtn);
                }
            }
        });
        TextView EmptyBtn1 = (TextView) mStateLayout.findViewById(R.id.no_data_btn1);
        EmptyBtn1.setVisibility(View.VISIBLE);
        EmptyBtn1.setText("激活课程卡");
        EmptyBtn1.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                ActivityTools.goNextActivity(getActivity(), ActivationActivity.class);
            }
        });
        //初始化视图控件
        rView = (RecyclerView) view.findViewById(R.id.auto_rview);
        rView.setItemAnimator(new DefaultItemAnimator());
        rView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        int spacingInPixels = (int) getResources().getDimensionPixelSize(R.dimen.x10);
        // The same pixel value goes to the first two SpaceItemDecoration arguments and zero to the
        // last two.
        rView.addItemDecoration(new SpaceItemDecoration(spacingInPixels, spacingInPixels, 0, 0));

        // The adapter renders rows from list using the item_study_auto layout.
        mAdapter = new StudyAutoAdapter(getActivity(), list, R.layout.item_study_auto);
        rView.setAdapter(mAdapter);
        //刷新加载事件
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.study_auto_refreshLayout);
        refreshLayout.setEnableRefresh(true);//是否启用刷新加载更多
        // Only pull-down refresh is wired, because each response replaces the whole list and there
        // is no paging.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        //监听下拉和上拉的动作
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // A refresh reuses the normal fetch; both callbacks call finishRefreshing to stop
                // the header.
                GetAutoStudyList();
            }

        });
    }

    /**
     * 获取自主学课表
     */
    private void GetAutoStudyList() {
        // Tagged with this fragment so OkGo can cancel requests by that tag.
        OkGo.<String>post(UrlStrings.getUrl(1018))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.i("ddd", response.body());
                        // Stopped before parsing, so the header is dismissed even if the code
                        // below throws.
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanAutoStudyList basl = gson.fromJson(response.body(), BeanAutoStudyList.class);
                            // Example: code 200 with three items gives list size 3 and state 0;
                            // code 200 with an empty array gives state 1.
                            if (basl.status.code == 200) {
                                list.clear();
                                list.addAll(basl.data);
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // Any other status code shows the empty view, not the error view;
                                // the old rows stay in list but are hidden behind it.
                                mStateLayout.setState(1);
                                mAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // On a network failure the header is stopped and the error view with its
                        // reload icon is shown.
                        refreshLayout.finishRefreshing();
                        mStateLayout.setState(2);
                    }
                });
    }

    /**
     * Static, so one listener is shared by every instance; the static setter lets the host
     * register it before any fragment exists.
     */
    private static OnButtonClick onButtonClick;

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public static void setOnButtonClick(OnButtonClick onButtonClick) {
        StudyAutoFragment.onButtonClick = onButtonClick;
    }

    /**
     * Host callback for the first empty-view button; it receives that button view.
     */
    public interface OnButtonClick {
        @Instrumented
        void onClick(View v);

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // This override and the next two call super and forward the change to VdsAgent; they add
        // no other behavior.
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
