package com.common.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.Toast;

/**
 * Phone numbers, SIM state and the clipboard.
 */
public class PhoneUtil {

    /** A mainland mobile number: 11 digits starting with 1 and 3–9. */
    public static boolean isTelPhoneNumber(String value) {
        return value != null && value.matches("1[3-9]\\d{9}");
    }

    /** Whether a usable SIM card is in. */
    public static boolean isSim(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** Copies the text and shows the tip. */
    public static void copyText(Context context, String text, String tip) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return;
        cm.setPrimaryClip(ClipData.newPlainText(null, text));
        Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
    }
}
