/*
 * Adds up the file sizes in the internal and external cache directories and formats the total.
 * Clearing them uses DataCleanManager, which empties each directory and keeps the directory
 * itself.
 */
package com.common.util;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's caches (internal and external).
 */
public class CacheUtils {

    /** Total size of the caches, formatted ("1.25MB"). */
    public static String getTotalCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable, and sizeOf
        // then counts it as 0.
        long size = sizeOf(context.getCacheDir()) + sizeOf(context.getExternalCacheDir());
        return format(size);
    }

    public static void clearAllCache(Context context) {
        DataCleanManager.deleteContents(context.getCacheDir());
        DataCleanManager.deleteContents(context.getExternalCacheDir());
    }

    private static long sizeOf(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null for an unreadable directory, which adds nothing to the total.
        if (files != null) for (File f : files) size += sizeOf(f);
        return size;
    }

    private static String format(long size) {
        double kb = size / 1024.0;
        // For example, 512 bytes gives "0K", 1,536 bytes gives "1.50KB" and 3,145,728 bytes gives
        // "3.00MB". Locale.US keeps the decimal point a dot.
        if (kb < 1) return "0K";
        if (kb < 1024) return String.format(Locale.US, "%.2fKB", kb);
        double mb = kb / 1024;
        if (mb < 1024) return String.format(Locale.US, "%.2fMB", mb);
        return String.format(Locale.US, "%.2fGB", mb / 1024);
    }
}
