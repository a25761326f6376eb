/*
 * Copies an existing image file into the shared Pictures collection through MediaStore. It first
 * inserts an empty entry, then streams the file's bytes into that entry's output stream.
 */
package com.common.util;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Puts image files into the phone's album (MediaStore, Pictures/).
 */
public class ImageSaver {

    /** Copies the file into the album; whether it worked. */
    public static boolean saveFileToAlbum(Context context, File file) {
        if (file == null || !file.exists()) return false;
        String name = file.getName();
        // Only a ".png" ending, checked without regard to case, gives image/png, and any other
        // name is saved as image/jpeg.
        String mime = name.toLowerCase().endsWith(".png") ? "image/png" : "image/jpeg";
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        values.put(MediaStore.Images.Media.MIME_TYPE, mime);
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        ContentResolver resolver = context.getContentResolver();
        // insert creates an empty album entry and returns its Uri, or returns null when the entry
        // cannot be created.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) return false;
        try (InputStream in = new FileInputStream(file); OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) return false;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
            return true;
        } catch (Exception e) {
            // If the copy fails, the entry inserted at the start is removed, so no empty or
            // partial image stays in the album.
            resolver.delete(uri, null, null);
            return false;
        }
    }
}
