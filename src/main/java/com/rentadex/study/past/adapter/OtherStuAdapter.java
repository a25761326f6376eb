/*
 * Lists thank-you or encouragement entries from BeanThankList.data. Each row shows the student's
 * name, an avatar loaded with Glide, and a message with an icon chosen from the entry's thanks_id.
 * The int passed to the constructor picks the mapping: with 1 there are only two messages,
 * otherwise thanks_id 1 to 6 each select their own message and icon. Rows are recycled through a
 * ViewHolder kept in the view tag, so the views are looked up only when a row is first inflated.
 */
package com.rentadex.study.past.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.study.past.bean.BeanThankList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class OtherStuAdapter extends BaseAdapter {

    private LayoutInflater mInflater = null;
    private Context context;
    private int type;
    /**
     * The constructor replaces this with the caller's list itself, so later changes show up after
     * a refresh.
     */
    private ArrayList<BeanThankList.data> data = new ArrayList<>();
    public OtherStuAdapter(Context context, ArrayList<BeanThankList.data> items, int t) {
        this.context = context;
        mInflater = LayoutInflater.from(context);
        data = items;
        type = t;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the entry; getItemId does the same.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        ViewHolder holder;
        View view;
        if (convertView == null) {
            holder = new ViewHolder();
            view = mInflater.inflate(R.layout.item_other_thank, arg2, false);
            holder.thank_name = (TextView) view.findViewById(R.id.item_thank_name);
            holder.thank_text = (TextView) view.findViewById(R.id.item_thank_text);
            holder.thank_tx = (ImageView) view.findViewById(R.id.item_thank_tx);
            holder.thank_tb = (ImageView) view.findViewById(R.id.item_thank_img);
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) convertView.getTag();
            view = convertView;
        }
        BeanThankList.data m = data.get(position);
        holder.thank_name.setText(m.stu_name);
        // With type 1, thanks_id 1 gets the first message and icon, and any other id, such as 2 or
        // 7, takes the second.
        if(type == 1){
            if (m.thanks_id == 1) {
                holder.thank_text.setText("你真好");
                holder.thank_tb.setImageResource(R.drawable.untitled);
            }else{
                holder.thank_text.setText("感谢你");
                holder.thank_tb.setImageResource(R.drawable.untitled0);
            }
        }else {
            // For any other type, thanks_id 1 to 6 map to six messages and drawables. For example,
            // id 4 shows the fourth message with untitled2, and id 5 reuses the untitled drawable
            // that type 1 uses for id 1.
            switch (m.thanks_id) {
                case 1:
                    holder.thank_text.setText("给你一个安慰");
                    holder.thank_tb.setImageResource(R.drawable.untitled6);
                    break;
                case 2:
                    holder.thank_text.setText("给你一个慰问");
                    holder.thank_tb.setImageResource(R.drawable.untitled7);
                    break;
                case 3:
                    holder.thank_text.setText("给你加个油");
                    holder.thank_tb.setImageResource(R.drawable.untitled8);
                    break;
                case 4:
                    holder.thank_text.setText("顶力支持你");
                    holder.thank_tb.setImageResource(R.drawable.untitled2);
                    break;
                case 5:
                    holder.thank_text.setText("给你一个拥抱");
                    holder.thank_tb.setImageResource(R.drawable.untitled);
                    break;
                case 6:
                    holder.thank_text.setText("给你一米阳光");
                    holder.thank_tb.setImageResource(R.drawable.untitled9);
                    break;
            }
        }
        // The avatar is loaded on every bind, so a recycled row's image is replaced by this
        // entry's.
        Glide.with(context).load(m.avatar).into(holder.thank_tx);
        return view;
    }

    public class ViewHolder {
        TextView thank_name, thank_text;
        ImageView thank_tx, thank_tb;
    }

}
