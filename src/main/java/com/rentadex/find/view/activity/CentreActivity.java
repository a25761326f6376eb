/*
 * Shows coupon categories as tabbed pages. initView reads the saved login cookie and asks the
 * presenter for the category list, and the answer comes back through response, showContant or
 * showError. A successful response fills list1, which the inner CenterAdapter reads for page
 * count, titles and fragments, and only then attaches the adapter to the ViewPager and tab strip.
 * The state layout swaps between the content and an error state, and the NoNetView image inside it
 * repeats the request.
 */
package com.rentadex.find.view.activity;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.rentadex.find.presenter.impl.CentreAPresenterImpl;
import com.rentadex.find.view.fragment.FragmentCenter1;
import com.rentadex.find.view.fragment.RecommendFragment;
import com.rentadex.find.view.inter.ICentreAView;
import com.rentadex.mine.view.activity.CouponsActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.utils.ActivityTools;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

public class CentreActivity extends BaseMvpActivity<ICentreAView, CentreAPresenterImpl> implements ICentreAView {
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.title_refer_img)
    ImageView titleReferImg;
    @BindView(R.id.title_refer_text)
    TextView titleReferText;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    @BindView(R.id.indicator)
    AdvancedPagerSlidingTabStrip indicator;
    @BindView(R.id.fragment_vpbody)
    ViewPager fragmentVpbody;
    @BindView(R.id.centre_layout_state)
    StateLayout centreLayoutState;
    /**
     * Category entries behind CenterAdapter; empty until the first successful response, so the
     * pager shows no pages before then.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    private String auth_cookie;
    /**
     * Built in initView but attached to the pager only in response, once list1 holds data.
     */
    private CenterAdapter mPagerAdapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_centre;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // A missing cookie becomes an empty string, which every category request, including
        // retries, then sends.
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        //状态布局
        centreLayoutState.setContentViewResId(R.id.centre_contant)
                .setErrorViewResId(R.id.centre_error)
                .initWithState(0);
        //网络错误点击重新加载
        ImageView NoNetView = centreLayoutState.findViewById(R.id.NoNetView);
        NoNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.getTypeData(auth_cookie);
            }
        });
        baseTitle.setText("领券中心");
        titleReferImg.setImageResource(R.drawable.yhj_img);
        titleReferText.setText("优惠券");
        fragmentVpbody.setVisibility(View.VISIBLE);
        mPagerAdapter = new CenterAdapter(getSupportFragmentManager());
        fragmentVpbody.setOffscreenPageLimit(1);
        // Requested last, so the views and mPagerAdapter already exist when a result comes back.
        mPresenter.getTypeData(auth_cookie);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.base_back, R.id.title_refer_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                // Removed from ActivityUtil's list before finishing; the slide animation is set
                // after finish so it applies to this exit.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout:
                ActivityTools.goNextActivity(this,CouponsActivity.class);
                break;
        }
    }

    @Override
    public CentreAPresenterImpl createPresenter() {
        return new CentreAPresenterImpl();
    }

    @Override
    public <T> void response(T t, int requescode) {
        if (requescode == 0) {
            // Failures here, such as t not being a BeanFragmentType, are printed and not rethrown,
            // and no error state is shown for them.
            try {
                BeanFragmentType ctb = (BeanFragmentType) t;
                // Replaces rather than appends, so a later response, for example after a retry,
                // does not duplicate tabs.
                list1.clear();
                list1.addAll(ctb.data);
                indicator.setVisibility(View.VISIBLE);
                // The adapter is set before the tab strip is given the pager, so the strip reads
                // the new page titles.
                fragmentVpbody.setAdapter(mPagerAdapter);
                indicator.setViewPager(fragmentVpbody);
                mPagerAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showContant() {
        centreLayoutState.setState(0);
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
        // State 2 replaces the content; showContant's state 0 brings it back.
        centreLayoutState.setState(2);
    }

    @Override
    public void onBackPressed() {
        // Same cleanup and exit animation as the back button, after the default back handling.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    public class CenterAdapter extends FragmentPagerAdapter {

        public CenterAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return list1.size();
        }

        @Override
        public Fragment getItem(int position) {
            // type_id 3 gets a RecommendFragment and any other id a FragmentCenter1, both
            // receiving the id; for entries with ids 1 and 3, position 0 gives FragmentCenter1(1)
            // and position 1 RecommendFragment(3). FragmentPagerAdapter keeps fragments by
            // position, so this runs only when a position has no fragment yet.
            if (list1.get(position).type_id == 3) {
                return RecommendFragment.newInstance(list1.get(position).type_id);
            } else {
                return FragmentCenter1.newInstance(list1.get(position).type_id);
            }

        }

        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {
            // This title is the tab label the indicator shows for the page.
            return list1.get(position).title;
        }

    }
}
