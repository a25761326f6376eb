/*
 * Shows a class's home screen as swipeable tabs. It reads the stored auth cookie and the cs_id and
 * title extras, then asks the presenter for the tab list. When the list arrives, response() fills
 * list1 and attaches ClassHomeAdapter to the ViewPager and the tab strip. Each tab page is a
 * ClassHomeFragment built from that entry's type_id and the shared cs_id. The title-bar layout
 * opens ClassDetailActivity for the same cs_id. The back arrow and system back both remove the
 * activity from ActivityUtil and finish with a slide-right animation.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.common.util.ActivityUtil;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.study.presenter.impl.LiveTeachAPresenterImpl;
import com.rentadex.study.view.fragment.ClassHomeFragment;
import com.rentadex.study.view.inter.ILiveTeachAView;
import com.rentadex.utils.ActivityTools;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;
import com.ralrodor.UrlStrings;

import java.util.ArrayList;

public class ClassHomeActivity extends BaseMvpActivity<ILiveTeachAView, LiveTeachAPresenterImpl> implements ILiveTeachAView {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.title_refer_text)
    TextView txtRight;
    @BindView(R.id.title_refer_layout)
    LinearLayout linRight;
    @BindView(R.id.lexue_class_home_indicator)
    AdvancedPagerSlidingTabStrip indicator;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    private ClassHomeAdapter mPagerAdapter;
    /**
     * Tab entries read live by ClassHomeAdapter; it stays empty until the presenter responds, so
     * the adapter reports zero pages before then.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    private String auth_cookie;
    private String str_title;
    private String cs_id;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_class_home;
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // The login store is opened in multi-process mode; a missing cookie becomes an empty
        // string, which is still passed to the presenter.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");

        // Launchers must supply extras holding cs_id and title, because the bundle is dereferenced
        // without a null check.
        Bundle bundle = getIntent().getExtras();
        cs_id = bundle.getString("cs_id");
        str_title = bundle.getString("title");

        mViewPager.setVisibility(View.VISIBLE);
        // The adapter is only created here; it is attached to the pager in response(), once list1
        // has entries.
        mPagerAdapter = new ClassHomeAdapter(getSupportFragmentManager());
        // Keeps one page on each side of the visible page alive.
        mViewPager.setOffscreenPageLimit(1);
        baseTitle.setText(str_title);
        mPresenter.getFragmentType(UrlStrings.getUrl(1093), auth_cookie, cs_id);

    }

    @Override
    public LiveTeachAPresenterImpl createPresenter() {
        return new LiveTeachAPresenterImpl();
    }

    @OnClick({R.id.base_back, R.id.title_refer_layout})
    public void onViewClicked(View view) {
        // One handler serves both bound views, told apart by view id.
        switch (view.getId()) {
            case R.id.base_back:
                // Removes the activity from ActivityUtil's registry before finishing, then
                // replaces the exit transition.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;

            case R.id.title_refer_layout:
                Bundle bundle = new Bundle();
                bundle.putString("cs_id", cs_id);
                ActivityTools.goNextActivity(ClassHomeActivity.this, ClassDetailActivity.class, bundle);

                break;
        }
    }

    /**
     * 自定义的adapter
     */


    public class ClassHomeAdapter extends FragmentPagerAdapter {


        public ClassHomeAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            // Pairs the tab's type_id with the activity-wide cs_id, so every page shows the same
            // class under a different type.
            return ClassHomeFragment.newInstance(list1.get(position).type_id, cs_id);
        }


        @SuppressLint("DefaultLocale")
        @Override
        public CharSequence getPageTitle(int position) {

            // Tab strip labels come straight from each entry's title.
            return list1.get(position).title;
        }

        @Override
        public int getCount() {
            // Zero until the first response fills list1.
            return list1.size();
        }


    }

    @Override
    public void onBackPressed() {
        // Does not call super; it repeats the back-arrow sequence of unregister, finish and
        // slide-right exit.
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
        Toast.makeText(ClassHomeActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(ClassHomeActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public <T> void response(T object, int whichURL) {
        // Only whichURL 0, the tab-list result cast to BeanFragmentType, is handled, and other ids
        // are ignored. Clearing first means a repeated response replaces the tabs instead of
        // appending to them.
        if (whichURL == 0) {
            BeanFragmentType response = (BeanFragmentType) object;
            list1.clear();
            list1.addAll(response.data);
            indicator.setVisibility(View.VISIBLE);
            // The pager gets its adapter before the strip is linked to it, and
            // notifyDataSetChanged follows so both reflect the refilled list1.
            mViewPager.setAdapter(mPagerAdapter);
            indicator.setViewPager(mViewPager);
            mPagerAdapter.notifyDataSetChanged();
        }


    }
}
