/*
 * Shows the user's followed courses in a pull-to-refresh list loaded from the server, with a
 * StateLayout switching between loading, content, empty and error views. onCreateView reads the
 * saved auth cookie, and initView then builds the state layout, adapter and refresh listeners
 * before the first page is requested. Each response is appended to aList, the same list the
 * adapter draws from, so refresh and retry clear it first. Tapping a row opens
 * ChooseDetailActivity with that row's gs_id and dg_url, and the lifecycle overrides report to
 * VdsAgent.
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

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.ChooseClass.ChooseDetailActivity;
import com.rentadex.mine.adapter.AttAutoAdapter;
import com.rentadex.mine.bean.BeanAttAuto;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class AttentionAutoFragment extends Fragment implements AdapterView.OnItemClickListener {

    private int type;
    private View view;
    private ListView mListView;
    private AttAutoAdapter mAdapter1;
    private String auth_cookie;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Backing list held by reference in mAdapter1, so every change here must be followed by
     * notifyDataSetChanged to reach the screen.
     */
    private ArrayList<BeanAttAuto.flist> aList = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; pull-down refresh resets it to 1 and
     * load-more increments it.
     */
    private int page = 1;
    private StateLayout mStateLayout;

    /**
     * Stores type on the instance field only; nothing is put into the fragment arguments.
     */
    public static AttentionAutoFragment newInstance(int type) {
        AttentionAutoFragment f = new AttentionAutoFragment();
        f.type = type;
        return f;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_attention_auto, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.att_layout_state);
        // Falls back to an empty string when no cookie is saved, and the value is read before any
        // request so each call carries it.
        SharedPreferences sp = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = sp.getString("auth_cookie", "");

        // Must run before the next two lines, since initView is what creates mAdapter1.
        initView();
        aList.clear();
        mAdapter1.notifyDataSetChanged();
        GetAttentionAutoList(page);
        return view;
    }


    /**
     * Wires the state layout to its four child views and starts it in the loading state (3), which
     * stays until the first response sets content, empty or error.
     */
    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.att_refreshLayout)
                .setErrorViewResId(R.id.att_error)
                .setEmptyViewResId(R.id.att_empty)
                .setLoadingViewResId(R.id.att_loading)
                .initWithState(3);
        // NoNetView sits in the error view; tapping it shows loading again, empties the list and
        // requests page 1.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);
                aList.clear();
                mAdapter1.notifyDataSetChanged();
                GetAttentionAutoList(1);
            }
        });

        TextView emptyView = (TextView) mStateLayout.findViewById(R.id.textView38);
        emptyView.setText("还没有关注课程哦~");
        mListView = (ListView) view.findViewById(R.id.att_listview);
        // The adapter receives aList itself, so the later clear and addAll calls change what it
        // shows.
        mAdapter1 = new AttAutoAdapter(getActivity(), aList);
        mListView.setAdapter(mAdapter1);
        mListView.setOnItemClickListener(this);
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.att_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Load-more is switched off, so only pull-down refresh starts a request from here;
        // onLoadMore below runs only if it is enabled.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing before the request makes page 1 replace the old rows instead of being
                // appended after them.
                aList.clear();
                mAdapter1.notifyDataSetChanged();
                page = 1;
                GetAttentionAutoList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Moves to the next page first, so the response is appended after the rows already
                // shown, e.g. page 1 rows then page 2 rows.
                page++;
                GetAttentionAutoList(page);
            }
        });
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // No header views are added to this list, so position indexes aList directly.
        BeanAttAuto.flist bf = aList.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("gs_id", bf.gs_id);
        bundle.putInt("type", 0);
        bundle.putString("dg_url",bf.dg_url);
        ActivityTools.goNextActivity(getActivity(), ChooseDetailActivity.class, bundle);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 拉取mAdapter1数据
     */
    private void GetAttentionAutoList(int page) {
        // POSTs to the URL UrlStrings returns for 1032, tagged with this fragment so OkGo can
        // cancel it by tag, sending the cookie, a fixed type of 0 and the requested page.
        OkGo.<String>post(UrlStrings.getUrl(1032))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", 0)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Stops both indicators because either a refresh or a load-more may have
                        // started this request.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanAttAuto baa = gson.fromJson(response.body(), BeanAttAuto.class);
                            // Only code 200 adds rows; any other code shows the empty view, even
                            // if earlier pages had filled the list.
                            if (baa.status.code == 200) {

                                aList.addAll(baa.flist);
                                // The check runs on the whole list after appending, e.g. 3 rows
                                // then a page of 0 keeps content, while 0 rows in total shows
                                // empty.
                                if (aList.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter1.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            // Any exception while parsing or appending, such as malformed JSON,
                            // ends here and shows the error view with its retry image.
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        // Network or HTTP failure shows the error view, from which NoNetView can
                        // retry.
                        mStateLayout.setState(2);

                    }
                });
    }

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
