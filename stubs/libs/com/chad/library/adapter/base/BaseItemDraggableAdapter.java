/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseItemDraggableAdapter (not served here): with
 * enableDragItem, a long press starts dragging an item and the drag moves it within the data.
 */
package com.chad.library.adapter.base;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected ItemTouchHelper mItemTouchHelper;
    protected boolean itemDragEnabled = false;
    protected boolean itemSwipeEnabled = false;
    protected boolean mDragOnLongPress = true;

    public BaseItemDraggableAdapter(List<? extends T> data) {
        super(data);
    }

    public BaseItemDraggableAdapter(int layoutResId, List<? extends T> data) {
        super(layoutResId, data);
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        mDragOnLongPress = true;
    }

    public void disableDragItem() {
        itemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public boolean isItemSwipeEnable() {
        return itemSwipeEnabled;
    }

    public boolean isDragOnLongPressEnabled() {
        return mDragOnLongPress;
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }

    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (!inRange(from) || !inRange(to)) return;
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(mData, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(mData, i, i - 1);
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }
}
