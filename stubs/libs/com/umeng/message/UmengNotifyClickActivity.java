/*
 * Stand-in for Umeng U-Push's notification-click activity (com.umeng.message, not served at the
 * app's API level): the intent it is started with (the push payload in the "body" extra) is handed
 * to onMessage, as the SDK does when a vendor-channel notification is tapped.
 */
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        onMessage(intent);
    }

    public void onMessage(Intent intent) {
    }
}
