package com.m7.imkfsdk.utils;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the chat's emoji list, loaded ahead of use (the app calls getFileText at start). This tree
 * ships no emoji list with the app, so the list stays empty.
 */
public class FaceConversionUtil {
    private static FaceConversionUtil instance;
    private final List<String> emojiFile = new ArrayList<>();

    public static synchronized FaceConversionUtil getInstace() {
        if (instance == null) {
            instance = new FaceConversionUtil();
        }
        return instance;
    }

    public synchronized void getFileText(Context context) {
        emojiFile.clear();
    }
}
