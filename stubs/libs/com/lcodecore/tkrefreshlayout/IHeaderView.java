/*
 * Stand-in for TwinklingRefreshLayout's header contract (com.lcodecore.tkrefreshlayout; not served
 * here): the view shown above the content while it is pulled down or refreshing.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IHeaderView {
    View getView();

    /** The content is pulled down; fraction is the pulled distance over the header height. */
    void onPullingDown(float fraction);

    /** Refreshing has started. */
    void startAnim();

    /** Back to the idle state. */
    void reset();
}
