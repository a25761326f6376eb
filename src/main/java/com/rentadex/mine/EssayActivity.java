/*
 * Shows the user's articles as tabs, one tab per category fetched from the server. onCreate sets
 * up the pager and adapter, then GetFragmentType posts the login cookie. When the reply has code
 * 200 its categories replace list1, and only then is the adapter attached and the tab indicator
 * bound to the pager. EssayAdapter reads list1 directly, so each tab's title and EssayFragment
 * come from the matching category entry.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.content.Context;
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
import com.rentadex.Mine.fragment.EssayFragment;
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

public class EssayActivity extends BaseActivity implements View.OnClickListener {

    private ImageView back;
    private TextView title;
    private String auth_cookie;
    /**
     * Categories backing the adapter; it is replaced as a whole on each successful reply and read
     * by position from EssayAdapter.
     */
    private ArrayList<BeanFragmentType.data> list1=new ArrayList<>();
    //    定义变量
    private TabPageIndicator indicator;
    private ViewPager mViewPager;
    private EssayAdapter mPagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_essay);
        ActivityUtil.getInstance().addActivity(this);
        auth_cookie=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        initView();
        GetFragmentType();
    }

    private void initView(){
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached to the pager only after categories arrive, so
        // the pager shows no pages until then.
        mPagerAdapter = new EssayAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current one alive.
        mViewPager.setOffscreenPageLimit(1);

        title= (TextView) findViewById(R.id.base_title);
        title.setText("我的文章");
        back= (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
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

    /***
     * 获取文章分类
     * */
    private void GetFragmentType() {
        OkGo.<String>post(UrlStrings.getUrl(1041)).tag(this)
                .params("auth_cookie",auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE).cacheKey("APP_ESSAY_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson=new Gson();
                        try {
                            BeanFragmentType bft=gson.fromJson(response.body(), BeanFragmentType.class);
                            // Only code 200 rebuilds the tabs; any other code shows desc and
                            // leaves the current tabs as they are.
                            if(bft.status.code==200){
                                // Clear then addAll, so a repeated reply replaces the categories
                                // instead of appending them.
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            }else {
                                Toast.makeText(EssayActivity.this,bft.status.desc,Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(EssayActivity.this,"网络不给力",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // A cached reply goes through the same parsing as a live one, so the tabs
                        // can still be built from a stored reply when the network fails.
                        onSuccess(response);
                    }
                });
    }

    class EssayAdapter extends FragmentPagerAdapter {

        public EssayAdapter(FragmentManager fm) {
            super(fm);
        }
        @Override
        public Fragment getItem(int position) {
            // Position maps straight to list1, e.g. with three categories getCount() is 3 and
            // position 1 builds a fragment for the second category's type_id.
            return EssayFragment.newInstance(list1.get(position).type_id);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            // Tab title is the category's title at the same position.
            return list1.get(position).title;
        }

        @Override
        public int getCount() {
            return list1.size();
        }
    }

}
