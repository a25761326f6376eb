/*
 * Shows a coupon-centre screen whose tabs come from a server response. onCreate reads the saved
 * auth cookie, builds the views in initViewPager, then calls GetFragmentType to post the cookie to
 * the server. A successful response with code 200 replaces the shared list1, attaches the adapter
 * and links the tab indicator. CenterAdapter reads list1 for its page count, titles and fragments,
 * so the pages follow the last accepted response. A cached response goes through the same
 * onSuccess path, but only once per activity instance.
 */
package com.rentadex.Find;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.content.Intent;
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
import com.rentadex.Find.fragment.FragmentCenter1;
import com.rentadex.Find.fragment.RecommendFragment;
import com.rentadex.Mine.CouponsActivity;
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
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;

/**
 * The back button finishes the screen with a slide-out animation, and the right-hand title area
 * opens CouponsActivity.
 */
public class CentreActivity extends BaseActivity implements View.OnClickListener {

    private ImageView ivback;
    private CenterAdapter mPagerAdapter;
    /**
     * Holds the tab entries that back CenterAdapter; it is cleared and refilled on each accepted
     * response, so positions passed to the adapter index into it.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();

    private TextView tvCenterTitle;
    private ImageView ivCenterCoupon;
    private TextView txtCoupon;
    private LinearLayout linRight;

    /**
     * Read once in onCreate and set to an empty string when no cookie is stored; it is sent
     * unchanged with every menu request.
     */
    private String auth_cookie;
    private ViewPager mViewPager;
    private TabPageIndicator indicator;
    private StateLayout mStateLayout;

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centre);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout)findViewById(R.id.centre_layout_state);
        // This must run before GetFragmentType, because the request parameters read auth_cookie.
        auth_cookie= MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        initViewPager();
        GetFragmentType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to UMShareAPI so share flows started from this screen get
        // their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
    private void initViewPager(){
        // State 0 shows the content view; onError switches to state 2, which shows the error view.
        mStateLayout.setContentViewResId(R.id.centre_contant).setErrorViewResId(R.id.centre_error).initWithState(0);
        ImageView noNetView = (ImageView)mStateLayout.findViewById(R.id.NoNetView);
        // Tapping the no-network image in the error view sends the menu request again.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               GetFragmentType();
            }
        });
        tvCenterTitle = (TextView) findViewById(R.id.base_title);
        tvCenterTitle.setText("领券中心");
        ivback = (ImageView) findViewById(R.id.base_back);
        ivback.setOnClickListener(this);
        ivCenterCoupon = (ImageView) findViewById(R.id.title_refer_img);
        ivCenterCoupon.setImageResource(R.drawable.yhj_img);
        txtCoupon = (TextView) findViewById(R.id.title_refer_text);
        txtCoupon.setText("优惠券");
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setOnClickListener(this);
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached only after the first accepted response, so the
        // pager stays empty until data arrives.
        mPagerAdapter = new CenterAdapter(getSupportFragmentManager());
        mViewPager.setOffscreenPageLimit(1);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                // Removes this activity from the ActivityUtil registry to match the addActivity
                // call in onCreate.
                ActivityUtil.getInstance().removeActivity(this);
                CentreActivity.this.finish();
                CentreActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                ActivityTools.goNextActivity(CentreActivity.this, CouponsActivity.class);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Uses the same cleanup and slide-out animation as the back button in the title bar.
        ActivityUtil.getInstance().removeActivity(this);
        CentreActivity.this.finish();
        CentreActivity.this.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);

    }

    /**
     * Makes sure only the first cached response is replayed through onSuccess, so later cache hits
     * do not rebuild the pages.
     */
    private boolean isInitCache=false;
    private void GetFragmentType(){
        // The fixed cacheKey lets every instance of this screen share one stored menu response.
        OkGo.<String>post(UrlStrings.getUrl(1065))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_CENTER_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        BeanFragmentType bft;
                        try{
                            bft = gson.fromJson(response.body(), BeanFragmentType.class);
                            // Only code 200 changes the UI; any other code leaves the current
                            // state as it is. A parse failure or a missing status is caught and
                            // only logged.
                            if(bft.status.code == 200){
                                mStateLayout.setState(0);
                                list1.clear();
                                list1.addAll(bft.data);
                                indicator.setVisibility(View.VISIBLE);
                                // The adapter is set again before setViewPager so the indicator
                                // reads the new page count; notifyDataSetChanged then refreshes
                                // the titles.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(CentreActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                        mStateLayout.setState(2);

                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                       // only the first cached response is shown
                       if(!isInitCache){
                           onSuccess(response);
                           isInitCache=true;
                       }
                    }
                });
    }
    class CenterAdapter extends FragmentPagerAdapter {

        public CenterAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Picks the fragment from type_id. For example, entries with type_id 3 and 5 give a
            // RecommendFragment at position 0 and a FragmentCenter1 at position 1, each created
            // with its own id.
            return list1.get(position).type_id==3? RecommendFragment.newInstance(list1.get(position).type_id):FragmentCenter1.newInstance(list1.get(position).type_id);
        }

        @Override
        @SuppressLint("DefaultLocale")
        public CharSequence getPageTitle(int position) {
            // The tab label comes straight from the server entry at the same position.
            return list1.get(position).title;
        }

        @Override
        public int getCount() {
            // This is zero before the first accepted response, so no pages or tabs are shown.
            return list1.size();
        }
    }
}
