package com.common.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard.
 */
public class SoftKeyboardUtil {

    /** Hides the keyboard shown for the view; clearFocus also takes the focus off it. */
    public static void hideSoftKeyboard(View view, boolean clearFocus) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        if (clearFocus) view.clearFocus();
    }
}
