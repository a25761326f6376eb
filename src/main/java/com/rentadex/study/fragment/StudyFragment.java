/*
 * Hosts the study screen: a title bar with two tappable layouts and a ViewPager of three tabs
 * whose titles and page types come from the server. onCreateView reads auth_cookie, starts the
 * tab-type request and builds the views. The request's success callback fills list1 and only then
 * attaches StudyAdapter to the pager and the tab indicator, because the adapter reads list1 by
 * position. Each onResume refetches the sign-in state, which sets is_sign, bqType and a badge
 * count; onClick uses is_sign and bqType to choose among three sign-in screens. If the tab-type
 * request fails, a cached response is used instead.
 */
package com.rentadex.Study.fragment;

import android.app.Activity;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.jauker.widget.BadgeView;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.Study.Past.BadActivity;
import com.rentadex.study.past.bean.BeanIsQd;
import com.rentadex.Study.Past.GoodActivity;
import com.rentadex.Study.Past.PastActivity1;
import com.rentadex.URL.UrlStrings;
import com.rentadex.zbar.ScanActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.IconPagerAdapter;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

@Instrumented
public class StudyFragment extends Fragment implements View.OnClickListener {
    private View view;
    private String auth_cookie;//存储SharePreferenceFile中的数据

    private ViewPager mViewPager;
    private TabPageIndicator indicator;
    private StudyAdapter mPagerAdapter;
    private FragmentManager fragmentManager;
    /**
     * Tab descriptors from the server; StudyAdapter reads type_id and title from it by position,
     * so it must be filled before the adapter is attached.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    private LinearLayout linLeft, linRight;
    private BadgeView badgeView1, badgeView2;
    /**
     * Icons for tab indexes 0 to 2, returned by getIconResId; the three entries match getCount.
     */
    private int[] img_left = {R.drawable.radiorb_auto, R.drawable.radiorb_live, R.drawable.radiorb_public};
    private ImageView linRightImg;
    /**
     * Stays 0 until GetIsQianDao succeeds; 0 routes a tap to PastActivity1, and any other value
     * routes by bqType.
     */
    private int is_sign;
    /**
     * Set together with is_sign from the sign-in response and read only when is_sign is non-zero.
     */
    private String bqType;

    /**
     * Lets onCacheSuccess apply a cached tab list at most once per instance.
     */
    public boolean isInitCache = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_study, container, false);

        auth_cookie = getActivity().getSharedPreferences("loginMsg", Activity.MODE_PRIVATE).getString("auth_cookie", "");
        // A child manager, because the pages are fragments nested in this one.
        fragmentManager = getChildFragmentManager();

        // OkGo delivers the callback on the main thread after this method returns, so initView
        // below has already set mViewPager, indicator and mPagerAdapter.
        GetFragmentType();
        initView();
        return view;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();
        // Runs on every resume, so the badge and icon update after a sign-in made on another
        // screen.
        GetIsQianDao();
    }

    /**
     * 初始化视图
     */
    private void initView() {
        // badgeView1 is attached to the sign-in layout (linRight) and badgeView2 to the left
        // layout (linLeft).
        badgeView1 = new BadgeView(getActivity());
        badgeView2 = new BadgeView(getActivity());

        linRight = (LinearLayout) view.findViewById(R.id.lexue_title_layout_sign_in);
        linRight.setOnClickListener(this);
        linLeft = (LinearLayout) view.findViewById(R.id.lexue_title_layout_notice);
        linLeft.setOnClickListener(this);
        linRightImg = (ImageView) view.findViewById(R.id.lexue_title_img_sign_in);
        // 绑定视图控件
        mViewPager = (ViewPager) view.findViewById(R.id.study_viewpager);
        indicator = (TabPageIndicator) view.findViewById(R.id.lexue_titleindicator);
        // 初始化适配器
        mViewPager.setOffscreenPageLimit(1);
        // Created here but only attached to the pager once the tab list has arrived.
        mPagerAdapter = new StudyAdapter(fragmentManager);
        //徽章
        badgeView1.setTargetView(linRight);
        badgeView1.setTextColor(getResources().getColor(R.color.white));
        badgeView1.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView1.setBackground(15, getResources().getColor(R.color.xb_lexue_red1));
        badgeView2.setTargetView(linLeft);
        badgeView2.setTextColor(getResources().getColor(R.color.white));
        badgeView2.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView2.setBackground(15, getResources().getColor(R.color.xb_lexue_red1));
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()) {
            case R.id.lexue_title_layout_notice:
                // The left layout opens ScanActivity.
                ActivityTools.goNextActivity(getActivity(), ScanActivity.class);
                break;
            case R.id.lexue_title_layout_sign_in:
                // Example: is_sign 0 opens PastActivity1; is_sign 1 with type "good" opens
                // GoodActivity; any other type opens BadActivity.
                if (is_sign == 0) {
                    ActivityTools.goNextActivity(getActivity(), PastActivity1.class);
                } else {
                    if (bqType.equals("good")) {
                        ActivityTools.goNextActivity(getActivity(), GoodActivity.class);
                    } else {
                        ActivityTools.goNextActivity(getActivity(), BadActivity.class);
                    }
                }
                break;
        }
    }

    /**
     * 获取签到状态
     */

    private void GetIsQianDao() {
        // No onError override, so a failed request leaves is_sign, bqType, the badge and the icon
        // as they were.
        OkGo.<String>post(UrlStrings.getUrl(1016))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanIsQd bq = gson.fromJson(response.body(), BeanIsQd.class);
                            // Non-200 responses also leave every sign-in field and view unchanged.
                            if (bq.status.code == 200) {
                                is_sign = bq.is_sign;
                                bqType = bq.type;
                                // The sign-in layout's badge shows sign_num from the response.
                                badgeView1.setBadgeCount(bq.sign_num);
                                // The icon reflects is_sign: 0 shows the not-signed image, any
                                // other value shows the signed one.
                                if (bq.is_sign == 0) {
                                    linRightImg.setImageResource(R.drawable.sy_no_sign_in);
                                } else {
                                    linRightImg.setImageResource(R.drawable.sy_sign_in);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }
                    }
                });
    }

    /**
     * 获取学习分类
     */

    private void GetFragmentType() {
        OkGo.<String>post(UrlStrings.getUrl(1017))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_STUDY_FRAGMENT_TYPE")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // list1 is refilled before setAdapter, so the pager reads titles and
                            // types from fresh data when it binds.
                            if (bft.status.code == 200) {
                                list1.clear();
                                list1.addAll(bft.data);
                                // Runs on each success; the indicator is then rebound to the pager
                                // and made visible.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                indicator.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                        //缓存只处理一次
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }
                });
    }

    /**
     * A non-static inner class, so it reads list1 and img_left from the enclosing fragment.
     */
    class StudyAdapter extends FragmentPagerAdapter implements IconPagerAdapter {

        public StudyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Maps type_id to a page: 1 gives StudyAutoFragment, 2 gives StudyLiveFragment, and
            // anything else gives StudyPublicFragment. Example: type_ids [2, 1, 3] put the live
            // page first.
            BeanFragmentType.data bd = list1.get(position);
            Fragment fragment;
            if (bd.type_id == 1) {
                fragment = new StudyAutoFragment();
            } else if (bd.type_id == 2) {
                fragment = new StudyLiveFragment();
            } else {
                fragment = new StudyPublicFragment();
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            BeanFragmentType.data bd = list1.get(position);
            // Tab text comes from the server's title for that position.
            return bd.title;
        }

        @Override
        public int getIconResId(int index) {
            return img_left[index];
        }

        @Override
        public int getCount() {
            // Fixed at three pages; getItem and getPageTitle index list1 up to position 2, and
            // getIconResId indexes img_left the same way.
            return 3;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This override and the next two call super and report the change to VdsAgent; they add no
        // other behavior.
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
