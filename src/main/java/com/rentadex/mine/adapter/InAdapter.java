/*
 * Shows a list of registered users, each row with an avatar, a name, a registration date and a
 * coin amount taken from a BeanInTwo.f_list entry. getView inflates a row only when no recycled
 * view is passed in, keeps its ViewHolder in the view's tag, and on every call refills that holder
 * from the entry at the given position.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.mine.bean.BeanInTwo;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class InAdapter extends BaseAdapter {
    private LayoutInflater mInflater = null;
    private ArrayList<BeanInTwo.f_list> list = new ArrayList<>();
    private Context context;

    public InAdapter(Context context, ArrayList<BeanInTwo.f_list> list) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        // The list is stored by reference rather than copied, so getCount and getView read
        // whatever the caller's list currently holds.
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    /**
     * Returns the index itself rather than the entry, so callers that need the data must read the
     * list.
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
            convertView = mInflater.inflate(R.layout.item_in_two, parent, false);
            // The holder constructor already binds the four fields through ButterKnife; the
            // findViewById calls below assign the same ids again.
            holder = new ViewHolder(convertView);
            holder.inTwoName = (TextView) convertView.findViewById(R.id.in_two_name);
            holder.inTwoDate = (TextView) convertView.findViewById(R.id.in_two_date);
            holder.inTwoLebi = (TextView) convertView.findViewById(R.id.in_two_lebi);
            holder.inTwoTx = (CircleImageView) convertView.findViewById(R.id.in_two_tx);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BeanInTwo.f_list bean = list.get(position);
        holder.inTwoName.setText(bean.stu_name);
        holder.inTwoDate.setText(bean.date + "注册");
        // For example, a lexue_coin of 5 shows as "+5乐币", and the date line above is the date with
        // "注册" appended.
        holder.inTwoLebi.setText("+" + bean.lexue_coin + "乐币");
        // Glide starts a fresh load on every bind, so a recycled row's avatar is replaced by the
        // current entry's image.
        Glide.with(context).load(bean.avatar).into(holder.inTwoTx);
        return convertView;
    }

    public class ViewHolder {
        @BindView(R.id.in_two_tx)
        CircleImageView inTwoTx;
        @BindView(R.id.in_two_name)
        TextView inTwoName;
        @BindView(R.id.in_two_date)
        TextView inTwoDate;
        @BindView(R.id.in_two_lebi)
        TextView inTwoLebi;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
