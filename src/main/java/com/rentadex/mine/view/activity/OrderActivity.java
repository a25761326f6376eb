/*
 * Shows the user's orders as tabs. initView reads the session cookie and asks the presenter for
 * the order menu. response turns each menu entry into one tab title and one OrderFragment page
 * keyed by its type_id. The inner OrderAdapter reads the activity's list1 and title1 fields
 * directly, so both must be filled before the adapter is attached to the ViewPager and tab strip.
 * The back icon and the system back key both unregister from ActivityUtil and finish with the same
 * slide animation.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.presenter.impl.MenuAPresenterImpl;
import com.rentadex.mine.view.fragment.OrderFragment;
import com.rentadex.mine.view.inter.IMenuAView;
import com.common.util.ActivityUtil;
import com.rentadex.study.bean.BeanFragmentType;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.ralrodor.UrlStrings;

import java.util.ArrayList;

/**
 * 我的订单
 */
public class OrderActivity extends BaseMvpActivity<IMenuAView, MenuAPresenterImpl> implements View.OnClickListener,IMenuAView {

    private AdvancedPagerSlidingTabStrip indicator;
    private ViewPager mViewPager;
    /**
     * Created in initView but attached to mViewPager only in response, once list1 and title1 hold
     * data.
     */
    private OrderAdapter mPagerAdapter;
    private TextView title;
    private ImageView back;
    private String auth_cookie;
    private ArrayList<BeanFragmentType.data> list1=new ArrayList<>();
    /**
     * Rebuilt by response. getPageTitle indexes it by position, so it needs at least getCount
     * entries.
     */
    private String[] title1;

    @Override
    public void initView() {
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        indicator=(AdvancedPagerSlidingTabStrip)findViewById(R.id.tab_order);
        mViewPager = (ViewPager) findViewById(R.id.vp_order);
        mViewPager.setVisibility(View.VISIBLE);

        mPagerAdapter = new OrderAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the current page alive.
        mViewPager.setOffscreenPageLimit(1);

        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的订单");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        // The menu key and URL pick which menu the presenter loads, and the result arrives in
        // response.
        mPresenter.getFragmentType("APP_ORDER_MENU",UrlStrings.getUrl(1060),auth_cookie);

    }

    @Override
    public void showToast(String s) {
        
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_order;
    }

    @Override
    public <T> void response(T response, int type) {
        // Assumes the response is a BeanFragmentType with a non-null data list.
        BeanFragmentType mBean=(BeanFragmentType)response;
        list1.clear();
        list1.addAll(mBean.data);
        // One title per entry, so the titles always match getCount().
        title1=new String[list1.size()];
        for(int i=0;i<list1.size();i++){
            title1[i]=list1.get(i).title;
        }
        indicator.setVisibility(View.VISIBLE);
        // Attaching here, not in initView, means getCount and getPageTitle never run before list1
        // and title1 are filled. The tab strip is then bound to the pager and reads the titles.
        mViewPager.setAdapter(mPagerAdapter);
        indicator.setViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    public class OrderAdapter extends FragmentPagerAdapter {

        public OrderAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Pages come straight from list1, so an empty menu gives a pager with no pages.
            return list1.size();
        }

        @Override
        public Fragment getItem(int position) {
            // FragmentPagerAdapter calls this only when the fragment manager has no fragment for
            // that position yet. Each page's fragment is therefore built once, from its menu
            // entry's type_id.
            return OrderFragment.newInstance(list1.get(position).type_id);
        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            return title1[position];
        }

    }

    @Override
    public MenuAPresenterImpl createPresenter() {
        return new MenuAPresenterImpl();
    }
}
