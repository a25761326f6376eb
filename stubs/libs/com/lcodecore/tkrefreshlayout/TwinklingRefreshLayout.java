/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout; not served here): a FrameLayout
 * around one content view. Pulling the content down past the header height refreshes, pulling it up
 * past the bottom height loads more; the listener is told, and finishRefreshing/finishLoadmore put
 * the content back.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class TwinklingRefreshLayout extends FrameLayout {
    private final FrameLayout headLayout;
    private final FrameLayout bottomLayout;
    private final int headHeight;
    private final int bottomHeight;
    private final int touchSlop;

    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableRefresh = true;
    private boolean enableLoadmore = true;
    private boolean autoLoadMore;
    private boolean refreshing;
    private boolean loadingMore;

    private float downY;
    private int dragging; // 0 none, 1 down (refresh), -1 up (load more)

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = (int) (60 * density);
        bottomHeight = (int) (60 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headLayout = new FrameLayout(context);
        headLayout.setVisibility(INVISIBLE);
        addView(headLayout, new LayoutParams(LayoutParams.MATCH_PARENT, headHeight, Gravity.TOP));
        bottomLayout = new FrameLayout(context);
        bottomLayout.setVisibility(INVISIBLE);
        addView(bottomLayout, new LayoutParams(LayoutParams.MATCH_PARENT, bottomHeight, Gravity.BOTTOM));
    }

    /** The content: the first child that is not the header or bottom holder. */
    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headLayout && child != bottomLayout) return child;
        }
        return null;
    }

    public void setHeaderView(IHeaderView view) {
        if (view == null) return;
        headLayout.removeAllViews();
        headerView = view;
        headLayout.addView(view.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setBottomView(IBottomView view) {
        if (view == null) return;
        bottomLayout.removeAllViews();
        bottomView = view;
        bottomLayout.addView(view.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableRefresh(boolean enable) {
        enableRefresh = enable;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Kept as a flag: loading more here always takes a pull. */
    public void setAutoLoadMore(boolean auto) {
        // TwinklingRefreshLayout starts loading more by itself once the content reaches the bottom
        // when this is on; this stub only stores the flag and no method reads it.
        autoLoadMore = auto;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Shows the header and tells the listener to refresh. */
    public void startRefresh() {
        if (refreshing || loadingMore || !enableRefresh) return;
        refreshing = true;
        headLayout.setVisibility(VISIBLE);
        // The content is moved to the header height at once, whereas TwinklingRefreshLayout
        // animates the header opening.
        moveContent(headHeight);
        if (headerView != null) headerView.startAnim();
        if (listener != null) listener.onRefresh(this);
    }

    /** Shows the bottom view and tells the listener to load more. */
    public void startLoadMore() {
        if (refreshing || loadingMore || !enableLoadmore) return;
        loadingMore = true;
        bottomLayout.setVisibility(VISIBLE);
        moveContent(-bottomHeight);
        if (bottomView != null) bottomView.startAnim();
        if (listener != null) listener.onLoadMore(this);
    }

    public void finishRefreshing() {
        refreshing = false;
        settle();
    }

    public void finishLoadmore() {
        loadingMore = false;
        settle();
    }

    private void settle() {
        if (refreshing || loadingMore) return;
        // The content jumps straight back to its place here, whereas TwinklingRefreshLayout
        // animates the header or bottom view closing.
        moveContent(0);
        headLayout.setVisibility(INVISIBLE);
        bottomLayout.setVisibility(INVISIBLE);
        if (headerView != null) headerView.reset();
        if (bottomView != null) bottomView.reset();
    }

    private void moveContent(float y) {
        View content = getContent();
        if (content != null) content.setTranslationY(y);
    }

    // ---- pulling ----

    /** The view that scrolls: the content itself or its first scrolling descendant. */
    private View findScrollable(View view) {
        if (view instanceof RecyclerView || view instanceof AbsListView || view instanceof ScrollView
                || view instanceof NestedScrollView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private boolean canScroll(int direction) {
        View content = getContent();
        if (content == null) return false;
        View scrollable = findScrollable(content);
        return (scrollable != null ? scrollable : content).canScrollVertically(direction);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || loadingMore) return super.onInterceptTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && enableRefresh && !canScroll(-1)) {
                    dragging = 1;
                    return true;
                }
                if (dy < -touchSlop && enableLoadmore && !canScroll(1)) {
                    dragging = -1;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (dragging == 0) return super.onTouchEvent(ev);
        float dy = (ev.getY() - downY) / 2;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging == 1) {
                    dy = Math.max(0, Math.min(dy, headHeight * 2));
                    headLayout.setVisibility(VISIBLE);
                    if (headerView != null) headerView.onPullingDown(dy / headHeight);
                } else {
                    dy = Math.min(0, Math.max(dy, -bottomHeight * 2));
                    bottomLayout.setVisibility(VISIBLE);
                    if (bottomView != null) bottomView.onPullingUp(-dy / bottomHeight);
                }
                moveContent(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragging;
                dragging = 0;
                boolean released = ev.getActionMasked() == MotionEvent.ACTION_UP;
                if (released && direction == 1 && dy >= headHeight) {
                    startRefresh();
                } else if (released && direction == -1 && -dy >= bottomHeight) {
                    startLoadMore();
                } else {
                    settle();
                }
                return true;
        }
        return true;
    }
}
