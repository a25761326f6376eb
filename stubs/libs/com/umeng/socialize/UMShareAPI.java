/*
 * Stand-in for Umeng share's UMShareAPI (com.umeng.socialize, not served): no share ever hands
 * over to a client app here, so no activity result belongs to a share.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
