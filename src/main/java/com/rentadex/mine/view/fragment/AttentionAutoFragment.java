/*
 * Shows a paged list of followed items fetched straight from a server endpoint, with
 * pull-to-refresh and pull-up load-more. Each request posts the stored auth cookie and a page
 * number. The success callback appends the returned rows to aList, which the adapter displays, and
 * switches the StateLayout between its content, empty and error views. onCreateView reads the
 * cookie and calls initView, which builds the adapter and the refresh listeners. onResume then
 * clears the list and requests page 1, so each return to the fragment reloads from the start.
 */
package com.rentadex.mine.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.common.view.BaseLoadMoreFooter;
import com.common.view.BaseRefreshHeader;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.rentadex.R;
import com.rentadex.mine.adapter.AttAutoAdapter;
import com.rentadex.mine.bean.BeanAttAuto;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * Fragment that loads the list itself over OkGo and also receives row taps from its ListView.
 */
public class AttentionAutoFragment extends Fragment implements AdapterView.OnItemClickListener {
    private View view;
    private ListView mListView;
    private AttAutoAdapter mAdapter1;
    /**
     * Backing rows shared by reference with the adapter; pages are appended here and cleared on
     * refresh, resume and retry.
     */
    private ArrayList<BeanAttAuto.flist> aList = new ArrayList<>();
    private TwinklingRefreshLayout refreshLayout;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    /**
     * One-based page index: load-more raises it, while refresh and resume set it back to 1.
     */
    private int page = 1;
    /**
     * List size after the last successful non-empty load, used to spot a page that added no new
     * rows.
     */
    private int pSize = 0;
    private int type;

    /**
     * Read from the "loginMsg" MMKV store in onCreateView; it is an empty string when no cookie is
     * saved.
     */
    private String auth_cookie;

    /**
     * Sends one asynchronous page request tagged with this fragment, and the callbacks do the
     * rest. Because onSuccess only appends, callers loading page 1 clear aList first.
     */
    private void GetAttentionAutoList(final int pageIndex) {
        OkGo.<String>post(UrlStrings.getUrl(1032))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", 0)
                .params("page", pageIndex)
                .execute(new StringCallback() { //执行课程关注列表接口
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Both indicators are finished whichever gesture started the request, so
                        // neither spinner is left running.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        // Stops the loading animation started in initView or by the retry button.
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        try {
                            // A malformed body or a missing field throws inside this try, and the
                            // catch then shows the error view.
                            BeanAttAuto bbcb = gson.fromJson(response.body(), BeanAttAuto.class);
                            if (bbcb.status.code == 200) {//获取数据成功
                                // Appends, so aList holds every page loaded since the last clear.
                                aList.addAll(bbcb.flist);
                                if (aList.size() == 0) {
                                    mStateLayout.setState(1);//切换到暂无数据
                                } else {
                                    mStateLayout.setState(0);//切换到显示数据
                                    // Example: page 1 brings 10 rows and pSize becomes 10.
                                    // Load-more then returns no rows, the size stays 10 and equals
                                    // pSize, so the no-more-data toast is shown.
                                    if (pSize==aList.size()){
                                        Toast.makeText(getActivity(),"小乐提示你，没有更多数据啦~",Toast.LENGTH_SHORT).show();
                                    }
                                    pSize=aList.size();
                                }
                               // Runs for every 200 status, including the empty case, so the
                               // ListView always matches aList.
                               mAdapter1.notifyDataSetChanged();
                            }else {
                                // Any non-200 code shows the empty view rather than the error
                                // view.
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);//切换到服务器异常
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        // A failed request leaves aList as it was; only the view state changes.
                        mStateLayout.setState(2);//切换到服务器异常
                    }
                });
    }

    /**
     * Needs view and mStateLayout already set, which onCreateView does before calling it. The
     * StateLayout starts in state 3, the loading view.
     */
    private void initView() {
        mStateLayout.setContentViewResId(R.id.att_refreshLayout)//content内容展示视图
                .setErrorViewResId(R.id.att_error)//设置服务器异常布局的资源id
                .setEmptyViewResId(R.id.att_empty)//设置暂无数据布局的资源id
                .setLoadingViewResId(R.id.att_loading)//设置加载进度布局的资源id
                .initWithState(3);//设置一个默认状态
        // Takes the animation from the loading view's image; the cast fails if that drawable is
        // not an AnimationDrawable.
        animationDrawable = (AnimationDrawable) ((ImageView) mStateLayout.findViewById(R.id.LoadView)).getDrawable();
        animationDrawable.start();
        //无网络下 再次加载
        Button btnNetAgain = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btnNetAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);//切换到加载进度视图
                animationDrawable.start();
                // Cleared before the page-1 request because the success callback appends.
                aList.clear();
                mAdapter1.notifyDataSetChanged();
                GetAttentionAutoList(1);
            }
        });
        // Looks up a view by a raw numeric id and sets the message shown in the empty state.
        TextView tx = (TextView) mStateLayout.findViewById(2131366124);
        tx.setText("还没有关注课程哦~");
        mListView = view.findViewById(R.id.att_listView);
        // The adapter holds aList itself, so later appends and clears show up after
        // notifyDataSetChanged.
        mAdapter1 = new AttAutoAdapter(getActivity(), aList);
        mListView.setAdapter(mAdapter1);
        mListView.setOnItemClickListener(this);
        refreshLayout = view.findViewById(R.id.att_refreshLayout);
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
                // Raised before the request so the next page's rows append after the current ones.
                page++;
                GetAttentionAutoList(page);
            }

            //下拉刷新
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Old rows are dropped before page 1 is fetched, because the callback appends.
                aList.clear();
                mAdapter1.notifyDataSetChanged();
                page=1;
                GetAttentionAutoList(page);
            }
        });

    }

    /**
     * Sets type directly on the instance, without putting it in an arguments Bundle.
     */
    public static AttentionAutoFragment newInstance(int type) {
        AttentionAutoFragment fragmentFirst = new AttentionAutoFragment();
        fragmentFirst.type = type;
        return fragmentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化各控件
        view = inflater.inflate(R.layout.fragment_attention_auto, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.att_layout_state);//获取StateLayout对象
        // Read each time the view is created, in multi-process mode.
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        // Must run after view and mStateLayout are assigned, because initView reads both.
        initView();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreateView, so the adapter exists here. Each resume throws away
        // loaded pages and starts again at page 1.
        aList.clear();
        mAdapter1.notifyDataSetChanged();
        page = 1;
        GetAttentionAutoList(page);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped position indexes aList directly, since the adapter shows rows in list order.
        BeanAttAuto.flist BLList = aList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("gs_id", BLList.gs_id);
        bundle.putInt("type", 0);
        bundle.putString("dg_url", BLList.dg_url);
    }

}
