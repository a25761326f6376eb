/*
 * Shows the user's followed courses for one type, fetched from a server endpoint and shown through
 * AttPublicAdapter inside a StateLayout that switches between content, empty, error and the state
 * it starts in. onCreateView reads the saved auth cookie and builds the views in initView, then
 * requests a page. The response callback appends rows to pList, which the adapter holds too, and
 * picks the layout state. Pull-to-refresh empties the list and asks for page 1 again, and initView
 * turns load-more off. Tapping a row opens PublicDetailActivity unless that course's gs_status is
 * 0.
 */
package com.rentadex.Mine.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.mine.adapter.AttPublicAdapter;
import com.rentadex.mine.bean.BeanAttPublic;
import com.rentadex.R;
import com.rentadex.Study.PublicDetailActivity;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class AttentionOtherFragment extends Fragment implements
        AdapterView.OnItemClickListener {
    private View view;
    private StateLayout mStateLayout;
    private ListView mListView;
    private String auth_cookie;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Sent as the "type" parameter with every list request; set by newInstance and restored from
     * the arguments in onCreate.
     */
    private int type;
    /**
     * The adapter is given this same list object, so it is only ever cleared or appended in place,
     * each time followed by notifyDataSetChanged.
     */
    private ArrayList<BeanAttPublic.flist> pList = new ArrayList<BeanAttPublic.flist>();
    private AttPublicAdapter mAdapter2;

    /**
     * type is kept in the field and in the arguments Bundle, so a fragment recreated by the
     * system keeps it.
     */
    public static AttentionOtherFragment newInstance(int type) {
        AttentionOtherFragment fragment = new AttentionOtherFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Page number sent to the server; starts at 1 and pull-to-refresh sets it back to 1.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt falls back to the current field value when the key is missing.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_attention_auto, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.att_layout_state);
        SharedPreferences userPreferences = getActivity()
                .getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        // An empty string comes back when no cookie was stored, and it is still sent with the
        // request.
        auth_cookie = userPreferences.getString("auth_cookie", "");
        // initView has to run before the next lines, because it creates mAdapter2 and
        // refreshLayout, which they and the response callbacks use.
        initView();
        pList.clear();
        mAdapter2.notifyDataSetChanged();
        GetAttentionPublicList(page);
        return view;
    }

    /**
     * Maps the four StateLayout states to child views; from the callbacks below, 0 shows the list,
     * 1 the empty view and 2 the error view. The layout starts in state 3, the same state the
     * retry sets before it asks again.
     */
    private void initView() {
        // 初始化布局状态
        mStateLayout.setContentViewResId(R.id.att_refreshLayout)
                .setErrorViewResId(R.id.att_error)
                .setEmptyViewResId(R.id.att_empty)
                .setLoadingViewResId(R.id.att_loading).initWithState(3);
        // 加载异常点击重新加载
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Retry image in the error view: goes back to state 3, empties the rows and requests the
        // page currently held in the field.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mStateLayout.setState(3);
                pList.clear();
                mAdapter2.notifyDataSetChanged();
                GetAttentionPublicList(page);
            }
        });
        // Text shown in the empty view (state 1).
        TextView noDataView = (TextView) mStateLayout.findViewById(R.id.textView38);
        noDataView.setText("还没有关注课程哦~");

        mListView = (ListView) view.findViewById(R.id.att_listview);
        // mAdapter2 is created here, so nothing may call notifyDataSetChanged before initView has
        // run.
        mAdapter2 = new AttPublicAdapter(getActivity(), pList);
        mListView.setAdapter(mAdapter2);
        mListView.setOnItemClickListener(this);
        // 刷新、添加更多
        refreshLayout = (TwinklingRefreshLayout) view
                .findViewById(R.id.att_refreshLayout);
        // 下拉刷新，可以自定义刷新
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);// 关闭加载更多功能
        // 刷新的头部和底部
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // 下拉刷新,重新获取数据
                pList.clear();
                // The adapter is told the list is empty right away, so the ListView never draws
                // rows that are already gone.
                mAdapter2.notifyDataSetChanged();
                // Refresh always restarts from page 1, so the rows it fetches replace the old ones
                // instead of adding to them.
                page = 1;
                GetAttentionPublicList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // 上拉加载下一页
                page = page + 1;
                GetAttentionPublicList(page);
            }
        });
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Nothing here adds header views to the ListView, so position is used directly as the
        // index into pList.
        BeanAttPublic.flist bf = pList.get(position);
        // A gs_status of 0 only shows a toast and opens nothing; any other value opens the detail
        // screen.
        if (bf.gs_status == 0) {
            Toast toast = Toast.makeText(getActivity(), "这个课程已经过期了哦~", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("sa_id", bf.sa_id);
            bundle.putString("title", bf.sa_title);
            // The detail screen always gets type 1, whatever this fragment's own type is.
            bundle.putInt("type", 1);
            ActivityTools.goNextActivity(getActivity(),
                    PublicDetailActivity.class, bundle);
        }
    }

    private void GetAttentionPublicList(int page) {
        // The parameter page shadows the field. The request is tagged with this fragment and sends
        // auth_cookie, type and page.
        OkGo.<String>post(UrlStrings.getUrl(1032))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());

                        // Both finish calls run because the callback cannot tell whether a refresh
                        // or a load-more started the request.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson = new Gson();
                        try {
                            // fromJson throws on malformed JSON and returns null for an empty
                            // body. The null then fails on bap.status, so both cases end in the
                            // catch block and show state 2.
                            BeanAttPublic bap = gson.fromJson(response.body(),
                                    BeanAttPublic.class);
                            // Code 200 appends the rows. If pList is still empty afterwards, for
                            // example after a refresh that returned no rows, the empty view is
                            // shown. Any other code also shows the empty view, not the error view.
                            if (bap.status.code == 200) {
                                pList.addAll(bap.flist);

                                // 如果没有数据展示空内容的页面
                                if (pList.size() == 0) {
                                    //    空数据
                                    mStateLayout.setState(1);
                                } else {
                                    //   成功 （有数据）
                                    mStateLayout.setState(0);
                                }
                                mAdapter2.notifyDataSetChanged();
                            } else {
                                //  数据异常
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            //     数据解析错误
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure always shows the error view, even when pList still
                        // holds rows.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        //    加载失败
                        mStateLayout.setState(2);
                    }
                });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden change to the GrowingIO VdsAgent; the same forwarding follows in
        // onPause, onResume and setUserVisibleHint.
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }

}
