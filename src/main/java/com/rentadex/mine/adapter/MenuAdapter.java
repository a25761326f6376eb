/*
 * Renders menu rows from maps that each hold an "img" drawable resource id and a "title". Each row
 * shows the icon and the text and hides the count view.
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
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class MenuAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    /**
     * Rows appear in list order, reading the keys "img" and "title" from each map; the list is
     * stored, not copied.
     */
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    private Context context;

    public MenuAdapter(Context context, ArrayList<HashMap<String, Object>> list) {
        this.context = context;
        this.list = list;
        mInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * 重写getView方法，通过加载已经写好的item.xml布局文件，得到显示的效果
     */
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_mine_menu, parent, false);
            holder.menu_name = convertView.findViewById(R.id.item_mine_menu_text);
            holder.menu_num = convertView.findViewById(R.id.item_mine_menu_num);
            holder.menu_tb = convertView.findViewById(R.id.item_mine_menu_tb);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This unboxes the map value, so a missing "img" entry causes a NullPointerException and a
        // non-Integer value causes a ClassCastException.
        int img = (int) list.get(position).get("img");
        holder.menu_tb.setImageResource(img);
        // Any object works as the title because toString is used, but a missing "title" key throws
        // a NullPointerException.
        holder.menu_name.setText(list.get(position).get("title").toString());
        // Hidden on every bind, so the count view never shows in this adapter.
        holder.menu_num.setVisibility(View.GONE);
        return convertView;
    }

    public class ViewHolder {
        TextView menu_name;
        TextView menu_num;
        ImageView menu_tb;
    }
}
