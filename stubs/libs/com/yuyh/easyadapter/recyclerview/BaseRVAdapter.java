/*
 * Stand-in for EasyAdapter's BaseRVAdapter (com.yuyh.easyadapter.recyclerview, not served by any
 * registry reachable here): a RecyclerView adapter over a list that inflates one of the given
 * layouts per row (getLayoutIndex picks which; the first by default) and binds through onBindData.
 * Only the members the app calls.
 */
package com.yuyh.easyadapter.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<EasyRVHolder> {
    protected Context mContext;
    protected List<T> mList;
    protected int[] layoutIds;
    protected LayoutInflater mLInflater;

    public BaseRVAdapter(Context context, List<T> list, int... layoutIds) {
        this.mContext = context;
        this.mList = list != null ? list : new ArrayList<T>();
        this.layoutIds = layoutIds;
        this.mLInflater = LayoutInflater.from(context);
    }

    /** Index into the layout ids for this row; override for more than one layout. */
    public int getLayoutIndex(int position, T item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getLayoutIndex(position, mList.get(position));
    }

    @Override
    public EasyRVHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (layoutIds == null || layoutIds.length == 0) {
            throw new IllegalArgumentException("not layoutId");
        }
        int layoutId = layoutIds[viewType];
        View view = mLInflater.inflate(layoutId, parent, false);
        return new EasyRVHolder(mContext, layoutId, view);
    }

    @Override
    public void onBindViewHolder(EasyRVHolder holder, int position) {
        onBindData(holder, position, mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /** Drops the item at position from the list and tells the view that row is gone. */
    public void remove(int position) {
        mList.remove(position);
        notifyItemRemoved(position);
    }

    protected abstract void onBindData(EasyRVHolder viewHolder, int position, T item);
}
