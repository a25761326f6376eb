/*
 * Shows one ListView row per BeanStudyZb.data homework item, with its title, date, a check marker,
 * a closed overlay, and a done or not-done label. The label comes from comparing pass_number with
 * as_total.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanStudyZb;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * @used 学生作业
 */
public class WorkAdapter extends BaseAdapter {
    private LayoutInflater mInflater=null;
    private Context context;
    private ArrayList<BeanStudyZb.data> wlist=new ArrayList<>();
    /**
     * The list is kept by reference, so changes the caller makes appear once the list view
     * rebinds.
     */
    public WorkAdapter(Context context, ArrayList<BeanStudyZb.data> wlist) {
        this.context=context;
        mInflater=LayoutInflater.from(context);
        this.wlist=wlist;
    }

    @Override
    public int getCount() {
        return wlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the bean, so callers index wlist themselves.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder=null;

        // A row is inflated and scaled only when nothing can be recycled. Otherwise the cached
        // holder from the tag is reused.
        if (convertView == null) {
            holder=new ViewHolder();
            convertView=mInflater.inflate(R.layout.item_detail_work,parent,false);
            holder.work_name=(TextView) convertView.findViewById(R.id.item_work_name);
            holder.work_all=(TextView) convertView.findViewById(R.id.item_work_all);
            holder.work_date=(TextView) convertView.findViewById(R.id.item_work_date);
            holder.is_check=(ImageView) convertView.findViewById(R.id.as_ischeck);
            holder.llClose=(LinearLayout) convertView.findViewById(R.id.close_layout);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else {
            holder=(ViewHolder) convertView.getTag();

        }
        BeanStudyZb.data bsz=wlist.get(position);

        holder.work_name.setText(bsz.work_title);
        // Any non-zero at_ischeck shows the marker. Both branches set visibility so that a
        // recycled row can't keep a previous item's state.
        if (bsz.at_ischeck == 0) {
            holder.is_check.setVisibility(View.GONE);
        }else {
            holder.is_check.setVisibility(View.VISIBLE);
        }
        // The closed overlay follows the same rule, with any non-zero at_isclose showing it.
        if (bsz.at_isclose == 0) {
            holder.llClose.setVisibility(View.GONE);
        }else {
            holder.llClose.setVisibility(View.VISIBLE);
        }
        // The comparison uses equals, so pass_number must be non-null. Equal values, for example 5
        // and 5, show the green done label, while 3 and 5 show the red not-done label.
        if (bsz.pass_number.equals(bsz.as_total)) {
            holder.work_all.setText("已完成");
            holder.work_all.setTextColor(context.getResources().getColor(R.color.xb_lexue_green1));
        }else {
            holder.work_all.setText("未完成");
            holder.work_all.setTextColor(context.getResources().getColor(R.color.xb_lexue_red2));
        }
        holder.work_date.setText(bsz.date);

        return convertView;
    }
    /**
     * Caches a row's subviews and is stored as the row's tag for reuse.
     */
    public class ViewHolder{
        TextView work_name,work_all,work_date;
        ImageView is_check;
        LinearLayout llClose;
    }
  
}
