/*
 * Stand-in for TwinklingRefreshLayout's listener (com.lcodecore.tkrefreshlayout; not served here):
 * empty defaults, subclasses override what they need.
 */
package com.lcodecore.tkrefreshlayout;

public abstract class RefreshListenerAdapter {
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
