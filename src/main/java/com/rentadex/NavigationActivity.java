/*
 * Shows a four-page swipeable intro with a dot indicator, using enlarged tablet images in
 * landscape when the stored "isPadLandscape" flag is set and the device is a pad, and phone images
 * in portrait otherwise. If either agreement flag in the "loginMsg" store is false, onCreate opens
 * the agreement screen on top of the intro. The skip labels on the first three pages and the
 * button on the last page all call startButton. startButton checks the agreement flags again and
 * then routes: to the user-choose screen when no auth cookie is stored, otherwise to the organ or
 * regular main screen according to the stored is_organ value, choosing pad variants only for a pad
 * in landscape mode.
 */
package com.rentadex;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SizeUtils;
import com.common.Constants;
import com.common.util.SPUtilsOld;
import com.common.util.SystemUtil;
import com.rentadex.base.BaseActivity;
import com.common.util.StatusBarsUtil;
import com.rentadex.refactor.lxui.UserAgreementActivity;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.main.OrganMainActivity;
import com.rentadex.refactor.lxui.main.login.PadUserChooseActivity;
import com.rentadex.refactor.lxui.main.login.UserChooseActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity;
import com.rentadex.utils.ActivityTools;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class NavigationActivity extends BaseActivity {
    private ArrayList<View> pageViews;
    private ViewPager viewPager;
    private ViewGroup viewPictures;
    private CircleIndicator mCircleIndicator;

    private int mTag = 0;

    private String auth_cookie;

    private MMKV sp;
    /**
     * Read once when the instance is built, before onCreate, with 0 as default; startButton treats
     * only the value 1 as an organ account, so a later change to the store is not seen by this
     * instance.
     */
    private final int isOrgan = (int) new SPUtilsOld("is_organ", 0).get("is_organ", 0);

    /**
     * Loaded in onCreate with true as default, and combined with the isPad check in both the page
     * layout and the routing in startButton, so a phone never gets the pad layout or pad screens
     * even when the flag is true.
     */
    private Boolean isPadLandscape;

    private Boolean haveRead;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = getLayoutInflater();
        // Multi-process store holding the two agreement flags and the first-open flag that
        // startButton reads and writes.
        sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // An empty string, which is also the default, is what startButton takes to mean "not
        // logged in".
        auth_cookie = (String) new SPUtilsOld("auth_cookie", "").get("auth_cookie", "");

        MMKV mmkv = MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE);
        isPadLandscape = mmkv.decodeBool("isPadLandscape", true);

        pageViews = new ArrayList<View>();
        pageViews = new ArrayList<View>();
        View view1 = inflater.inflate(R.layout.layout_navigation_normal, null);
        pageViews.add(view1);
        View view2 = inflater.inflate(R.layout.layout_navigation_normal, null);
        pageViews.add(view2);
        View view3 = inflater.inflate(R.layout.layout_navigation_normal, null);
        pageViews.add(view3);
        // The last page uses its own layout with a login button; it joins pageViews only after its
        // listener is wired, as the fourth page.
        View view4 = inflater.inflate(R.layout.layout_navigation_last, null);

        // Pad branch: each image is resized to 267 x 380 dp, which at a density of 2 gives 534 x
        // 760 px, and pad artwork is used.
        if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
            View pic1 = view1.findViewById(R.id.iv_navigation);
            ViewGroup.LayoutParams layoutParams1 = pic1.getLayoutParams();
            layoutParams1.width = SizeUtils.dp2px(267f);
            layoutParams1.height = SizeUtils.dp2px(380f);
            pic1.setLayoutParams(layoutParams1);
            View pic2 = view2.findViewById(R.id.iv_navigation);
            ViewGroup.LayoutParams layoutParams2 = pic2.getLayoutParams();
            layoutParams2.width = SizeUtils.dp2px(267f);
            layoutParams2.height = SizeUtils.dp2px(380f);
            pic2.setLayoutParams(layoutParams2);
            View pic3 = view3.findViewById(R.id.iv_navigation);
            ViewGroup.LayoutParams layoutParams3 = pic3.getLayoutParams();
            layoutParams3.width = SizeUtils.dp2px(267f);
            layoutParams3.height = SizeUtils.dp2px(380f);
            pic3.setLayoutParams(layoutParams3);
            View pic4 = view4.findViewById(R.id.iv_navigation);
            ViewGroup.LayoutParams layoutParams4 = pic4.getLayoutParams();
            layoutParams4.width = SizeUtils.dp2px(267f);
            layoutParams4.height = SizeUtils.dp2px(380f);
            pic4.setLayoutParams(layoutParams4);

            view1.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.pad_page1);
            view2.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.pad_page2);
            view3.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.pad_page3);
            view4.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.pad_page4);

            // Orientation is locked to match the artwork chosen above: landscape here, portrait in
            // the else branch.
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            view1.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.page1);
            view2.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.page2);
            view3.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.page3);
            view4.findViewById(R.id.iv_navigation).setBackgroundResource(R.drawable.page4);

            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        // The skip labels and the last page's button share one handler, so skipping early and
        // finishing the intro lead to the same routing.
        view1.findViewById(R.id.tv_skip).setOnClickListener(this::startButton);
        view2.findViewById(R.id.tv_skip).setOnClickListener(this::startButton);
        view3.findViewById(R.id.tv_skip).setOnClickListener(this::startButton);
        view4.findViewById(R.id.btn_goLogin).setOnClickListener(this::startButton);

        // Added here so the adapter positions 0 to 3 match view1 to view4 in order.
        pageViews.add(view4);

        viewPictures = (ViewGroup) inflater.inflate(R.layout.viewpagers, null);
        setContentView(viewPictures);

        viewPager = (ViewPager) viewPictures.findViewById(R.id.guidePagers);
        mCircleIndicator = (CircleIndicator) viewPictures.findViewById(R.id.mCircleIndicator);

        // The adapter reads pageViews directly, so the list must already hold all four pages; the
        // indicator is attached after the adapter so it has the pages to draw dots for.
        viewPager.setAdapter(new NavigationPageAdapter());
        mCircleIndicator.setViewPager(viewPager);

        // 未同意用户协议时先进入协议页
        if (!sp.getBoolean(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), false) ||
                !sp.getBoolean(Constants.AGREEMENT.INSTANCE.getIS_Child_AGREEMENT(), false)) {
            // Status 0 is passed to the agreement screen; the intro is not finished, so it remains
            // underneath.
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            ActivityTools.goNextActivity(this, UserAgreementActivity.class, bundle);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start, so the translucent light status bar is restored after returning
        // from another screen.
        StatusBarsUtil.INSTANCE.setStatusBarTraslucent(this);
        StatusBarsUtil.INSTANCE.setLightMode(this);
    }

    /**
     * Serves the prebuilt page views: each view is its own key, so instantiateItem adds and
     * returns the same object and isViewFromObject compares by identity.
     */
    public class NavigationPageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView(pageViews.get(position));
        }

        @Override
        public int getCount() {
            // Always 4, the number of pages built in onCreate.
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            ((ViewPager) container).addView(pageViews.get(position));
            return pageViews.get(position);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

    /**
     * Routing runs only when both agreement flags are true; on any route the intro finishes, so
     * Back does not return to it.
     */
    public void startButton(View view) {
        if (sp.getBoolean(Constants.AGREEMENT.INSTANCE.getAGREEMENT_STATUS(), false) &&
                sp.getBoolean(Constants.AGREEMENT.INSTANCE.getIS_Child_AGREEMENT(), false)) {
            if (auth_cookie.equals("")) {
                Bundle bundle = new Bundle();
                // The "ts_login" extra is passed as 0 to whichever user-choose screen opens.
                bundle.putInt("ts_login", 0);

                if (SystemUtil.INSTANCE.isPad(this)) {
                    if (isPadLandscape) {
                        ActivityTools.goNextActivity(NavigationActivity.this, PadUserChooseActivity.class, bundle);
                    } else {
                        ActivityTools.goNextActivity(NavigationActivity.this, UserChooseActivity.class, bundle);
                    }
                } else {
                    ActivityTools.goNextActivity(NavigationActivity.this, UserChooseActivity.class, bundle);
                }

                // The first-open flag is cleared only on the not-logged-in path, both through sp
                // and through a separately opened handle with the same id.
                sp.putBoolean(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), false);
                MMKV.mmkvWithID("loginMsg").encode(Constants.AGREEMENT.INSTANCE.getIS_FIRST_OPEN(), false);
            } else if (isOrgan == 1) {

                if (SystemUtil.INSTANCE.isPad(this)) {
                    if (isPadLandscape) {
                        ActivityTools.goNextActivity(NavigationActivity.this, PadOrganMainActivity.class);
                    } else {
                        ActivityTools.goNextActivity(NavigationActivity.this, OrganMainActivity.class);
                    }
                } else {
                    ActivityTools.goNextActivity(NavigationActivity.this, OrganMainActivity.class);
                }
            } else {

                if (SystemUtil.INSTANCE.isPad(this)) {
                    if (isPadLandscape) {
                        ActivityTools.goNextActivity(NavigationActivity.this, PadMainActivity.class);
                    } else {
                        ActivityTools.goNextActivity(NavigationActivity.this, LXMainActivity.class);
                    }
                } else {
                    ActivityTools.goNextActivity(NavigationActivity.this, LXMainActivity.class);
                }
            }
            // Reached only after one of the three routes above has started.
            finish();
        } else {
            // Agreement not complete: reopen the agreement screen and keep the intro, without
            // routing.
            Bundle bundle = new Bundle();
            bundle.putInt("status", 0);
            ActivityTools.goNextActivity(this, UserAgreementActivity.class, bundle);
        }
    }


}
