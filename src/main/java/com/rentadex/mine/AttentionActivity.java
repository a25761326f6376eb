/*
 * Shows the user's followed content as tabs. onCreate reads auth_cookie from the loginMsg
 * preferences, posts it to the menu endpoint and builds the views; the response fills list1, which
 * EssayAdapter reads for the tab count, titles and pages. The request completes asynchronously, so
 * initView has already assigned indicator, mViewPager and mPagerAdapter by the time the callback
 * touches them. If the network request fails, OkGo falls back to the menu cached under its key,
 * and isInitCache lets that cache apply at most once. The back arrow and system back both
 * unregister the activity from ActivityUtil and close with a slide-right animation.
 */
package com.rentadex.Mine;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.Mine.fragment.AttentionAutoFragment;
import com.rentadex.Mine.fragment.AttentionLiveFragment;
import com.rentadex.Mine.fragment.AttentionOtherFragment;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public class AttentionActivity extends BaseActivity implements View.OnClickListener {

    private TabPageIndicator indicator;
    private ViewPager mViewPager;
    private EssayAdapter mPagerAdapter;
    /**
     * Tab list shared by the menu callback and EssayAdapter; each successful response replaces it
     * wholesale, so its order is the tab order.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<BeanFragmentType.data>();
    private String auth_cookie;
    private TextView title;
    private ImageView back;
    /**
     * Set by the first cached response so that a repeated cache callback cannot rebuild the tabs
     * again.
     */
    private boolean isInitCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attention);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences preferences = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        // A missing login yields an empty auth_cookie, which is still sent with the request.
        auth_cookie = preferences.getString("auth_cookie", "");
        GetFragmentType();
        initView();
    }

    private void initView() {
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        mPagerAdapter = new EssayAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mPagerAdapter);
        // Keeps one page on each side of the current tab alive, so switching to a neighbouring tab
        // reuses its fragment.
        mViewPager.setOffscreenPageLimit(1);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的关注");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /*查询分类*/
    private void GetFragmentType() {
        // REQUEST_FAILED_READ_CACHE tries the network first and reads the APP_ATTENTION_MENU cache
        // only if that fails; tag(this) groups the request under this activity.
        PostRequest postRequest = OkGo.post(UrlStrings.getUrl(1031)).tag(this);

        postRequest.params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_ATTENTION_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // A parse failure or a response without status throws and lands in the
                            // catch, leaving the tabs as they were; a code other than 200 shows
                            // the server's desc text instead.
                            if (bft.status.code == 200) {
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                // Re-setting the adapter and rebinding the indicator after list1
                                // changes lets both pick up the new count and titles;
                                // notifyDataSetChanged then refreshes the pages.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            } else {
                                Toast toast = Toast.makeText(AttentionActivity.this, bft.status.desc, Toast.LENGTH_SHORT);
                                // makeText returns a Toast, so this test is false and the toast is
                                // shown through VdsAgent.showToast.
                                if (!(toast instanceof Toast)) {
                                    toast.show();
                                } else {
                                    VdsAgent.showToast((Toast) toast);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast toast = Toast.makeText(AttentionActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // The flag is set before onSuccess runs, so even a cached body that fails
                        // to parse is not applied a second time.
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }
                });
    }

    class EssayAdapter extends FragmentPagerAdapter {

        public EssayAdapter(FragmentManager fm) {
            super(fm);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).title;
        }

        @Override
        public Fragment getItem(int position) {
            // type_id picks the fragment: 0 gives AttentionAutoFragment, 1 gives
            // AttentionLiveFragment, and any other value, for example 5, gives
            // AttentionOtherFragment; each receives the same type_id.
            return list1.get(position).type_id == 0 ? AttentionAutoFragment.newInstance(list1.get(position).type_id) :
                    (list1.get(position).type_id == 1 ? AttentionLiveFragment.newInstance(list1.get(position).type_id) :
                            AttentionOtherFragment.newInstance(list1.get(position).type_id));
        }


        @Override
        public int getCount() {
            // Zero until the menu arrives, so the pager shows no pages before then.
            return list1.size();
        }
    }
}
