/*
 * Shows a gift house as tabbed pages, with one GiftHouseFragment per gift type, in one of two
 * modes chosen by the "lpw_type" extra: 0 or any other value. initView looks up its views by id
 * and sets the title. In the non-zero mode it also labels the header action as settings, then
 * requests the APP_GIFT_MENU type list. response fills list1 and attaches the adapter to the pager
 * and tab strip. The mode also selects the explanation page opened by dzh and is passed to every
 * fragment.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.presenter.impl.MenuAPresenterImpl;
import com.rentadex.mine.view.fragment.GiftHouseFragment;
import com.rentadex.mine.view.inter.IMenuAView;
import com.common.util.ActivityUtil;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.utils.ActivityTools;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.ralrodor.UrlStrings;

import java.util.ArrayList;

public class GiftHouseActivity extends BaseMvpActivity<IMenuAView, MenuAPresenterImpl> implements View.OnClickListener,
        IMenuAView {

    private AdvancedPagerSlidingTabStrip indicator;
    private ViewPager mViewPager;
    private ImageView back;
    private TextView txtExplan;
    private TextView title;
    private ImageView rightImg;
    private TextView rightText;
    private LinearLayout linRight;
    private String auth_cookie;
    private GHouseAdapter mPagerAdapter;
    /**
     * Backs GHouseAdapter: response clears and refills it, and each page's count, title and
     * type_id come from it.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    /**
     * Stays 0 when the activity starts without extras or without this key; any non-zero value
     * selects the other title, the settings label and icon, and the other explanation URL.
     */
    private int lpw_type;
    private RelativeLayout tips;
    private ImageView tips_close;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_gift_house;
    }


    @Override
    public MenuAPresenterImpl createPresenter() {
        return new MenuAPresenterImpl();
    }


    @Override
    public void initView() {
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie",
                "");
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            lpw_type = bundle.getInt("lpw_type", 0);
        }
        indicator = (AdvancedPagerSlidingTabStrip) findViewById(R.id.tab_menuname);
        mViewPager = (ViewPager) findViewById(R.id.vp_menulist);
        mViewPager.setVisibility(View.VISIBLE);
        mPagerAdapter = new GHouseAdapter(getSupportFragmentManager());
        // Keeps three pages on each side of the current one alive, so switching tabs within that
        // range reuses existing fragments.
        mViewPager.setOffscreenPageLimit(3);
        title = (TextView) findViewById(R.id.base_title);
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        tips = (RelativeLayout) findViewById(R.id.tips);
        tips_close = (ImageView) findViewById(R.id.tips_close);
        tips_close.setOnClickListener(this);
        rightImg = (ImageView) findViewById(R.id.title_refer_img);
        rightText = (TextView) findViewById(R.id.title_refer_text);
        linRight = (LinearLayout) findViewById(R.id.title_refer_layout);
        // The whole header-right layout is the tap target and opens SetTeacherActivity in either
        // mode; only the non-zero mode sets its text and icon here.
        linRight.setOnClickListener(this);
        txtExplan = (TextView) findViewById(R.id.dzh);
        txtExplan.setOnClickListener(this);
        if (lpw_type == 0) {
            title.setText("我的礼品屋");
        } else {
            title.setText("班级礼品屋");
            rightText.setText("设置");
            rightImg.setImageResource(R.drawable.mine_setup);
        }
        // The menu key and endpoint select the list of gift types; the result returns through
        // response.
        mPresenter.getFragmentType("APP_GIFT_MENU", UrlStrings.getUrl(1023),
                auth_cookie);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(GiftHouseActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                ActivityTools.goNextActivity(this, SetTeacherActivity.class);
                break;
            case R.id.dzh:
                Bundle bundle = new Bundle();
                // Both branches open the same web activity with the same title and differ only in
                // the index given to UrlStrings.getUrl.
                if (lpw_type == 0) {
                    bundle.putString("title", "兑换说明");
                    bundle.putString("url", UrlStrings.getUrl(1044));
                    ActivityTools.goNextActivity(this,
                            PublicWebViewActivity.class, bundle);
                } else {
                    bundle.putString("title", "兑换说明");
                    bundle.putString("url", UrlStrings.getUrl(1153));
                    ActivityTools.goNextActivity(this,
                            PublicWebViewActivity.class, bundle);
                }
                break;
            case R.id.tips_close:
                tips.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super by default already finishes the activity; the following lines remove it from
        // ActivityUtil's list and apply the slide-right animation.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(GiftHouseActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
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
        // Unlike the coupon screen there is no banner count here. Attaching the adapter only after
        // list1 is refilled means the pages are built from the new types.
        BeanFragmentType bean = (BeanFragmentType) data;
        list1.clear();
        list1.addAll(bean.data);
        indicator.setVisibility(View.VISIBLE);
        mViewPager.setAdapter(mPagerAdapter);
        indicator.setViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();
    }

    /**
     * Each fragment gets its type's type_id and the activity's lpw_type. FragmentPagerAdapter
     * keeps fragments it has created, so a page's arguments are fixed when it is first built.
     */
    public class GHouseAdapter extends FragmentPagerAdapter {
        public GHouseAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            GiftHouseFragment ghouse = GiftHouseFragment.newInstance(list1.get
                            (position)
                            .type_id,
                    lpw_type);
            return ghouse;
        }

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
