/*
 * Binds a list of order goods to list rows, each showing a name, a combined spec line, a price and
 * a thumbnail image. The caller's list is held by reference, so getCount and getView read whatever
 * that list holds when the list view asks. Rows are recycled through a ViewHolder kept in each
 * row's tag.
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
import com.rentadex.mine.bean.BeanOrderDetail;

import java.util.ArrayList;

public class OrderDetailAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    private ArrayList<BeanOrderDetail.goods> glist = new ArrayList<BeanOrderDetail.goods>();
    /**
     * 传入context
     */
    public OrderDetailAdapter(Context c, ArrayList<BeanOrderDetail.goods> list) {
        context = c;
        mInflater = LayoutInflater.from(c);
        // Replaces the empty default list with the caller's list itself, not a copy, so later
        // changes to it show once the adapter is notified.
        glist=list;
    }

    public class ViewHolder {
        TextView c_name;
        ImageView c_tb;
        TextView c_jc;
        TextView c_price;

    }
    @Override
    public int getCount() {
        return glist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the goods entry, so callers look the entry up in
        // glist by position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View rowView = convertView;
        // A null convertView means there is no row to reuse, so one is inflated and its four views
        // are looked up once and cached in the tag.
        if(rowView==null){
            holder = new ViewHolder();
            rowView = mInflater.inflate(R.layout.item_child_order, null);
            holder.c_name = (TextView) rowView.findViewById(R.id.item_child_name);
            holder.c_tb = (ImageView) rowView.findViewById(R.id.item_child_tb);
            holder.c_jc = (TextView) rowView.findViewById(R.id.item_child_jc);
            holder.c_price = (TextView) rowView.findViewById(R.id.item_child_price);

            rowView.setTag(holder);
        }else {
            holder = (ViewHolder) rowView.getTag();
        }

        BeanOrderDetail.goods c_Item=glist.get(position);
        holder.c_name.setText(c_Item.order_name);
        // Two spaces separate the parts, e.g. "A" and "B" give "A  B".
        holder.c_jc.setText(c_Item.bv_name+"  "+c_Item.cgi_title);
        holder.c_price.setText(c_Item.ot_price);
        Glide.with(context).load(c_Item.gs_thumbpic).into(holder.c_tb);


        return rowView;
    }
}
