/*
 * Shows a pageable list of gift entries for one status value, fetched by POST with the saved login
 * cookie and a page number, inside a StateLayout that switches among loading, content, empty and
 * error views. onCreateView reads the cookie, starts the page-1 request and then wires the views.
 * Pull-to-refresh, the retry image and a return from the empty-state button each clear the list
 * and set page to 1 before fetching. Load-more increments page and appends. The list instance is
 * shared with GHouseAdapter, so each successful response adds to it and then calls
 * notifyDataSetChanged.
 */
package com.rentadex.Mine.fragment;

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
import com.rentadex.Find.LpdHomeActivity;
import com.rentadex.mine.adapter.GHouseAdapter;
import com.rentadex.mine.bean.BeanGHouseList;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 * Use the {@link GiftHouseFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
@Instrumented
public class GiftHouseFragment extends Fragment {

    /**
     * Login cookie from the "loginMsg" preferences, or an empty string when none is saved; it is
     * sent with every list request and handed to the adapter.
     */
    private String auth_cookie;
    private View view;
    private TwinklingRefreshLayout refreshLayout;
    /**
     * Same instance the adapter reads. Responses append to it, which is why every reload path
     * clears it and resets page to 1 first.
     */
    private ArrayList<BeanGHouseList.glist> list = new ArrayList<>();
    private GHouseAdapter mAdapter;
    private ListView mListView;
    /**
     * Number of the page most recently requested, starting at 1.
     */
    private int page = 1;
    /**
     * Sent as the "status" request parameter and passed to the adapter. It is set by newInstance
     * and read back from the arguments in onCreate.
     */
    int type;

    private StateLayout mStateLayout;

    /**
     * Both values are overwritten by each successful response. GHouseAdapter receives canchange's
     * value at the moment initView builds it.
     */
    private int isAddress;
    private int canchange;

    /**
     * Set when the empty-state button opens LpdHomeActivity, so that the next onResume reloads
     * page 1 once and then clears the flag.
     */
    private boolean is_load = false;
    public GiftHouseFragment() {
        // Required empty public constructor
    }

    /**
     * Writes type both to the field and to the argument bundle. onCreate reads the bundle copy, so
     * the value survives when the system recreates the fragment through the empty constructor.
     */
    public static GiftHouseFragment newInstance(int type) {
        GiftHouseFragment fragment = new GiftHouseFragment();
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
            // If the key is missing, the value already in the field is kept.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_gift_house, container, false);

        mStateLayout = (StateLayout) view.findViewById(R.id.gift_house_layout_state);
        auth_cookie = getActivity().getSharedPreferences("loginMsg",
                getActivity().MODE_PRIVATE).getString("auth_cookie", "");
        // list and page are fields that outlive the view. When onCreateView runs again on the same
        // instance, they must be reset so old rows are not appended to.
        list.clear();
        page = 1;
        // The request starts before initView. Its callback uses refreshLayout, mStateLayout and
        // mAdapter, so initView must run in this same call before any response is handled.
        GetGiftList(page);
        initView();
        return view;
    }
    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Reloads only after a visit started from the empty-state button, not on every resume.
        if (is_load){
            is_load = false;
            list.clear();
            page = 1;
            GetGiftList(1);
        }
    }
    /**
     * Sets up the state views, starting in the loading view. It hooks the retry and empty-state
     * actions, adds the refresh header and footer, and builds the adapter over the shared list.
     */
    private void initView(){
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.ghouse_refreshLayout).
                setErrorViewResId(R.id.gift_house_error).
                setEmptyViewResId(R.id.gift_house_empty).
                setLoadingViewResId(R.id.gift_house_loading).initWithState(3);
        // The retry image in the error view shows the loading view and then reloads from page 1.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mStateLayout.setState(3);
                list.clear();
                page = 1;
                GetGiftList(1);
            }
        });
        // Fills in the empty view's message and button label, and makes the button visible.
        TextView noDataText = (TextView) mStateLayout.findViewById(R.id.textView38);
        TextView noDataBtn = (TextView) mStateLayout.findViewById(R.id.no_data_btn);
        noDataBtn.setText("去礼品店");
        noDataText.setText("礼品屋空空如也，先去礼品店逛逛吧");
        noDataBtn.setVisibility(View.VISIBLE);
        noDataBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Flag read by onResume when this fragment comes back into view.
                is_load = true;
                ActivityTools.goNextActivity(getActivity(), LpdHomeActivity.class);
            }
        });
        mListView = (ListView) view.findViewById(R.id.ghouse_listview);
        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.ghouse_refreshLayout);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(true);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        header.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        // Refresh replaces the list from page 1. Load-more keeps the existing rows and adds the
        // next page after them.
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                list.clear();
                page = 1;
                GetGiftList(page);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                // Example: once page 1 is shown, this requests page 2, and onSuccess appends its
                // rows after the page-1 rows.
                page++;
                GetGiftList(page);
            }
        });

        // Receives the shared list, so later addAll calls plus notifyDataSetChanged update the
        // ListView without a new adapter.
        mAdapter = new GHouseAdapter(getActivity(), list, 1, canchange, type, auth_cookie,
                mListView);
        mListView.setAdapter(mAdapter);

    }

    /**
     * Posts the cookie, status and page to the URL that UrlStrings gives for 1024, tagged with
     * this fragment. Either a refresh or a load-more may have started the request, so both finish
     * calls run on every outcome.
     */
    private void GetGiftList(int page){
        OkGo.<String>post(UrlStrings.getUrl(1024))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("status", type)
                .params("page", page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        Gson gson = new Gson();
                        try {
                            BeanGHouseList bg = gson.fromJson(response.body(), BeanGHouseList.class);
                            // A code other than 200 shows the empty view, not the error view, and
                            // leaves the list as it was.
                            if (bg.status.code == 200){
                                list.addAll(bg.glist);
                                isAddress = bg.address;
                                canchange = bg.canchange;
                                // Checks the accumulated list, not just this page. If page 3 comes
                                // back empty after pages 1 and 2 had rows, the content stays
                                // visible.
                                if (list.size() == 0){
                                    mStateLayout.setState(1);
                                }else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            }else {
                                mStateLayout.setState(1);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    // A network or HTTP failure stops both spinners and shows the error view,
                    // whose retry image restarts from page 1.
                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        refreshLayout.finishLoadmore();
                        mStateLayout.setState(2);
                    }
                });

    }

    /**
     * Forwards the hidden-state change to VdsAgent after the framework handles it.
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
