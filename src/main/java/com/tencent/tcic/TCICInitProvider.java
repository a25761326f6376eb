/*
 * Runs as a ContentProvider so it can capture the application Context early and record app facts
 * before other code needs them. onCreate stores the Context in a static field. Only in the app's
 * main process does it write an SDK entry to shared preferences and fill the static app name,
 * version, package and device type, which other classes read directly.
 */
package com.tencent.tcic;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class TCICInitProvider extends ContentProvider {
    private static final String TAG = TCICInitProvider.class.getSimpleName();

    /**
     * 所在App的Context，由系统创建ContentProvider时通过getContext()获取
     */
    @SuppressLint("StaticFieldLeak")
    public static Context context = null;

    /**
     * These defaults stay until getAppInfo replaces them. Outside the main process they stay for
     * good, because onCreate skips getAppInfo there.
     */
    public static String appName = "TCIC";
    public static String appVersion = "1.0.0";
    public static String appPkgName = "com.tencent.tcic.app";

    /**
     * 设备类型
     */
    public static String deviceType = "phone";


    @Override
    public boolean onCreate() {
        /*
          获取到Context
         */
        context = getContext();

        /*
          只在主进程初始化Bugly
         */
        if (isMainProcess(context)) {
            // The process check keeps secondary processes of the same app from repeating the
            // preference write and the app info lookup.
            initBuglyInfo();
            getAppInfo(context);
        }
        return false;
    }

    /**
     * The provider serves no data: this method and the other data methods return zero or null
     * without looking at the Uri.
     */
    @Override
    public int delete(@NonNull Uri uri, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    @Nullable
    @Override
    public String getType(@NonNull Uri uri) {
        return null;
    }

    @Nullable
    @Override
    public Uri insert(@NonNull Uri uri, @Nullable ContentValues values) {
        return null;
    }

    @Nullable
    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, @Nullable ContentValues values, @Nullable String selection, @Nullable String[] selectionArgs) {
        return 0;
    }

    /**
     * 向腾讯bugly登记SDK信息
     */
    private void initBuglyInfo() {
        // Writes one key into the "BuglySdkInfos" preference file in private mode (0); apply()
        // saves asynchronously, so onCreate does not wait on disk.
        SharedPreferences sp = context.getSharedPreferences("BuglySdkInfos", 0);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("YOUR_BUGLY_APP_ID", "1.8.9"); //appId和sdk版本
        edit.apply();
    }

    /**
     * The main process is named after the package, so a running entry with this pid and the
     * package name marks it. When getRunningAppProcesses returns null, the check falls back to
     * running services and matches the pid and the service's package instead. No list at all
     * yields false.
     */
    public static boolean isMainProcess(Context ctx) {
        ActivityManager am = ((ActivityManager)ctx.getSystemService(Context.ACTIVITY_SERVICE));
        String mainProcessName = ctx.getPackageName();
        int myPid = android.os.Process.myPid();
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        if (processInfos == null) {
            // getRunningAppProcesses为null时改查运行中的服务
            List<ActivityManager.RunningServiceInfo> serviceInfos = am.getRunningServices(Integer.MAX_VALUE);
            if (serviceInfos == null) {
                return false;
            }
            for (ActivityManager.RunningServiceInfo serviceProcess : serviceInfos) {
                if (serviceProcess.pid == myPid && mainProcessName
                        .equals(serviceProcess.service.getPackageName())) {
                    return true;
                }
            }
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void getAppInfo(Context context) {
        try {

            // If any lookup here throws, the remaining fields keep their current values. For
            // example, a failure in getString for the label leaves appName, appVersion and
            // appPkgName unchanged, because the assignments run in order after it.
            PackageInfo packageInfo=context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            int labelRes=packageInfo.applicationInfo.labelRes;
            appName = context.getResources().getString(labelRes);
            appVersion=packageInfo.versionName;
            appPkgName = packageInfo.packageName;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs outside the try, so the device type is set even when the package lookup fails.
        // A screen size class of large or xlarge counts as "pad"; small and normal count as
        // "phone".
        int layout=context.getResources().getConfiguration().screenLayout;
        boolean isPad = (layout&Configuration.SCREENLAYOUT_SIZE_MASK)>= Configuration.SCREENLAYOUT_SIZE_LARGE;
        deviceType = isPad ? "pad" : "phone";
    }







}
