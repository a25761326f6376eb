/*
 * Stand-in for Umeng U-Push's PushAgent (com.umeng.message, not served at the app's API level):
 * no push server can be reached here, so register() derives a stable device token on this device
 * (package name + a random UUID kept in SharedPreferences) and hands it to the callback on the main
 * thread, as the SDK does once it is registered. Settings the app makes are kept.
 */
package com.umeng.message;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

import java.util.UUID;

public class PushAgent {
    private static PushAgent instance;
    private static String appKey;
    private static String messageSecret;

    private final Context context;
    private int displayNotificationNumber;
    private String resourcePackageName;
    private boolean packageListenerEnable = true;
    private UmengMessageHandler messageHandler;
    private UmengNotificationClickHandler notificationClickHandler;
    private String registrationId;

    private PushAgent(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        anet.channel.util.Utils.context = this.context;
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent(context);
        }
        return instance;
    }

    public static void setup(Context context, String key, String secret) {
        appKey = key;
        messageSecret = secret;
    }

    public void register(final UPushRegisterCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("umeng_push_standin", Context.MODE_PRIVATE);
        String id = prefs.getString("device_uuid", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_uuid", id).apply();
        }
        registrationId = UUID.nameUUIDFromBytes((context.getPackageName() + ":" + id).getBytes())
                .toString().replace("-", "");
        final String token = registrationId;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(token);
                }
            });
        }
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public void onAppStart() {
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setPackageListenerEnable(boolean enable) {
        packageListenerEnable = enable;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public UmengMessageHandler getMessageHandler() {
        return messageHandler;
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return notificationClickHandler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
