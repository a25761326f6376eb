/*
 * Shows the gift shop home screen as a tab strip over a ViewPager whose pages come from a category
 * list fetched from the server. onCreate reads the saved auth_cookie, wires the views through
 * initView and initViewPager, then calls GetFragmentType; the retry image calls it again. A reply
 * with code 200 fills list1, which the inner LpdAdapter reads for its page count, titles and
 * per-page FragmentLpd. Only then is the adapter attached to the pager and indicator. The
 * title-bar buttons go back, open GiftHouseActivity, or open SdListActivity for all posts.
 */
package com.rentadex.Find;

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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.Find.fragment.FragmentLpd;
import com.rentadex.Mine.GiftHouseActivity;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

/**
 * 礼品店首页
 */
public class LpdHomeActivity extends BaseActivity implements View.OnClickListener {

    //加载页面状态
    private StateLayout mStateLayout;

    //礼品店主页TAB+VPOR
    private TextView tvGiftHomeTitle, txtMyGift;
    private ImageView ivback, ivGiftHomeMyGift;
    private LinearLayout linRight;
    private TabPageIndicator indicator;
    private ViewPager mViewPager;
    private LpdAdapter mPagerAdapter;
    private String auth_cookie;

    //全部晒单
    private RelativeLayout rlAllSd;
    /**
     * Category rows from the last code-200 reply; LpdAdapter reads this list directly, so each
     * change to it must be followed by notifyDataSetChanged.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();

    //判断缓存是否已加载过
    private boolean isInitCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lpd_home);
        ActivityUtil.getInstance().addActivity(this);

        mStateLayout = (StateLayout) findViewById(R.id.lpd_home_layout_state);
        SharedPreferences sf1 = getSharedPreferences("loginMsg", this.MODE_PRIVATE);
        // Read before GetFragmentType runs because every category request sends this value; an
        // empty string is sent when nothing was saved.
        auth_cookie = sf1.getString("auth_cookie", "");
        initView();

        GetFragmentType();

    }

    private void initView() {

        // Content and error layouts are registered and the layout starts in state 0, the same
        // state onSuccess sets after a good reply.
        mStateLayout.setContentViewResId(R.id.lpd_home_contant).setErrorViewResId(R.id.lpd_home_error)
                .initWithState(0);

        //重新加载
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retries the same category request; the adapter already exists, so a later
                // success only refills list1 and reattaches it.
                GetFragmentType();
            }
        });
        //礼品店TAB+pgaer
        initViewPager();

    }

    /**
     * 礼品店 初始化TAB+Pager
     */
    private void initViewPager() {
        tvGiftHomeTitle = (TextView) findViewById(R.id.base_title);
        tvGiftHomeTitle.setText("礼品店");
        ivback = (ImageView) findViewById(R.id.base_back);
        ivback.setOnClickListener(this);

        ivGiftHomeMyGift = (ImageView) findViewById(R.id.title_refer_img);
        ivGiftHomeMyGift.setImageResource(R.drawable.gift_house);
        txtMyGift = (TextView) findViewById(R.id.title_refer_text);
        txtMyGift.setText("礼品屋");
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setOnClickListener(this); //跳转到我的礼品屋

        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached only in onSuccess, so the pager never asks it
        // for pages while list1 is still empty.
        mPagerAdapter = new LpdAdapter(getSupportFragmentManager());

        mViewPager.setOffscreenPageLimit(1);

        //所有晒单
        rlAllSd = (RelativeLayout) findViewById(R.id.all_sd);
        rlAllSd.setOnClickListener(this);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes the entry that onCreate added to ActivityUtil's list.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout: //礼品屋
                ActivityTools.goNextActivity(LpdHomeActivity.this, GiftHouseActivity.class);
                break;
            //全部晒单
            case R.id.all_sd:
                Bundle bAll = new Bundle();
                // sd_type 1 selects the all-posts mode noted in SdListActivity, and gs_id "0" is
                // passed through unchanged as that screen's request parameter.
                bAll.putString("gs_id", "0"); //全部晒单
                bAll.putInt("sd_type", 1); //全部晒单
                ActivityTools.goNextActivity(LpdHomeActivity.this, SdListActivity.class, bAll);
                break;
        }
    }

    /**
     * 获取礼品店分类
     */
    private void GetFragmentType() {
        // Posts auth_cookie; with REQUEST_FAILED_READ_CACHE, when the network request fails the
        // reply stored under this cache key is read and delivered to onCacheSuccess.
        OkGo.<String>post(UrlStrings.getUrl(1050))
                .tag(this)
                .params("auth_cookie", auth_cookie, new boolean[0])
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_GIFT_MENU_TYPE")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            // A body Gson cannot parse, or one without status, ends in the catch
                            // below with the screen left as it was.
                            BeanFragmentType bft = gson.fromJson(response.body(), BeanFragmentType.class);

                            if (bft.status.code == 200) {

                                mStateLayout.setState(0);
                                // Clearing before adding replaces the old categories, so repeated
                                // successes do not duplicate tabs.
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                // Setting the adapter and then binding the indicator builds the
                                // tabs from the current list1; notifyDataSetChanged refreshes both
                                // when an earlier success had already attached the adapter.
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
                        Toast.makeText(LpdHomeActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                        // With categories already on screen the toast is the only reaction, so the
                        // existing tabs stay usable; with none, the layout moves to state 2.
                        if (list1.isEmpty()) {
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        if (!isInitCache) {
                            // Runs the live-success path on the cached body; the flag is set
                            // afterwards, so only the first cached reply is applied.
                            onSuccess(response);
                            isInitCache = true;
                        }
                    }

                });
    }

    /**
     * Inner class, so it reads the activity's list1 on every call; the page count is list1.size(),
     * zero until a reply arrives.
     */
    class LpdAdapter extends FragmentPagerAdapter {

        public LpdAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only for positions whose fragment the fragment
            // manager does not already hold; each page is built from its category's type_id.
            return FragmentLpd.newInstance(list1.get(position).type_id);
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
