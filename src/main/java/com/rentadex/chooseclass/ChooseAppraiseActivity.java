/*
 * Shows the rating categories of one course as swipeable tabs, one tab page per category. onCreate
 * reads the login cookie and the course gs_id, builds the views and then requests the category
 * list. The success callback fills list1, and ChooseAppAdapter reads list1 for its page count,
 * titles and tab numbers. The adapter is created in initView but attached to the ViewPager only
 * after a successful response, and tapping the error image repeats the request.
 */
package com.rentadex.ChooseClass;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.lhh.apst.library.CustomPagerSlidingTabStrip;
import com.lhh.apst.library.ViewHolder;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 选课----更多评价
 */
public class ChooseAppraiseActivity extends BaseActivity {
    private TextView title;
    private ImageView back;
    private CustomPagerSlidingTabStrip indicator;
    private ViewPager mViewPager;
    /**
     * Session cookie read from the multi-process MMKV store "loginMsg"; it is an empty string when
     * nothing is stored, and it is sent with the category request.
     */
    private String auth_cookie;

    private FragmentManager fragmentManager;

    /**
     * Category list shared by the request callback and ChooseAppAdapter; it is changed only inside
     * onSuccess, and every adapter method reads its entries by position.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<BeanFragmentType.data>();
    private ChooseAppAdapter mPagerAdapter;

    private String gs_id;

    private StateLayout mStateLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_appraise);
        ActivityUtil.getInstance().addActivity(this);

        mStateLayout = (StateLayout) findViewById(R.id.appraise_layout_state);
        fragmentManager = getSupportFragmentManager();
        SharedPreferences mPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = mPreferences.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // getExtras() must not be null here, so the activity has to be started with a bundle
        // holding "gs_id", as the footer in EvaluateFragmentNoTag does.
        gs_id = bundle.getString("gs_id");

        // initView must run first because the request callback uses mStateLayout, indicator,
        // mViewPager and mPagerAdapter, which initView assigns.
        initView();
        GetFragmentType();
    }

    private void initView() {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("更多评价");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The back button and onBackPressed take the same three steps: remove the activity
                // from ActivityUtil, finish, then play the slide-right transition.
                ActivityUtil.getInstance().removeActivity(ChooseAppraiseActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });
        // The layout starts in state 0, the same state onSuccess sets, so the content area is in
        // place while the first request runs; the indicator is made visible only when data
        // arrives.
        mStateLayout.setContentViewResId(R.id.appraise_contant)
                .setErrorViewResId(R.id.appraise_error).initWithState(0);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                GetFragmentType();
            }
        });

        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        indicator = (CustomPagerSlidingTabStrip) findViewById(R.id.title_news);
        mViewPager.setOffscreenPageLimit(1);
        // Attached to the pager only in onSuccess, after list1 is filled, so its first getCount
        // already reflects the server's categories.
        mPagerAdapter = new ChooseAppAdapter(this, fragmentManager);
    }

    /**
     * 按返回按钮
     */
    @Override
    public void onBackPressed() {
        ActivityUtil.getInstance().removeActivity(ChooseAppraiseActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Lets only the first cached response redraw the tabs; later cache results in this activity
     * are ignored.
     */
    private boolean isInitCache = false;
    //选课评价的缓存key
    private final String CACHE_KEY = "APP_APPRAISE_MENU";

    //点击更多评价后，获取更多评价的分类
    private void GetFragmentType() {
        // With REQUEST_FAILED_READ_CACHE the network is tried first. The response stored under
        // CACHE_KEY plus gs_id is used only when the request fails.
        OkGo.<String>post(UrlStrings.getUrl(1067))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey(CACHE_KEY + gs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // Only status code 200 changes the tabs; any other code leaves the
                            // state and list1 as they were, and a parse exception is only printed.
                            if (bft.status.code == 200) {
                                mStateLayout.setState(0);
                                // Clearing before adding replaces the categories, so a retry or a
                                // cache response after a success does not duplicate tabs.
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                // The adapter is set and the indicator bound to the pager only
                                // after list1 holds data; notifyDataSetChanged then tells the
                                // pager that the list changed.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }

                    // Errors show the error view, whose NoNetView retries the request.
                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                    }
                });
    }

    //ViewPager的适配器
    class ChooseAppAdapter extends FragmentPagerAdapter implements CustomPagerSlidingTabStrip.CustomTabProvider {
        protected LayoutInflater mInflater;

        public ChooseAppAdapter(Context mContext, FragmentManager fm) {
            super(fm);
            mInflater = LayoutInflater.from(mContext);
        }

        @Override
        public Fragment getItem(int position) {

            // Each page is a new EvaluateFragment for that category's type_id and this course's
            // gs_id; FragmentPagerAdapter calls getItem only when it holds no fragment for the
            // position.
            return EvaluateFragment.newInstance(list1.get(position).type_id, gs_id);
        }

        @Override
        public CharSequence getPageTitle(int position) {

            return list1.get(position).title;
        }

        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public View getSelectTabView(int position, View convertView) {

            // convertView is reused when given, and the selected-tab layout is inflated only when
            // it is null; the tab shows the category title and its judge_num.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.choose_detail_select_tab, null);
            }
            TextView title = ViewHolder.get(convertView, R.id.select_tab_title);
            title.setText(getPageTitle(position));
            TextView num = ViewHolder.get(convertView, R.id.select_tab_num);
            num.setText(list1.get(position).judge_num);
            return convertView;
        }

        @Override
        public View getDisSelectTabView(int position, View convertView) {
            // Same steps as getSelectTabView, but with the unselected layout and its own view ids,
            // so selected and unselected tabs can be styled apart.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.choose_detail_un_select_tab, null);
            }
            TextView title = ViewHolder.get(convertView, R.id.un_select_tab_title);
            title.setText(getPageTitle(position));
            TextView num = ViewHolder.get(convertView, R.id.un_select_tab_num);
            num.setText(list1.get(position).judge_num);
            return convertView;
        }
    }
}
