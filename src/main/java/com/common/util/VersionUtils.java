package com.common.util;

/**
 * Version names like "3.10.2".
 */
public class VersionUtils {

    /**
     * Whether newVersion is higher than current, comparing the dotted parts as numbers (a missing
     * part counts as 0, a part that is not a number as 0).
     */
    public static boolean compareVersions(String newVersion, String current) {
        if (newVersion == null || current == null) return false;
        String[] a = newVersion.trim().split("\\.");
        String[] b = current.trim().split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? part(a[i]) : 0;
            int y = i < b.length ? part(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static int part(String s) {
        try {
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
