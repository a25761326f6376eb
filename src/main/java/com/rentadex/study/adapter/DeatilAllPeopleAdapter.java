/*
 * Supplies rows for a list of people, each showing a circular picture loaded with Glide, a name
 * and a level text, taken from one of two student lists. The type set at construction fixes which
 * list is used: type 0 reads list and any other value reads list1, and getCount and getView both
 * branch on it the same way. Rows reuse inflated views through a ViewHolder kept in the view's
 * tag.
 */
package com.rentadex.study.adapter;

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
import com.rentadex.study.bean.BeanAllStu;
import com.rentadex.study.bean.BeanPublicDetail;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class DeatilAllPeopleAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private ArrayList<BeanAllStu.students> list;
    private ArrayList<BeanPublicDetail.data.students> list1;
    private int type;
    private Context context;

    public class ViewHolder {
        @BindView(R.id.item_people_tx)
        CircleImageView itemPeopleTx;
        @BindView(R.id.item_people_name)
        TextView itemPeopleName;
        @BindView(R.id.item_people_lv)
        TextView itemPeopleLv;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public DeatilAllPeopleAdapter(Context context, ArrayList<BeanAllStu.students> list) {
        mInflater = null;
        this.list = new ArrayList<BeanAllStu.students>();
        this.list1 = new ArrayList<BeanPublicDetail.data.students>();
        this.type = 0;
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.list = list;
    }

    /**
     * Passing type 0 here leaves the adapter reading list, which still holds the empty list
     * created just above, so no rows appear.
     */
    public DeatilAllPeopleAdapter(Context context, ArrayList<BeanPublicDetail.data.students> list, int type) {
        mInflater = null;
        this.list = new ArrayList<BeanAllStu.students>();
        this.list1 = new ArrayList<BeanPublicDetail.data.students>();
        this.type = 0;
        this.context = context;
        this.mInflater = LayoutInflater.from(this.context);
        this.list1 = list;
        this.type = type;
    }

    public int getCount() {
        if (this.type == 0) {
            return this.list.size();
        }
        return this.list1.size();
    }

    /**
     * Returns the position itself, not the student at that position.
     */
    public Object getItem(int i) {
        return i;
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            // Inflating with the parent but attachToRoot false lets the layout's own parameters
            // apply while the list attaches the row itself.
            view = this.mInflater.inflate(R.layout.item_apply_people, viewGroup, false);
            holder = new ViewHolder(view);
            holder.itemPeopleName = (TextView) view.findViewById(R.id.item_people_name);
            holder.itemPeopleTx = (CircleImageView) view.findViewById(R.id.item_people_tx);
            holder.itemPeopleLv = (TextView) view.findViewById(R.id.item_people_lv);
            // The holder is stored in the tag so a recycled view skips the inflate and lookups and
            // goes to the else branch.
            view.setTag(holder);
            AutoUtils.autoSize(view);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        if (this.type == 0) {
            final BeanAllStu.students s = this.list.get(i);
            holder.itemPeopleName.setText(s.stu_name);
            // Only this branch adds a prefix: a stu_lv of 3 shows as LV.3, while the other branch
            // shows stu_lv unchanged.
            holder.itemPeopleLv.setText("LV." + s.stu_lv);
            Glide.with(context).load(s.stu_pic).into(holder.itemPeopleTx);
        } else {
            final BeanPublicDetail.data.students s2 = this.list1.get(i);
            holder.itemPeopleName.setText(s2.stu_name);
            holder.itemPeopleLv.setText(s2.stu_lv);
            Glide.with(context).load(s2.stu_pic).into(holder.itemPeopleTx);
        }
        return view;
    }


}
