/*
 * Shows a list of sub-items as labels and highlights one of them. getView fills each row with the
 * item's name, sizes the tab view under the label, and colours the selected row. setSelectItem and
 * updataAdapter change the selection and the data that the next redraw uses. setData turns a null
 * list into an empty one, so the count and item lookups never receive null.
 */
package com.rentadex.find.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentadex.R;
import com.rentadex.find.bean.son;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAdapterSon extends BaseAdapter {
    private List<son> sons;
    private Context context;
    /**
     * -1 highlights no row, since positions start at 0.
     */
    private int selectItem = -1;

    public MyAdapterSon(Context context, List<son> sons) {
        this.context = context;
        setData(sons);
    }

    @Override
    public int getCount() {
        return sons.size();
    }

    @Override
    public son getItem(int position) {
        return sons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(context);
            convertView = layoutInflater.inflate(R.layout.item_son, parent, false);
            holder = new ViewHolder(convertView);
            holder.name = convertView.findViewById(us.zoom.videomeetings.R.id.name);
            holder.tab = convertView.findViewById(R.id.tab);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This guard keeps get from being called on an empty list.
        if (sons.size() > 0) {
            holder.name.setText(sons.get(position).getName());
        }

        // The tab takes the label's current width and a fixed height of 3 pixels, so it draws as a
        // thin bar under the name.
        ViewGroup.LayoutParams layoutParams = holder.tab.getLayoutParams();
        layoutParams.width = holder.name.getWidth();
        layoutParams.height = 3;
        holder.tab.setLayoutParams(layoutParams);

        // Both branches set the text colour and the tab visibility, since a recycled row keeps the
        // last row's selected state.
        if (selectItem == position) {

            holder.name.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            holder.tab.setVisibility(View.VISIBLE);


        } else {

            holder.name.setTextColor(context.getResources().getColor(R.color.xb_text_black2));
            holder.tab.setVisibility(View.GONE);
        }


        return convertView;
    }

    public static class ViewHolder {
        @BindView(us.zoom.videomeetings.R.id.name)
        TextView name;
        @BindView(R.id.tab)
        View tab;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

    public void setData(List<son> list) {
        if (list != null) {
            this.sons = list;
        } else {
            /**
             * 如果传进来的是null，那么传个空的给后面处理
             */
            sons = new ArrayList<son>();
        }
    }

    /**
     * This only stores the index. The highlight moves at the next redraw, so call
     * notifyDataSetChanged or updataAdapter afterwards.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    /**
     * Replaces the list through setData, so null becomes an empty list, then redraws all rows.
     */
    public void updataAdapter(List<son> sons) {
        setData(sons);
        notifyDataSetChanged();
    }
}
