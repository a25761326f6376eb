/*
 * Shows the user's coupons as tabbed pages, with one CouponsFragment per coupon type. initView
 * reads the login cookie, prepares the pager adapter and requests the type list. response fills
 * list1, attaches the adapter to the pager and the tab strip, and updates the banner that counts
 * coupons waiting to be claimed. Header actions open a web page explaining coupons, open
 * CentreActivity, hide the banner, or leave with a slide-right animation.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.find.view.activity.CentreActivity;
import com.rentadex.mine.bean.BeanCouponType;
import com.rentadex.mine.presenter.impl.MenuAPresenterImpl;
import com.rentadex.mine.view.fragment.CouponsFragment;
import com.rentadex.mine.view.inter.IMenuAView;
import com.common.util.ActivityUtil;
import com.rentadex.utils.ActivityTools;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.ralrodor.UrlStrings;

import java.util.ArrayList;

/**
 * 我的优惠券
 */
public class CouponsActivity extends BaseMvpActivity<IMenuAView, MenuAPresenterImpl> implements IMenuAView {
    @BindView(R.id.base_back)
    ImageView ivback;
    @BindView(R.id.base_title)
    TextView tvCouponsTitle;
    @BindView(R.id.tab_menuname)
    AdvancedPagerSlidingTabStrip indicator;
    @BindView(R.id.vp_menulist)
    ViewPager mViewPager;
    @BindView(R.id.coupons_explain)
    TextView txtCouponsExplain;
    @BindView(R.id.get_coupons)
    RelativeLayout rlCouponsGet;
    @BindView(R.id.c_num)
    TextView txtCnum;
    @BindView(R.id.have_coupons)
    RelativeLayout tips;
    @BindView(R.id.tips_close)
    ImageView tipsClose;
    private String auth_cookie;
    /**
     * Created in initView but only attached to the pager in response, after list1 holds the types.
     */
    private CouponsAdapter mPagerAdapter;
    /**
     * Backs the adapter: page count, tab titles and each fragment's type_id all come from this
     * list, which response clears and refills.
     */
    private ArrayList<BeanCouponType.menu> list1 = new ArrayList<>();

    @Override
    public void initView() {
        ButterKnife.bind(this);
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie",
                "");
        tvCouponsTitle.setText("优惠券 ");
        mViewPager.setVisibility(View.VISIBLE);
        mPagerAdapter = new CouponsAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);
        mPresenter.getCouponsFragmentType(auth_cookie);
    }


    /**
     * The ids listed here are wired to this method by CouponsActivity_ViewBinding, each through a
     * debounced listener.
     */
    @OnClick({R.id.base_back, R.id.coupons_explain, R.id.get_coupons, R.id.tips_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(CouponsActivity.this);
                this.finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.coupons_explain:
                Bundle bundle = new Bundle();
                bundle.putString("title", "优惠券说明");
                bundle.putString("url", UrlStrings.getUrl(1043));
                ActivityTools.goNextActivity(this, PublicWebViewActivity.class, bundle);
                break;
            case R.id.get_coupons:
                ActivityTools.goNextActivity(this, CentreActivity.class);
                break;
            case R.id.tips_close:
                tips.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // super by default already finishes the activity; the following lines remove it from
        // ActivityUtil's list and swap in the slide-right animation.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(CouponsActivity.this);
        this.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_coupons;
    }

    @Override
    public MenuAPresenterImpl createPresenter() {
        return new MenuAPresenterImpl();
    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void response(T data, int tag) {
        // data is cast to BeanCouponType whatever the tag.
        BeanCouponType bean = (BeanCouponType) data;
        list1.clear();
        list1.addAll(bean.menu);
        int num = bean.nlinqu;
        indicator.setVisibility(View.VISIBLE);
        // Setting the adapter again and notifying it makes the pager and tab strip rebuild from
        // the refilled list1.
        mViewPager.setAdapter(mPagerAdapter);
        indicator.setViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();
        // With nlinqu 0 the banner is hidden. With 3, for example, the text reads "您有3张待领取的优惠券"
        // and the banner keeps its current visibility.
        if (num == 0) {
            tips.setVisibility(View.GONE);
        } else {
            txtCnum.setText("您有" + num + "张待领取的优惠券");
        }
    }


    /**
     * Inner class so it can read the activity's list1 directly. FragmentPagerAdapter calls getItem
     * only for positions that have no fragment yet, so each page's type_id is fixed when its
     * fragment is first created.
     */
    public class CouponsAdapter extends FragmentPagerAdapter {
        public CouponsAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            CouponsFragment couponsFragment = CouponsFragment.newInstance(list1.get
                    (position)
                    .type_id);
            return couponsFragment;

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
