/*
 * Feeds a list view with rows built from BeanAttAuto.flist entries, each showing a name, a price,
 * a unit after a slash and a description. getView inflates item_attention_auto only when no
 * recycled row is passed, caches its four text views in a ViewHolder stored as the row's tag, and
 * rebinds them from the entry at the requested position.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.mine.bean.BeanAttAuto;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class AttAutoAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    /**
     * The constructor replaces this with the caller's list. The reference is held, so changes to
     * that list appear after notifyDataSetChanged, and a null list makes getCount throw.
     */
    private ArrayList<BeanAttAuto.flist> list = new ArrayList<>();
    public AttAutoAdapter(Context context,ArrayList<BeanAttAuto.flist> l) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        list = l;

    }


    public int getCount() {
        return list.size();

    }


    /**
     * Returns the position as an Integer rather than the list entry, the same value getItemId
     * gives.
     */
    public Object getItem(int position) {
        return position;
    }


    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {

            holder = new ViewHolder();
            //获得容器
            convertView = mInflater.inflate(R.layout.item_attention_auto, parent, false);
            //初始化组件
            holder.a_name=(TextView)convertView.findViewById(R.id.item_att_auto_name);
            holder.a_time=(TextView)convertView.findViewById(R.id.item_att_auto_time);
            holder.a_price=(TextView)convertView.findViewById(R.id.item_att_auto_price);
            holder.a_contant=(TextView)convertView.findViewById(R.id.item_att_auto_contant);
            convertView.setTag(holder);
            // Runs only for a newly inflated row; reused rows skip it.
            AutoUtils.autoSize(convertView);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }


        BeanAttAuto.flist mFList = list.get(position);
        //绑定数据
        holder.a_name.setText(mFList.gs_name);
        holder.a_price.setText(mFList.gs_nprice);
        // Puts a slash before the unit, so a goods_unit of month shows as /month.
        holder.a_time.setText("/"+mFList.goods_unit);
        holder.a_contant.setText(mFList.gs_sdesc);

        return convertView;

    }

    public class ViewHolder{
         TextView a_price;
         TextView a_time;
         TextView a_name;
         TextView a_contant;

    }
}
