/*
 * Generic RecyclerView adapter base that turns a list of T into rows: ordinary rows that a
 * subclass builds and fills through onCreate and onBind, an optional footer row after the items,
 * and a single placeholder row when the list is empty. getItemCount and getItemViewType apply the
 * same rules to the list size and the showFooter flag. onCreateViewHolder and onBindViewHolder
 * then pick the holder class by those view types. The data methods change mData and then call a
 * RecyclerView notify method so the list redraws. Each bind attaches click and long-click handlers
 * that forward to the registered OnItemClickListener.
 */
package com.common.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.common.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes. TYPE_NORMAL is what reaches the subclass's onCreate as viewType.
     */
    private static final int TYPE_NORMAL = 1;
    private static final int TYPE_FOOTER = 2;
    private static final int TYPE_EMPTY = 3;

    private ArrayList<T> mData = new ArrayList<>();
    private OnItemClickListener mListener;
    private Boolean showEmpty = false;
    private Boolean showFooter = false;
    /**
     * Default footer and placeholder texts, which setFooterText and setEmptyText replace. The new
     * text shows on the next bind.
     */
    private String footerStr="没有更多了";
    private String emptyStr="暂无数据";

    public abstract RecyclerView.ViewHolder onCreate(@NonNull ViewGroup viewGroup, int viewType);

    public abstract void onBind(RecyclerView.ViewHolder viewHolder, int realPosition, T data);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_FOOTER) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_footer, viewGroup, false);
            return new FooterHolder(root);
        } else if (viewType == TYPE_EMPTY) {
            View root = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_empty, viewGroup, false);
            return new EmptyHolder(root);
        } else {
            return onCreate(viewGroup, viewType);
        }
    }

    public void showFooter(Boolean showFooter) {
        this.showFooter = showFooter;
    }

    public void showEmpty(Boolean showEmpty) {
        this.showEmpty = showEmpty;
    }

    public void setEmptyText(String empty){
        emptyStr=empty;
    }

    public void setFooterText(String footer){
        footerStr=footer;
    }

    /**
     * 实际数据列表中的位置（去除各种头部和底部）
     *
     * @param holder 由onBind带过来的
     */
    private int getRealPosition(RecyclerView.ViewHolder holder) {
        // The adapter adds no header rows, so the layout position is used directly as the index
        // into mData.
        return holder.getLayoutPosition();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        final int pos = getRealPosition(viewHolder);
        // The footer test also requires a non-empty list, as getItemViewType does, so this cast
        // always meets a FooterHolder.
        if (showFooter && position == getItemCount() - 1 && mData.size() > 0) {//底部
            FooterHolder footerHolder = (FooterHolder) viewHolder;
            footerHolder.tvFooter.setText(footerStr);
        } else if (mData.size() == 0) {
            EmptyHolder emptyHolder = (EmptyHolder) viewHolder;
            emptyHolder.imEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            emptyHolder.tvEmpty.setVisibility(showEmpty ? View.VISIBLE : View.GONE);
            emptyHolder.tvEmpty.setText(emptyStr);
        } else {//常规条目
            // pos comes from the holder's layout position and indexes mData, while onBind receives
            // the adapter-supplied position.
            final T data = mData.get(pos);
            onBind(viewHolder, position, data);

            // Handlers are set again on every bind because holders are recycled. Each handler
            // captures this bind's pos and data, and it does nothing until a listener is
            // registered.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onItemClick(v, pos, data);
                        onItemClick(v, viewHolder.getAdapterPosition(), data);
                    }
                }
            });
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mListener != null) {
                        mListener.onItemLongClick(v, pos, data);
                        onItemClick(v, viewHolder.getAdapterPosition(), data);
                    }
                    // The long press is consumed, so releasing it does not end in an ordinary click.
                    return true;
                }
            });
        }
    }

    private void onItemClick(View v, int position, T data) {

    }

    /**
     * 设置瀑布流 Item 占满一行
     */
    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        // Only staggered-grid layout params can span. Other layout managers leave the row
        // untouched.
        if (layoutParams != null && layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            // The row at layout position 0 spans every column of the staggered grid.
            if (holder.getLayoutPosition() == 0) {
                StaggeredGridLayoutManager.LayoutParams params = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
                params.setFullSpan(true);
            }
        }
    }


    @Override
    public int getItemCount() {
        // The footer adds one row after the items. An empty list has the single empty row, with or
        // without the footer.
        return mData.size() > 0 ? (showFooter ? mData.size() + 1 : mData.size()) : 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (mData.size()>0 && position == getItemCount() - 1 && showFooter) {
            return TYPE_FOOTER;
        }else if (mData.size()==0){
            return TYPE_EMPTY;
        } else {
            return TYPE_NORMAL;
        }
    }


    public void setData(List<T> data) {
        mData.clear();
        mData.addAll(data);
        // addAll throws if data is null, before the list is redrawn.
        notifyDataSetChanged();
    }

    public void setData(List<T> data, int position) {
        mData.clear();
        mData.addAll(data);
        notifyItemChanged(position);
    }

    //获取数据集
    public ArrayList<T> getData() {
        // The live backing list is returned, so edits made through it show only after the caller
        // triggers a notify.
        return mData;
    }

    public void addData(T data) {
        mData.add(data);
        notifyDataSetChanged();
    }

    public void insertData(T data) {
        mData.add(data);
        // The new item is appended, so its row index is the last index of mData.
        notifyItemInserted(mData.size() - 1);
    }

    /*插入弹幕数据，保持弹幕列表显示长度*/
    public void insertDanMuData(T data) {
        mData.add(data);
        notifyItemInserted(mData.size() - 1);
        // This keeps at most 5 entries. Example: adding a sixth item inserts it at index 5, then
        // index 0 is dropped, which leaves 5.
        if (mData.size() > 5) {
            mData.remove(0);
            notifyItemRemoved(0);
        }
    }

    public void removeData(int pos) {
        mData.remove(pos);
        notifyItemRemoved(pos);
    }

    public void addData(List<T> data) {
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addDataTo0Position(T data) {
        mData.add(0, data);
        notifyItemInserted(0);
    }

    public void addDataTo0Position(List<T> data) {
        mData.addAll(0, data);
        // The given items go to the front in order, and one range notification covers all of them.
        notifyItemRangeInserted(0, data.size());
    }

    public void clearData() {
        mData.clear();
        // Clearing switches showEmpty on so the placeholder row shows its image and text.
        showEmpty=true;
        notifyDataSetChanged();
    }

    /**
     * 设置Item点击事件
     */
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnItemClickListener<T> {

        void onItemClick(View view, int position, T data);

        void onItemLongClick(View view, int position, T data);
    }

    public class Holder extends RecyclerView.ViewHolder {
        public Holder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public class FooterHolder extends RecyclerView.ViewHolder {
        TextView tvFooter;

        public FooterHolder(@NonNull View itemView) {
            super(itemView);
            tvFooter = itemView.findViewById(R.id.tv_footer);
        }
    }

    public class EmptyHolder extends RecyclerView.ViewHolder {
        ImageView imEmpty;
        TextView tvEmpty;

        public EmptyHolder(@NonNull View itemView) {
            super(itemView);
            imEmpty = itemView.findViewById(R.id.im_empty);
            tvEmpty = itemView.findViewById(R.id.tv_empty);
        }
    }

    public int getListCount(){
        return mData.size();
    }

    public boolean isEmpty() {
        return mData.size()==0;
    }




}
