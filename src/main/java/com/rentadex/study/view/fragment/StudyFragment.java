/*
 * Builds the study tab's main screen: a single-page ViewPager whose page kind comes from the
 * server, a sign-in button carrying a badge count, and a banner asking the user to set a password.
 * initView reads the saved auth cookie and the tip opt-out from the "loginMsg" preferences, wires
 * the views and badges, then asks the presenter for the page types. onResume asks again on every
 * resume for the sign-in state and, unless the user opted out, for the password check. Results
 * come back through response, keyed by requestId, and through showTips. onClick relies on is_sign
 * and bqType, which only a sign-in result sets, to pick the next activity.
 */
package com.rentadex.study.view.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.jauker.widget.BadgeView;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.login.view.activity.ForgetPwdActivity;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.study.past.bean.BeanIsQd;
import com.rentadex.study.past.view.activity.BadActivity;
import com.rentadex.study.past.view.activity.GoodActivity;
import com.rentadex.study.past.view.activity.PastActivity1;
import com.rentadex.study.presenter.impl.StudyFPresenterImpl;
import com.rentadex.study.view.inter.IStudyFView;
import com.rentadex.utils.ActivityTools;
import com.lhh.apst.library.CustomPagerSlidingTabStrip;

import java.util.ArrayList;

/**
 * 简介：学习模块的MainFragment,用来加载Fragment切换<br/>
 * 负责界面：主界面底部学习模块的数据展示<br/>
 */

public class StudyFragment extends BaseLexueMvpFragment<IStudyFView, StudyFPresenterImpl> implements View.OnClickListener, IStudyFView {


    private FragmentManager fragmentManager;
    private ViewPager mViewPager;
    private StudyAdapter mPagerAdapter;
    private CustomPagerSlidingTabStrip indicator;
    /**
     * Attached to the sign-in layout; its count is the sign_num from the latest sign-in result.
     */
    private BadgeView badgeView1;
    /**
     * Attached to the notice layout; nothing in this class sets a count on it.
     */
    private BadgeView badgeView2;
    /**
     * Read once in initView and passed to every presenter call; an empty string when nothing is
     * saved.
     */
    private String auth_cookie;
    private int is_sign;//1是已签到，0是未签到
    private String bqType;//补签过后好的补签还是不好的补签
    private LinearLayout linRight;
    private LinearLayout linLeft;
    private ImageView linRightImg;
    private RelativeLayout rlTipsPwd;
    private LinearLayout llSetUpPwd;
    private TextView txtNoTips;
    private ImageView ivCloseTips;
    private boolean is_show_close_tips = false;//是否不再提示

    /**
     * Page types from the server; the adapter reads its entries for each page and title, so it
     * must be filled before the adapter is attached.
     */
    private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
    public boolean isInitCache = false;//是否缓存过

    @Override
    public StudyFPresenterImpl createPresenter() {
        return new StudyFPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_study1;

    }

    @Override
    public void initView(View view) {
        // Same preferences file that the close_no_tips click writes to, so an opt-out survives
        // later creations of this fragment.
        SharedPreferences sp = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = sp
                .getString("auth_cookie", "");
        is_show_close_tips = sp.getBoolean("close_tips", false);//是否勾选不在提示
        this.fragmentManager = getChildFragmentManager();
        rlTipsPwd = (RelativeLayout) view.findViewById(R.id.pwd_tips);
        llSetUpPwd = (LinearLayout) view.findViewById(R.id.ll_set_up_pwd);
        ivCloseTips = (ImageView) view.findViewById(R.id.img_close);
        txtNoTips = (TextView) view.findViewById(R.id.close_no_tips);

        llSetUpPwd.setOnClickListener(this);
        ivCloseTips.setOnClickListener(this);
        txtNoTips.setOnClickListener(this);

        badgeView1 = new BadgeView(getActivity());
        badgeView2 = new BadgeView(getActivity());
        linRight = (LinearLayout) view.findViewById(R.id.lexue_title_layout_sign_in);
        linRight.setOnClickListener(this);
        linLeft = (LinearLayout) view.findViewById(R.id.lexue_title_layout_notice);
        linLeft.setOnClickListener(this);
        linRightImg = (ImageView) view.findViewById(R.id.lexue_title_img_sign_in);
        this.mViewPager = (ViewPager) view.findViewById(R.id.study_viewpager);
        this.indicator = (CustomPagerSlidingTabStrip) view.findViewById(R.id.lexue_titleindicator);
        this.mViewPager.setOffscreenPageLimit(1);
        // The adapter is built here but attached only in response, once list1 holds the page
        // types.
        this.mPagerAdapter = new StudyAdapter(getActivity(), fragmentManager);
        badgeView1.setTargetView(linRight);
        badgeView1.setTextColor(getResources().getColor(R.color.white));
        badgeView1.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView1.setBackground(15, getResources().getColor(R.color.xb_lexue_red1));
        badgeView2.setTargetView(linLeft);
        badgeView2.setTextColor(getResources().getColor(R.color.white));
        badgeView2.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView2.setBackground(15, getResources().getColor(R.color.xb_lexue_red1));
        // The answer arrives in response as RESPONSE_TWO and is what attaches the pager adapter.
        mPresenter.getFragmentType(auth_cookie);
    }


    @Override
    public <T> void response(T data, int requestId) {
        if (requestId == IStudyFView.RESPONSE_ONE) {
            BeanIsQd beanIsQd = (BeanIsQd) data;
            is_sign = beanIsQd.is_sign;
            bqType = beanIsQd.type;
            badgeView1.setBadgeCount(beanIsQd.sign_num);
            // is_sign 0 means not yet signed in; any other value shows the signed-in icon.
            if (beanIsQd.is_sign == 0) {
                linRightImg.setImageResource(R.drawable.sy_no_sign_in);
            } else {
                linRightImg.setImageResource(R.drawable.sy_sign_in);
            }
        } else if (requestId == IStudyFView.RESPONSE_TWO) {
            BeanFragmentType beanFragmentType = (BeanFragmentType) data;
            // Clearing before adding makes a repeated answer replace the list instead of
            // appending; since getCount is 1, the list needs at least one entry when the adapter
            // is attached.
            list1.clear();
            list1.addAll(beanFragmentType.data);
            // Attaching only after the list is filled makes the pager call getItem and
            // getPageTitle with data in place.
            mViewPager.setAdapter(mPagerAdapter);
        }

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void onClick(View v) {
        Bundle bundle;
        // The type 1 bundle is built on every click but used only by the set-password case.
        bundle = new Bundle();
        bundle.putInt("type", 1);
        switch (v.getId()) {
            case R.id.lexue_title_layout_sign_in:
                // Not signed in opens PastActivity1; signed in opens GoodActivity when bqType is
                // "good" and BadActivity otherwise, so bqType must already be set by a sign-in
                // result.
                if (is_sign == 0) {
                    ActivityTools.goNextActivity(getActivity(), PastActivity1.class);
                } else {
                    if (bqType.equals("good")) {
                        ActivityTools.goNextActivity(getActivity(), GoodActivity.class);
                    } else {
                        ActivityTools.goNextActivity(getActivity(), BadActivity.class);
                    }
                }
                break;
            case R.id.ll_set_up_pwd:
                ActivityTools.goNextActivity(getActivity(), ForgetPwdActivity.class, bundle);
                break;
            // Saves the opt-out for later views and sets the in-memory flag read by onResume.
            case R.id.close_no_tips:
                is_show_close_tips = true;
                SharedPreferences sp = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putBoolean("close_tips", true);
                editor.commit();//提交修改
                rlTipsPwd.setVisibility(View.GONE);
                break;
            // Hides the banner for now only; nothing is saved, so the next onResume may show it
            // again.
            case R.id.img_close:
                rlTipsPwd.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Serves pages from the child fragment manager, with page kind and title taken from list1.
     */
    public class StudyAdapter extends FragmentPagerAdapter {

        protected LayoutInflater mInflater;

        public StudyAdapter(Context context, FragmentManager fragmentManager) {
            super(fragmentManager);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // A fixed single page, so only list1's first entry is ever used.
            return 1;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Only type_id 1 maps to a study page; other types get an empty page.
            if (list1.get(position).type_id == 1) {
                fragment = new StudyAutoFragment();
            } else {
                fragment = new Fragment();
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return list1.get(position).title;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.getIsQianDao(auth_cookie);
        if (!is_show_close_tips) {
            mPresenter.getCheckPwd(auth_cookie);//进入加载查询密码是否成功接口
        }
    }

    @Override
    public void showTips(boolean isTips) {
        if (isTips) {
            rlTipsPwd.setVisibility(View.VISIBLE);
        } else {
            rlTipsPwd.setVisibility(View.GONE);
        }
    }
}
