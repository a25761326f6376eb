package com.rentadex.study.view.activity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.bean.BeanRankMenu;
import com.rentadex.study.presenter.impl.RankListAPresenterImpl;
import com.rentadex.study.view.fragment.RankListFragment;
import com.rentadex.study.view.inter.IAllLiveClassAView;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * Shows the grade's credit ranking as tabs. Each menu entry becomes one RankListFragment, and all
 * of them get the same su_id.
 */
public class RankListActivity extends BaseMvpActivity<IAllLiveClassAView, RankListAPresenterImpl> implements IAllLiveClassAView {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.lexue_rank_indicator)
    AdvancedPagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private RankAdapter mPagerAdapter;
    private ArrayList<BeanRankMenu.menu> list1 = new ArrayList<>();
    private String auth_cookie;
    private String su_id;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_rank_list;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        SharedPreferences sharedPreferences = com.tencent.mmkv.MMKV.mmkvWithID("loginMsg", com.tencent.mmkv.MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        Bundle bundle = getIntent().getExtras();
        // Extras are optional here. Without them su_id stays null and is passed to every fragment
        // as null.
        if (bundle != null) {
            su_id = bundle.getString("su_id");
        }

        indicator = findViewById(R.id.lexue_rank_indicator);
        mViewPager = findViewById(R.id.viewpager);
        mViewPager.setVisibility(View.VISIBLE);
        mPagerAdapter = new RankAdapter(getSupportFragmentManager());
        mViewPager.setOffscreenPageLimit(1);
        // The tab-list request sends only the cookie; su_id reaches the fragments through the
        // adapter.
        mPresenter.getFragmentType(auth_cookie);

    }

    @Override
    public RankListAPresenterImpl createPresenter() {
        return new RankListAPresenterImpl();
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * 自定义的adapter
     */
    public class RankAdapter extends FragmentPagerAdapter {


        public RankAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Each tab's fragment is built from that menu entry's type_id plus su_id.
            return RankListFragment.newInstance(list1.get(position).type_id, su_id);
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

    @Override
    public void onBackPressed() {
        // After the default back handling, removes this activity from ActivityUtil's list and
        // plays the slide-out animation.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(RankListActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(RankListActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void response(T object, int whichURL) {
        // whichURL is ignored; every response replaces all tabs.
        BeanRankMenu response = (BeanRankMenu) object;
        list1.clear();
        list1.addAll(response.menu);
        indicator.setVisibility(View.VISIBLE);
        // The adapter is set before the tab strip is bound, so the strip can read the page count
        // and titles.
        mViewPager.setAdapter(mPagerAdapter);
        indicator.setViewPager(mViewPager);
        mPagerAdapter.notifyDataSetChanged();
        // The title is set only once menu data arrives.
        baseTitle.setText("本年级学分排行榜");


    }
}
