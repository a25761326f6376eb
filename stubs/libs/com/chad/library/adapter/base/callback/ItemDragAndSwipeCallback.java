/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's ItemDragAndSwipeCallback (not served here): lets
 * ItemTouchHelper drag the data items of a BaseItemDraggableAdapter (not its header, footer or empty
 * view) and hands the moves to the adapter.
 */
package com.chad.library.adapter.base.callback;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;

public class ItemDragAndSwipeCallback extends ItemTouchHelper.Callback {
    @SuppressWarnings("rawtypes")
    private final BaseItemDraggableAdapter mAdapter;

    @SuppressWarnings("rawtypes")
    public ItemDragAndSwipeCallback(BaseItemDraggableAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return mAdapter != null && mAdapter.isItemDraggable() && mAdapter.isDragOnLongPressEnabled();
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return mAdapter != null && mAdapter.isItemSwipeEnable();
    }

    private static boolean isFixed(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type == BaseQuickAdapter.HEADER_VIEW || type == BaseQuickAdapter.FOOTER_VIEW
                || type == BaseQuickAdapter.EMPTY_VIEW || type == BaseQuickAdapter.LOADING_VIEW;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        if (isFixed(viewHolder)) return makeMovementFlags(0, 0);
        RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
        // Swipe flags are always 0 in this stub, so no item swipes even when swiping is enabled;
        // the library's callback has a default swipe direction of END.
        int drag = lm instanceof GridLayoutManager || lm instanceof StaggeredGridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        return source.getItemViewType() == target.getItemViewType();
    }

    @Override
    public void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder source, int fromPos,
                        RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, source, fromPos, target, toPos, x, y);
        mAdapter.onItemDragMoving(source, target);
    }

    /**
     * Empty in this stub; the library's callback passes a swiped data item to the adapter's
     * onItemSwiped.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
