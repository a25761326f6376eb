/*
 * Shows a list of related courses for one item, identified by sa_id and fetched by POST from the
 * URL passed as joggle. newInstance stores type_id, sa_id and joggle on the fragment. onCreateView
 * reads the saved auth cookie, inflates the layout and starts the StateLayout in its loading
 * state. Each onResume reattaches the item-click handler and schedules a fetch two seconds later.
 * The fetch callback refills pList, sets a new adapter and switches the layout to content, empty
 * or error, while tapping an item opens a screen chosen by its ctype.
 */
package com.rentadex.Study.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.chooseclass.bean.BeanTj;
import com.rentadex.ChooseClass.ChooseAutoListActivity;
import com.rentadex.ChooseClass.ChooseDetailActivity;
import com.rentadex.ChooseClass.ChooseLiveDetailActivity;
import com.rentadex.G;
import com.rentadex.R;
import com.rentadex.Study.Adapter.PtkcListAdapter;
import com.rentadex.Study.Adapter.TlqAdapter;
import com.rentadex.study.bean.BeanPdetailPj;
import com.rentadex.Study.PjDialogActivity;
import com.rentadex.Study.PjListActivity;
import com.rentadex.Study.PublicDetailActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class PublicListFragment extends Fragment {

    private View view;
    private ListView mListView;
    private String auth_cookie;
    private TlqAdapter rAdapter;
    private ArrayList<BeanTj.data.list> pList = new ArrayList<>();
    private ArrayList<BeanPdetailPj.data> dList = new ArrayList<>();
    private AnimationDrawable animationDrawable;
    private StateLayout mStateLayout;
    private TextView noDate, noDateTips, tvPjBtn;
    private int type_id;
    private String sa_id, joggle;
    private boolean is_first = true;

    /**
     * Stores the three values directly on the new instance; they must be set this way before the
     * fragment is shown, since the fetch posts to joggle and sends sa_id.
     */
    public static PublicListFragment newInstance(int type_id, String sa_id, String joggle) {
        PublicListFragment fragment = new PublicListFragment();
        fragment.type_id = type_id;
        fragment.sa_id = sa_id;
        fragment.joggle = joggle;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Every resume, including the first, schedules a new fetch through initViewPtkc, so
        // returning to the fragment reloads the list.
        initViewPtkc();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cookie is read once per view creation; an absent value becomes an empty string and
        // is still sent as the auth_cookie parameter.
        SharedPreferences s = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = s.getString("auth_cookie", "");
        view = inflater.inflate(R.layout.fragment_public_list, container, false);

        mStateLayout = view.findViewById(R.id.public_list_layout_state);
        // states: 0 content, 1 empty, 2 error, 3 loading
        mStateLayout.setContentViewResId(R.id.public_list_contant).setErrorViewResId(R.id.public_list_error).setEmptyViewResId(R.id.public_list_empty).setLoadingViewResId(R.id.public_list_loading).initWithState(3);
        mListView = view.findViewById(R.id.public_listview);
        ImageView LoadView = mStateLayout.findViewById(R.id.LoadView);
        // The loading image's drawable must be an AnimationDrawable or this cast throws; it is
        // started here and stopped by whichever fetch callback runs.
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        animationDrawable.start();
        ImageView mNoNetView = mStateLayout.findViewById(R.id.NoNetView);
        mNoNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Returns to the loading state and restarts the animation before refetching,
                // matching the state in which the first load begins.
                mStateLayout.setState(3);
                animationDrawable.start();
                initViewPtkc();
            }
        });
        noDateTips = mStateLayout.findViewById(R.id.textView38);
        noDate = mStateLayout.findViewById(R.id.no_data_btn);
        tvPjBtn = view.findViewById(R.id.fy_text);
        tvPjBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // type_id 3 opens PjDialogActivity with type 0, and type_id 4 with type 1; any
                // other type_id hides the button on the first tap.
                if (type_id == 3) {
                    GoOnClick(0);
                } else if (type_id == 4) {
                    GoOnClick(1);
                } else {
                    tvPjBtn.setVisibility(View.GONE);
                }
            }
        });
        // Both buttons start hidden, and the empty-state tip text is replaced for this list.
        noDate.setVisibility(View.GONE);
        tvPjBtn.setVisibility(View.GONE);
        noDateTips.setText("暂时没有相应的配套课程");
        return view;
    }


    private void initViewPtkc() {
        // The listener reads pList at click time, so a tapped position maps to the items from the
        // most recent successful fetch.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                BeanTj.data.list bdl = pList.get(position);
                Bundle bundle = new Bundle();
                // ctype 2 opens the live detail screen with type 1; ctype 1 opens the detail
                // screen with type 0 when can_enter is true, otherwise the category list for
                // ctg_id; any other ctype opens PublicDetailActivity for the item's own sa_id.
                // Both detail branches store jump_url in the shared static G.dg_url before
                // starting the activity.
                if (bdl.ctype == 2) {
                    bundle.putString("gs_id", bdl.gs_id);
                    bundle.putInt("type", 1);
                    G.dg_url = bdl.jump_url;
                    ActivityTools.goNextActivity(getActivity(), ChooseLiveDetailActivity.class, bundle);
                } else if (bdl.ctype == 1) {
                    if (bdl.can_enter) {
                        bundle.putString("gs_id", bdl.gs_id);
                        bundle.putInt("type", 0);
                        G.dg_url = bdl.jump_url;
                        ActivityTools.goNextActivity(getActivity(), ChooseDetailActivity.class, bundle);
                    } else {
                        bundle.putString("ctg_id", bdl.ctg_id);
                        bundle.putString("tt", bdl.gt_title);
                        bundle.putString("top_title", "全部年级");
                        ActivityTools.goNextActivity(getActivity(), ChooseAutoListActivity.class, bundle);
                    }
                } else {
                    bundle.putString("sa_id", bdl.sa_id);
                    bundle.putString("tt", bdl.gs_name);
                    ActivityTools.goNextActivity(getActivity(), PublicDetailActivity.class, bundle);
                }
            }
        });
        // The no-argument Handler binds to the calling thread's Looper, the main thread from
        // lifecycle and click callbacks, and the fetch runs 2000 ms later; exceptions thrown while
        // sending the request are only printed.
        new Handler().postDelayed(
                new Runnable() {
                    public void run() {
                        try {
                            GetPtkcList();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, // 设置等待时间，单位为毫秒
                2000);
    }

    /**
     * Opens PjDialogActivity with the given type and this fragment's sa_id, as chosen by the
     * button handler from type_id.
     */
    private void GoOnClick(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putString("sa_id", sa_id);
        ActivityTools.goNextActivity(getActivity(), PjDialogActivity.class, bundle);
    }

    private void addFooter(final int type) {
        @SuppressLint("InflateParams") LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fy_footer_view, null);
        TextView txtBtn = layout.findViewById(R.id.footer_fy_text);
        txtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                bundle.putString("sa_id", sa_id);
                bundle.putString("joggle", joggle);
                ActivityTools.goNextActivity(getActivity(), PjListActivity.class, bundle);
            }
        });
        mListView.addFooterView(layout);
    }

    private void GetPtkcList() {
        // The request is tagged with this fragment and posted to joggle with auth_cookie and sa_id
        // as form parameters.
        OkGo.<String>post(joggle).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("sa_id", sa_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("APP_PTKC_LIST", response.body());
                        Gson gson = new Gson();
                        try {
                            // The animation is stopped first, so it halts whichever state follows,
                            // including a parse failure.
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            BeanTj bt = gson.fromJson(response.body(), BeanTj.class);
                            // Only status code 200 counts as success; any other code shows the
                            // empty view, not the error view, so a body whose status.code is 500
                            // lands in state 1.
                            if (bt.status.code == 200) {
                                mStateLayout.setState(0);
                                // Clearing and refilling the same list object keeps the click
                                // listener's pList in step with the new adapter built over it.
                                pList.clear();
                                pList.addAll(bt.data.list);
                                PtkcListAdapter ptkcAdapter = new PtkcListAdapter(getActivity(), pList);
                                mListView.setAdapter(ptkcAdapter);
                                ptkcAdapter.notifyDataSetChanged();
                            } else {

                                mStateLayout.setState(1);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        mStateLayout.setState(2);
                    }
                });
    }

    /**
     * These overrides only pass hidden, pause and visibility events to VdsAgent alongside the
     * normal fragment behaviour.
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
