/*
 * Shows the user's followed live courses in a pull-to-refresh list fetched page by page, with a
 * StateLayout moving between loading, content, empty and error views. The type chosen in
 * newInstance is kept in the fragment arguments, restored in onCreate and sent with every request.
 * onCreateView reads the saved auth cookie, initView builds the adapter and listeners, and then
 * the first page is requested; responses are appended to the list the adapter shares. Tapping a
 * row either shows a toast for an entry whose gs_status is 0 or opens ChooseDetailActivity with
 * type 1.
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
import com.rentadex.ChooseClass.ChooseDetailActivity;
import com.rentadex.Mine.Adapter.AttLiveAdapter;
import com.rentadex.mine.bean.BeanAttLive;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class AttentionLiveFragment extends Fragment implements AdapterView.OnItemClickListener {

    private int type;
    private View view;
    private ListView mListView;
    private AttLiveAdapter mAdapter1;
    private String auth_cookie;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Backing list held by reference in mAdapter1; after each clear or addAll,
     * notifyDataSetChanged makes the list view redraw.
     */
    private ArrayList<BeanAttLive.flist> list = new ArrayList<>();
    /**
     * Page number sent with each request, starting at 1; refresh resets it and load-more
     * increments it.
     */
    private int page = 1;
    private StateLayout mStateLayout;

    /**
     * Puts type both on the field and into the arguments Bundle, so a fragment recreated by the
     * framework can still read it in onCreate.
     */
    public static AttentionLiveFragment newInstance(int type) {
        AttentionLiveFragment f = new AttentionLiveFragment();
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
            // Uses the current field value as the default when the arguments hold no "type" key.
            type = getArguments().getInt("type", type);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflates the same layout as the auto list, so both fragments share the view ids used
        // below.
        view = inflater.inflate(R.layout.fragment_attention_auto, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.att_layout_state);
        SharedPreferences sp = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = sp.getString("auth_cookie", "");
        // Runs before the next two lines because initView is what creates mAdapter1.
        initView();
        list.clear();
        mAdapter1.notifyDataSetChanged();
        GetAttentionLiveList(page);
        return view;
    }


    /**
     * Binds the state layout to its four child views and starts in loading (3) until the first
     * response picks content, empty or error.
     */
    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.att_refreshLayout)
                .setErrorViewResId(R.id.att_error)
                .setEmptyViewResId(R.id.att_empty)
                .setLoadingViewResId(R.id.att_loading)
                .initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Retry shows loading and empties the list, then requests whatever page currently
                // holds rather than resetting it to 1.
                mStateLayout.setState(3);
                list.clear();
                mAdapter1.notifyDataSetChanged();
                GetAttentionLiveList(page);
            }
        });

        TextView emptyView = (TextView) mStateLayout.findViewById(R.id.textView38);
        // Sets the message shown in the empty view when no rows come back.
        emptyView.setText("还没有关注课程哦~");
        mListView = (ListView) view.findViewById(R.id.att_listview);
        // The adapter is given the list itself, so later changes to list appear after
        // notifyDataSetChanged.
        mAdapter1 = new AttLiveAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter1);
        mListView.setOnItemClickListener(this);
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.att_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        // Load-more is turned off, so requests start from pull-down refresh; onLoadMore only runs
        // if it is enabled.
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Clearing first makes the new page 1 replace the old rows rather than follow
                // them.
                list.clear();
                mAdapter1.notifyDataSetChanged();
                page = 1;
                GetAttentionLiveList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Increments before fetching so the next page is appended, e.g. page 2 rows placed
                // after page 1 rows.
                page++;
                GetAttentionLiveList(page);
            }
        });
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        VdsAgent.onItemClick(this, parent, view, position, id);
        BeanAttLive.flist bf = list.get(position);
        // A gs_status of 0 marks an entry that cannot be opened: a short toast is shown and the
        // user stays on the list.
        if (bf.gs_status == 0) {
            Toast toast = Toast.makeText(getActivity(), "这个课程已经过期了哦~", Toast.LENGTH_SHORT);
            VdsAgent.showToast(toast);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("gs_id", bf.gs_id);
            // Passes type 1 and, unlike the auto list, no dg_url to the detail screen.
            bundle.putInt("type", 1);
            ActivityTools.goNextActivity(getActivity(), ChooseDetailActivity.class, bundle);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * 拉取mAdapter1数据
     */
    private void GetAttentionLiveList(int page) {
        // POSTs to the URL UrlStrings returns for 1032, tagged with this fragment for OkGo
        // cancellation, sending the cookie, this fragment's type and the page.
        OkGo.<String>post(UrlStrings.getUrl(1032))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Both indicators are stopped because either refresh or load-more may have
                        // started the call.
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson = new Gson();
                        try {
                            BeanAttLive bal = gson.fromJson(response.body(), BeanAttLive.class);
                            // Only code 200 appends rows; any other code shows the empty view even
                            // when rows from earlier pages exist.
                            if (bal.status.code == 200) {

                                list.addAll(bal.flist);
                                // Tests the whole list after appending, e.g. an empty page after 4
                                // rows keeps content, while 0 rows overall shows empty.
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter1.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            // Parsing or appending failures, such as malformed JSON, end here and
                            // show the error view.
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }


                    }

                    @Override
                    public void onError(Response<String> response) {

                        // Network or HTTP failure shows the error view, whose NoNetView image
                        // retries the request.
                        mStateLayout.setState(2);
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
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
