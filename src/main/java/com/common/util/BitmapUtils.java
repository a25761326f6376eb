package com.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Bitmaps to and from files, views and base64; files go to the app's "image" directory.
 */
public class BitmapUtils {

    /** Writes the bitmap as JPEG (quality 90) under that name in the image directory. */
    public static boolean saveBitmap2file(Bitmap bitmap, String name) {
        return saveBitmapToFile(bitmap, name, Bitmap.CompressFormat.JPEG, 90) != null;
    }

    /** Writes the bitmap under that name in the image directory; its path, or null on failure. */
    public static String saveBitmapToFile(Bitmap bitmap, String name, Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) return null;
        File file = new File(AppHelpUtils.getMyCacheDir("image"), name);
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, quality, out)) return null;
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static String saveBitmapToFile(Context context, Bitmap bitmap, String name, Bitmap.CompressFormat format, int quality) {
        return saveBitmapToFile(bitmap, name, format, quality);
    }

    /** The view as drawn now; null while it has no size. */
    public static Bitmap getBitmapFromView(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Decodes base64 image data, with or without a "data:image/…;base64," prefix; null if it isn't an image. */
    public static Bitmap base64ToBitmap(String data) {
        if (data == null) return null;
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) data = data.substring(comma + 1);
        try {
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public static void showBitmapFromFile(ImageView imageView, String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap != null) imageView.setImageBitmap(bitmap);
    }
}
