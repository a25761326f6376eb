/*
 * Backs a single-choice list of grade labels, one row per array string. The row whose position
 * equals the selected index shows a check icon and orange text. All other rows hide the icon and
 * use black text. setSelectItem does not notify the adapter, so callers must refresh the list
 * themselves.
 */
package com.rentadex.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.rentadex.R;

public class GradeAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private String[] arr = null;
    /**
     * -1 matches no position, so every row starts unchecked.
     */
    private int selectItem = -1;
    private Context context;

    public GradeAdapter(Context context,String[] arr) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        this.arr = arr;
    }

    @Override
    public int getCount() {
        return arr.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the label string.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Both ButterKnife in the constructor and the two findViewById calls below assign the
            // same two fields.
            View view = mInflater.inflate(R.layout.item_grade, null);
            viewHolder = new ViewHolder(view);
            viewHolder.itemGrade = view.findViewById(R.id.item_grade);
            viewHolder.itemSubmitChoose = view.findViewById(R.id.item_submit_choose);
            // The holder is kept in the view's tag, so recycled rows skip inflation and lookup.
            view.setTag(viewHolder);
            convertView = view;
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Both branches set the visibility and the colour, so a recycled row never keeps the
        // selection look of an earlier row.
        if (position == selectItem) {
            viewHolder.itemSubmitChoose.setVisibility(View.VISIBLE);
            viewHolder.itemGrade.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
        } else {
            viewHolder.itemSubmitChoose.setVisibility(View.INVISIBLE);
            viewHolder.itemGrade.setTextColor(context.getResources().getColor(R.color.xb_text_black2));
        }
        viewHolder.itemGrade.setText(arr[position]);
        return convertView;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
    }

    public class ViewHolder {
        @BindView(R.id.item_grade)
        TextView itemGrade;
        @BindView(R.id.item_submit_choose)
        ImageView itemSubmitChoose;

        public ViewHolder(View itemView) {
            ButterKnife.bind(this,itemView);
        }
    }

}
