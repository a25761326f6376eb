/*
 * Stand-in for OkGo 3.x's cache modes (com.lzy.okgo.cache; OkGo is not served here): the three the app
 * uses. The cache itself is in memory, see request.Request.
 */
package com.lzy.okgo.cache;

public enum CacheMode {
    /** Always request; nothing is cached. */
    NO_CACHE,
    /** Request; when it fails, serve the last body cached under the cache key through onCacheSuccess. */
    REQUEST_FAILED_READ_CACHE,
    /** Serve the cached body through onCacheSuccess first, then request. */
    FIRST_CACHE_THEN_REQUEST
}
