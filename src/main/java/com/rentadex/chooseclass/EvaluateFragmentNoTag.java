/*
 * Loads course ratings for one type and gs_id and lists them, with a footer that opens
 * ChooseAppraiseActivity for the same course. The view opens in the loading state with an
 * animation running. GetAppList posts page, perpage 10 and type, appends the returned items to
 * list for EvaAdapter, then switches StateLayout to content, empty or error. Tapping the error
 * image returns to loading and requests page 1 again.
 */
package com.rentadex.ChooseClass;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.chooseclass.adapter.EvaAdapter;
import com.rentadex.chooseclass.bean.BeanAppList;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 选课----评价没有（全部，有价值）tag 的fragment
 */
@Instrumented
public class EvaluateFragmentNoTag extends Fragment {
    private View view;
    private ListView mListView;
    private EvaAdapter mAdapter;

    private String auth_cookie;
    /**
     * Backing list handed to EvaAdapter; responses are appended to it and never replace it, so the
     * adapter shows every item received so far.
     */
    private ArrayList<BeanAppList.list> list = new ArrayList<BeanAppList.list>();
    private int page = 1;
    /**
     * Rating category id from the arguments; it stays 0 when there are no arguments.
     */
    private int type;
    private String gs_id;
    //存储评价分类的列表
    private ArrayList<String> tags1 = new ArrayList<String>();
    /**
     * Pieces of the latest judge_type split on ';'; tags1 holds the same strings as a list.
     */
    private String[] strArr;
    //加载动画
    private AnimationDrawable animationDrawable;
    private StateLayout mStateLayout;

    /**
     * type and gs_id are stored in the fragment arguments, so they are restored when the
     * fragment is recreated.
     */
    public static EvaluateFragmentNoTag newInstance(int type, String gs_id) {
        EvaluateFragmentNoTag fragment = new EvaluateFragmentNoTag();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_evaluate1, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.eva_layout_state);

        SharedPreferences mPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = mPreferences.getString("auth_cookie", "");
        initView();
        GetAppList(page);
        return view;
    }

    private void initView() {

        // State 3 is also set by the retry handler together with restarting the animation, so the
        // fragment opens on the loading view.
        mStateLayout.setContentViewResId(R.id.eva_refreshLayout)
                .setErrorViewResId(R.id.eva_error).setEmptyViewResId(R.id.eva_empty).setLoadingViewResId(R.id.eva_loading)
                .initWithState(3);
        ImageView LoadView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        // The LoadView image's drawable must be an AnimationDrawable or this cast throws; it is
        // started here and stopped on every result path of GetAppList.
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        animationDrawable.start();
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                mStateLayout.setState(3);
                animationDrawable.start();
                GetAppList(1);
            }
        });

        mListView = (ListView) view.findViewById(R.id.eva_listview);
        // addFooter uses mListView, so it must come after mListView is found; the footer is added
        // before the adapter is set.
        addFooter();
        mAdapter = new EvaAdapter(getActivity(), list);
        mListView.setAdapter(mAdapter);

    }

    //添加点击跳转评价的footer
    private void addFooter() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.fy_footer_view, null);
        TextView txtBtn = (TextView) layout.findViewById(R.id.footer_fy_text);
        txtBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                Bundle bundle = new Bundle();
                // ChooseAppraiseActivity reads this same "gs_id" key from its extras.
                bundle.putString("gs_id", gs_id);
                //跳转更多评价的界面
                ActivityTools.goNextActivity(getActivity(), ChooseAppraiseActivity.class, bundle);
            }
        });

        mListView.addFooterView(layout);
    }

    /**
     * One flag per fragment instance, shared by every GetAppList call, so only the first cache
     * fallback across retries is drawn.
     */
    private boolean isInitCache = false;
    //选课评价的缓存key（评价列表）
    private final String CACHE_KEY = "APP_APPRAISE_LIST";

    //点击评价按钮之后所有评价的列表
    private void GetAppList(int page) {
        // Each page is cached under its own key; for example gs_id "42", type 2 and page 1 give
        // APP_APPRAISE_LIST_42_2_1, so different pages and types are cached apart.
        OkGo.<String>post(UrlStrings.getUrl(1068))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("page", page)
                .params("perpage", 10)
                .params("type", type)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey(CACHE_KEY + "_" + gs_id + "_" + type + "_" + page)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanAppList bl = gson.fromJson(response.body(), BeanAppList.class);
                            if (bl.status.code == 200) {
                                // Items are appended before the state is chosen, so list.size()
                                // counts every item loaded so far, not just this page.
                                list.addAll(bl.list);
                                //停止播放动画
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                // The last setState wins: with 10 earlier items and an empty page,
                                // state 0 is set here, then state 1 below, so the empty view ends
                                // up shown.
                                if (list.size() != 0) {
                                    mStateLayout.setState(0);
                                }
                                if (bl.list.size() == 0) {
                                    Toast toast = Toast.makeText(getActivity(), "小乐提醒你，没有更多了/(ㄒoㄒ)/~~", Toast.LENGTH_SHORT);
                                    if (!(toast instanceof Toast)) {
                                        toast.show();
                                    } else {
                                        VdsAgent.showToast(toast);
                                    }
                                    //显示没有评价的View
                                    mStateLayout.setState(1);
                                }
                                mAdapter.notifyDataSetChanged();
                                // judge_type is split on ';', for example "a;b;c" gives three
                                // tags; tags1 is cleared first so it holds only the latest
                                // response's tags.
                                strArr = bl.judge_type.split(";");
                                tags1.clear();
                                for (int i = 0; i < strArr.length; i++) {
                                    tags1.add(strArr[i]);
                                }
                            } else {
                                //停止播放动画
                                if (animationDrawable.isRunning()) {
                                    animationDrawable.stop();
                                }
                                //显示错误的View
                                mStateLayout.setState(2);
                            }
                        } catch (Exception e) {
                            //停止播放动画
                            if (animationDrawable.isRunning()) {
                                animationDrawable.stop();
                            }
                            //显示错误的View
                            mStateLayout.setState(2);
                            // Any exception from parsing or the later steps ends here with the
                            // error view; steps already done, such as the append, stay done.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Called only after a network failure in this cache mode. Later failures
                        // do not redraw from the cache; they end as a failure does.
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        } else {
                            onError(response);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        //停止播放动画
                        if (animationDrawable.isRunning()) {
                            animationDrawable.stop();
                        }
                        //显示错误的View
                        mStateLayout.setState(2);
                    }
                });
    }

    /**
     * Each of the four lifecycle overrides below calls the superclass first and then reports the
     * same event to VdsAgent.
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
