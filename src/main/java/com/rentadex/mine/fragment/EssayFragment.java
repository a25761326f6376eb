/*
 * Shows a paged list of articles for one type inside a StateLayout, with pull-to-refresh and
 * load-more. onCreateView reads the auth cookie from MMKV, builds the views, and requests page 1.
 * The response callback adds rows to lList, which XlAdapter shares, and picks the layout state: 0
 * when there are rows, 1 when empty or when the code is not 200, and 2 on parse or network
 * failure. Load-more only fires once the list holds more than 9 rows. Tapping a row copies that
 * article's fields into a Bundle and opens DetailWebActivit.
 */
package com.rentadex.Mine.fragment;

import com.tencent.mmkv.MMKV;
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

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.find.adapter.XlAdapter;
import com.rentadex.find.bean.BeanXlList;
import com.rentadex.Find.DetailWebActivit;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 文章列表的Fragment
 */
@Instrumented
public class EssayFragment extends Fragment implements AdapterView.OnItemClickListener {
    private View view;
    private StateLayout mStateLayout;
    private ListView mListView;
    private String auth_cookie;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Created in initView with lList, so it shows every change to lList after
     * notifyDataSetChanged.
     */
    private XlAdapter mAdapter;
    /**
     * Sent as the "type" parameter; set by newInstance and restored from the arguments in
     * onCreate.
     */
    private int type;
    /**
     * The adapter is given this same list object, so it is cleared and appended in place and never
     * replaced.
     */
    private ArrayList<BeanXlList.data> lList = new ArrayList<BeanXlList.data>();

    /**
     * type is also kept in the arguments Bundle, so a system-recreated fragment gets it back.
     */
    public static EssayFragment newInstance(int type) {
        EssayFragment fragment = new EssayFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The next page to request; onCreateView, the retry and refresh set it back to 1, and
     * load-more raises it by one.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field value is kept if the arguments have no "type" key.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_efragments, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.essay_layout_state);
        // The "loginMsg" store is opened in MMKV multi-process mode; a missing cookie reads as an
        // empty string.
        SharedPreferences userPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = userPreferences.getString("auth_cookie", "");
        // initView creates refreshLayout and mAdapter, which the response callbacks of the request
        // below use.
        initView();
        lList.clear();
        // The fragment object can outlive its view, so page starts again at 1 each time a view is
        // built.
        page = 1;
        GetEssayList(page);
        return view;
    }

    private void initView() {
        // 初始化布局状态
        mStateLayout.setContentViewResId(R.id.essay_refreshLayout)
                .setErrorViewResId(R.id.essay_error)
                .setEmptyViewResId(R.id.essay_empty)
                .setLoadingViewResId(R.id.essay_loading).initWithState(3);
        // 加载异常点击重新加载
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Retry image in the error view: goes back to state 3, the state the layout starts
                // in, and requests page 1 with an empty list.
                VdsAgent.onClick(this, view);
                mStateLayout.setState(3);
                lList.clear();
                // The retry starts again from page 1.
                page = 1;
                GetEssayList(page);
            }
        });
        mListView = (ListView) view.findViewById(R.id.essay_listview);
        // The adapter shares lList and is also given the constant 2.
        mAdapter = new XlAdapter(getActivity(), lList, 2);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);

        // 刷新、添加更多
        refreshLayout = (TwinklingRefreshLayout) view
                .findViewById(R.id.essay_refreshLayout);
        // 下拉刷新，可以自定义刷新
        refreshLayout.setEnableRefresh(true);
        // Load-more is on, but onLoadMore below only fetches when the list is long enough.
        refreshLayout.setEnableLoadmore(true);// 开启加载更多功能
        // 刷新的头部和底部
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Clears lList and requests page 1. The adapter is told about the change only when
                // the response arrives.
                super.onRefresh(refreshLayout);
                // 下拉刷新,重新获取数据
                lList.clear();
                page = 1;
                GetEssayList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // 上拉加载下一页，列表不满一页时不再加载
                if (lList.size()>9) {
                    page = page + 1;
                    GetEssayList(page);
                }else {
                    // No request means no callback will end the footer animation, so it is
                    // finished here.
                    refreshLayout.finishLoadmore();
                }
            }
        });
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // position is used as the index into lList, since no header views are added here.
        BeanXlList.data bd = lList.get(position);
        Bundle b = new Bundle();
        // Each value is put in the Bundle under a key with the same name as its field on the row.
        b.putInt("at_id", bd.at_id);
        b.putInt("at_cmtnum", bd.at_cmtnum);
        b.putInt("nav_id", bd.nav_id);
        b.putString("at_url", bd.at_url);
        b.putBoolean("is_shoucang", bd.is_shoucang);
        b.putString("at_title", bd.at_title);
        b.putString("simple_txt", bd.simple_txt);
        b.putString("at_pic", bd.at_pic);
        b.putString("avatar", bd.avatar);
        b.putString("author", bd.author);
        ActivityTools.goNextActivity(getActivity(),
                DetailWebActivit.class, b);
    }

    private void GetEssayList(int page) {

        // Posts auth_cookie, type and page to endpoint 1042; the parameter page shadows the field.
        OkGo.<String>post(UrlStrings.getUrl(1042))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("page", page)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both animations are finished, since either a refresh or a load-more may
                        // be waiting for this reply.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            // Malformed JSON throws, and an empty body gives null, which fails on
                            // bxl.status; both land in the catch and show state 2.
                            BeanXlList bxl = gson.fromJson(response.body(), BeanXlList.class);
                            // Code 200 adds the rows and shows the empty view only if the list is
                            // still empty. Any other code shows the empty view, whatever page was
                            // asked for.
                            if (bxl.status.code == 200) {
                                lList.addAll(bxl.data);
                                if (lList.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();

                            } else {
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
                        // A network failure shows the error view, even when lList already holds
                        // rows from earlier pages.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        //    加载失败
                        mStateLayout.setState(2);
                    }
                });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the hidden change to the GrowingIO VdsAgent; onPause, onResume and
        // setUserVisibleHint forward in the same way.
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
