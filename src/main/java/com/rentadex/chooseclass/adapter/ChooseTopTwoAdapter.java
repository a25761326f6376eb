/*
 * Backs a list of grade tags, with each row showing one grade title. The grade whose id matches
 * the stored selection is drawn in orange and the rest in gray.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentadex.R;
import com.ralrodor.bean.BeanHomeGradeList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class ChooseTopTwoAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * Holds a grade id, not a position. -1 leaves every row gray unless a grade actually has id
     * -1.
     */
    private int selectItem = -1;
    private ArrayList<BeanHomeGradeList> list = new ArrayList<BeanHomeGradeList>();

    public ChooseTopTwoAdapter(Context context, ArrayList<BeanHomeGradeList> list) {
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
        // Returns the position itself rather than the grade bean, so callers that need the item
        // must read their own list.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_type2, parent, false);
            // The holder's constructor binds itemTagTitle through Butter Knife. The holder is
            // stored in the tag so recycled views skip inflation and lookup.
            holder = new ChooseTopTwoAdapter.ViewHolder(convertView);
            holder.itemTagTitle = (TextView) convertView.findViewById(R.id.item_tag_title);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ChooseTopTwoAdapter.ViewHolder) convertView.getTag();
        }
        BeanHomeGradeList beanHomeGradeList = list.get(position);
        holder.itemTagTitle.setText(beanHomeGradeList.getTitle());
        // 选中项按年级 id 比较，而不是按位置
        if (beanHomeGradeList.getGd_id() == selectItem) {
            // Both branches reset background and color so a recycled view never keeps another
            // row's highlight.
            holder.itemTagTitle.setBackgroundResource(R.drawable.frame_orange2);
            holder.itemTagTitle.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
        } else {
            holder.itemTagTitle.setBackgroundResource(R.drawable.frame_gray1);
            holder.itemTagTitle.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
        }

        return convertView;
    }

    public void setSelectItem(int select) {
        // Only stores the id; the caller has to call notifyDataSetChanged for the rows to redraw.
        this.selectItem = select;
    }

    public class ViewHolder {
        @BindView(R.id.item_tag_title)
        TextView itemTagTitle;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
