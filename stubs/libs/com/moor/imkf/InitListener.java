/*
 * Stand-in for the 7moor IM SDK's init listener (com.moor.imkf, not served).
 */
package com.moor.imkf;

public interface InitListener {
    void oninitSuccess();

    void onInitFailed();
}
