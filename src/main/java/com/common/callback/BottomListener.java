/*
 * Declares scroll-position callbacks for a scrolling list.
 */
package com.common.callback;

interface BottomListener {
    public void onScrollStartTop();
    public void onScrollStartBottom();
    public void onScrollToTop();
    public void onScrollToBottom();
    public void onScrollOther();
}
