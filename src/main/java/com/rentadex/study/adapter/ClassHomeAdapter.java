/*
 * Drives an ExpandableListView of assignments: each group row shows an arrange_list entry's name,
 * deadline, status text and status icons, and each group has one child holding a non-scrolling
 * grid of that group's units. getChildView gives the grid a new ClassUnitAdapter over a copy of
 * the group's units. It routes taps to the video player for un_type "V", to AutoDetailActivity for
 * units not yet open, or to an exam screen chosen by the isPadLandscape preference read in the
 * constructor.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.common.util.SPUtils;
import com.google.gson.Gson;
import com.rentadex.R;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.refactor.lxui.main.study.chapter.activity.SuperPlayerActivity;
import com.rentadex.study.bean.BeanClassHome;
import com.rentadex.study.view.activity.AutoDetailActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.NoScrollGridView;
import com.ralrodor.bean.BeanVideoList;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

/**
 * 课程首页列表
 */
public class ClassHomeAdapter extends BaseExpandableListAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Replaced by the caller's list in the constructor; group count and group data come from it.
     */
    private ArrayList<BeanClassHome.arrange_list> list = new ArrayList<>();
    /**
     * Overwritten on every getChildView call; tap handling reads its own captured groupUnits, not
     * this field.
     */
    private ArrayList<BeanClassHome.arrange_list.ulist> ulist;
    /**
     * Read once from SPUtils at construction, so a later change to the preference only affects
     * adapters created afterwards.
     */
    private Boolean isPadLandscape = false;

    public ClassHomeAdapter(Context context, ArrayList<BeanClassHome.arrange_list> list) {
        this.isPadLandscape = new SPUtils<>("isPadLandscape", false).get("isPadLandscape", false);
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return this.list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child, the grid that shows all of that group's units.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the position rather than the bean; data is always taken from list by index.
        return groupPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every child shares id 1; hasStableIds returning false means the list does not depend on
        // these ids.
        return 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    public class ViewHolder_g {

        TextView tvName, tvTime, tvRemind;
        ImageView ivJt, tag, jc;
        LinearLayout llClose;
    }

    public class ViewHolder_c {
        NoScrollGridView NoScroGv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder_g holder_g = null;
        if (convertView == null) {
            holder_g = new ViewHolder_g();
            convertView = inflater.inflate(R.layout.item_class_group, parent, false);
            holder_g.tvName = (TextView) convertView.findViewById(R.id.item_class_group_name);
            holder_g.tvTime = (TextView) convertView.findViewById(R.id.item_class_group_time);
            holder_g.tvRemind = (TextView) convertView.findViewById(R.id.item_class_group_remind);
            holder_g.ivJt = (ImageView) convertView.findViewById(R.id.item_class_group_jt);
            holder_g.tag = (ImageView) convertView.findViewById(R.id.work_tag);
            holder_g.jc = (ImageView) convertView.findViewById(R.id.work_jc);
            holder_g.llClose = (LinearLayout) convertView.findViewById(R.id.close_layout);
            convertView.setTag(holder_g);
            AutoUtils.autoSize(convertView);
        } else {
            holder_g = (ViewHolder_g) convertView.getTag();
        }
        // The arrow is reset on every bind because a recycled group view may come from a group in
        // the other expanded state.
        if (isExpanded) {
            holder_g.ivJt.setImageResource(R.drawable.xiajiantou);
        } else {
            holder_g.ivJt.setImageResource(R.drawable.youjiantou);
        }
        BeanClassHome.arrange_list data = list.get(groupPosition);

        holder_g.tvName.setText(data.c_name);
        holder_g.tvTime.setText("截止时间：" + data.c_time + "截止");
        holder_g.tvRemind.setText(data.c_status);
        // at_ischeck 0 hides the jc icon and any other value shows it; at_isclose below works the
        // same way for the close layout.
        if (data.at_ischeck == 0) {
            holder_g.jc.setVisibility(View.GONE);
        } else {
            holder_g.jc.setVisibility(View.VISIBLE);
        }
        if (data.at_isclose == 0) {
            holder_g.llClose.setVisibility(View.GONE);
        } else {
            holder_g.llClose.setVisibility(View.VISIBLE);
        }
        // int_status 0 gives orange status text with the not-complete tag, 1 gives green with the
        // complete tag, and any other value gives red with the overdue tag; the deadline text is
        // black3 in all three.
        switch (data.int_status) {
            case 0:
                holder_g.tvRemind.setTextColor(context.getResources().getColor(R.color.xb_lexue_orange));
                holder_g.tvTime.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder_g.tag.setImageResource(R.drawable.work_no_complite);
                break;
            case 1:
                holder_g.tvTime.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder_g.tvRemind.setTextColor(context.getResources().getColor(R.color.xb_lexue_green1));
                holder_g.tag.setImageResource(R.drawable.work_complite);
                break;
            default:
                holder_g.tvTime.setTextColor(context.getResources().getColor(R.color.xb_text_black3));
                holder_g.tvRemind.setTextColor(context.getResources().getColor(R.color.xb_lexue_red3));
                //逾期工作
                holder_g.tag.setImageResource(R.drawable.work_yuqi);
                break;
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        ViewHolder_c holder_c = null;
        if (convertView == null) {
            holder_c = new ViewHolder_c();
            convertView = inflater.inflate(R.layout.item_unit_grid, parent, false);
            holder_c.NoScroGv = (NoScrollGridView) convertView.findViewById(R.id.unit_gridview);
            convertView.setTag(holder_c);
        } else {
            holder_c = (ViewHolder_c) convertView.getTag();
        }
        BeanClassHome.arrange_list data = list.get(groupPosition);
        // Copying means the grid keeps its own list, so later changes to data.ulist do not reach a
        // grid that is already bound; addAll throws if data.ulist is null.
        ulist = new ArrayList<>();
        ulist.addAll(data.ulist);
        // 每个分组的点击使用自己的单元列表
        final ArrayList<BeanClassHome.arrange_list.ulist> groupUnits = ulist;
        // A new adapter and listener are set on each bind, so a recycled child view always shows
        // and handles the current group's units.
        holder_c.NoScroGv.setAdapter(new ClassUnitAdapter(context, groupUnits));

        holder_c.NoScroGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    // The grid position indexes groupUnits directly because ClassUnitAdapter shows
                    // that same list in order.
                    BeanClassHome.arrange_list.ulist data = groupUnits.get(position);
                    // A null un_type makes equals throw, which the catch below absorbs, so the tap
                    // does nothing.
                    if (data.un_type.equals("V")) {//视频类型
                        // suc_info holds the JSON for a single video; it is wrapped in a one-entry
                        // list, which is why position 0 is passed to the player.
                        BeanVideoList videoData = new Gson().fromJson(data.suc_info, BeanVideoList.class);
                        ArrayList<BeanVideoList> videoList = new ArrayList<>();
                        videoList.add(videoData);
                        Intent intent = new Intent(context, SuperPlayerActivity.class);
                        intent.putExtra("file_id", videoData.getFileId());
                        intent.putExtra("position", 0);
                        intent.putExtra("title", videoData.getTitle());
                        intent.putExtra("video_type", "teacher_work");
                        intent.putExtra("cb_id", "0");
                        intent.putExtra("as_id", data.as_id);
                        intent.putExtra("ed_id", data.ed_id);
                        intent.putExtra("un_id", data.u_id);
                        intent.putExtra("suc_id", data.suc_id);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("videoData", videoList);
                        intent.putExtras(bundle);
                        // Needed because context may not be an Activity, and starting an activity
                        // from a non-Activity context requires a new task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        return;
                    }
                    // u_cando 0 opens AutoDetailActivity with no extras; any other value passes
                    // the unit's topic URL to an exam screen.
                    if (data.u_cando == 0) {//未开放状态
                        ActivityTools.goNextActivity(context, AutoDetailActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("url", data.u_topic_url);
                        isPadLandscape.toString();
                        // The pad-landscape preference chooses PadExamActivity; otherwise
                        // ExamActivity gets the same bundle.
                        if (isPadLandscape) {
                            ActivityTools.goNextActivity(context, PadExamActivity.class, bundle);
                        } else {
                            ActivityTools.goNextActivity(context, ExamActivity.class, bundle);
                        }
                    }
                } catch (Exception e) {
                    // Any parse error or null field in the unit ends the tap here after printing
                    // the trace, with no screen opened.
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

}
