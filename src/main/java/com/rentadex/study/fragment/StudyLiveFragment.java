/*
 * Shows a list of live courses in a pull-to-refresh list inside a state layout that switches
 * between loading, content, empty and error views. onCreateView reads the saved auth cookie and
 * builds the views through initView. GetLiveStudyList fetches the data and is called from
 * onResume, from a pull-down refresh and from a tap on the no-network image. It posts the cookie,
 * parses the JSON with Gson into the list the adapter reads, and then picks the state. The
 * empty-state button passes its click to a listener held in a static field, so one listener set
 * through setOnButtonClick serves every instance.
 */
package com.rentadex.Study.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.R;
import com.rentadex.Study.Adapter.StudyLiveAdapter;
import com.rentadex.study.bean.BeanLiveStudyList;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.SpaceItemDecoration;
import com.rentadex.utils.WrapContentLinearLayoutManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class StudyLiveFragment extends Fragment {
    private View view;
    /**
     * The adapter gets this list by reference in initView. GetLiveStudyList clears and refills it
     * in place, so the adapter shows the new rows after notifyDataSetChanged.
     */
    private ArrayList<BeanLiveStudyList.data> list=new ArrayList<>();
    private StateLayout mStateLayout;
    private RecyclerView rView;
    /**
     * Read from the loginMsg preferences in onCreateView. It is an empty string when nothing was
     * saved, and it is sent unchanged as the auth_cookie request parameter.
     */
    private String auth_cookie;
    private StudyLiveAdapter mAdapter;
    private TwinklingRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Reloads on every resume, not only the first. onCreateView runs before onResume, so
        // initView has already created refreshLayout and mAdapter, which the callbacks use.
        GetLiveStudyList();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_live, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.study_live_layout_state);
        auth_cookie= getActivity().getSharedPreferences("loginMsg",
                Context.MODE_PRIVATE).getString("auth_cookie", "");

        // initView must run after view and mStateLayout are assigned, because it looks up child
        // views through both.
        initView();
        return view;

    }

    private void initView() {
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.study_live_refreshLayout).setErrorViewResId(R.id.study_live_error)
                .setEmptyViewResId(R.id.study_live_empty)
                .setLoadingViewResId(R.id.study_live_loading).initWithState(3);

        // Tapping the no-network image is a retry: it shows the loading view again before
        // refetching, and the response callback then sets the final state.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);
                GetLiveStudyList();
            }
        });
        // These ids belong to the empty view inside the state layout, so the message and the
        // button label are set here in code.
        TextView EmptyText= (TextView) mStateLayout.findViewById(R.id.textView38);
        EmptyText.setText("啊哦，你还没有直播课程哦~");

        final TextView EmptyBtn= (TextView) mStateLayout.findViewById(R.id.no_data_btn);
        EmptyBtn.setVisibility(View.VISIBLE);
        EmptyBtn.setText("去选择课程");
        EmptyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The listener is static and may never have been set, hence the null check. The
                // button itself is passed as the clicked view.
                if (onButtonClick!=null){
                    onButtonClick.onClick(EmptyBtn);
                }
            }
        });
        rView = (RecyclerView) view.findViewById(R.id.live_rView);
        rView.setItemAnimator(new DefaultItemAnimator());
        rView.setLayoutManager(new WrapContentLinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.x10);
        rView.addItemDecoration(new SpaceItemDecoration(spacingInPixels, spacingInPixels, 0, 0));
        mAdapter = new StudyLiveAdapter(getActivity(),list, R.layout.item_study_live_one);
        rView.setAdapter(mAdapter);

        refreshLayout= (TwinklingRefreshLayout)view.findViewById(R.id.study_live_refreshLayout);
        // Only pull-down refresh is on. The list arrives in a single request, so load-more stays
        // off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView header = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(header);
        LoadingView footer = new LoadingView(getActivity());
        refreshLayout.setBottomView(footer);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The header keeps spinning until one of the request callbacks calls
                // finishRefreshing.
                GetLiveStudyList();
            }
        });


    }

    private void GetLiveStudyList() {
        OkGo.<String>post(UrlStrings.getUrl(1019))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Called first so the refresh header closes whether or not the body
                        // parses.
                        refreshLayout.finishRefreshing();
                        Log.i("ddd",response.body());
                        Gson gson =new Gson();
                        try {
                            // Gson returns null for an empty body. Reading blsl.status then
                            // throws, and the catch shows the error state.
                            BeanLiveStudyList blsl=gson.fromJson(response.body(),
                                    BeanLiveStudyList.class);
                            if (blsl.status.code==200){
                                // The clear comes before addAll. If blsl.data is null, addAll
                                // throws after the list is already emptied, and the catch then
                                // notifies the adapter of the empty list.
                                list.clear();
                                list.addAll(blsl.data);
                                // For example, code 200 with an empty data array gives state 1,
                                // the empty view with its button. One or more items give state 0.
                                if (list.size()==0){
                                    mStateLayout.setState(1);
                                }else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            }else {
                                // Any code other than 200 shows the empty view, not the error
                                // view. The list keeps its earlier rows.
                                mStateLayout.setState(1);
                                mAdapter.notifyDataSetChanged();
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                            mAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        refreshLayout.finishRefreshing();
                        // A request failure shows the error view, whose no-network image retries.
                        // The list and the adapter are left as they were.
                        mStateLayout.setState(2);
                    }
                });
    }
    //回调
    private static OnButtonClick onButtonClick;
    /**
     * Instance getter over the static field, so every fragment returns the same listener.
     */
    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }
    public static void setOnButtonClick(OnButtonClick onButtonClick) {
        StudyLiveFragment.onButtonClick = onButtonClick;
    }

    /**
     * This override and the two below only forward the lifecycle event to VdsAgent beside the call
     * to super.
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

    /**
     * Receives clicks on the empty-state button. The argument is that button.
     */
    public interface OnButtonClick{
        @Instrumented
        public void onClick(View view);
    }
}
