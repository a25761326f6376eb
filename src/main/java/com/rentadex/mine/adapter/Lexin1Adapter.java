/*
 * Shows a list of system messages, each row with its date and its text taken from a
 * BeanLexinSystem.data.BeanList entry. Rows are inflated only when no recycled view is passed in.
 * The ViewHolder kept in the view's tag lets later calls skip the id lookups and just refill both
 * text views.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.mine.bean.BeanLexinSystem;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class Lexin1Adapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<BeanLexinSystem.data.BeanList> list = new ArrayList<>();
    private Context context;

    public Lexin1Adapter(Context context, ArrayList<BeanLexinSystem.data.BeanList> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Returns the position, not the entry.
     */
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
            convertView = mInflater.inflate(R.layout.item_lexin1, parent, false);
            holder.time = convertView.findViewById(R.id.lexin1_time);
            holder.contant = convertView.findViewById(R.id.lexin1_content);
            convertView.setTag(holder);
            // Called only for newly inflated rows, so a recycled row is not processed a second
            // time.
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The position comes from the list view and stays below getCount, which is the current
        // size of the list.
        BeanLexinSystem.data.BeanList bean = list.get(position);
        holder.time.setText(bean.date);
        holder.contant.setText(bean.msg);
        return convertView;
    }

    public class ViewHolder {
        TextView time;
        TextView contant;
    }
}
