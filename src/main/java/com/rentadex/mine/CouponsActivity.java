/*
 * Shows the user's coupons in tabs, one CouponsFragment per menu entry, plus a banner counting
 * coupons still to be claimed. onCreate reads auth_cookie from the multi-process MMKV loginMsg
 * store, builds the views and then requests the menu. The response fills list1, which
 * CouponsAdapter reads, and the pager gets its adapter only once a 200 response arrives. If the
 * network fails, OkGo falls back to the menu cached under APP_COUPONS_MENU, applied at most once.
 * onClick routes the claim row, the explanation link, the back arrow and the banner's close
 * button.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.Find.CentreActivity;
import com.rentadex.mine.bean.BeanCouponType;
import com.rentadex.Mine.fragment.CouponsFragment;
import com.common.util.ActivityUtil;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

public class CouponsActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvCouponsTitle;
    private TextView txtCouponsExplain;
    private TextView txtCnum;
    private ImageView ivback, tipsClose;
    private RelativeLayout tips;
    private RelativeLayout rlCouponsGet;
    private ViewPager mViewPager;
    private TabPageIndicator indicator;
    private CouponsAdapter mPagerAdapter;
    /**
     * Tab entries from the menu response; cleared and refilled on each 200 response, kept in
     * server order.
     */
    private ArrayList<BeanCouponType.menu> list1 = new ArrayList<BeanCouponType.menu>();
    private String auth_cookie;
    /**
     * Guards the cache fallback so a cached menu rebuilds the tabs only once.
     */
    private boolean isInitCache = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupons);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences preferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = preferences.getString("auth_cookie", "");
        initView();
        GetFragmentType();
    }

    private void initView() {
        tvCouponsTitle = (TextView) findViewById(R.id.base_title);
        tvCouponsTitle.setText("优惠券 ");
        ivback = (ImageView) findViewById(R.id.base_back);
        ivback.setOnClickListener(this);
        tipsClose = (ImageView) findViewById(R.id.tips_close);
        tipsClose.setOnClickListener(this);
        tips = (RelativeLayout) findViewById(R.id.have_coupons);
        txtCouponsExplain = (TextView) findViewById(R.id.coupons_explain);
        rlCouponsGet = (RelativeLayout) findViewById(R.id.get_coupons);
        rlCouponsGet.setOnClickListener(this);

        //fragment
        indicator = (TabPageIndicator) findViewById(R.id.title_news);
        mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is created here but attached to the pager only in the menu callback, so
        // until then the pager has no pages.
        mPagerAdapter = new CouponsAdapter(getSupportFragmentManager());

        // Keeps one neighbouring coupon page on each side alive when switching tabs.
        mViewPager.setOffscreenPageLimit(1);
        txtCnum = (TextView) findViewById(R.id.c_num);
        txtCouponsExplain.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // Unregisters from ActivityUtil and closes with the slide-right animation, matching the
        // back arrow.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.get_coupons: //领取
                // Opens CentreActivity without extras.
                ActivityTools.goNextActivity(CouponsActivity.this, CentreActivity.class);

                break;
            case R.id.coupons_explain://说明
                Bundle bundle = new Bundle();
                bundle.putString("title", "优惠券说明");
                // The explanation is a web page whose address comes from UrlStrings entry 1043,
                // shown under the given title in PublicWebViewActivity.
                bundle.putString("url", UrlStrings.getUrl(1043));
                ActivityTools.goNextActivity(CouponsActivity.this, PublicWebViewActivity.class, bundle);
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.tips_close:
                // This only hides the banner; a later menu response with a nonzero count updates
                // its text but does not make it visible again.
                tips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /*查询分类*/
    private void GetFragmentType() {

        PostRequest postRequest = OkGo.post(UrlStrings.getUrl(1029)).tag(this);

        // Network first; the APP_COUPONS_MENU cache is read only when the request fails, and the
        // key differs from the attention menu's key, so the two cached menus stay separate.
        postRequest.params("auth_cookie", auth_cookie)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_COUPONS_MENU")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanCouponType bft = gson.fromJson(response.body(), BeanCouponType.class);
                            if (bft.status.code == 200) {
                                list1.clear();
                                list1.addAll(bft.menu);
                                // For example, a count of 3 sets the text 您有3张待领取的优惠券, while 0
                                // hides the banner; the banner text is left as laid out until this
                                // response arrives.
                                int nlinqu = bft.nlinqu;
                                indicator.setVisibility(View.VISIBLE);
                                // Attaching the adapter here, after list1 is filled, and rebinding
                                // the indicator makes both read the new tab count and titles.
                                mViewPager.setAdapter(mPagerAdapter);
                                indicator.setViewPager(mViewPager);
                                mPagerAdapter.notifyDataSetChanged();
                                if (nlinqu == 0) {
                                    tips.setVisibility(View.GONE);
                                } else {
                                    txtCnum.setText("您有" + nlinqu + "张待领取的优惠券");
                                }
                            } else {
                                // Non-200 codes show the server's desc; parse errors, including a
                                // missing status, are caught and leave the screen unchanged.
                                Toast toast = Toast.makeText(CouponsActivity.this, bft.status.desc, Toast.LENGTH_SHORT);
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
                        Toast toast = Toast.makeText(CouponsActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        if (!isInitCache) {
                            // Here the flag is set after onSuccess returns; because onSuccess
                            // catches its own exceptions, the flag is still set after a bad cached
                            // body.
                            onSuccess(response);
                            isInitCache = true;
                        }
                    }
                });
    }

    class CouponsAdapter extends FragmentPagerAdapter {
        public CouponsAdapter(FragmentManager fm) {
            super(fm);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).title;
        }

        @Override
        public Fragment getItem(int position) {
            // Every tab uses CouponsFragment, passed the type_id of its menu entry.
            return CouponsFragment.newInstance(list1.get(position).type_id);
        }

        @Override
        public int getCount() {
            // Zero until a menu response arrives, so no tabs or pages exist before then.
            return list1.size();
        }
    }
}
