/*
 * Shows ranking lists in tabs, one page per menu entry returned by the server. onCreate reads the
 * login cookie from MMKV and `su_id` from the intent, then fetches the menu. Menu entries go into
 * `list1`. Only after that is the pager adapter attached, so each page is built from an entry's
 * `type_id` plus `su_id`. The network is tried first and the cached menu is used when it fails.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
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
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanRankMenu;
import com.rentadex.Study.fragment.RankListFragment;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class RankListActivity extends BaseActivity implements View.OnClickListener {

    private ViewPager mViewPager;
    private RankAdapter mPagerAdapter;
    /**
     * Menu entries behind the pager. RankAdapter reads this list for the page count, the tab
     * titles and the fragment arguments.
     */
    private ArrayList<BeanRankMenu.menu> list1 = new ArrayList<BeanRankMenu.menu>();
    private TabPageIndicator indicator;
    /**
     * Ensures a cached response is passed to onSuccess at most once.
     */
    private boolean isInitCache = false;
    private ImageView back;
    private TextView title;
    private String su_id, auth_cookie, my_rank;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank_list);
        ActivityUtil.getInstance().addActivity(this);
        // MMKV implements SharedPreferences. A missing cookie reads as an empty string, which is
        // still sent with the request.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // Callers must start this activity with extras, or this line throws. The value is passed
        // to every rank fragment.
        su_id = bundle.getString("su_id");
        initView();
        GetFragmentType();
    }

    private void initView() {
        indicator = (TabPageIndicator) this.findViewById(R.id.lexue_rank_indicator);
        mViewPager = (ViewPager) this.findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached only once the menu arrives, so the pager stays
        // empty until then.
        mPagerAdapter = new RankAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        title = (TextView) this.findViewById(R.id.base_title);
        back = (ImageView) this.findViewById(R.id.base_back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back://返回
                ActivityUtil.getInstance().removeActivity(this);
                this.finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        this.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    //GetRank Fragment type
    private void GetFragmentType() {
        // Posts the cookie to get the tab menu. The response is cached under "APP_RANK_MENU".
        OkGo.<String>post(UrlStrings.getUrl(1089))//
                .tag(this)//
                .params("auth_cookie", auth_cookie)//
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)//先请求网络，如果请求网络失败，则读取缓存，如果读取缓存失败本次请求失败
                .cacheKey("APP_RANK_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            // A parse failure, or a missing `status`, is caught below and only
                            // logged, so no tabs appear.
                            BeanRankMenu bft = gson.fromJson(response.body(), BeanRankMenu.class);
                            if (bft.status.code == 200) {
                                // The list is replaced before the adapter is attached, so the page
                                // count and titles match the new menu.
                                list1.clear();
                                list1.addAll(bft.menu);
                                indicator.setVisibility(View.VISIBLE);
                                mViewPager.setAdapter(mPagerAdapter);
                                // Binds the tab indicator after the pager has its adapter, so the
                                // indicator can read the page titles.
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                                my_rank = bft.my_rank;
                                title.setText("本年级学分排行榜");
                            } else {
                                // A non-200 code shows the server's description, and the pager
                                // stays without an adapter.
                                Toast.makeText(RankListActivity.this, bft.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }

                    @Override
                    public void onError(Response<String> response) {

                        Toast.makeText(RankListActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // With this cache mode, cached data is read after the network request
                        // fails. The flag sends the cached menu through onSuccess only once.
                        if (!isInitCache) {
                            onSuccess(response);
                            isInitCache = true;
                        }
                    }
                });
    }

    /**
     * Builds a new RankListFragment for a position from that entry's `type_id` and `su_id`.
     * `getCount` follows `list1`, so `list1` must be filled before the adapter is used.
     */
    class RankAdapter extends FragmentPagerAdapter {

        public RankAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return RankListFragment.newInstance(list1.get(position).type_id, su_id);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).title;
        }

        @Override
        public int getCount() {
            return list1.size();
        }

    }
}
