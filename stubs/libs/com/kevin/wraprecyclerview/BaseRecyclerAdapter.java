/*
 * Stand-in for WrapRecyclerView's BaseRecyclerAdapter (com.kevin.wraprecyclerview, not served by any
 * registry reachable here): a RecyclerView adapter over a list, with the context and the list kept
 * for subclasses. Only the members the app calls.
 */
package com.kevin.wraprecyclerview;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    protected Context mContext;
    protected List<T> mItemLists;

    public BaseRecyclerAdapter(Context context, List<T> itemLists) {
        this.mContext = context;
        this.mItemLists = itemLists != null ? itemLists : new ArrayList<T>();
    }

    @Override
    public int getItemCount() {
        return mItemLists.size();
    }
}
