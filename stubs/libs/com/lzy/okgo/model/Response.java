/*
 * Stand-in for OkGo 3.x's callback response (com.lzy.okgo.model; OkGo is not served here): the
 * converted body, the HTTP code and the failure, if any.
 */
package com.lzy.okgo.model;

public class Response<T> {
    private T body;
    private Throwable exception;
    private boolean fromCache;
    private okhttp3.Response rawResponse;

    public static <T> Response<T> success(boolean fromCache, T body, okhttp3.Response rawResponse) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.body = body;
        response.rawResponse = rawResponse;
        return response;
    }

    public static <T> Response<T> error(boolean fromCache, okhttp3.Response rawResponse, Throwable exception) {
        Response<T> response = new Response<>();
        response.fromCache = fromCache;
        response.rawResponse = rawResponse;
        response.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    /** The HTTP status code, -1 when no response came (network failure or cache). */
    public int code() {
        return rawResponse == null ? -1 : rawResponse.code();
    }

    public String message() {
        return rawResponse == null ? null : rawResponse.message();
    }

    public Throwable getException() {
        return exception;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public okhttp3.Response getRawResponse() {
        return rawResponse;
    }
}
