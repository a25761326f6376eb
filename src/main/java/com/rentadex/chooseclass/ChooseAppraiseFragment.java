/*
 * Fetches a list of tabs from the server and shows one EvaluateFragment per tab in a ViewPager,
 * with a TabPageIndicator showing the tab titles. The view is built in onCreateView: the login
 * cookie is read from the MMKV store, initView prepares the state layout, pager and adapter, and
 * only then is GetFragmentType called, because its callbacks use all of those. A successful
 * response refills list1, which the inner adapter reads for count, titles and page arguments. If
 * the request fails, the cached response is delivered instead, but only the first cached delivery
 * is used.
 */
package com.rentadex.ChooseClass;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.URL.UrlStrings;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

@Instrumented
public class ChooseAppraiseFragment extends Fragment {
    private View view;
    private TabPageIndicator indicator;
    private ViewPager mViewPager;
    private FragmentManager fragmentManager;
    private String auth_cookie;
    private int type;
    private String gs_id;
    /**
     * Tab entries from the last accepted response; the adapter reads this list directly, so it is
     * changed only together with notifyDataSetChanged in onSuccess.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    private ChooseAppAdapter mPagerAdapter;
    private StateLayout mStateLayout;
    private boolean isInitCache = false;//只使用第一次读到的缓存

    /**
     * Sets the fields directly and also stores them as arguments, so onCreate can restore them
     * when the system recreates the fragment without this factory.
     */
    public static ChooseAppraiseFragment newInstance(int type, String gs_id) {
        ChooseAppraiseFragment fragment = new ChooseAppraiseFragment();
        fragment.type = type;
        fragment.gs_id = gs_id;
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("gs_id", gs_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments win over the directly set fields; after a recreation they are the only source
        // of type and gs_id.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            gs_id = getArguments().getString("gs_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_appraise, container, false);
        mStateLayout = (StateLayout) view.findViewById(R.id.appraise_layout_state);
        fragmentManager = getChildFragmentManager();
        // Multi-process MMKV instance; a missing cookie becomes an empty string and is sent as is.
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        initView();
        GetFragmentType();
        return view;
    }

    private void initView() {
        // Only content and error views are registered; the callbacks switch between state 0 on an
        // accepted response and 2 on a failed request.
        mStateLayout.setContentViewResId(R.id.appraise_contant)
                .setErrorViewResId(R.id.appraise_error)
                .initWithState(0);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reissues the whole request; the view returns to state 0 only when a status
                // 200 response arrives.
                GetFragmentType();
            }
        });
        mViewPager = (ViewPager) view.findViewById(R.id.fragment_vpbody);
        indicator = (TabPageIndicator) view.findViewById(R.id.title_news);
        mViewPager.setOffscreenPageLimit(1);
        // The adapter is created here but attached to the pager only in onSuccess.
        mPagerAdapter = new ChooseAppAdapter(fragmentManager);
    }

    private void GetFragmentType() {
        OkGo.<String>post(UrlStrings.getUrl(1067)).tag(this)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).cacheKey("APP_APPRAISE_MENU")//使用请求失败后读取缓存
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // A non-200 status or a body that fails to parse leaves the current
                            // view and tabs unchanged.
                            if (bft.status.code == 200) {
                                mStateLayout.setState(0);
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                // Re-attaching the adapter and then re-binding the indicator makes
                                // the indicator rebuild its tabs from the new titles.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // Forwards only the first cached body to onSuccess; the flag is never
                        // cleared, so later cache deliveries are ignored.
                        if (!isInitCache) {
                            isInitCache = true;//之后的缓存不再处理
                            onSuccess(response);
                        }
                    }
                });
    }

    class ChooseAppAdapter extends FragmentPagerAdapter {
        public ChooseAppAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets its tab's type_id plus the shared gs_id; FragmentPagerAdapter reuses
            // a fragment already added for a position, so this runs only for positions without
            // one.
            return EvaluateFragment.newInstance(list1.get(position).type_id, gs_id);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).title;
        }

        @Override
        //ViewPager Item的个数
        public int getCount() {
            // 0 until the first accepted response, so the pager shows no pages before then.
            return list1.size();
        }
    }
}
