/*
 * Shows the user's order list for one type, passed through newInstance, inside a StateLayout that
 * switches among loading, content, empty and error views. auth_cookie is read from the MMKV store
 * "loginMsg" before initView, because OrderAdapter receives it when constructed. Each resume and
 * each pull-to-refresh clears the shared list and calls GetOrderList, which appends the parsed
 * orders and then picks a state. The state is content when orders exist, empty when there are none
 * or the status is not 200, and error on a network failure or an unparsable reply. Tapping a row
 * opens OrderDetailActivity with that order's od_id.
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
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.mine.adapter.OrderAdapter;
import com.rentadex.mine.bean.BeanOrderList;
import com.rentadex.Mine.OrderDetailActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class OrderFragment extends Fragment {
    private String auth_cookie;
    /**
     * page starts at 1 and is reset to 1 on refresh. onLoadMore increments it, but load-more is
     * switched off in initView.
     */
    private int type, page = 1;
    private StateLayout mStateLayout;
    private View view;
    private ListView mListView;
    private TwinklingRefreshLayout refreshLayout;
    private OrderAdapter mAdapter;

    /**
     * The same list instance is handed to OrderAdapter, so it is cleared and appended in place,
     * followed by notifyDataSetChanged, and never replaced.
     */
    private ArrayList<BeanOrderList.list> list = new ArrayList<>();

    /**
     * type is kept in a field and in the arguments. An instance the framework recreates from saved
     * state uses the no-argument constructor and reads type back from the arguments in onCreate.
     */
    public static OrderFragment newInstance(int type) {
        OrderFragment f = new OrderFragment();
        f.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Keeps the current field value as the default when the arguments lack "type".
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_order, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.order_layout_state);
        // MMKV implements the SharedPreferences interface, so this multi-process store is read
        // through it like ordinary preferences.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        initView();
        return view;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // GetOrderList appends rather than replaces, so clearing first stops a resume from showing
        // the same orders twice. mAdapter already exists because onCreateView runs before
        // onResume.
        list.clear();
        mAdapter.notifyDataSetChanged();
        GetOrderList(page);
    }

    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.order_refreshLayout)
                .setErrorViewResId(R.id.order_error)
                .setEmptyViewResId(R.id.order_empty)
                .setLoadingViewResId(R.id.order_loading)
                .initWithState(3);
        // The retry icon in the error view switches back to the loading state and requests page 1.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mStateLayout.setState(3);
                GetOrderList(1);
            }
        });

        TextView tv_orderNull = (TextView) mStateLayout.findViewById(R.id.textView38);
        tv_orderNull.setText("还没有订单");

        mListView = (ListView) view.findViewById(R.id.order_listview);
        mAdapter = new OrderAdapter(getActivity(), list, auth_cookie);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VdsAgent.onItemClick(this, adapterView, view, i, l);
                // The clicked row position is used as an index into list, and the selected order's
                // od_id is passed under the key "od_id".
                BeanOrderList.list bl = list.get(i);
                Bundle bundle = new Bundle();
                bundle.putString("od_id", bl.od_id);
                ActivityTools.goNextActivity(getActivity(), OrderDetailActivity.class, bundle);
            }
        });

        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.order_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // With load-more disabled, the layout never triggers onLoadMore below.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(headerView);
        headerView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footerView = new LoadingView(getActivity());
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                mAdapter.notifyDataSetChanged();
                page = 1;
                GetOrderList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                page++;
                GetOrderList(page);
            }
        });
    }

    /**
     * The page parameter shadows the field. Callers pass either the field or 1, and the value is
     * sent along with type and auth_cookie.
     */
    private void GetOrderList(int page) {
        OkGo.<String>post(UrlStrings.getUrl(1061)).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both finish calls run on every reply, since either gesture may have
                        // started the request.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson = new Gson();
                        try {
                            BeanOrderList bol = gson.fromJson(response.body(), BeanOrderList.class);
                            if (bol.status.code == 200) {
                                list.addAll(bol.list);
                                // The state depends on the accumulated list, not on this page
                                // alone. For example, if page 1 brought 5 orders and page 2 brings
                                // 0, the size is 5 and the content view stays.
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A non-200 status shows the empty view, not the error view.
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A parse failure shows the error view, whose retry icon fetches page
                            // 1 again.
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        mStateLayout.setState(2);
                    }
                });
    }

    /**
     * This and the next two overrides forward hide, pause and visibility changes to VdsAgent after
     * the default Fragment behaviour.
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
