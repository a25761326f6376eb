package com.rentadex.utils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Opens a lecture-note file (a PDF) at a URL for the viewer of LookJyActivity. The connection is
 * opened on a worker thread, since the screen asks for it on the main thread; null when it fails.
 */
public class DownJy {

    private static final ExecutorService IO = Executors.newSingleThreadExecutor();

    public static InputStream returnBitMap(final String url) {
        Future<InputStream> stream = IO.submit(() -> {
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            conn.setDoInput(true);
            conn.connect();
            return conn.getInputStream();
        });
        try {
            return stream.get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
