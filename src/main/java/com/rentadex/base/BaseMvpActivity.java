package com.rentadex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.common.base.DisplayCutoutUtils;
import com.common.util.DisplayUtil;
import com.common.util.PrivacyAgreementUtils;
import com.common.util.SPUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rentadex.R;
import com.rentadex.base.callback.PermissionCallback;
import com.common.util.ActivityUtil;
import com.common.util.EyeCareColorUtil;
import com.common.util.StatusBarsUtil;
import com.rentadex.refactor.lxbase.widget.SimpleChoseClickListener;
import com.rentadex.refactor.lxbase.widget.SimpleChoseDialogFragment;
import com.m7.imkfsdk.utils.PermissionUtils;
import com.smarx.notchlib.NotchScreenManager;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Base for MVP screens. It registers with ActivityUtil, attaches the presenter, pins the font
 * scale, draws the eye-care overlay, and starts push and analytics only after privacy consent. V
 * must be the subclass's own view type, because this is cast to V when attaching.
 */
public abstract class BaseMvpActivity<V, T extends BasePresenter<V>> extends AppCompatActivity implements CustomAdapt  {
    protected T mPresenter;

    private FrameLayout eyeCareView; //保护色全局view
    /**
     * Boxed. It is set in initEye during onCreate and unboxed in onRestart, so it must be set
     * before any restart.
     */
    private Boolean isOpenEye; //是否开启了护眼

    public int provideContentViewId() {
        return 0;
    }

    private ActivityUtil activityInstance;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cutout mode is written into the window attributes before setContentView, so the first
        // layout pass already uses it.
        getScreenAdaptation();
        activityInstance = ActivityUtil.getInstance();
        activityInstance.addActivity(this);
        init();
        // Subclasses must override createPresenter to return non-null, because the result is
        // attached here and detached in onDestroy.
        mPresenter = createPresenter();
        mPresenter.attachView((V) this);
        // provideContentViewId must return a real layout. The eye-care overlay is added after it
        // so it sits above the content, and initView runs last so views can be bound.
        setContentView(provideContentViewId());
        initEye();
        initView();
        // Push start-up is skipped until the user has agreed to the privacy terms. The same check
        // gates analytics in onResume and onPause.
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            PushAgent.getInstance(this).onAppStart();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) { //实现app字体不随系统字体大小改变
        int newFontScale = 1;//fontScale 1 表示正常大小
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, newFontScale));
    }

    @Override
    public Resources getResources() {
        // Pinned here as well as in attachBaseContext, so resources fetched later also ignore the
        // system font size.
        int newFontScale = 1; //fontScale 1 表示正常大小，字体不随手机字体放大
        return DisplayUtil.getResources(this, super.getResources(), newFontScale);
    }

    @Override
    public boolean isBaseOnWidth() { //不以宽度为基准
        return false;
    }

    @Override
    public float getSizeInDp() { //设计图的尺寸,默认为0
        return 0;
    }

    /**
     * 异形屏全面屏适配
     */
    private void getScreenAdaptation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) { //9.0及以上版本
            WindowManager.LayoutParams lp = this.getWindow().getAttributes();
            DisplayCutoutUtils.setDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            this.getWindow().setAttributes(lp);
        } else {
            NotchScreenManager.getInstance().setDisplayInNotch(this);
        }
    }

    /**
     * 待子类自行实现
     */
    public void init() {
    }

    /**
     * 供子类实现，替代{@link #onCreate(Bundle)}
     */
    public void initView() {

    }

    /**
     * 待子类实现
     *
     * @return mPresenter
     */
    public T createPresenter() {
        return null;
    }

    /**
     * meg is the message shown. If flage is true, cancelling also leaves the page through
     * onBackPressed. Confirming opens this app's system details page so the user can grant the
     * permission by hand.
     */
    public void showPermissionDialog(String meg, Boolean flage) {
        SimpleChoseDialogFragment dlg = SimpleChoseDialogFragment.newInstance(
                "", meg, "取消", "确定");
        dlg.setChoseClickListener(new SimpleChoseClickListener() {
            @Override
            public void yesClick() {
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //新任务的开启方式
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);

                dlg.dismiss();
            }

            @Override
            public void cancelClick() {
                if (flage) {
                    onBackPressed();
                }

                dlg.dismiss();
            }
        });
        // show() throws IllegalStateException once the activity state has been saved. In that case
        // the dialog is simply not shown.
        try {
            dlg.show(getSupportFragmentManager(), "permission set");
        } catch (IllegalStateException e) {
        }

    }

    public void openEye() {
        if (eyeCareView != null) {
            eyeCareView.setBackgroundColor(EyeCareColorUtil.getFilterColor(30));
        }
    }

    public void closeEye() {
        if (eyeCareView != null) {
            eyeCareView.setBackgroundColor(Color.TRANSPARENT);

        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Reapplies the colour from the value read in initEye. The preference is not read again
        // here.
        if (isOpenEye) { //onRestart时更新eyeCareView的颜色
            openEye();
        } else {
            closeEye();
        }
    }

    private void initEye() { //在整个Acticity之上生成一层保护色透明layout实现护眼模式
        eyeCareView = new FrameLayout(this);
        // Reads the saved eye-care switch, which defaults to off.
        SPUtils<Boolean> spUtils = new SPUtils<>("isOpenEye", false);
        isOpenEye = spUtils.get("isOpenEye", false);
        if (isOpenEye) {
            openEye();
        } else {
            closeEye();
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        // Adds the overlay on top of the layout set by setContentView, filling the window, so it
        // must run after setContentView.
        getWindow().addContentView(eyeCareView, params);
    }


    /**
     * If already granted, the callback runs at once. If denied, the settings dialog is shown
     * instead and the callback is not called. A null callback is allowed.
     */
    public void permissionRequest(Context mContext, ArrayList<String> permissionGroup, String denyMeg, Boolean closePage, PermissionCallback callback) {
        if (XXPermissions.isGranted(mContext, permissionGroup)) {
            if (callback != null) {
                callback.permissionGranted();
            }
        } else {
            XXPermissions.with(mContext)
                    .permission(permissionGroup)
                    .request(new OnPermissionCallback() {
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {
                            if (callback != null) {
                                callback.permissionGranted();
                            }
                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            OnPermissionCallback.super.onDenied(permissions, never);
                            showPermissionDialog(denyMeg, closePage);
                        }
                    });
        }
    }

    /**
     * 申请单个权限
     */
    public void permissionRequest(String permisson, String denyMeg, Boolean closePage, PermissionCallback callback) {
        if (ContextCompat.checkSelfPermission(this, permisson)
                == PackageManager.PERMISSION_GRANTED) {
            if (callback != null) {
                callback.permissionGranted();
            }
        } else {
            // Request code 17 must match the one passed to PermissionUtils in
            // onRequestPermissionsResult, or the result is not routed back.
            PermissionUtils.requestPermissions(this
                    , 17
                    , new String[]{permisson}, new PermissionUtils.OnPermissionListener() {
                        @Override
                        public void onPermissionGranted() {
                            if (callback != null) {
                                callback.permissionGranted();
                            }
                        }

                        @Override
                        public void onPermissionDenied(String[] deniedPermissions) {
                            showPermissionDialog(denyMeg, closePage);
                        }
                    });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionUtils.onRequestPermissionsResult(this, 17,
                permissions, grantResults);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reset on every start so each screen shows a white status bar with dark icons, even after
        // another screen changed them.
        StatusBarsUtil.INSTANCE.setStatusBarColorRes(this, R.color.white);
        StatusBarsUtil.INSTANCE.setLightMode(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        /**
         * 友盟用户页面跟踪
         */
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        /**
         * 友盟用户页面跟踪
         */
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    public void onDestroy() {
        // Detach before super.onDestroy so the presenter stops using this view, then drop the
        // activity from ActivityUtil's list.
        mPresenter.detachView();
        activityInstance.removeActivity(this);
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { //分发触摸事件时出现异常则不处理该事件
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            return false;
        }
    }



}
