/*
 * Reads a whole asset file into a String in 1024-byte chunks and decodes it with the platform
 * default charset.
 */
package com.common.manager;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {
    public static String getJson(Context context, String fileName) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
            byte[] buff = new byte[1024];
            int rc = 0;
            while ((rc = bufferedInputStream.read(buff)) != -1) {
                baos.write(buff, 0, rc);
            }
        } catch (IOException e) {
            // On an IOException the trace is printed and the bytes read up to then are returned,
            // which is an empty string if open failed.
            e.printStackTrace();
        }
        return baos.toString();
    }

}
