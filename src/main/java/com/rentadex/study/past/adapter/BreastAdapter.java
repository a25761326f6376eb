/*
 * Supplies an AdapterView with rows built from BeanBreast.data entries, showing each entry's title
 * and loading its image with Glide. One row, chosen by the caller, is highlighted. Rows are
 * recycled through a ViewHolder stored in the view tag, so findViewById runs only when a row is
 * first inflated. The caller marks a row with setSelectItem and must then refresh the adapter, for
 * example with notifyDataSetChanged, because the setter does not redraw anything.
 */
package com.rentadex.study.past.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.rentadex.R;
import com.rentadex.study.past.bean.BeanBreast;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class BreastAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    /**
     * The value -1 matches no position, so no row is highlighted until setSelectItem is called.
     */
    private int selectItem = -1;
    private Context context;
    /**
     * The constructor replaces this with the caller's list itself, so later changes to that list
     * appear after a refresh.
     */
    private ArrayList<BeanBreast.data> list = new ArrayList<>();

    public BreastAdapter(Context context, ArrayList<BeanBreast.data> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Both getItem and getItemId return the position, so callers look up entries in their own
        // list.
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
            view = mInflater.inflate(R.layout.item_past1, arg2, false);
            holder.breast_name = view.findViewById(R.id.item_breast_text);
            holder.breast_tb = view.findViewById(R.id.item_breast_img);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        //被选中项，设置被选中的背景颜色
        if (position == selectItem) {
            view.setBackgroundResource(R.drawable.shape_ffffff_stroke_1_ff7a32_corners_4);
        } else {
            view.setBackgroundResource(R.drawable.circular_white1);
        }
        BeanBreast.data b = list.get(position);
        holder.breast_name.setText(b.title);
        // Glide may cache the image in memory, and only the fetched source data is written to
        // disk.
        RequestOptions options = new RequestOptions()
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(context).load(b.img).apply(options).into(holder.breast_tb);
        return view;
    }

    public class ViewHolder {
        RelativeLayout layout;
        TextView breast_name;
        ImageView breast_tb;
    }

    //由适配器的调用者调用，自定义方法，用来标记所选项
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

}
