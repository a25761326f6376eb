/*
 * Shows a list of friends, each row with a name, an avatar and an unread-message line. getView
 * recycles rows through the ViewHolder stored in the tag. It refills every shown field from the
 * BeanLexinFriend.data entry at that position and loads the avatar with Glide.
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
import com.rentadex.mine.bean.BeanLexinFriend;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class Lexin2Adapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<BeanLexinFriend.data> list = new ArrayList<>();
    private Context context;

    public Lexin2Adapter(Context context, ArrayList<BeanLexinFriend.data> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // Stored without copying, so getCount and getView read the caller's list directly.
        this.list = list;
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
            convertView = mInflater.inflate(R.layout.item_lexin2, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.item_lexin2_name);
            holder.jj = (TextView) convertView.findViewById(R.id.item_lexin2_jj);
            holder.no_read = (TextView) convertView.findViewById(R.id.no_read);
            holder.tx = (ImageView) convertView.findViewById(R.id.item_lexin2_tx);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanLexinFriend.data bean = list.get(position);
        holder.name.setText(bean.name);
        // Glide replaces any earlier load on the reused ImageView with this entry's avatar.
        Glide.with(context).load(bean.touxiang).into(holder.tx);
        // Both branches set the text colour as well as the text, because a recycled row may still
        // carry the colour from the other branch.
        if (bean.un_read == 0) {
            holder.jj.setText("没有新消息");
            holder.jj.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
        } else {
            // For un_read = 3 the line reads "有3条新消息" in orange, while zero gives the grey
            // "没有新消息".
            holder.jj.setText("有" + bean.un_read + "条新消息");
            holder.jj.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
        }
        return convertView;
    }

    public class ViewHolder {
        TextView name;
        TextView jj;
        TextView no_read;
        ImageView tx;

    }
}
