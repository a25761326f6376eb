package com.common.util;

import android.content.Context;

import java.io.File;

/**
 * Clears what the app keeps on the device.
 */
public class DataCleanManager {

    /** Internal and external caches, files and databases. */
    public static void cleanApplicationData(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
        deleteContents(context.getFilesDir());
        deleteContents(new File(context.getApplicationInfo().dataDir, "databases"));
    }

    /** The stored SharedPreferences files (shared_prefs); the stores the running app holds keep their values. */
    public static void cleanSharedPreference(Context context) {
        deleteContents(new File(context.getApplicationInfo().dataDir, "shared_prefs"));
    }

    /** The contents of a directory given by path. */
    public static void cleanCustomCache(String filePath) {
        deleteContents(new File(filePath));
    }

    static void deleteContents(File dir) {
        if (dir == null) return;
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isDirectory()) deleteContents(f);
            f.delete();
        }
    }
}
