/*
 * Binds each BeanWorkUnit.data row of a RecyclerView list to its item views and decides which
 * screen a tap on that row opens. onBindData fills three text views, picks a star image from star
 * and a lock image from status, then installs a click listener that reads the same row. The click
 * path stops at a toast for status 3, sends rows with u_cando 0 to AutoDetailActivity, and
 * otherwise opens an exam screen with w_url in a Bundle. The pad or phone exam screen is chosen
 * from the isPadLandscape preference, which is read once when the adapter is built.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.common.util.SPUtils;
import com.rentadex.R;
import com.rentadex.refactor.lxui.main.study.ExamActivity;
import com.rentadex.refactor.lxui.main.study.PadExamActivity;
import com.rentadex.study.bean.BeanWorkUnit;
import com.rentadex.study.view.activity.AutoDetailActivity;
import com.rentadex.utils.ActivityTools;
import com.yuyh.easyadapter.recyclerview.BaseRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import java.util.List;

public class WorkUnitAdapter extends BaseRVAdapter<BeanWorkUnit.data> {
    /**
     * Read once per adapter instance at construction, so a preference change made while this
     * adapter is alive is not seen until a new adapter is created.
     */
    private Boolean isPadLandscape = new SPUtils<>("isPadLandscape", false).get("isPadLandscape", false);
    /**
     * Kept for the click listener, which needs it both to show the toast and to start activities.
     */
    private Context context;

    /**
     * layoutId is passed unchanged to BaseRVAdapter.
     */
    public WorkUnitAdapter(Context context, List<BeanWorkUnit.data> data, int... layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    @Override
    public void onBindData(EasyRVHolder holder, int position, BeanWorkUnit.data data) {
        holder.setText(R.id.item_unit_customs, data.pass);
        holder.setText(R.id.item_unit_title, data.un_title);
        holder.setText(R.id.item_unit_type, data.un_type);
        // star values 0, 1 and 2 each get their own image; any other value, for example 3, 7 or
        // -1, falls to unit_star3.
        switch (data.star) {
            case 0:
                holder.setImageResource(R.id.item_unit_star, R.drawable.unit_star0);
                break;
            case 1:
                holder.setImageResource(R.id.item_unit_star, R.drawable.unit_star1);
                break;
            case 2:
                holder.setImageResource(R.id.item_unit_star, R.drawable.unit_star2);
                break;
            default:
                holder.setImageResource(R.id.item_unit_star, R.drawable.unit_star3);
                break;
        }
        // status 0, 1 and 2 give yellow, red and green locks; any other value gets gray, which
        // includes status 3, the value the click listener blocks.
        switch (data.status) {
            case 0:
                holder.setImageResource(R.id.lock_img, R.drawable.lock_yellow);
                break;
            case 1:
                holder.setImageResource(R.id.lock_img, R.drawable.lock_red);
                break;
            case 2:
                holder.setImageResource(R.id.lock_img, R.drawable.lock_green);
                break;
            default:
                holder.setImageResource(R.id.lock_img, R.drawable.lock_gray);
                break;
        }
        // A new listener is set on every bind, so a recycled view always acts on the row bound to
        // it now, not on the row it showed before.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This check comes first, so a status 3 row shows only the toast even when its
                // u_cando is nonzero.
                if (data.status == 3) {
                    Toast.makeText(context, "该作业已经延误，不能继续做题", Toast.LENGTH_SHORT).show();
                } else if (data.u_cando == 0) {
                    // No bundle is passed on this path, so w_url is not forwarded.
                    ActivityTools.goNextActivity(context, AutoDetailActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    // The exam screen receives the row's w_url under the key "url".
                    bundle.putString("url", data.w_url);
                    // Example: with the preference stored as true, a row with status 1 and u_cando
                    // 1 opens PadExamActivity; with false it opens ExamActivity.
                    if (isPadLandscape) {
                        ActivityTools.goNextActivity(context, PadExamActivity.class, bundle);
                    } else {
                        ActivityTools.goNextActivity(context, ExamActivity.class, bundle);
                    }

                }
            }
        });
    }

}
