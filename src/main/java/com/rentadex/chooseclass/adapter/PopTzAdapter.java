/*
 * Lists textbook sets, each row titled with its set name and issue title and holding a grid of
 * versions in a TzTagAdapter. Tapping a version highlights it and posts the set's cgi_id, the
 * version's bv_id and the current AppData.bv_data to the server. On a 200 code the returned data
 * replaces AppData.bv_data, so each selection builds on the state left by the previous one.
 */
package com.rentadex.chooseclass.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.common.AppData;
import com.rentadex.R;
import com.rentadex.chooseclass.bean.BeanChooseVersion;
import com.rentadex.view.UnScrollGridView;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

import org.json.JSONObject;

public class PopTzAdapter extends RecyclerView.Adapter<PopTzAdapter.ViewHolder> {
    Context context;
    private ArrayList<BeanChooseVersion.gslist> blist;
    private ArrayList<BeanChooseVersion.gslist.bv_infor> ilist = new ArrayList<BeanChooseVersion.gslist.bv_infor>();

    public PopTzAdapter(Context context, ArrayList<BeanChooseVersion.gslist> blist) {
        this.context = context;
        this.blist = blist;
    }

    @Override
    public int getItemCount() {
        return blist.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int i) {
        final BeanChooseVersion.gslist bg = blist.get(i);
        holder.tz_name.setText(bg.gs_name + "·" + bg.cgi_title);
        // A fresh copy of this row's versions and a new TzTagAdapter are made on every bind, so a
        // highlighted version is lost when the row is rebound.
        ilist = new ArrayList<BeanChooseVersion.gslist.bv_infor>();
        ilist.addAll(bg.bv_infor);
        final TzTagAdapter gAdapter = new TzTagAdapter(context, ilist);
        holder.tz_gridView.setAdapter(gAdapter);
        holder.tz_gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int j, long id) {
                // j is the tapped grid position, which indexes bv_infor directly because the copy
                // keeps the original order. notifyDataSetInvalidated makes the grid redraw with
                // the new highlight.
                gAdapter.setSelectItem(j);
                gAdapter.notifyDataSetInvalidated();
                BeanChooseVersion.gslist.bv_infor bv_infor = blist.get(i).bv_infor.get(j);
                GetComJc(bg.cgi_id, bv_infor.bv_id, AppData.bv_data);
            }
        });
    }


    // 提交所选版本，成功后保存返回的 bv_data
    private void GetComJc(String cgi_id, String bv_id, String bv_data) {
        // Tagged with the adapter so the request can be cancelled through OkGo by this tag.
        OkGo.<String>post(UrlStrings.getUrl(1106))
                .tag(this)
                .params("cgi_id", cgi_id)
                .params("bv_id", bv_id)
                .params("bv_data", bv_data)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(final Response<String> response) {
                        final String body = response.body();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            String data = jsonObject.optString("data");
                            // The status field holds a JSON object that optString returns as text,
                            // so it is parsed again to reach its code. Example: a status of
                            // {"code":200} stores data and shows the toast, while any other code
                            // does nothing.
                            JSONObject jsonObjectS = new JSONObject(status);
                            int code = jsonObjectS.optInt("code");
                            if (code == 200) {
                                AppData.bv_data = data;
                                Toast.makeText(context, "选择成功", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_taozhuang, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tz_name;
        public UnScrollGridView tz_gridView;

        public ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(itemView);
            tz_name = (TextView) view.findViewById(R.id.tz_title);
            tz_gridView = (UnScrollGridView) view.findViewById(R.id.tz_gridView);
        }
    }
}
