/*
 * Shows a paged list of system messages for one type, requested 20 per page with the login cookie
 * from the multi-process MMKV store "loginMsg". initView runs before the first request, so the
 * state layout, refresh layout and adapter all exist before GetSystemList is first called. Refresh
 * and the error-view retry clear the list and restart at page 1. Load-more increments page and
 * appends. The adapter reads the same list instance, so each successful response is followed by
 * notifyDataSetChanged.
 */
package com.rentadex.Mine.fragment;

import com.tencent.mmkv.MMKV;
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
import com.rentadex.mine.adapter.Lexin1Adapter;
import com.rentadex.mine.bean.BeanLexinSystem;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link Lexin1Fragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Instrumented
public class Lexin1Fragment extends Fragment {

    /**
     * Sent as the "type" request parameter. newInstance sets it, and onCreate restores it from the
     * arguments.
     */
    private int type;
    /**
     * Read from MMKV rather than SharedPreferences, in MULTI_PROCESS_MODE, so any process that
     * writes this store shares the same value.
     */
    private String auth_cookie;
    private View view;

    private StateLayout mStateLayout;

    private TwinklingRefreshLayout refreshLayout;
    private Lexin1Adapter mAdapter;
    private ListView mListView;
    /**
     * Backing rows shared with Lexin1Adapter by reference. Every response appends, so every reload
     * clears the list first.
     */
    private ArrayList<BeanLexinSystem.data.BeanList> list = new ArrayList<>();

    /**
     * Page most recently requested, starting at 1.
     */
    private int page = 1;
    public Lexin1Fragment() {
        // Required empty public constructor
    }

    /**
     * The argument bundle is what onCreate reads, so type survives when the fragment is recreated
     * through the empty constructor.
     */
    public static Lexin1Fragment newInstance(int type) {
        Lexin1Fragment fragment = new Lexin1Fragment();
        fragment.type = type;
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lexin1, container, false);

        mStateLayout = (StateLayout) view.findViewById(R.id.lexin1_layout_state);
        // An empty string when no cookie is stored. The request is still sent with it.
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        initView();
        // Resets state kept from an earlier view of the same instance before the page-1 fetch.
        list.clear();
        page = 1;
        GetSystemList(page);
        return view;
    }

    /**
     * Starts in the loading view. It wires the retry image, the empty message, the adapter and the
     * refresh callbacks.
     */
    private void initView(){
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.lexin1_refreshLayout).
                setErrorViewResId(R.id.lexin1_error).
                setEmptyViewResId(R.id.lexin1_empty).
                setLoadingViewResId(R.id.lexin1_loading).initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Shows the loading view while page 1 is fetched again from scratch.
                mStateLayout.setState(3);
                list.clear();
                page = 1;
                GetSystemList(page);
            }
        });
        TextView noDataText = (TextView) mStateLayout.findViewById(R.id.textView38);
        // Only the message is set here. Unlike the gift screen, the empty view's button is left as
        // the layout defines it.
        noDataText.setText("还没有系统消息");

        mListView = (ListView) view.findViewById(R.id.lexin1_listView);
        // Created before any request, so onSuccess can always call notifyDataSetChanged on it.
        mAdapter = new Lexin1Adapter(getActivity(), list);
        mListView.setAdapter(mAdapter);

        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.lexin1_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        // Refresh discards all rows and refetches page 1. Load-more leaves the rows in place and
        // requests the following page.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                page = 1;
                GetSystemList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: after page 1 has been shown, this requests page 2 with perpage 20, and
                // its rows are appended after the existing ones.
                page ++;
                GetSystemList(page);
            }
        });
    }

    /**
     * Posts the cookie, type, page and a fixed page size of 20 to the URL that UrlStrings gives
     * for 1082, tagged with this fragment. Both finish calls run on every outcome because either
     * gesture may have started the request.
     */
    private void GetSystemList(int page){
        OkGo.<String>post(UrlStrings.getUrl(1082))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("page", page)
                .params("perpage", 20)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanLexinSystem bls = gson.fromJson(response.body(), BeanLexinSystem.class);
                            // The success check here reads a top-level code, not a nested status
                            // object.
                            if (bls.code == 200){
                                list.addAll(bls.data.list);
                                // Tests the whole accumulated list. An empty later page after
                                // earlier rows keeps the content view.
                                if (list.size() == 0){
                                    mStateLayout.setState(1);
                                }else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // A non-200 code shows the empty view and leaves the current list
                                // unchanged.
                                mStateLayout.setState(1);
                            }
                        }catch (Exception e){
                            // Bad JSON, a missing data object or a null list all end here and show
                            // the error view.
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network or HTTP failure stops both spinners and shows the error view.
                        refreshLayout.finishLoadmore();
                        refreshLayout.finishRefreshing();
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
