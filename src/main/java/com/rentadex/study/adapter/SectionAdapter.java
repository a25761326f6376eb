/*
 * Drives an expandable list of study sections. Each group row shows one BeanSection.slist entry
 * with its name and a 0–100 progress bar, or a completion view once progress reaches 100. Each
 * group has exactly one child row, a grid of that section's units drawn by IsJieUnitAdapter.
 * Tapping a unit opens an exam screen, shows a toast, or opens AutoDetailActivity, depending on
 * the unit's flags. Long-pressing a unit opens HistoryActivity. The click listeners look units up
 * in slist when the click happens, so the grid's positions must match the order of
 * slist.get(group).ulist.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.SPUtils;
import com.rentadex.R;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.study.bean.BeanHistory;
import com.rentadex.study.bean.BeanSection;
import com.rentadex.study.view.activity.AutoDetailActivity;
import com.rentadex.study.view.activity.HistoryActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.NoScrollGridView;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class SectionAdapter extends BaseExpandableListAdapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * This initial empty list is replaced by the constructor argument. The adapter keeps the
     * caller's list by reference, so changes the caller makes to it are what later binds and
     * clicks see.
     */
    private ArrayList<BeanSection.slist> slist = new ArrayList<BeanSection.slist>();
    private ArrayList<BeanHistory.data> dlist = new ArrayList<BeanHistory.data>();
    /**
     * Rebuilt on every getChildView call, so it holds only the units of the group bound most
     * recently. The listeners do not read it; they index slist directly.
     */
    private ArrayList<BeanSection.slist.ulist> ulist;
    /**
     * Passed unchanged to HistoryActivity under the key "ed_id" on a long press.
     */
    private String ed_id;
    private String auth_cookie;
    /**
     * Read once from SPUtils, with a default of false, when the adapter is created. A later change
     * to the preference has no effect on this instance, which keeps choosing between
     * PadExamActivity and ExamActivity with the old value.
     */
    private Boolean isPadLandscape = new SPUtils<>("isPadLandscape", false).get("isPadLandscape", false);

    public SectionAdapter(Context context, ArrayList<BeanSection.slist> slist, String ed_id, String auth_cookie) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.slist = slist;
        this.ed_id = ed_id;
        this.auth_cookie = auth_cookie;
    }
    /**
     * Caches a group row's subviews. It is stored as the row's tag so that recycled rows skip
     * findViewById.
     */
    public class ViewHolder_g {
        TextView tvName;
        ProgressBar pbPass;
        ImageView ivJt;
        View viewCom;
    }

    /**
     * Caches the single grid inside a child row so that recycled child rows can reuse it.
     */
    public class ViewHolder_c {
        NoScrollGridView NoScroGv;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Returns the boxed position, not the section bean. Callers that need the data must index
     * slist themselves.
     */
    @Override
    public Object getGroup(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolder_g holder=null;
        // A new row is inflated and scaled by AutoUtils only when the list has no view to recycle.
        // A recycled row reuses its tagged holder and was already scaled.
        if (convertView == null) {
            holder=new ViewHolder_g();
            convertView=inflater.inflate(R.layout.item_section,parent,false);
            holder.tvName=(TextView) convertView.findViewById(R.id.tv_item_chapter_name);
            holder.viewCom=convertView.findViewById(R.id.view_com);
            holder.pbPass=(ProgressBar) convertView.findViewById(R.id.progressBar);
            holder.ivJt=(ImageView) convertView.findViewById(R.id.iv_item_chapter_jt);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else {
            holder=(ViewHolder_g) convertView.getTag();
        }
        // The arrow image is set on every bind because a recycled row still shows the icon of
        // whichever group it displayed before.
        if (isExpanded) {
            holder.ivJt.setImageResource(R.drawable.xiajiantou);

        }else {
            holder.ivJt.setImageResource(R.drawable.youjiantou);
        }
        final BeanSection.slist sec=slist.get(groupPosition);
        holder.tvName.setText(sec.s_name);
        holder.pbPass.setMax(100);
        holder.pbPass.setProgress(sec.s_pro);
        // Only exactly 100 counts as complete. For example, s_pro 100 hides the bar and shows
        // viewCom, while s_pro 99 shows the bar at 99 of 100. Both branches set both visibilities
        // so that recycled rows don't keep a stale state.
        if (sec.s_pro==100) {
            holder.viewCom.setVisibility(View.VISIBLE);
            holder.pbPass.setVisibility(View.GONE);
        }else {
            holder.viewCom.setVisibility(View.GONE);
            holder.pbPass.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    @Override
    public int getGroupCount() {
        return slist.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Returns the child position, which is always 0 because each group has a single child.
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder_c holder=null;
        if (convertView == null) {
            holder=new ViewHolder_c();
            convertView=inflater.inflate(R.layout.item_unit_grid,parent,false);
            holder.NoScroGv=(NoScrollGridView) convertView.findViewById(R.id.unit_gridview);
            convertView.setTag(holder);
            AutoUtils.autoSize(convertView);
        }else {
            holder=(ViewHolder_c) convertView.getTag();
        }
        final BeanSection.slist sec=slist.get(groupPosition);
        // Copies the section's units in their original order into a fresh list and gives the grid
        // a new IsJieUnitAdapter on each bind. Keeping that order means grid position n is
        // sec.ulist.get(n), which is how the listeners below resolve clicks.
        ulist=new ArrayList<>();
        ulist.addAll(sec.ulist);
        holder.NoScroGv.setAdapter(new IsJieUnitAdapter(context, ulist));
        // Listeners are reattached on every bind so that a recycled grid captures the current
        // groupPosition rather than the one it was first created for.
        holder.NoScroGv.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Any exception during lookup or navigation, such as an out-of-range position or a
                // null ulist, ends in a generic error toast. Returning true consumes the long
                // press.
                try {
                    Bundle bundle=new Bundle();
                    // History opens only when u_showlist is true. The unit's u_id goes under the
                    // key "un_id" and its topic URL under "zt_url", alongside su_id, the name,
                    // u_cando and the adapter's ed_id.
                    if (slist.get(groupPosition).ulist.get(position).u_showlist) {

                        bundle.putString("su_id",slist.get(groupPosition).ulist.get(position).su_id);
                        bundle.putString("un_id",slist.get(groupPosition).ulist.get(position).u_id);
                        bundle.putString("name",slist.get(groupPosition).ulist.get(position).u_name);
                        bundle.putString("zt_url",slist.get(groupPosition).ulist.get(position).u_topic_url);
                        bundle.putInt("u_cando",slist.get(groupPosition).ulist.get(position).u_cando);
                        bundle.putString("ed_id",ed_id);
                        ActivityTools.goNextActivity(context, HistoryActivity.class,bundle);
                    }else {
                        Toast.makeText(context,"当前单元没有历史做题记录",Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    Toast.makeText(context,"未知错误，请关闭页面后重试。",Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        });
        holder.NoScroGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                try {
                    Bundle bundle=new Bundle();
                    // A u_lv of 4 blocks the unit with a toast before any other check. Such a unit
                    // never reaches the u_cando or u_jie logic.
                    if (slist.get(groupPosition).ulist.get(position).u_lv==4) {
                        Toast.makeText(context,"请先通关前一单元哦~",Toast.LENGTH_SHORT).show();
                    }else {
                        // A u_cando of 0 sends the user to AutoDetailActivity with no extras,
                        // whatever the value of u_jie.
                        if (  slist.get(groupPosition).ulist.get(position).u_cando==0) {//如果是不能做，都不让做
                            ActivityTools.goNextActivity(context, AutoDetailActivity.class);
                        }else {
                            //看一下是不是判断错题的练习
                            switch (slist.get(groupPosition).ulist.get(position).u_jie) {
                                // The switch on u_jie picks how u_qnum is tested. A null u_jie
                                // throws here, and the outer catch only logs it, so nothing
                                // visible happens.
                                case "jie_wquiz":
                                    // "jie_wquiz" units open only when u_qnum > 0. For example,
                                    // u_qnum 0 or -1 shows a toast instead of an exam.
                                    if (slist.get(groupPosition).ulist.get(position).u_qnum > 0) {
                                        bundle.putString("url",slist.get(groupPosition).ulist.get(position).u_topic_url);
                                        if (isPadLandscape) {
                                            ActivityTools.goNextActivity(context, PadExamActivity.class,bundle);
                                        }else {
                                            ActivityTools.goNextActivity(context, ExamActivity.class,bundle);
                                        }
                                    }else {
                                        Toast.makeText(context,"本节的错题已经全部扫除了！",Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                case "jie_irt":
                                    // "jie_irt" units test only for zero. u_qnum 0 shows a toast,
                                    // but u_qnum -1 or 3 opens the exam with u_topic_url.
                                    if (slist.get(groupPosition).ulist.get(position).u_qnum == 0) {
                                        Toast.makeText(context,"当前没有题目可以推荐！",Toast.LENGTH_SHORT).show();
                                    }else {
                                        bundle.putString("url",slist.get(groupPosition).ulist.get(position).u_topic_url);
                                        if (isPadLandscape) {
                                            ActivityTools.goNextActivity(context, PadExamActivity.class,bundle);
                                        }else {
                                            ActivityTools.goNextActivity(context, ExamActivity.class,bundle);
                                        }
                                    }
                                    break;
                                    // Any other u_jie value opens the exam with u_topic_url
                                    // without checking u_qnum.
                                    default:
                                        bundle.putString("url",slist.get(groupPosition).ulist.get(position).u_topic_url);
                                        if (isPadLandscape) {
                                            ActivityTools.goNextActivity(context, PadExamActivity.class,bundle);
                                        }else {
                                            ActivityTools.goNextActivity(context, ExamActivity.class,bundle);
                                        }
                                        break;
                            }

                        }

                    }
                } catch (Exception e) {
                    // Failures in a tap are only printed to the log, unlike the long press, which
                    // shows a toast.
                    e.printStackTrace();
                }
            }
        });
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Every group reports one child, so expanding any section shows a single grid row holding
        // all of its units.
        return 1;
    }
}
