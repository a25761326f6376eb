/*
 * Shows one of three record lists in the same four-column row, chosen by the type given to the
 * constructor. Type 0 uses the credit list, 1 uses cnlist and any other value uses exp_list.
 * getCount and getView branch on type in the same way, so the row count always matches the list
 * whose entries are drawn.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.mine.bean.BeanMineMsg;

import java.util.ArrayList;

public class MsgAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<BeanMineMsg.data.cnlist> cnlist = new ArrayList<>();
    private ArrayList<BeanMineMsg.data.credit> credit = new ArrayList<>();
    private ArrayList<BeanMineMsg.data.exp_list> elist = new ArrayList<>();
    /**
     * Set only in the constructor, so one adapter instance always shows the same list.
     */
    private int type;
    private Context context;

    /**
     * Only the list matching type is read by getCount and getView; the other two are stored but
     * never touched.
     */
    public MsgAdapter(Context context, int type, ArrayList<BeanMineMsg.data.credit> credit, ArrayList<BeanMineMsg.data.cnlist> cnlist, ArrayList<BeanMineMsg.data.exp_list> elist) {
        this.context = context;
        this.type = type;
        mInflater = LayoutInflater.from(context);
        this.cnlist = cnlist;
        this.credit = credit;
        this.elist = elist;
    }

    public int getCount() {
        if (type == 0) {
            return credit.size();
        } else if (type == 1) {
            return cnlist.size();
        } else {
            return elist.size();
        }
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
            convertView = mInflater.inflate(R.layout.item_msg, null);
            holder.t_num = convertView.findViewById(R.id.t_num);
            holder.t_time = convertView.findViewById(R.id.t_time);
            holder.t_name = convertView.findViewById(R.id.t_name);
            holder.t_point = convertView.findViewById(R.id.t_point);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Every branch fills all four views, so a recycled row never keeps text from an earlier
        // record. t_time takes cg_date, date or ep_date depending on type.
        if (type == 0) {
            BeanMineMsg.data.credit bean = credit.get(position);
            holder.t_num.setText(bean.xh);
            holder.t_time.setText(bean.cg_date);
            holder.t_name.setText(bean.un_title);
            holder.t_point.setText(bean.cg_point);
        } else if (type == 1) {
            BeanMineMsg.data.cnlist bean = cnlist.get(position);
            holder.t_num.setText(bean.xh);
            holder.t_time.setText(bean.date);
            holder.t_name.setText(bean.operate);
            holder.t_point.setText(bean.coin_num);
        } else {
            // For type 2, or any value other than 0 and 1, the row shows xh, ep_date, type and
            // experience from the exp_list entry.
            BeanMineMsg.data.exp_list bean = elist.get(position);
            holder.t_num.setText(bean.xh);
            holder.t_time.setText(bean.ep_date);
            holder.t_name.setText(bean.type);
            holder.t_point.setText(bean.experience);
        }

        return convertView;
    }

    public class ViewHolder {
        TextView t_num;
        TextView t_time;
        TextView t_name;
        TextView t_point;
    }
}
