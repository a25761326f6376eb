/*
 * Shows state screens for loading, no data, system maintenance and no network inside a host view
 * by way of an IReplaceViewHelper. Each show method inflates a layout through the helper, returns
 * at once if inflation gives null, wires the views it needs, then passes the view to showLayout.
 * showLoading starts a frame animation that dismiss later stops before asking the helper to remove
 * the state view. The no-network screens read a tablet-layout flag from MMKV, and their click
 * handlers use it to choose between tablet and phone routes.
 */
package com.common.loadview;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.DeviceUtils;
import com.common.R;
import com.tencent.mmkv.MMKV;

public class LoadHelpView {

    /**
     * Set by showLoading and stopped and cleared by dismiss; it stays null while no loading screen
     * has been shown.
     */
    private AnimationDrawable animationDrawable;
    /**
     * Boxed and null until a showNetError call loads it; the click listeners read it when clicked,
     * so they see the value from the latest call.
     */
    private Boolean isPadLandscape;
    private IReplaceViewHelper helper;

    /**
     * Convenience constructor that wraps the given view in a ReplaceViewHelper.
     */
    public LoadHelpView(View view) {
        this(new ReplaceViewHelper(view));
    }


    public LoadHelpView(IReplaceViewHelper helper) {
        this.helper = helper;
    }

    public void dismiss() {
        if (animationDrawable != null) {
            animationDrawable.stop();
            animationDrawable = null;
        }
        helper.dismissView();
    }

    /**
     * 加载网络数据中
     */
    public void showLoading() {
        View view = helper.inflate(R.layout.state_ui_load);
        if (view == null) return;
        ImageView loadImage = view.findViewById(R.id.LoadView);
        TextView loading = view.findViewById(R.id.tv_loading);
        loading.setText("正在加载中...");
        // The cast requires the LoadView image in state_ui_load to hold an AnimationDrawable,
        // otherwise a ClassCastException is thrown.
        animationDrawable = (AnimationDrawable) loadImage.getDrawable();
        animationDrawable.start();
        helper.showLayout(view);
    }


    /**
     * 无数据
     */
    public void showEmpty() {
        View view = helper.inflate(R.layout.state_ui_no_data);
        if (view == null) return;
        helper.showLayout(view);
    }

    /**
     * 系统维护
     */
    public void showFix() {
        View view = helper.inflate(R.layout.layout_system_maintenance);
        if (view == null) return;
        helper.showLayout(view);
    }

    /**
     * 系统维护
     */
    public void showSystemFix() {
        View view = helper.inflate(R.layout.layout_system_maintenance);
        if (view == null) return;
        // The same layout as showFix, but the back button is hidden with INVISIBLE, so it still
        // takes up its space in the layout.
        view.findViewById(R.id.btn_back).setVisibility(View.INVISIBLE);
        helper.showLayout(view);
    }

    /**
     * 无网络
     */
    public void showNetError() {
        // A missing key defaults to true, so on a tablet the pad routes are used unless false has
        // been stored.
        MMKV sharedPreferences = MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE);
        isPadLandscape = sharedPreferences.getBoolean("isPadLandscape", true);
        View view = helper.inflate(R.layout.state_ui_no_net);
        if (view == null) return;


        view.findViewById(R.id.tv_netCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, flag true on a tablet opens the pad detection page, while flag
                // false on a tablet or any value on a phone opens the phone page.
                if (isPadLandscape && DeviceUtils.isTablet())
                    ARouter.getInstance().build("/Setting/PadNetWorkDetectionActivity").navigation();
                else
                    ARouter.getInstance().build("/Setting/NetWorkDetectionActivity").navigation();
            }
        });

        // Uses the same flag-and-tablet test to choose which network-error help page to open.
        view.findViewById(R.id.tv_resolveNetErr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPadLandscape && DeviceUtils.isTablet())
                    ARouter.getInstance().build("/PadResolveNetErr/PadResolveNetErrActivity").navigation();
                else
                    ARouter.getInstance().build("/ResolveNetErr/ResolveNetErrActivity").navigation();
            }
        });

        helper.showLayout(view);
    }

    /**
     * Shows any layout the caller supplies, with no views wired.
     */
    public void showEmpty(int layoutID) {
        View view = helper.inflate(layoutID);
        if (view == null) return;
        helper.showLayout(view);
    }

    /**
     * 无网络
     */
    public void showNetError(View.OnClickListener listener) {
        MMKV sharedPreferences = MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE);
        isPadLandscape = sharedPreferences.getBoolean("isPadLandscape", true);
        View view = helper.inflate(R.layout.state_ui_no_net);
        if (view == null) return;
        // The retry button gets a listener only in this overload, from the caller; the no-argument
        // version leaves it unwired.
        view.findViewById(R.id.btn_netAgain).setOnClickListener(listener);
        view.findViewById(R.id.tv_netCheck).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPadLandscape && DeviceUtils.isTablet())
                    ARouter.getInstance().build("/Setting/PadNetWorkDetectionActivity").navigation();
                else
                    ARouter.getInstance().build("/Setting/NetWorkDetectionActivity").navigation();
            }
        });

        view.findViewById(R.id.tv_resolveNetErr).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isPadLandscape && DeviceUtils.isTablet())
                    ARouter.getInstance().build("/PadResolveNetErr/PadResolveNetErrActivity").navigation();
                else
                    ARouter.getInstance().build("/ResolveNetErr/ResolveNetErrActivity").navigation();
            }
        });
        helper.showLayout(view);
    }

}
