/*
 * Binds chapter cards in a RecyclerView through the easyadapter BaseRVAdapter and opens a chapter
 * screen on tap. onBindData picks the card background and medal visibility from c_type, shows
 * progress as passed over total, and sets a click listener that packs the chapter's identifiers
 * into a Bundle for SectionActivity or UnitActivity. GetChangeStatus posts a claim request for one
 * chapter and, when the server answers with code 200, changes both the bound bean and the given
 * holder so the card looks claimed without waiting for a rebind.
 */
package com.rentadex.study.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.study.bean.BeanChapter;
import com.rentadex.study.view.activity.SectionActivity;
import com.rentadex.study.view.activity.UnitActivity;
import com.rentadex.utils.ActivityTools;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yuyh.easyadapter.recyclerview.BaseRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONObject;

/**
 * 首页章节列表
 */
public class ChapterAdapter extends BaseRVAdapter<BeanChapter.data> {

    /**
     * Used for Glide loads, Toasts and starting activities for as long as the adapter lives.
     */
    private Context context;//声明上下文

    public ChapterAdapter(Context context, List<BeanChapter.data> data, int... layoutId) {
        super(context, data, layoutId);
        this.context = context;
    }

    /**
     * 领取关卡
     *
     * @param auth_cookie 唯一标识
     * @param sc_id       课程编号
     * @param pt_id       阶段编号
     * @param c_id        关编号
     */
    private void GetChangeStatus(String auth_cookie, EasyRVHolder holder, String sc_id, String pt_id, String c_id, BeanChapter.data data) {
        // Tagging the request with the adapter lets OkGo cancel it by that tag.
        OkGo.<String>post(UrlStrings.getUrl(1096))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("sc_id", sc_id)
                .params("pt_id", pt_id)
                .params("c_id", c_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonstr = response.body();
                        try {
                            // The body is read as an outer JSON object whose "status" field is
                            // itself JSON text holding code and desc; if "status" is missing,
                            // optString gives an empty string, the next constructor throws, and
                            // the catch below swallows it with no Toast.
                            jsonstr = new JSONObject(response.body()).optString("status");
                            JSONObject object = new JSONObject(jsonstr);
                            int code = object.optInt("code");
                            String desc = object.optString("desc");
                            // Setting c_type to 3 makes any later bind of this bean fall into the
                            // default branch of onBindData's switch, which shows the medal; the
                            // holder is also updated directly so the change is visible right away.
                            if (code == 200) {
                                data.c_type = 3;
                                holder.setImageResource(R.id.item_chapter_bg, R.drawable.chapter_bg_1);
                                holder.getView(R.id.item_chapter_jz).setVisibility(View.VISIBLE);
                                Toast.makeText(context, "领取成功", Toast.LENGTH_SHORT).show();
                            } else {
                                // Any non-200 code shows the server's desc text as it was sent.
                                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Network or HTTP failures get a fixed message; the bean and holder stay
                        // unchanged.
                        Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onBindData(EasyRVHolder holder, int position, BeanChapter.data data) {
        // Both branches are needed because holders are reused, so a marker left VISIBLE for one
        // chapter would otherwise show on another.
        if (data.is_plan) {
            holder.getView(R.id.item_chapter_is_paln).setVisibility(View.VISIBLE);
        } else {
            holder.getView(R.id.item_chapter_is_paln).setVisibility(View.GONE);
        }
        // The medal image is loaded on every bind, even when c_type 1 or 2 hides the view just
        // below.
        Glide.with(context).load(data.c_jz_url).into((CircleImageView) holder.getView(R.id.item_chapter_jz));
        // c_type 1 and 2 each get their own background with the medal hidden; every other value,
        // including 3 set after a claim, uses chapter_bg_1_new with the medal shown.
        switch (data.c_type) {
            case 1:
                holder.setImageResource(R.id.item_chapter_bg, R.drawable.chapter_bg_3);
                holder.getView(R.id.item_chapter_jz).setVisibility(View.GONE);
                break;
            case 2:
                holder.setImageResource(R.id.item_chapter_bg, R.drawable.chapter_bg_2);
                holder.getView(R.id.item_chapter_jz).setVisibility(View.GONE);
                break;
            default:
                holder.setImageResource(R.id.item_chapter_bg, R.drawable.chapter_bg_1_new);
                holder.getView(R.id.item_chapter_jz).setVisibility(View.VISIBLE);
                break;
        }
        // For example, c_pass 3 and c_all 10 display "3/10".
        holder.setText(R.id.item_chapter_num, data.c_pass + "/" + data.c_all);
        holder.setText(R.id.item_chapter_title, data.c_title);
        // A fresh listener replaces the old one on each bind, so a tap always reads the bean
        // currently bound to this holder.
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("c_id", data.c_id);//关编号
                bundle.putString("sc_id", data.sc_id);//科目编号
                bundle.putString("ed_id", data.ed_id);//阶段编号
                bundle.putString("pt_id", data.pt_id);//知识点编号
                bundle.putString("nps_id", data.nps_id);//学生知识点编号
                bundle.putString("title", data.c_title);
                bundle.putInt("mg_id", data.mg_id);
                bundle.putString("mg_title", data.mg_title);
                bundle.putBoolean("is_zizhu", data.is_zizhu);//是否自主
                bundle.putString("base_wrong_url", data.base_wrong_url);//错题本Url
                // is_jie true goes to SectionActivity and false goes to UnitActivity; both receive
                // the same bundle.
                if (data.is_jie) {//只有1小关
                    ActivityTools.goNextActivity(context, SectionActivity.class, bundle);
                } else {
                    ActivityTools.goNextActivity(context, UnitActivity.class, bundle);
                }
            }
        });
    }
}
