/*
 * Shows the details of a bundled set. The set id and its two prices come from the launching
 * intent, and the login cookie comes from the "loginMsg" preferences. The prices are shown at
 * once. The set id and cookie are then posted to the server, and the parsed gslist items fill the
 * list. The activity and its inner adapter share one ArrayList, so the callback refreshes rows by
 * changing that list in place. Tapping a row opens a PopChooseBv popup at the bottom of the
 * screen, built from the whole list and that row's first bv_id.
 */
package com.rentadex.ChooseClass;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.chooseclass.bean.BeanChooseVersion;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.PopChooseBv;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class TzDetailActivity extends BaseActivity implements View.OnClickListener {

    private ListView listView;
    private TzDetailAdapter adapter;
    private TextView title, txtPrice, txtLisheng, txtBm;
    private ImageView back;
    /**
     * Filled from the intent extras in onCreate and sent as a request parameter in getData.
     */
    private String cgm_id;
    private String auth_cookie;
    private int gs_lprice;
    private int gs_price;
    /**
     * This exact instance is handed to the adapter, so it must be changed in place and never
     * reassigned.
     */
    private ArrayList<BeanChooseVersion.gslist> gsList = new ArrayList<BeanChooseVersion.gslist>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tz_detail);
        ActivityUtil.getInstance().addActivity(this);//把每一个活动都存储起来
        SharedPreferences shared = getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = shared.getString("auth_cookie", "");
        // The intent must carry extras; getInt returns 0 for a missing price key, so the label
        // would read "￥0".
        Bundle bundle = getIntent().getExtras();
        cgm_id = bundle.getString("cgm_id");
        gs_lprice = bundle.getInt("gs_lprice");
        gs_price = bundle.getInt("gs_price");
        // initView must run first, because the getData callback calls notifyDataSetChanged on the
        // adapter created there.
        initView();
        getData();

    }

    private void initView() {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("套装详情");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        listView = (ListView) findViewById(R.id.listView);
        adapter = new TzDetailAdapter(this, gsList);
        listView.setAdapter(adapter);

        txtPrice = (TextView) findViewById(R.id.tz_price);
        // The price is an int shown with no decimals, so a gs_price of 299 displays as "￥299".
        txtPrice.setText("￥" + gs_price);
        txtLisheng = (TextView) findViewById(R.id.tz_lisheng);
        txtLisheng.setText("￥" + gs_lprice);
        txtBm = (TextView) findViewById(R.id.tz_bm);
        txtBm.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                // Unregisters from the ActivityUtil registry before finishing, matching the
                // addActivity call in onCreate.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.tz_bm:
                break;
        }
    }

    private void getData() {
        // Posts the stored cookie and cgm_id, and tags the request with this activity.
        OkGo.<String>post(UrlStrings.getUrl(1132))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cgm_id", cgm_id)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanChooseVersion btd = gson.fromJson(response.body(), BeanChooseVersion.class);
                            // Only a status code of 200 replaces the rows; any other code keeps
                            // the current list as it is.
                            if (btd.status.code == 200) {

                                // Clearing before addAll keeps a repeated load from adding
                                // duplicate rows to the shared list.
                                gsList.clear();
                                gsList.addAll(btd.gslist);
                                adapter.notifyDataSetChanged();
                            }
                        } catch (Exception e) {
                            // Malformed JSON, or a response missing status or gslist, ends here
                            // and leaves the list unchanged.
                            e.printStackTrace();
                        }
                    }
                });
    }

    public class TzDetailAdapter extends BaseAdapter {

        private LayoutInflater mInflater = null;
        private Context context;
        private ArrayList<BeanChooseVersion.gslist> gsList = new ArrayList<BeanChooseVersion.gslist>();
        private PopChooseBv bPopWin;

        public TzDetailAdapter(Context context, ArrayList<BeanChooseVersion.gslist> gsList) {
            this.context = context;
            mInflater = LayoutInflater.from(context);
            // Replaces the field's initial empty list with the activity's list, so later changes
            // to that list show up in getCount and getView.
            this.gsList = gsList;
        }

        @Override
        public int getCount() {
            return gsList.size();
        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final ViewHolder holder;
            // A new row is inflated, has its views looked up and is auto-sized only once; recycled
            // rows reuse the holder stored in the tag.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(R.layout.item_tz_detail, parent, false);
                holder.tzClass = (TextView) convertView.findViewById(R.id.item_tz_detail_class);
                holder.tzGrade = (TextView) convertView.findViewById(R.id.item_tz_detail_grade);
                holder.tzBb = (TextView) convertView.findViewById(R.id.item_tz_bb);
                holder.img = (ImageView) convertView.findViewById(R.id.item_tz_detail_img);
                holder.rl = (RelativeLayout) convertView.findViewById(R.id.item_tz_rl);
                convertView.setTag(holder);
                AutoUtils.autoSize(convertView);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final BeanChooseVersion.gslist bdg = gsList.get(position);
            holder.tzClass.setText(bdg.gs_name);
            holder.tzGrade.setText(bdg.cgi_title);
            // Each item must have at least one bv_infor entry, since get(0) on an empty list
            // throws.
            holder.tzBb.setText(bdg.bv_infor.get(0).bv_title);


            // The listener is set again on every bind, so a recycled row opens the popup for the
            // item it now shows.
            holder.rl.setOnClickListener(new View.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(View v) {
                    VdsAgent.onClick(this, v);

                    // Each tap builds a new popup and overwrites bPopWin. The popup gets the whole
                    // list plus the first bv_id of the tapped item.
                    bPopWin = new PopChooseBv(TzDetailActivity.this, TzDetailActivity.this, gsList, bdg.bv_infor.get(0).bv_id);
                    //显示窗口
                    View parentView = findViewById(R.id.main);
                    // Both branches show the popup at the bottom of that view with zero offset.
                    if (!(bPopWin instanceof PopupWindow)) {
                        bPopWin.showAtLocation(parentView, Gravity.BOTTOM, 0, 0); //设置PopupWindow显示的位置
                    } else {
                        VdsAgent.showAtLocation((PopupWindow) bPopWin, parentView, Gravity.BOTTOM, 0, 0);
                    }
                }
            });
            return convertView;
        }

        /**
         * Caches the row's child views so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView tzClass;
            TextView tzGrade;
            TextView tzBb;
            ImageView img;
            RelativeLayout rl;

        }
    }
}
