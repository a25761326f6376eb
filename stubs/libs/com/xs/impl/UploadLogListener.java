/*
 * Stand-in for SingSound's log-upload listener (com.xs.impl, SingSound evaluation SDK, not served).
 */
package com.xs.impl;

public interface UploadLogListener {
    void uploadLogCallback(int code, String message);
}
