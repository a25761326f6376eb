/*
 * Shows picked images in a grid followed by an add tile, and deletes an image on the server when
 * its delete button is tapped. datas holds what Glide loads for each cell, and flist holds the
 * matching picture names sent to the server. Both lists are kept by reference and must stay in the
 * same order and length, because a delete removes one index from each.
 */
package com.rentadex.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;

import org.json.JSONObject;

public class GridViewAddImgesAdpter extends BaseAdapter {
    /**
     * This empty list is replaced by the constructor argument.
     */
    private ArrayList<String> datas=new ArrayList<>();
    private ArrayList<String> flist;
    private LayoutInflater inflater;
    private Context context;
    private String auth_cookie;
    /**
     * Cap used by getCount. It defaults to 4 and can be changed with setMaxImages.
     */
    private int maxImages = 4;

    public GridViewAddImgesAdpter(ArrayList<String> datas, Context context, ArrayList<String> flist, String auth_cookie) {
        this.datas = datas;
        this.context = context;
        this.flist = flist;
        this.auth_cookie=auth_cookie;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        // Cells are the images plus one add tile, but once that total reaches maxImages only the
        // images are counted. With the default 4, two images give 3 cells including the add tile,
        // and three images give 3 cells with no add tile.
        int count = datas == null ? 1 : datas.size() + 1;
        if (count >= maxImages) {
            return datas.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    public int getMaxImages() {
        return maxImages;
    }

    /**
     * Does not refresh the grid; the new cap takes effect the next time the count is read.
     */
    public void setMaxImages(int maxImages) {
        this.maxImages = maxImages;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_published_grida, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Positions below datas.size() are images with a delete button. The position just past the
        // end is the add tile, whose delete button is hidden.
        if (datas != null && position < datas.size()) {
            Glide.with(context).load(datas.get(position)).into(viewHolder.ivimage);
            viewHolder.btdel.setVisibility(View.VISIBLE);
            // When tapped, the listener takes the picture name from flist at this position.
            viewHolder.btdel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //移除数据
                    getDel(flist.get(position),position);

                }
            });

        } else {
            Glide.with(context).load(R.drawable.image_add).into(viewHolder.ivimage);
            viewHolder.btdel.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * On code 200 both lists lose the entry for pic and the grid rebinds; otherwise desc is
     * shown. Parse errors are only printed.
     */
    private void getDel(final String pic,final int position) {
        // Sends gr_pic and auth_cookie as GET parameters, tagged with this adapter so the request
        // can be cancelled by that tag.
        GetRequest request= OkGo.get(UrlStrings.getUrl(1131))
                .tag(this)
                .params("gr_pic",pic,new boolean[0])
                .params("auth_cookie",auth_cookie,new boolean[0]);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                String resultStr1;

                try {
                    JSONObject js = new JSONObject(response.body());
                    resultStr1 = js.optString("status");
                    JSONObject jsonStatus = new JSONObject(resultStr1);
                    int code = jsonStatus.optInt("code");
                    String desc = jsonStatus.optString("desc");

                    if (code == 200) {
                        // The index is found by name rather than taken from the tapped position.
                        // If the name is absent nothing is removed, and if the name appears twice
                        // the first match is removed.
                        int index = flist.indexOf(pic);
                        if (index >= 0) {
                            datas.remove(index);
                            flist.remove(index);
                            notifyDataSetChanged();
                        }

                    } else {
                        Toast.makeText(context, desc, Toast.LENGTH_SHORT).show();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    /**
     * ButterKnife.bind fills these fields through the generated binding class.
     */
    public class ViewHolder {
        @BindView(R.id.iv_image)
        ImageView ivimage;
        @BindView(R.id.bt_del)
        Button btdel;


        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
