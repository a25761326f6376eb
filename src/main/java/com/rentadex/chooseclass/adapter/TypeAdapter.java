/*
 * Shows version type tags for a class, highlighting the tag at the selected position. While
 * drawing each row it tells a callback whether that row's title is empty, so the caller can hide
 * or show the type area. The callback is shared by all instances through a static field.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.chooseclass.bean.BeanClassDetail;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class TypeAdapter extends BaseAdapter {
    /**
     * Static, so the last registered callback serves every TypeAdapter. It must be set before any
     * row is drawn, because getView calls it unconditionally.
     */
    private static ITypeCallBack mITypeCallBack;
    private Context context;
    private LayoutInflater mInflater;
    private ArrayList<BeanClassDetail.glist.gitem> list;
    private int selectItem = -1;


    public static void setITypeCallBack(ITypeCallBack ITypeCallBack) {
        mITypeCallBack = ITypeCallBack;
    }

    public TypeAdapter(Context context, ArrayList<BeanClassDetail.glist.gitem> list) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_type, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.item_tag_title);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanClassDetail.glist.gitem bgi = list.get(position);
        // cgi_title must be non-null. Every drawn row calls the callback, so with rows titled ""
        // and "A", whichever draws last decides whether the type area ends up shown or hidden.
        if (bgi.cgi_title.equals("")){
            mITypeCallBack.setTypeHide();
        } else {
            mITypeCallBack.setTypeShow();
        }
        holder.title.setText(bgi.cgi_title);

        // Selection is by position, and -1 leaves all rows gray. Both branches set the style so
        // recycled views drop old highlights.
        if (position == selectItem) {
            holder.title.setBackgroundResource(R.drawable.shape_ffffff_stroke_1_ff7a32_corners_4);
            holder.title.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
        } else {
            holder.title.setBackgroundResource(R.drawable.frame_gray);
            holder.title.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
        }
        return convertView;
    }

    public void setSelectItem(int select) {
        // Does not redraw; call notifyDataSetChanged afterwards.
        this.selectItem = select;
    }

    public class ViewHolder {
        TextView title;

    }

    public interface ITypeCallBack {

        /**
         * 版本类型不为空时,显示版本类型
         */
        void setTypeShow();

        /**
         * 当版本类型为空时,隐藏版本类型
         */
        void setTypeHide();
    }
}
