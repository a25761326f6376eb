/*
 * Binds BeanOrderList.list.goitems entries to item_child_order rows, each showing an order name,
 * bv_name, a price after a ￥ sign and a thumbnail. Rows are inflated only when no recycled view is
 * passed, and their views are cached in a ViewHolder kept as the row's tag. Each bind then sets
 * the row's views from the entry at that position.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.mine.bean.BeanOrderList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ChildAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The constructor replaces this with the caller's list, holding the reference. A null list
     * makes getCount throw.
     */
    private ArrayList<BeanOrderList.list.goitems> glist = new ArrayList<>();
    public ChildAdapter(Context context,ArrayList<BeanOrderList.list.goitems> l) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        glist = l;

    }


    public int getCount() {
        return glist.size();

    }


    /**
     * Returns the position as an Integer rather than the goods entry.
     */
    public Object getItem(int position) {
        return position;
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            //获得容器
            convertView = mInflater.inflate(R.layout.item_child_order, parent, false);
            //初始化组件
            holder.c_name=(TextView)convertView.findViewById(R.id.item_child_name);
            holder.c_jc=(TextView)convertView.findViewById(R.id.item_child_jc);
            holder.c_price=(TextView)convertView.findViewById(R.id.item_child_price);
            holder.c_tb=(ImageView) convertView.findViewById(R.id.item_child_tb);
            convertView.setTag(holder);
            // Runs only for a newly inflated row; reused rows skip it.
            AutoUtils.autoSize(convertView);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }



        BeanOrderList.list.goitems mFList = glist.get(position);
        //绑定数据
        holder.c_name.setText(mFList.order_name);
        holder.c_jc.setText(mFList.bv_name);
        // String concatenation turns ot_price into text, so 12.5 shows as ￥12.5.
        holder.c_price.setText("￥"+mFList.ot_price);

        // Glide loads gs_thumbpic into the thumbnail on every bind, including reused rows.
        Glide.with(context).load(mFList.gs_thumbpic).into(holder.c_tb);

        return convertView;

    }

    public class ViewHolder{
        TextView c_name;
        TextView c_jc;
        ImageView c_tb;
        TextView c_price;

    }
}
