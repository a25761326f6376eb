/*
 * Keeps its own copy of the rows in mData and leaves making and filling views to the subclass;
 * onBindViewHolder calls bindData and then sets the row's click listener, which looks the item up
 * in mData only when the tap happens.
 */
package com.common.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list: subclasses make holders (onCreateRecyclerViewHolder) and fill
 * them (bindData); a tap on a row reports its position and item to the OnItemClickListener.
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseRecycleViewAdapter.BaseRecycleViewHolder> {

    public interface OnItemClickListener<T> {
        void onItemClick(int position, T data);
    }

    /** A holder that finds its views once, when made. */
    public abstract static class BaseRecycleViewHolder extends RecyclerView.ViewHolder {
        /**
         * findView runs inside this constructor, before a subclass's field initializers, so fields
         * it sets must not have initializers of their own or they would be reset.
         */
        public BaseRecycleViewHolder(View itemView) {
            super(itemView);
            findView(itemView);
        }

        public abstract void findView(View v);
    }

    protected List<T> mData = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    public abstract BaseRecycleViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType);

    public abstract void bindData(BaseRecycleViewHolder holder, int position);

    /** Replaces the rows. */
    public void setData(List<T> data) {
        mData.clear();
        // The rows are copied into mData, so later changes to the given list don't reach the
        // adapter; null just empties it.
        if (data != null) mData.addAll(data);
        notifyDataSetChanged();
    }

    /** Appends rows. */
    public void addData(List<T> data) {
        if (data == null || data.isEmpty()) return;
        int start = mData.size();
        mData.addAll(data);
        // Only the new range is announced: appending 3 rows to 5 reports positions 5 to 7 as
        // inserted.
        notifyItemRangeInserted(start, data.size());
    }

    public List<T> getData() {
        // The live list: changes made through it need a notify call from the caller.
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        onItemClickListener = listener;
    }

    @NonNull
    @Override
    public BaseRecycleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateRecyclerViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseRecycleViewHolder holder, int position) {
        bindData(holder, position);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time, since appends don't rebind the rows already shown.
            int p = holder.getAdapterPosition();
            if (onItemClickListener != null && p != RecyclerView.NO_POSITION && p < mData.size()) {
                onItemClickListener.onItemClick(p, mData.get(p));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
