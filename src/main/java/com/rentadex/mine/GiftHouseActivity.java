/*
 * Shows a gift screen whose tabs are gift categories fetched from the server. onCreate reads the
 * saved auth cookie, starts the category request and then binds the views. When a response with
 * code 200 arrives, its categories replace list1, and only then is the pager given its adapter and
 * tied to the tab indicator. GhouseAdapter reads list1 by position, so the tab count, the titles
 * and each tab's fragment all come from that list. A failed request falls back to the cached
 * response stored under a fixed key, and isInitCache lets that cached body be applied at most
 * once.
 */
package com.rentadex.Mine;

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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.Mine.fragment.GiftHouseFragment;
import com.common.util.ActivityUtil;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

/**
 * description:礼品屋
 */

public class GiftHouseActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back;
    private TextView title;
    /**
     * Read once in onCreate from the private loginMsg preferences; it is an empty string when
     * nothing was stored, and it is then sent unchanged with the category request.
     */
    private String auth_cookie;

    private TabPageIndicator indicator;
    private ViewPager mViewPager;
    private GhouseAdapter mPagerAdapter;
    /**
     * Backing list for GhouseAdapter, which holds no copy of it, so onSuccess changes it in place
     * (clear then addAll) for the adapter to see the new categories.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    /**
     * Guards onCacheSuccess so a cached body is passed to onSuccess only the first time it
     * arrives.
     */
    private boolean isInitCache = false;

    private RelativeLayout tips;
    private ImageView tips_close;
    private TextView txtExplan;
    private LinearLayout linRight;
    private TextView rightText;
    private ImageView rightImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_house);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences sp = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = sp.getString("auth_cookie", "");
        // The request is asynchronous, so its callbacks run after this method returns and find
        // indicator, mViewPager and mPagerAdapter already assigned by initView despite this call
        // order.
        GetFragmentType();
        initView();
    }

    //控件初始化
    private void initView(){
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached to the pager only in onSuccess, once list1
        // holds categories, so the pager shows nothing until data arrives.
        mPagerAdapter = new GhouseAdapter(getSupportFragmentManager());
        // Keeps up to three pages on each side of the current one alive, so moving between nearby
        // categories does not rebuild their fragments.
        mViewPager.setOffscreenPageLimit(3);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的礼品屋");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        tips = (RelativeLayout) findViewById(R.id.tips);
        tips_close = (ImageView) findViewById(R.id.tips_close);
        tips_close.setOnClickListener(this);
        txtExplan = (TextView) findViewById(R.id.dzh);
        txtExplan.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Besides the default back handling, the activity leaves the shared ActivityUtil registry
        // it joined in onCreate, and the slide-right animation is applied.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        Bundle bd;
        switch (v.getId()) {
            case R.id.tips_close:
                tips.setVisibility(View.GONE);
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.dzh:
                bd = new Bundle();
                bd.putString("title", "兑换说明");
                // Opens the exchange-rules page in the shared web view activity, passing the page
                // title and address under the keys title and url.
                bd.putString("url", UrlStrings.getUrl(1044));
                ActivityTools.goNextActivity(this, PublicWebViewActivity.class, bd);
                break;
            default:
                break;
        }
    }

    //礼品分类获取，请求失败时读取缓存
    private void GetFragmentType() {
        // With REQUEST_FAILED_READ_CACHE the library answers from the last response stored under
        // APP_GIFT_MENU only when the network request fails.
        OkGo.<String>post(UrlStrings.getUrl(1023))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_GIFT_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // Only status code 200 replaces the categories; any other code shows
                            // the server's desc text and leaves the current tabs untouched. A body
                            // that fails to parse or has no status throws into the catch below and
                            // is only logged.
                            if (bft.status.code == 200) {
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            }else  {
                                Toast.makeText(GiftHouseActivity.this, bft.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                        e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Shows a generic weak-network message, and the tabs stay as they were.
                        Toast.makeText(GiftHouseActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                        if (!isInitCache) {
                            isInitCache = true;
                            // Reuses the success path so a cached body goes through the same code
                            // check and list refresh as a live one.
                            onSuccess(response);
                        }
                    }
                });
    }

    //礼品分类适配器
    class GhouseAdapter extends FragmentPagerAdapter {

        /**
         * Position n maps to entry n of list1, which gives the tab title and a GiftHouseFragment
         * built for that entry's type_id.
         */
        public GhouseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return GiftHouseFragment.newInstance(list1.get(position).type_id);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).title;
        }

        @Override
        public int getCount() {
            // The tab count equals the size of list1, so it is zero until a successful response
            // fills the list.
            return list1.size();
        }
    }



}
