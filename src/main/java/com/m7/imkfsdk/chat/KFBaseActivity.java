/*
 * Base activity that wraps its base context through DisplayUtil with a factor of 1.0f and, on
 * creation, picks one of two SDK themes from a value stored in the private "moordata" preferences.
 */
package com.m7.imkfsdk.chat;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.common.util.DisplayUtil;
import com.m7.imkfsdk.R;

public class KFBaseActivity extends AppCompatActivity {
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(DisplayUtil.attachBaseContext(newBase, 1.0f));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences("moordata", Context.MODE_PRIVATE);
        // A missing key reads as 0; any value other than 0 or 1 leaves the current theme
        // unchanged.
        int system_sysTheme = preferences.getInt("system_SYSTHEME", 0);
        if (system_sysTheme == 0) {
            setTheme(R.style.ykfsdk_KFSdkAppTheme);
        } else if (system_sysTheme == 1) {
            setTheme(R.style.ykfsdk_KFSdkAppTheme1);
        }

    }
}
