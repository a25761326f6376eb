/*
 * Shows a coupon list in a RecyclerView with two kinds of row, picked by each item's type. Type 1
 * rows can be selected and show a check icon. Every other type gets a plain row with no click
 * handling. The caller hears about clicks through OnItemClickLitener and then calls setItemSel,
 * which stores the position and rebinds all rows. When the selected row binds, it copies its
 * coupon id and value into AppData, and that shared state is how the choice leaves the adapter.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.common.AppData;
import com.rentadex.R;
import com.rentadex.chooseclass.bean.ChooseCouponsBean;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 选择优惠券
 */

public class ChooseCoupons extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Position of the chosen coupon. -1 means none, so no row is drawn focused and AppData is not
     * written.
     */
    private int mSelectedPos = -1;
    private ArrayList<ChooseCouponsBean.data> dlist = new ArrayList<ChooseCouponsBean.data>();
    public interface OnItemClickLitener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public ChooseCoupons(Context context, ArrayList<ChooseCouponsBean.data> dlist) {
        this.context = context;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.dlist = dlist;
    }

    @Override
    public int getItemCount() {
        return dlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the item's type field, and onCreateViewHolder maps it
        // to a layout: 1 gives the selectable layout, and any other value gives the unavailable
        // one.
        return dlist.get(position).type;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ChooseCouponsBean.data data = dlist.get(position);
        if (holder instanceof ChooseYes) {
            ChooseYes chooseYes = (ChooseYes) holder;
            chooseYes.isChoose.setVisibility(View.VISIBLE);
            chooseYes.coupons_name.setText(data.cg_title);
            chooseYes.coupons_is_use.setText(data.desc);
            chooseYes.coupons_date.setText(data.edate+"前可用");
            // Concatenation turns the value into text; a bare int passed to setText would be read
            // as a string resource id.
            chooseYes.coupons_price.setText(data.cn_value + "");
            // Both branches set the icon because holders are recycled, and a reused row would
            // otherwise keep the previous focus image. Example: after setItemSel(2), row 2 shows
            // coupons_focus and writes its cn_id and cn_value to AppData, while rows 0, 1 and 3
            // show coupons_no_focus.
            if (mSelectedPos == position) {
                chooseYes.isChoose.setImageResource(R.drawable.coupons_focus);
                AppData.yhj_id = data.cn_id;
                AppData.yhj_value = data.cn_value;
            } else {
                chooseYes.isChoose.setImageResource(R.drawable.coupons_no_focus);
            }
            // Listeners are attached only if a listener was registered before this bind, so
            // setOnItemClickLitener has to be called before rows are shown.
            if (mOnItemClickLitener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the holder's position at click time instead of the bound index, so
                        // the reported position follows later moves of the row.
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemClick(holder.itemView, pos);
                    }
                });

                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(holder.itemView, pos);
                        // Returning false reports the long press as not consumed.
                        return false;
                    }
                });
            }
        } else if (holder instanceof ChooseNo) {
            ChooseNo chooseNo = (ChooseNo) holder;
            chooseNo.coupons_name_no.setText(data.cg_title);
            chooseNo.coupons_is_use_no.setText(data.desc);
            chooseNo.coupons_date_no.setText(data.edate+"前可用");
            chooseNo.coupons_price_no.setText(data.cn_value + "");
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ChooseYes chooseYes = new ChooseYes(mLayoutInflater.inflate(R.layout.item_coupon, parent, false));
            return chooseYes;
        } else {
            ChooseNo chooseNo = new ChooseNo(mLayoutInflater.inflate(R.layout.item_coupon_no, parent, false));
            return chooseNo;
        }
    }

    /**
     * Rebinds every row, so the old selection loses its focus icon and the new one gains it and
     * updates AppData.
     */
    public void setItemSel(int position) {
        mSelectedPos = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public static class ChooseYes extends RecyclerView.ViewHolder {
        public TextView coupons_name;
        public TextView coupons_price;
        public TextView coupons_is_use;
        public TextView coupons_date;
        public ImageView isChoose;

        public ChooseYes(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            coupons_name = (TextView) itemView.findViewById(R.id.item_coupons_name);
            coupons_price = (TextView) itemView.findViewById(R.id.item_coupons_price);
            coupons_is_use = (TextView) itemView.findViewById(R.id.item_coupons_isyong);
            coupons_date = (TextView) itemView.findViewById(R.id.item_coupons_date);
            isChoose = (ImageView) itemView.findViewById(R.id.is_choose);
        }
    }

    public static class ChooseNo extends RecyclerView.ViewHolder {
        public TextView coupons_name_no;
        public TextView coupons_price_no;
        public TextView coupons_is_use_no;
        public TextView coupons_date_no;
        public TextView isChoose_no;

        public ChooseNo(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            coupons_name_no = (TextView) itemView.findViewById(R.id.item_coupons_name_no);
            coupons_price_no = (TextView) itemView.findViewById(R.id.item_coupons_price_no);
            coupons_is_use_no = (TextView) itemView.findViewById(R.id.item_coupons_isyong_no);
            coupons_date_no = (TextView) itemView.findViewById(R.id.item_coupons_date_no);
            isChoose_no = (TextView) itemView.findViewById(R.id.is_choose_no);
        }
    }
}
