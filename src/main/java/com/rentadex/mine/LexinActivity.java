/*
 * Shows a tabbed pager whose tabs come from a category list fetched from the server. onCreate
 * reads auth_cookie from the "loginMsg" MMKV store, sets up the views, and then posts to
 * UrlStrings.getUrl(1081) with cache key "APP_LEXIN_MENU". When the parsed status code is 200, the
 * data fills list1. Only then is LexinAdapter attached to the ViewPager and the TabPageIndicator
 * bound to it. The adapter reads list1 for the page count, the titles and the choice of fragment
 * class. A cached reply is passed through onSuccess at most once, guarded by isInitCache.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.Mine.fragment.Lexin1Fragment;
import com.rentadex.Mine.fragment.Lexin2Fragment;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;

import java.util.ArrayList;

public class LexinActivity extends BaseActivity implements View.OnClickListener{
    private ImageView back;
    private TextView title;
    private ViewPager mViewPager;
    private LinearLayout linRirht;
    private LexinAdapter mPagerAdapter;
    private TabPageIndicator indicator;
    /**
     * The source for every page; LexinAdapter reads it on each call, so it must be filled before
     * the adapter is attached and refreshed.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<BeanFragmentType.data>();
    private String auth_cookie;
    /**
     * Becomes true after the first cached reply has been handed to onSuccess; later cache
     * deliveries are ignored.
     */
    private boolean isInitCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lexin);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences prefs = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = prefs.getString("auth_cookie","");
        initView();
        GetFragmentType();
    }

    private void initView() {
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached only after the first successful parse in
        // GetFragmentType.
        mPagerAdapter = new LexinAdapter(getSupportFragmentManager());

        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);

        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的乐信");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        linRirht = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRirht.setVisibility(View.GONE);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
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

    //乐信分类
    private void GetFragmentType(){
        OkGo.<String>post(UrlStrings.getUrl(1081))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_LEXIN_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            BeanFragmentType bft = gson.fromJson(response.body(),BeanFragmentType.class);
                            // On any code other than 200, the server's desc text is shown and the
                            // pager is left without an adapter.
                            if (bft.status.code == 200){
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                // The adapter and the indicator are bound again on each successful
                                // reply; list1 was refilled first, so getCount reflects the new
                                // data.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            }else {
                                VdsAgent.showToast(Toast.makeText(LexinActivity.this,bft.status.desc,Toast.LENGTH_SHORT));
                            }
                        }catch (Exception e){
                            // A parse failure is only printed, so the pager and the indicator stay
                            // in their previous state.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        VdsAgent.showToast(Toast.makeText(LexinActivity.this,"网络不给力",Toast.LENGTH_SHORT));
                    }

                    @Override
                    public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                        if (!isInitCache){
                            isInitCache = true;
                            // The cached reply goes through the same parsing and binding as a
                            // network reply.
                            onSuccess(response);
                        }
                    }
                });
    }

    class LexinAdapter extends FragmentPagerAdapter {

        public LexinAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public Fragment getItem(int position) {
            // type_id 1 builds Lexin1Fragment and any other value builds Lexin2Fragment, each
            // given the type_id; e.g. data of types 1 and 3 gives pages Lexin1Fragment(1) and
            // Lexin2Fragment(3).
            return list1.get(position).type_id == 1?Lexin1Fragment.newInstance(list1.get(position).type_id):Lexin2Fragment.newInstance(list1.get(position).type_id);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            // The indicator uses this title as each tab's label.
            return list1.get(position).title;
        }

    }
}
