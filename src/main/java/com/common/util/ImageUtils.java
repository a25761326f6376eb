package com.common.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

/**
 * Saving a bitmap into the album.
 */
public class ImageUtils {

    /** Writes the bitmap as a PNG and copies it into the album; whether it worked. */
    public static boolean saveBitmap(Context context, Bitmap bitmap) {
        String path = BitmapUtils.saveBitmapToFile(bitmap, System.currentTimeMillis() + ".png", Bitmap.CompressFormat.PNG, 100);
        return path != null && ImageSaver.saveFileToAlbum(context, new File(path));
    }
}
