/*
 * Binds BeanCoupons.clist entries to item_coupon rows showing title, value, date and rule text.
 * The adapter-wide type chosen at construction decides the colour scheme of every row. Views are
 * looked up once per inflated row and cached in a ViewHolder kept as the row's tag.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.mine.bean.BeanCoupons;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class CouponsAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private Context context;
    private ArrayList<BeanCoupons.clist> list = new ArrayList<>();
    private int type=0;//type = 2 不可选，显示为灰色

    /**
     * Type is fixed for the adapter's life, so all rows share one colour scheme. Passing 2 gives
     * the grey scheme, and any other value gives the orange one.
     */
    public CouponsAdapter(Context context,ArrayList<BeanCoupons.clist> l,int type) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        list = l;
        this.type=type;

    }


    public int getCount() {
        return list.size();

    }


    /**
     * Returns the position as an Integer rather than the coupon entry.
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
            convertView = mInflater.inflate(R.layout.item_coupon, parent, false);
            //初始化组件
            holder.coupons_name=(TextView)convertView.findViewById(R.id.item_coupons_name);
            holder.coupons_price=(TextView)convertView.findViewById(R.id.item_coupons_price);
            holder.coupons_is_use=(TextView)convertView.findViewById(R.id.item_coupons_isyong);
            holder.coupons_date=(TextView)convertView.findViewById(R.id.item_coupons_date);
            holder.rmb=(TextView)convertView.findViewById(R.id.textView4);
            holder.isChoose=(ImageView)convertView.findViewById(R.id.is_choose);

            convertView.setTag(holder);
            // Runs only for a newly inflated row; reused rows skip it.
            AutoUtils.autoSize(convertView);
        } else {

            holder = (ViewHolder) convertView.getTag();

        }


        BeanCoupons.clist mFList = list.get(position);
        //绑定数据
        holder.coupons_name.setText(mFList.cg_title);
        holder.coupons_price.setText(mFList.cn_value);
        holder.coupons_date.setText(mFList.cn_date);
        // The rule text goes into the view found by item_coupons_isyong.
        holder.coupons_is_use.setText(mFList.rule);

        // Both branches set the same three colours, so a recycled row never keeps another scheme.
        // For example, type 0 paints the currency sign and value xb_lexue_orange and the name
        // xb_text_black. Type 2 paints all three xb_text_black3. Date and rule text keep their
        // layout colours in both cases.
        if (type==2){
            holder.rmb.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            holder.coupons_price.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
            holder.coupons_name.setTextColor(context.getResources().getColor(R.color.xb_text_black3));


        }else {
            holder.rmb.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            holder.coupons_price.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
            holder.coupons_name.setTextColor(context.getResources().getColor(R.color.xb_text_black));
        }

        return convertView;

    }

    public class ViewHolder{
        TextView coupons_name;
        TextView coupons_price;
        TextView coupons_is_use;
        TextView coupons_date;
        ImageView isChoose;
        TextView rmb;


    }
}
