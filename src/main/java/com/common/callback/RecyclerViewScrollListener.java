/*
 * Reports RecyclerView scroll events through the BottomListener hooks, which are empty here for
 * subclasses to override. When scrolling stops, onScrollStateChanged reports top, bottom or other,
 * and every scroll step reports its direction. Each onScrolled also stores the last completely
 * visible item position, working out that position by layout manager type.
 */
package com.common.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView滑动监听
 */
public class RecyclerViewScrollListener extends RecyclerView.OnScrollListener implements BottomListener {

    /**
     * StaggeredGridLayoutManager 使用的变量
     */
    private int[] lastCompletelyVisiblePositions;

    /**
     * 最后一个完全可见项的位置
     */
    private int lastCompletelyVisibleItemPosition;

    /**
     * 获取最后一个完全可见 item 位置
     *
     * @param positions       int[]
     * @return int
     */
    private int getMaxPosition(int[] positions) {
        // Needs at least one entry; e.g. per-span positions [5, 7, -1] yield 7.
        int maxPosition = positions[0];
        for (int i = 1; i < positions.length; i++) {
            if (positions[i] > maxPosition) {
                maxPosition = positions[i];
            }
        }
        return maxPosition;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        int visibleItemCount = layoutManager.getChildCount();//recyclerView中显示的item数量
        int totalItemCount = layoutManager.getItemCount();//recyclerView中总的item数量
        // Only the settled state is examined; dragging and settling report nothing here.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Top is checked first, so a list too short to scroll either way reports top, not
            // bottom.
            boolean canScrollUp = recyclerView.canScrollVertically(-1);
            if (!canScrollUp) {
                onScrollToTop();

            } else {
                // Reached only when the list can still scroll up, so this is the true bottom.
                boolean canScrollDown = recyclerView.canScrollVertically(1);
                if (!canScrollDown) {
                    onScrollToBottom();

                } else {
                    onScrollOther();
                }
            }
        }
    }


    /**
     * Latest scroll deltas, overwritten on every onScrolled call.
     */
    private int mDx;
    private int mDy;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        this.mDx = dx;
        this.mDy = dy;
        super.onScrolled(recyclerView, dx, dy);
        // 列表滚动 dy > 0，向下滚动 dy < 0 向上滚动，dx 同理

        // 动态获取 layout 的样式
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is tested before LinearLayoutManager because it is a subclass of it.
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            // 当前为瀑布流布局，需要进行类型检测
            if (lastCompletelyVisiblePositions == null) {
                // Allocated once, sized by the span count, and reused on later scrolls.
                lastCompletelyVisiblePositions = new
                        int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            }
            ((StaggeredGridLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPositions(lastCompletelyVisiblePositions);
            // Staggered layouts report one position per span, so the largest is taken as the last
            // completely visible item.
            lastCompletelyVisibleItemPosition = getMaxPosition(lastCompletelyVisiblePositions);
        } else if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            lastCompletelyVisibleItemPosition = gridLayoutManager.findLastCompletelyVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            lastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();

        } else {
            // Any other layout manager fails on the first scroll.
            throw new RuntimeException(
                    "Unsupported LayoutManager.");
        }
        // Positive dy means the content moves toward the bottom; a dy of zero (horizontal only)
        // triggers neither hook.
        if (mDy > 0) {
            onScrollStartBottom();

        }
        if (mDy < 0) {
            onScrollStartTop();

        }
    }


    /**
     * Empty defaults so subclasses override only the events they need.
     */
    @Override
    public void onScrollStartTop() {

    }

    @Override
    public void onScrollStartBottom() {

    }

    @Override
    public void onScrollToTop() {

    }

    @Override
    public void onScrollToBottom() {

    }

    @Override
    public void onScrollOther() {

    }
}
