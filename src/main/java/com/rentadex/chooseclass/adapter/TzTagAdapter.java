/*
 * Backs the version grid inside each PopTzAdapter row, showing each version title as a tag. The
 * selected position is outlined in orange and the rest are gray.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rentadex.R;
import com.rentadex.chooseclass.bean.BeanChooseVersion;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class TzTagAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater mInflater = null;
    /**
     * Position of the highlighted tag. It stays -1 until a tap, so all tags start gray.
     */
    private int selectItem = -1;
    private ArrayList<BeanChooseVersion.gslist.bv_infor> ilist = new ArrayList<BeanChooseVersion.gslist.bv_infor>();

    public TzTagAdapter(Context context, ArrayList<BeanChooseVersion.gslist.bv_infor> ilist) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
        this.ilist = ilist;
    }

    @Override
    public int getCount() {
        return ilist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position rather than the version object.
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
            convertView = mInflater.inflate(R.layout.item_tags_tz, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.item_tag_title);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanChooseVersion.gslist.bv_infor bgi = ilist.get(position);

        holder.title.setText(bgi.bv_title);

        // Both branches restyle the view because rows are recycled; otherwise a reused view could
        // keep the orange outline of another position.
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
        // Only stores the index; PopTzAdapter follows it with notifyDataSetInvalidated so the grid
        // redraws. Example: tapping the third tag passes 2, which turns that tag orange and the
        // previously chosen one gray.
        this.selectItem = select;
    }

    public class ViewHolder {
        TextView title;
    }

}
