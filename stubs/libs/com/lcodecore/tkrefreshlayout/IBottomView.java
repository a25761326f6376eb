/*
 * Stand-in for TwinklingRefreshLayout's bottom contract (com.lcodecore.tkrefreshlayout; not served
 * here): the view shown below the content while it is pulled up or loading more.
 */
package com.lcodecore.tkrefreshlayout;

import android.view.View;

public interface IBottomView {
    View getView();

    /** The content is pulled up; fraction is the pulled distance over the bottom height. */
    void onPullingUp(float fraction);

    /** Loading more has started. */
    void startAnim();

    /** Back to the idle state. */
    void reset();
}
