/*
 * Stand-in for Umeng share's ShareAction (com.umeng.socialize, not served): sharing hands the
 * content to the platform's client app (WeChat or QQ). When that app is not installed, as here,
 * share() reports onStart and then onError on the main thread, as the SDK does.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMWeb web;
    private String text;
    private File file;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction withFile(File file) {
        this.file = file;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final SHARE_MEDIA target = platform;
        final String clientPackage = target == SHARE_MEDIA.QQ ? "com.tencent.mobileqq" : "com.tencent.mm";
        boolean installed;
        try {
            activity.getPackageManager().getPackageInfo(clientPackage, 0);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        final Throwable error = new IllegalStateException(
                (target == null ? "no platform" : target.name()) + " client app is not installed (" + clientPackage + ")");
        final boolean clientInstalled = installed;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onStart(target);
                if (clientInstalled) {
                    // The hand-over to the client app is not made here; the share is left undone.
                    callback.onCancel(target);
                } else {
                    callback.onError(target, error);
                }
            }
        });
    }
}
