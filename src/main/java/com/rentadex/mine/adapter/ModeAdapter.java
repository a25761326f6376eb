/*
 * Shows setup menu entries as button-styled text views and highlights one chosen index. selectItem
 * starts at -1, which matches no position, so nothing is highlighted until setSelectItem gives an
 * index. getView compares each position against it when it draws the row.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.mine.bean.BeanSetUpList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class ModeAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private List<BeanSetUpList.menu> menu = new ArrayList<>();
    private Context context;
    /**
     * Index of the highlighted row; any value outside 0..getCount()-1 highlights no row.
     */
    private int selectItem = -1;

    public ModeAdapter(Context context, List<BeanSetUpList.menu> menu) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.menu = menu;
    }

    public int getCount() {
        return menu.size();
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
            convertView = mInflater.inflate(R.layout.item_button, parent, false);
            holder.button = convertView.findViewById(R.id.item_button);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanSetUpList.menu bean = menu.get(position);
        holder.button.setText(bean.title);
        // Both branches reset the background and the text colour, so a recycled button does not
        // keep the highlight of the row it showed before.
        if (position == selectItem) {
            holder.button.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_2);
            holder.button.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.button.setBackgroundResource(R.drawable.frame_orange3);
            holder.button.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
        }
        return convertView;
    }

    public class ViewHolder {
        TextView button;
    }

    /**
     * Only stores the index, so rows already on screen keep their look until getView draws them
     * again. For example, after setSelectItem(2) the third button turns filled with white text
     * when it is redrawn.
     */
    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }
}
