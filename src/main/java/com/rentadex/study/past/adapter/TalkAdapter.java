/*
 * Shows a fixed set of choices taken from two parallel arrays, an image resource and a text for
 * each position. One chosen row gets a different background and a visible press indicator. The row
 * count comes from the image array alone, so the text array must be at least as long or getView
 * throws ArrayIndexOutOfBoundsException. Rows are reused through a ViewHolder in the view tag; the
 * caller marks a row with setSelectItem and then refreshes the adapter.
 */
package com.rentadex.study.past.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentadex.R;
import com.zhy.autolayout.utils.AutoUtils;

public class TalkAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    /**
     * The value -1 means no row is marked at first.
     */
    private int selectItem = -1;
    private Context context;
    private int[] arrImg;
    private String[] arrComfort;

    public TalkAdapter(Context context, int[] arrImg, String[] arrComfort) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.arrImg = arrImg;
        this.arrComfort = arrComfort;
    }

    @Override
    public int getCount() {
        // With 6 images and 6 texts this gives 6 rows, and position p shows arrImg[p] next to
        // arrComfort[p].
        return arrImg.length;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_breast_encourage, arg2, false);
            holder.encourage_name = view.findViewById(R.id.item_encourage_text);
            holder.encourage_tb = view.findViewById(R.id.item_encourage_img);
            holder.press = view.findViewById(R.id.item_past_press);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.encourage_name.setText(arrComfort[position]);
        holder.encourage_tb.setImageResource(arrImg[position]);
        //被选中项，设置被选中的背景颜色
        if (position == selectItem) {
            view.setBackgroundResource(R.drawable.frame_orange1);
            holder.press.setVisibility(View.VISIBLE);
        } else {
            view.setBackgroundResource(R.drawable.frame_ccc);
            holder.press.setVisibility(View.INVISIBLE);
        }
        return view;
    }

    public class ViewHolder {
        TextView encourage_name;
        ImageView encourage_tb, press;
    }

    //由适配器的调用者调用，自定义方法，用来标记所选项
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

}
