/*
 * Lists a course's evaluations page by page, with a tag cloud built from the reply's judge_type
 * string, fetched by POST through OkGo. onCreate reads type and gs_id from the arguments, and
 * onCreateView reads the saved auth cookie, wires the views in initView and asks for page 1.
 * Pull-to-refresh clears list and restarts at page 1, while load-more raises page and appends.
 * Each reply, live or stored, passes through the callback in GetAppList, which adds rows, rebuilds
 * the tags and moves the StateLayout between loading, content, empty and error states.
 */
package com.rentadex.ChooseClass;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.chooseclass.adapter.EvaAdapter;
import com.rentadex.chooseclass.bean.BeanAppList;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.next.tagview.TagCloudView;

@Instrumented
public class EvaluateFragment extends Fragment {
    private int type;
    /**
     * Number of the last page requested; refresh resets it to 1 and load-more raises it by one
     * before each request.
     */
    private int page = 1;
    private String gs_id;
    private String auth_cookie;
    private boolean isInitCache = false;
    private View view;
    private TwinklingRefreshLayout refreshLayout;
    private EvaAdapter mAdapter;
    private CustonListView mListView;
    /**
     * Evaluation rows from every page received so far, in arrival order; this list object is
     * handed to EvaAdapter, and notifyDataSetChanged follows each addition in GetAppList.
     */
    private ArrayList<BeanAppList.list> list = new ArrayList<>();
    private ArrayList<String> tags1 = new ArrayList<>();
    private TagCloudView tag;
    private String[] strArr;
    private StateLayout mStateLayout;

    public static EvaluateFragment newInstance(int type, String gs_id) {
        EvaluateFragment fragment = new EvaluateFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("gs_id", gs_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            gs_id = getArguments().getString("gs_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_evaluate, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.eva_layout_state);
        // Read from the multi-process loginMsg store each time the view is created; every request
        // from this fragment sends this value.
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        initView();
        GetAppList(page);
        return view;
    }

    private void initView() {
        // Starts in state 3, which retry sets again. A reply then shows the rows (0), the empty
        // view (1) when the list is still empty, or the error view (2) when it fails with no rows.
        mStateLayout.setContentViewResId(R.id.eva_refreshLayout)
                .setErrorViewResId(R.id.eva_error)
                .setEmptyViewResId(R.id.eva_empty)
                .setLoadingViewResId(R.id.eva_loading)
                .initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // The retry image sits in the error view, which is only set while list is empty, so
        // fetching page 1 here cannot duplicate rows.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                GetAppList(1);
            }
        });
        tag = (TagCloudView) view.findViewById(R.id.tag);
        tag.setFocusable(true);
        tag.setFocusableInTouchMode(true);
        tag.requestFocus();
        tag.requestFocusFromTouch();
        mListView = (CustonListView) view.findViewById(R.id.eva_listview);
        mAdapter = new EvaAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.eva_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        // 设置下拉刷新头部
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        // 设置上拉加载底部
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The list is cleared before the request, so if the refreshed page then fails the
                // error view appears, since no rows are left to show.
                list.clear();
                page = 1;
                GetAppList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // After a refresh page is 1, so the first load-more asks for page 2 and its rows
                // are appended after those of page 1.
                page++;
                GetAppList(page);
            }
        });
    }

    /**
     * Turns each entry of strArr into a one-key map under title; strArr stays null until a reply
     * with code 200 has been parsed.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < strArr.length; i++) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("title", strArr[i]);
            list.add(map);
        }
        return list;
    }

    /**
     * The page parameter hides the field, so the retry button can ask for page 1 while the field
     * keeps its value. Each call asks for up to 10 rows. Example key: gs_id 42, type 1, page 2
     * gives APP_APPRAISE_LIST_42_1_2.
     */
    private void GetAppList(int page) {
        // Network first; if the request fails, the response cached under the key below comes back
        // through onCacheSuccess. The key includes gs_id, type and page.
        OkGo.<String>post(UrlStrings.getUrl(1068))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("page", page)
                .params("perpage", 10)
                .params("type", type)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_APPRAISE_LIST_" + gs_id + "_" + type + "_" + page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both indicators are closed whichever gesture started the request, and
                        // before parsing, so a bad reply cannot leave them spinning.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanAppList bl = gson.fromJson(response.body(), BeanAppList.class);
                            // Only status code 200 adds rows. Any other code, or a parse failure
                            // caught below, leaves the list and tags as they were, and shows the
                            // error view when there are no rows to keep showing.
                            if (bl.status.code == 200) {
                                list.addAll(bl.list);
                                // An empty first page shows the empty view.
                                if (list.size() != 0) {
                                    mStateLayout.setState(0);
                                } else {
                                    mStateLayout.setState(1);
                                }
                                mAdapter.notifyDataSetChanged();
                                // Tags are replaced, not appended, on each good reply; for example
                                // a judge_type of a;b; gives the tags a and b, since String.split
                                // drops the trailing empty piece.
                                strArr = bl.judge_type.split(";");
                                tags1.clear();
                                for (int i = 0; i < strArr.length; i++) {
                                    tags1.add(strArr[i]);
                                }
                                tag.setTags(tags1);
                            } else if (list.size() == 0) {
                                mStateLayout.setState(2);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (list.size() == 0) {
                                mStateLayout.setState(2);
                            }
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failure while rows are already shown keeps them and leaves the current
                        // state unchanged.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        if (list.size() == 0) {
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // The cached body is used at most once per fragment, so repeated failures
                        // cannot append the same cached rows again; they end as a failure does.
                        if (!isInitCache) {
                            // The flag covers all cache keys together: if page 1 was shown from
                            // its stored copy, a later failing page 2 goes to onError even when
                            // page 2 has a stored copy of its own.
                            isInitCache = true;
                            onSuccess(response);
                        } else {
                            onError(response);
                        }
                    }
                });
    }

    /**
     * This and the three overrides below only report hidden, pause, resume and visibility-hint
     * changes to VdsAgent alongside the framework call.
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
