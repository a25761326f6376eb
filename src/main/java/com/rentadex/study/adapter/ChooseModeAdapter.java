/*
 * Lists modes by title in a ListView, reusing the item_grade row layout, and shows a check image
 * on the row whose position equals selectItem. Rows are inflated only when no recycled view is
 * offered, and their views are cached in a ViewHolder tag. The caller sets the mark with
 * setSelectItem and then refreshes the list so getView re-reads it.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.study.bean.BeanModeList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 选择模式列表
 */
public class ChooseModeAdapter extends BaseAdapter {

    private int mg_id;//模式编号
    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * Replaced in the constructor by the caller's list, so the adapter and caller share one list.
     */
    private ArrayList<BeanModeList.list> mlist = new ArrayList<>();

    public ChooseModeAdapter(Context context, ArrayList<BeanModeList.list> list, int mg_id) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.mlist = list;
        this.mg_id = mg_id;
    }


    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the list entry.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Starts at -1, so no row shows the check until a valid position is set.
     */
    private int selectItem = -1;

    public void setSelectItem(int selectItem) {
        // Does not refresh the view itself; the mark moves only after the list redraws its rows.
        this.selectItem = selectItem;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = mInflater.inflate(R.layout.item_grade, parent, false);
            holder.name = (TextView) convertView.findViewById(R.id.item_grade);
            holder.tb = (ImageView) convertView.findViewById(R.id.item_submit_choose);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Visibility is set on every bind so a reused row cannot keep a check from an earlier
        // position.
        if (position == selectItem) {// 当前选中的项显示选中标记
            holder.tb.setVisibility(View.VISIBLE);
        } else {
            holder.tb.setVisibility(View.INVISIBLE);
        }

        BeanModeList.list data = mlist.get(position);
        // Shows the mode's title field, whereas ChooseChapterAdapter shows name in the same
        // layout.
        holder.name.setText(data.title);
        return convertView;
    }


    public class ViewHolder {
        TextView name;
        ImageView tb;
    }
}
