/*
 * Stand-in for OkGo 3.x's transfer progress (com.lzy.okgo.model; OkGo is not served here).
 */
package com.lzy.okgo.model;

public class Progress {
    /** Bytes transferred so far. */
    public long currentSize;
    /** Total bytes, -1 when the server does not tell. */
    public long totalSize = -1;
    /** currentSize / totalSize, 0 when the total is unknown. */
    public float fraction;
}
