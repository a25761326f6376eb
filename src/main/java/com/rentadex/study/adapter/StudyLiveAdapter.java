/*
 * Binds live-course rows in a recycler list and lets the user drop a row from that list.
 * onBindData colours each row by its position and shows or hides parts of the row by the item's
 * type and have_work flag. It then sets two click handlers. Tapping the row opens
 * LiveTeachActivity with cs_id, have_work and title. Tapping item_live_noshow posts the stored
 * auth_cookie and the item's ctm_id through GetNoShow; a reply code of 200 removes that row, and
 * any other code shows the reply's desc as a toast.
 */
package com.rentadex.Study.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.study.bean.BeanLiveStudyList;
import com.rentadex.Study.LiveTeachActivity;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.yuyh.easyadapter.recyclerview.BaseRVAdapter;
import com.yuyh.easyadapter.recyclerview.EasyRVHolder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.json.JSONObject;

/**
 * 学习界面-直播课
 */
public class StudyLiveAdapter extends BaseRVAdapter<BeanLiveStudyList.data> {
    private Context context;
    /**
     * Holds the list passed to the constructor; the click and reply handlers call indexOf on it,
     * so it must hold the same item objects that the rows show.
     */
    private List<BeanLiveStudyList.data> liveList;

    public StudyLiveAdapter(Context context, List<BeanLiveStudyList.data> list, int... layoutId) {
        super(context, list, layoutId);
        this.context = context;
        this.liveList = list;
    }

    @Override
    protected void onBindData(EasyRVHolder viewHolder, final int position, final BeanLiveStudyList.data item) {
        // Backgrounds cycle through four drawables by position: for example, position 6 gives 6 %
        // 4 = 2, which is blue, and position 7 gives 3, which falls to the purple branch.
        if (position % 4 == 0) {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_red3);
        } else if (position % 4 == 1) {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_yellow);
        } else if (position % 4 == 2) {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_blue4);
        } else {
            viewHolder.getItemView().setBackgroundResource(R.drawable.circular_purple);
        }
        viewHolder.setText(R.id.item_live_name, item.title);
        viewHolder.setText(R.id.item_live_com, item.finshjd);
        viewHolder.setText(R.id.item_live_date, item.near_time);
        viewHolder.setText(R.id.item_live_teacher, item.tch_main);
        // Each branch sets all three views because holders are reused: type 1 shows the date and
        // item_next, type 2 hides the date, and any other type shows item_live_noshow and makes
        // item_next INVISIBLE so it keeps its space.
        if (item.type == 1) {
            viewHolder.getView(R.id.item_live_noshow).setVisibility(View.GONE);
            viewHolder.getView(R.id.item_live_date).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.item_next).setVisibility(View.VISIBLE);
        } else if (item.type == 2) {
            viewHolder.getView(R.id.item_live_noshow).setVisibility(View.GONE);
            viewHolder.getView(R.id.item_live_date).setVisibility(View.GONE);
            viewHolder.getView(R.id.item_next).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_live_noshow).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.item_live_date).setVisibility(View.GONE);
            viewHolder.getView(R.id.item_next).setVisibility(View.INVISIBLE);
        }
        // Both branches are set so a reused holder never keeps the marker from an earlier item.
        if (item.have_work) {
            viewHolder.getView(R.id.item_live_isclass).setVisibility(View.VISIBLE);
        } else {
            viewHolder.getView(R.id.item_live_isclass).setVisibility(View.INVISIBLE);
        }

        Glide.with(context).load(item.tx).into((CircleImageView) viewHolder.getView(R.id.item_live_tb));
        // The listener is replaced on every bind and captures this bind's final item, not the
        // holder's later contents.
        viewHolder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("cs_id", item.cs_id);
                bundle.putBoolean("have_work",item.have_work);
                bundle.putString("title",item.title);
                ActivityTools.goNextActivity(context, LiveTeachActivity.class,bundle);
            }
        });
        viewHolder.getView(R.id.item_live_noshow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no stored cookie the empty default is still sent as the request parameter.
                SharedPreferences sp = context.getSharedPreferences("loginMsg", Activity.MODE_PRIVATE);
                String auth_cookie = sp.getString("auth_cookie", "");
                String ctm_id = item.ctm_id;
                // The position is looked up from the item at click time.
                int current = liveList.indexOf(item);
                // A result of -1 means the item has left the list since it was bound, so no
                // request is made.
                if (current < 0) {
                    return;
                }
                GetNoShow(current, auth_cookie, ctm_id);
            }
        });

    }

    private void GetNoShow(final int position, String auth_cookie, String ctm_id) {
        // The item object is kept rather than the index, because the list can change before the
        // reply arrives.
        final BeanLiveStudyList.data target = liveList.get(position);
        // Tagged with this adapter so OkGo can cancel its requests by that tag.
        OkGo.<String>post(UrlStrings.getUrl(1098))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("ctm_id", ctm_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            // The status field is read as a string and parsed again as JSON. If
                            // status is missing, optString gives an empty string, which makes the
                            // JSONObject constructor throw into the catch below.
                            JSONObject object = new JSONObject(response.body());
                            String status = object.optString("status");
                            JSONObject jsonObject = new JSONObject(status);
                            int code = jsonObject.optInt("code");
                            String desc = jsonObject.optString("desc");
                            if (code == 200) {
                                // The item is looked up again on reply. If it is already gone, the
                                // index is -1 and nothing is removed.
                                int index = liveList.indexOf(target);
                                if (index >= 0) {
                                    remove(index);
                                    notifyDataSetChanged();
                                }
                            } else {
                                Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            // Parse failures only print a trace; the user sees no message.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Any transport or HTTP failure shows one fixed message, whatever the
                        // cause.
                        Toast.makeText(context, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
