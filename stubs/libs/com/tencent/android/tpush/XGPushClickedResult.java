/*
 * Stand-in for Tencent XG push's clicked-notification result (com.tencent.android.tpush, not
 * served).
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String customContent;

    XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
