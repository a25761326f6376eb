/*
 * Stand-in for OkGo 3.x's logging interceptor (com.lzy.okgo.interceptor; OkGo is not served here):
 * logs each call through java.util.logging under the given tag, as much as the print level asks.
 */
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okio.Buffer;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BASIC, HEADERS, BODY }

    private static final long MAX_BODY = 64 * 1024;

    private final Logger logger;
    private volatile Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        if (level == null) throw new NullPointerException("printLevel == null");
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Level level = printLevel;
        if (level == Level.NONE) return chain.proceed(request);
        StringBuilder log = new StringBuilder("--> ").append(request.method()).append(' ').append(request.url());
        if (level != Level.BASIC) log.append('\n').append(request.headers());
        if (level == Level.BODY && request.body() != null && request.body().contentLength() <= MAX_BODY) {
            Buffer buffer = new Buffer();
            request.body().writeTo(buffer);
            log.append('\n').append(buffer.readUtf8());
        }
        logger.log(colorLevel, log.toString());
        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            logger.log(colorLevel, "<-- HTTP FAILED: " + e);
            throw e;
        }
        log = new StringBuilder("<-- ").append(response.code()).append(' ').append(response.message()).append(' ')
                .append(response.request().url()).append(" (").append((System.nanoTime() - start) / 1_000_000).append("ms)");
        if (level != Level.BASIC) log.append('\n').append(response.headers());
        // Every response body is logged as UTF-8 text, cut at 64 KiB, whereas OkGo logs whole
        // bodies of text content types only and marks other bodies as binary and omitted.
        if (level == Level.BODY) log.append('\n').append(response.peekBody(MAX_BODY).string());
        logger.log(colorLevel, log.toString());
        return response;
    }
}
