/*
 * Base screen setup that subclasses inherit: onCreate lets the window draw into display cutouts
 * and registers the screen with ActivityUtil, and onDestroy removes it again, so the two calls
 * must stay paired. Font-scale handling sits on both attachBaseContext and getResources, so the
 * context and the resources fetched later agree. Permission requests come in two forms, a group
 * through XXPermissions and a single one through PermissionUtils. Both run the callback at once
 * when the permission is already granted and fall back to showPermissionDialog on denial.
 * Analytics page calls run in onResume and onPause only while privacy consent is on record.
 */
package com.rentadex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.graphics.Color;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.common.base.DisplayCutoutUtils;
import com.common.util.DisplayUtil;
import com.common.util.EyeCareColorUtil;
import com.common.util.SPUtils;
import com.common.util.PrivacyAgreementUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.rentadex.base.callback.PermissionCallback;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxbase.widget.SimpleChoseClickListener;
import com.rentadex.refactor.lxbase.widget.SimpleChoseDialogFragment;
import com.m7.imkfsdk.utils.PermissionUtils;
import com.smarx.notchlib.NotchScreenManager;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the screens that set their own content view (the start screens and the older screens),
 * and of {@link BaseMvpActivity}: it registers with ActivityUtil, pins the font scale, adapts to
 * display cutouts, asks for permissions, and tracks pages only after privacy consent.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Held from onCreate so that onDestroy removes this screen from the same ActivityUtil instance
     * it was added to.
     */
    private ActivityUtil activityInstance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // API 28 and up use the platform's short-edges cutout mode, so content may extend into a
        // cutout on the short edges of the screen; older versions hand this to NotchScreenManager
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            DisplayCutoutUtils.setDisplayCutoutMode(lp, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
            // The mode set on the fetched attributes takes effect only once setAttributes hands
            // them back to the window.
            getWindow().setAttributes(lp);
        } else {
            NotchScreenManager.getInstance().setDisplayInNotch(this);
        }
        activityInstance = ActivityUtil.getInstance();
        activityInstance.addActivity(this);
    }

    /**
     * Lays the eye-care filter over the whole screen (after setContentView): a tinted layer that
     * lets touches through, tinted when the saved "isOpenEye" switch is on, clear otherwise.
     */
    public void initEye() {
        FrameLayout eyeCareView = new FrameLayout(this);
        // Read on each call with false as the default, so the layer stays clear until the switch
        // has been saved as on.
        boolean isOpenEye = new SPUtils<>("isOpenEye", false).get("isOpenEye", false);
        eyeCareView.setBackgroundColor(isOpenEye ? EyeCareColorUtil.getFilterColor(30) : Color.TRANSPARENT);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Not touchable and not focusable keep the layer out of input: taps and key focus go to
        // the screen's content underneath.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().addContentView(eyeCareView, params);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The same value is passed here and in getResources, keeping the base context and later
        // resource lookups in step.
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, 1));
    }

    @Override
    public Resources getResources() {
        return DisplayUtil.getResources(this, super.getResources(), 1);
    }

    /**
     * Offers to open this app's system settings page after a denial; meg is the message shown, and
     * flage, when true, also backs out of the screen on cancel.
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
                    // Leaving the screen on cancel means a page that cannot work without the
                    // permission is not left open.
                    onBackPressed();
                }

                dlg.dismiss();
            }
        });
        try {
            // show throws IllegalStateException once the activity's state has been saved, for
            // example after it went to the background; the dialog is then simply not shown.
            dlg.show(getSupportFragmentManager(), "permission set");
        } catch (IllegalStateException e) {
        }

    }

    public void permissionRequest(Context mContext, ArrayList<String> permissionGroup, String denyMeg, Boolean closePage, PermissionCallback callback) {
        // The shortcut needs every permission of the group to be granted already; otherwise
        // XXPermissions asks for the group and the callback runs from onGranted.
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
                            // After the library's default denial handling, the settings dialog
                            // gives the user a way to grant the permission by hand.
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
            // Uses request code 17, the same code onRequestPermissionsResult passes on to
            // PermissionUtils.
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
        // PermissionUtils gets the system's answer only through this forward, so a subclass
        // overriding this method should call super to keep it.
        PermissionUtils.onRequestPermissionsResult(this, 17,
                permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so tracking begins with the first resume after consent is
        // given.
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (PrivacyAgreementUtils.hasAgreedPrivacy()) {
            MobclickAgent.onPause(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with addActivity in onCreate.
        activityInstance.removeActivity(this);
        super.onDestroy();
    }
}
