/*
 * Declares a callback contract with nested request and response shapes. The request shape adds two
 * string getters and a nullable byte array that may throw IOException. The response shape adds an
 * int beside a string. Implementations may return a replacement stream.
 */
package com.efs.sdk.net.a.a;

import java.io.IOException;
import java.io.InputStream;

import org.jetbrains.annotations.Nullable;

/**
 * Receives request and response callbacks and may wrap a response stream.
 */
public interface f_2 {

    public interface b_2 {
        String a();
    }

    public interface a extends b_2 {
        String b();

        String c();

        @Nullable
        byte[] d() throws IOException;
    }

    public interface d {
        String a();

        int b();
    }

    public interface c extends d {
    }

    String b();

    /**
     * Only id is non-null; the type, encoding and body may each be null, and so may the returned
     * stream, so callers must check it before reading.
     */
    @Nullable
    InputStream a(String id, @Nullable String contentType, @Nullable String contentEncoding, @Nullable InputStream body);

    void a();

    void a(a request);

    void a(c response);
}
