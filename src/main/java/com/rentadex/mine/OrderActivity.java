/*
 * Builds a tabbed order screen whose tabs come from a server menu. onCreate reads auth_cookie from
 * the "loginMsg" MMKV store, prepares the pager and adapter in initView, then GetFragmentType
 * posts request 1060. On success list1 and title1 are refilled and the adapter is attached to the
 * ViewPager, which the tab indicator then follows. OrderAdapter builds one OrderFragment per menu
 * entry from its type_id and takes tab labels from title1, so both must be filled before the
 * adapter is attached. When the network request fails, a cached menu is used, and only the first
 * cached delivery is applied.
 */
package com.rentadex.Mine;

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
import com.rentadex.Mine.fragment.OrderFragment;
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

import java.util.ArrayList;

public class OrderActivity extends BaseActivity implements View.OnClickListener {

    private TabPageIndicator indicator;
    private ViewPager mViewPager;
    private OrderAdapter mPagerAdapter;
    private String[] title1;
    private TextView title;
    private ImageView back;
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    private String auth_cookie;
    //判断第一次加载
    private boolean isInitCache=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences read = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = read.getString("auth_cookie", "");
        initView();
        //加载Menu
        GetFragmentType();
    }

    private void initView() {
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // Created here but attached only at 569 after the menu arrives, because getCount and
        // getPageTitle read list1 and title1, which are empty or null until then.
        mPagerAdapter = new OrderAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1); //容纳Fragment的最大数目

        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的订单");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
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

    /**
     * 1060 取得我的订单Menu
     */
    private void GetFragmentType() {
        OkGo.<String>post(UrlStrings.getUrl(1060))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE) //请求网络失败后读取缓存
                .cacheKey("APP_ORDER_MENU") //自定义缓存key键值
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();         //GSON封装解析
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            if (bft.status.code == 200) {
                                // Clearing first makes a second delivery replace the tabs rather
                                // than append to them.
                                list1.clear();
                                list1.addAll(bft.data);  //menu属于第一选项
                                // title1 holds one entry per menu item, matching getCount, which
                                // uses list1.size().
                                title1 = new String[list1.size()];
                                for (int i = 0; i < list1.size(); i++) {
                                    title1[i] = list1.get(i).title;
                                }
                                indicator.setVisibility(View.VISIBLE);
                                // The pager gets its adapter before indicator.setViewPager, so the
                                // indicator can build its tabs from the adapter's count and
                                // titles.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(OrderActivity.this, bft.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only a toast here; a cached menu, if one exists, arrives separately
                        // through onCacheSuccess.
                        Toast.makeText(OrderActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // The flag routes the first cached response through the normal success
                        // path and ignores any later cached deliveries.
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }
                });
    }

    /**
     * Viewpage适配器
     */
    class OrderAdapter extends FragmentPagerAdapter {

        public OrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Called when the FragmentManager has no fragment yet for this position; each page's
            // fragment is keyed by the menu entry's type_id.
            return OrderFragment.newInstance(list1.get(position).type_id);
        }


        @Override
        @SuppressLint("DefaultLocale")
        public CharSequence getPageTitle(int position) {
            // Indexes line up with list1 because title1 is filled from it in the same order.
            return title1[position];
        }

        @Override
        public int getCount() {
            return list1.size();
        }
    }

}
