/*
 * Binds public-course rows, giving each row its title, teacher, tip and image. Each row also gets
 * a background colour from a cycle of four chosen by position, and an item_public_is_apply marker
 * shown only when isbm is true. Tapping a row opens PublicDetailActivity with the row's sa_id, its
 * title and a type of 0.
 */
package com.rentadex.Study.Adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.study.bean.BeanStudyPublic;
import com.rentadex.Study.PublicDetailActivity;
import com.rentadex.utils.ActivityTools;
import com.yuyh.easyadapter.recyclerview.BaseRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 学习界面-公开课
 */
public class StudyPublicAdapter extends BaseRVAdapter<BeanStudyPublic.data> {
    private Context context;

    public StudyPublicAdapter(Context context, ArrayList<BeanStudyPublic.data> list, int... layoutId) {
        super(context, list, layoutId);
        this.context = context;
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, int position, final BeanStudyPublic.data data) {
        // Resizes the row's views with the autolayout utility on every bind, before any content is
        // filled in.
        AutoUtils.autoSize(viewHolder.getItemView());
        viewHolder.setText(R.id.item_public_name, data.title);
        viewHolder.setText(R.id.item_public_teacher, data.main_tch);
        viewHolder.setText(R.id.item_public_date, data.tip);
        Glide.with(context).load(data.tx).into((CircleImageView) viewHolder.getView(R.id.item_public_tb));
        // Same four-colour cycle as the live list: for example, position 5 gives 5 % 4 = 1, which
        // is yellow.
        if (position % 4 == 0) {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_red3);
        } else if (position % 4 == 1) {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_yellow);
        } else if (position % 4 == 2) {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_blue4);
        } else {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_purple);
        }
        // INVISIBLE rather than GONE keeps the row's layout fixed, and setting both branches
        // clears the marker left by an earlier item in a reused holder.
        if (data.isbm) {
            viewHolder.getView(R.id.item_public_is_apply).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_public_is_apply).setVisibility(View.INVISIBLE);
        }
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String sa_id = data.sa_id;
                Bundle bundle = new Bundle();
                bundle.putString("sa_id", sa_id);
                bundle.putString("title", data.title);
                // Every row from this adapter passes the constant type 0 alongside its sa_id and
                // title.
                bundle.putInt("type",0);
                ActivityTools.goNextActivity(context, PublicDetailActivity.class, bundle);
            }
        });
    }
}
