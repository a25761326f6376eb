/*
 * Binds BeanAutoStudyList.data items into a RecyclerView through BaseRVAdapter. The is_work flag
 * chooses between two row kinds: a class-homework row and a course row. Course rows are then
 * styled by is_stop, by whether course_status is empty, and by a cse_id of "9". Clicks follow the
 * same split: homework rows open ClassHomeActivity, and course rows branch on is_stop and oper.
 * The renew button and the default oper case both send the user to ChooseAutoListActivity with the
 * same extras.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.chooseclass.view.activity.ChooseAutoListActivity;
import com.rentadex.study.bean.BeanAutoStudyList;
import com.rentadex.study.view.activity.ChapterActivity;
import com.rentadex.study.view.activity.ClassHomeActivity;
import com.rentadex.utils.ActivityTools;
import com.yuyh.easyadapter.recyclerview.BaseRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class StudyAutoAdapter extends BaseRVAdapter<BeanAutoStudyList.data> {
    private Context context;
    /**
     * layoutResIds is passed straight to BaseRVAdapter, which inflates the row layout. This class
     * only binds data to it.
     */
    public StudyAutoAdapter(Context context, ArrayList<BeanAutoStudyList.data> list, int... layoutResIds) {
        super(context, list, layoutResIds);
        this.context=context;
    }

    @Override
    public void onBindData(EasyRVHolder holder, final int position, final BeanAutoStudyList.data data) {
        // Scaling runs on every bind because a holder is never reused, as set just below.
        AutoUtils.autoSize(holder.getItemView());
        Glide.with(context)
                .load(data.tb)
                .into((ImageView) holder.getView(R.id.item_auto_tb));
        // Marking the holder as not recyclable means each bind works on its own row. Views a
        // branch leaves untouched therefore keep their layout defaults rather than another row's
        // colours or visibility.
        holder.setIsRecyclable(false);
        // Homework rows show the class name and teacher in black text and always hide the renew
        // button.
        if (data.is_work) {
            holder.setTextColor(R.id.item_auto_date,context.getResources().getColor(R.color.xb_text_black3));
            holder.setTextColor(R.id.item_auto_yikaitong,context.getResources().getColor(R.color.xb_text_black));
            holder.setTextColor(R.id.item_auto_name,context.getResources().getColor(R.color.xb_text_black));
            holder.getView(R.id.class_xufei).setVisibility(View.GONE);
            holder.setText(R.id.item_auto_name,data.cs_name);
            holder.setText(R.id.item_auto_yikaitong, String.valueOf(Html.fromHtml("有<b>"+data.have_num+"</b>个作业待完成")));
            holder.setText(R.id.item_auto_date,data.cs_tch);
            // The badge and the pending-count line appear only when have_work is true. Otherwise
            // both are hidden, leaving just the name and teacher.
            if (data.have_work) {
                holder.setText(R.id.item_study_auto_isdq,"有作业啦");
                holder.getView(R.id.item_study_auto_isdq).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_auto_yikaitong).setVisibility(View.VISIBLE);
                holder.getView(R.id.item_study_auto_isdq).setBackgroundResource(R.drawable.circular_red1);

            }else {
                holder.getView(R.id.item_study_auto_isdq).setVisibility(View.GONE);
                holder.getView(R.id.item_auto_yikaitong).setVisibility(View.GONE);
            }
        }else {

            holder.setText(R.id.item_auto_name,data.title);
            holder.setText(R.id.item_auto_yikaitong,String.valueOf(Html.fromHtml("已开通<font color='#ff7a32'>"+data.ktnum+"</font>个学期")));
            holder.setText(R.id.item_auto_date,data.yxqi);
            // The white badge text and grey background are set first for every course row. The
            // status branches below then only decide the badge's text and visibility.
            holder.setTextColor(R.id.item_study_auto_isdq,context.getResources().getColor(R.color.white));
            holder.getView(R.id.item_study_auto_isdq).setBackgroundResource(R.drawable.circular_gary1);
            // A stopped course shows the badge with fixed text and greys out all three text lines,
            // whatever course_status holds.
            if (data.is_stop) {
                holder.setText(R.id.item_study_auto_isdq,"已停课");
                holder.getView(R.id.item_study_auto_isdq).setVisibility(View.VISIBLE);
                holder.setTextColor(R.id.item_auto_date,context.getResources().getColor(R.color.xb_text_black3));
                holder.setTextColor(R.id.item_auto_yikaitong,context.getResources().getColor(R.color.xb_text_black3));
                holder.setTextColor(R.id.item_auto_name,context.getResources().getColor(R.color.xb_text_black3));
            }else {
                // course_status must be non-null here. An empty status hides the badge and the
                // renew button and shows imageView6 instead.
                if (data.course_status.isEmpty()) {
                    holder.getView(R.id.item_study_auto_isdq).setVisibility(View.GONE);
                    holder.getView(R.id.class_xufei).setVisibility(View.GONE);
                    holder.getView(R.id.imageView6).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.item_auto_date,context.getResources().getColor(R.color.xb_text_black3));
                    holder.setTextColor(R.id.item_auto_yikaitong,context.getResources().getColor(R.color.xb_text_black));
                    holder.setTextColor(R.id.item_auto_name,context.getResources().getColor(R.color.xb_text_black));
                }else {
                    holder.setText(R.id.item_study_auto_isdq,data.course_status);

                    holder.getView(R.id.item_study_auto_isdq).setVisibility(View.VISIBLE);
                    holder.getView(R.id.class_xufei).setVisibility(View.VISIBLE);
                    holder.getView(R.id.imageView6).setVisibility(View.GONE);

                    holder.setTextColor(R.id.item_auto_date,context.getResources().getColor(R.color.xb_lexue_red1));
                    holder.setTextColor(R.id.item_auto_yikaitong,context.getResources().getColor(R.color.xb_text_black3));
                    holder.setTextColor(R.id.item_auto_name,context.getResources().getColor(R.color.xb_text_black3));

                    // A cse_id of "9" overrides the status styling above, hiding the count, the
                    // renew button and the badge and turning the date grey again. cse_id must be
                    // non-null.
                    if (data.cse_id.equals("9")) {
                        holder.getView(R.id.item_auto_yikaitong).setVisibility(View.GONE);
                        holder.getView(R.id.class_xufei).setVisibility(View.GONE);
                        holder.getView(R.id.item_study_auto_isdq).setVisibility(View.GONE);
                        holder.setTextColor(R.id.item_auto_date,context.getResources().getColor(R.color.xb_text_black3));

                    }
                }

            }

        }
        // The listener is attached on every row, even where the button is hidden. It passes
        // ctg_id, the title under "tt" and a fixed top_title, then shows a toast that includes
        // course_status.
        holder.getView(R.id.class_xufei).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle =new Bundle();
                bundle.putString("ctg_id",data.ctg_id);
                bundle.putString("tt",data.title);
                bundle.putString("top_title","全部年级");
                ActivityTools.goNextActivity(context, ChooseAutoListActivity.class,bundle);
                Toast.makeText(context,"该课程"+data.course_status+",请重新购买",Toast.LENGTH_SHORT).show();
            }
        });
        // A tap on the whole row repeats the is_work and is_stop split from binding, so the
        // styling and the action stay in step.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.is_work) {
                    Bundle bundle=new Bundle();
                    bundle.putString("cs_id",data.cs_id);
                    bundle.putString("title",data.cs_name);
                    ActivityTools.goNextActivity(context, ClassHomeActivity.class,bundle);
                }else {
                    if (data.is_stop) {
                        Toast.makeText(context,"该课程已被停课",Toast.LENGTH_SHORT).show();
                    }else {
                        // oper selects the action. 0 opens the course, 1 only shows a toast with
                        // course_status, and any other value behaves like the renew button.
                        switch (data.oper) {
                            case 0://为0的时候就去看课
                            if (data.su_id == 3) {
                                Bundle bundle =new Bundle();
                                bundle.putString("ctm_id",data.ctm_id);
                                bundle.putString("title",data.title);
                            }else {
                                // When su_id is anything other than 3, ChapterActivity opens with
                                // the course's ctm_id and title.
                                Bundle bundle =new Bundle();
                                bundle.putString("ctm_id",data.ctm_id);
                                bundle.putString("title",data.title);
                                ActivityTools.goNextActivity(context, ChapterActivity.class,bundle);
                            }
                            break;
                             case 1:
                                 Toast.makeText(context,"该课程"+data.course_status,Toast.LENGTH_SHORT).show();
                                 break;
                             default:
                                 Bundle bundle =new Bundle();
                                 bundle.putString("ctg_id",data.ctg_id);
                                 bundle.putString("tt",data.title);
                                 bundle.putString("top_title","全部年级");
                                 ActivityTools.goNextActivity(context, ChooseAutoListActivity.class,bundle);
                                 Toast.makeText(context,"该课程"+data.course_status+",请重新购买",Toast.LENGTH_SHORT).show();
                                 break;
                        }
                    }
                }

            }
        });
    }
}
