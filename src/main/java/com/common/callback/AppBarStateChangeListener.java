/*
 * Maps the AppBarLayout's vertical offset to one of three states and calls onStateChanged only
 * when that state differs from the one stored last time. The stored state starts as IDLE, so a
 * first offset in the middle range reports nothing.
 */
package com.common.callback;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//展开状态
        COLLAPSED,//折叠状态
        IDLE //中间状态
    }

    private State mCurrentState = State.IDLE;

    /**
     * Final, so subclasses can't bypass the check that suppresses repeated reports of the same
     * state.
     */
    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // The offset grows more negative as the bar collapses, so its absolute value is compared
        // to the scroll range; e.g. range 300: offset -300 gives COLLAPSED, -120 gives IDLE.
        if (offset == 0) {
            //偏移量为0，则状态为展开
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            //偏移量大于顶部高度，则状态为折叠
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            //处于中间状态
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }
    }

    /**
     * 返回折叠、展开、中间状态
     */
    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
