/*
 * Shows a paged coupon list for one type in a StateLayout, with pull-to-refresh and load-more.
 * onCreateView reads the auth cookie from MMKV, builds the views, then asks for page 1. Each
 * request records requestGeneration, and its callbacks return early if a refresh has bumped the
 * counter since, so an old response never adds rows to a list that was just refreshed. A
 * successful response adds rows to the list the adapter shares and picks the layout state. A
 * failure goes to onLoadFailed, which either rolls back page or changes the layout state.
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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.mine.adapter.CouponsAdapter;
import com.rentadex.mine.bean.BeanCoupons;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class CouponsFragment extends Fragment {
    private View view;
    private ListView mListView;
    private int type;
    private StateLayout mStateLayout;
    private TwinklingRefreshLayout refreshLayout;
    private String auth_cookie;
    /**
     * Also holds list, so each change to list needs a notifyDataSetChanged call.
     */
    CouponsAdapter mAdapter;
    private ArrayList<BeanCoupons.clist> list = new ArrayList<BeanCoupons.clist>();
    /**
     * The next page to request. onLoadMore raises it before asking, and onLoadFailed lowers it
     * again when that page fails.
     */
    private int page = 1;


    /**
     * type is kept in the field and in the arguments Bundle, so a system-recreated fragment
     * restores it.
     */
    public static CouponsFragment newInstance(int type) {
        CouponsFragment fragment = new CouponsFragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only pull-to-refresh increments this. Example: page 2 is requested at generation 0, then the
     * user refreshes and the counter becomes 1; when the page 2 reply arrives, 0 != 1, so it is
     * dropped and does not touch the list, the layout or refreshLayout.
     */
    private int requestGeneration;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // getInt keeps the field value when the arguments lack the key.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_coupons, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.coupons_layout_state);
        // MMKV is opened in multi-process mode under the "loginMsg" ID and read through the
        // SharedPreferences interface; a missing cookie gives an empty string.
        SharedPreferences userPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = userPreferences.getString("auth_cookie", "");
        initView();
        list.clear();
        // The same fragment object can build its view more than once and keep an old page value,
        // so the page is set back to 1 before the first request.
        page = 1;
        GetConponsList(page);
        return view;
    }

    private void initView() {
        // 初始化布局状态
        mStateLayout.setContentViewResId(R.id.coupons_refreshLayout)
                .setErrorViewResId(R.id.coupons_error)
                .setEmptyViewResId(R.id.coupons_empty)
                .setLoadingViewResId(R.id.coupons_loading).initWithState(3);
        // 加载异常点击重新加载
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // The retry resets the page field and requests page 1.
                mStateLayout.setState(3);
                list.clear();
                page = 1;
                GetConponsList(page);
            }
        });
        TextView noDataView = (TextView) mStateLayout
                .findViewById(R.id.textView38);
        noDataView.setText("咦~居然没有优惠券");


        mListView = (ListView) view.findViewById(R.id.coupons_listView);

        // The adapter gets the list and also the fragment's type.
        mAdapter = new CouponsAdapter(getActivity(), list, type);
        mListView.setAdapter(mAdapter);
        // 刷新、添加更多
        refreshLayout = (TwinklingRefreshLayout) view
                .findViewById(R.id.coupons_refreshLayout);
        // 下拉刷新，可以自定义刷新
        refreshLayout.setEnableRefresh(true);
        // Load-more is on here, so page can go beyond 1, and onLoadFailed handles the pages after
        // the first.
        refreshLayout.setEnableLoadmore(true);// 开启加载更多功能
        // 刷新的头部和底部
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        // Sets the color of the refresh header's text from the app's color resources.
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // 下拉刷新,重新获取数据
                requestGeneration++;
                list.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                GetConponsList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // 上拉加载下一页
                page = page + 1;
                GetConponsList(page);
            }
        });

    }

    /**
     * page is final so the callbacks can pass the page that was asked for to onLoadFailed;
     * generation is final so they can compare it with the counter.
     */
    private void GetConponsList(final int page) {
        final int generation = requestGeneration;
        OkGo.<String>post(UrlStrings.getUrl(1030))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Checked before finishing the refresh animation or logging, so a stale
                        // reply has no visible effect.
                        if (generation != requestGeneration) {
                            return;
                        }
                        Log.i("ddd", response.body());

                        // Both are finished because a pull-to-refresh and a load-more both end up
                        // here.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson = new Gson();
                        try {
                            BeanCoupons bc = gson.fromJson(response.body(), BeanCoupons.class);
                            // On the first page a non-200 code shows the empty view. Only parse
                            // failures and network errors reach the error view, where the retry
                            // image is. A failed later page keeps the loaded rows.
                            if (bc.status.code == 200) {
                                // A missing clist throws inside addAll, and the catch treats that
                                // like a parse error.
                                list.addAll(bc.clist);
                                if (list.size() == 0) {
                                    // 空数据
                                    mStateLayout.setState(1);
                                } else {
                                    //   成功 （有数据）
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                //  数据异常
                                onLoadFailed(page, 1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            //     数据解析错误
                            onLoadFailed(page, 2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        if (generation != requestGeneration) {
                            return;
                        }
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        //    加载失败
                        onLoadFailed(page, 2);
                    }
                });

    }

    /**
     * failedPage is the page that failed; state is 1 for a non-200 code and 2 for a parse or
     * network failure.
     */
    private void onLoadFailed(int failedPage, int state) {
        // A later page that fails only lowers page by one. Example: page 3 fails, page becomes 2,
        // and the next load-more asks for 3 again. The rows and the layout state stay as they are.
        if (failedPage > 1) {
            page = failedPage - 1;
        } else {
            // Page 1 has no loaded rows to keep, so the layout shows the state that was passed in.
            mStateLayout.setState(state);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Forwards the change to the GrowingIO VdsAgent, as the other lifecycle overrides below
        // do.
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
