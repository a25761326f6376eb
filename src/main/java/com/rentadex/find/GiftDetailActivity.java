/*
 * Shows one gift's details, fetched by gs_id, and lets the user either add the gift to the gift
 * house or buy it, depending on the show_giftshare extra. onCreate reads the extras and the saved
 * auth_cookie, initView wires the views and StateLayout, and GetGiftDetail posts to the server and
 * fills the text views, the XBanner image list imgesUrl and the style list uList. Picking a style
 * in StyleChoose stores style_title, which GetGiftJoin sends as gs_attr. The same join request
 * serves both modes, and a reply code of 212 leads to the shipping address prompt. StyleAdapter
 * renders uList and marks the chosen row.
 */
package com.rentadex.Find;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.google.gson.Gson;
import com.rentadex.find.bean.BeanGDetail;
import com.rentadex.Mine.AddressActivity;
import com.rentadex.Mine.GiftHouseActivity;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GiftDetailActivity extends BaseActivity implements XBanner.XBannerAdapter, View.OnClickListener {
    private XBanner mBannerNet;
    private ImageView back;
    //礼品mStateLayout
    private StateLayout mStateLayout;
    private TextView title;
    //xBanner载体 网络图片的集合
    private List<String> imgesUrl = new ArrayList<>();
    /**
     * Gift id from the launching extras; it is sent with both the detail and the join requests and
     * passed on to SdListActivity.
     */
    private String gs_id;
    /**
     * Read from the loginMsg preferences, with an empty string as the default when absent; it is
     * sent with every request here.
     */
    private String auth_cookie;
    private MyDialog myDialog;
    private TextView txtGdName;
    private TextView txtGdStyle;
    private TextView txtGJoin;
    private TextView txtGdDesc;
    private TextView txtGdLb;
    private TextView rightBar;
    private LinearLayout linRightBar;
    private ImageView ImgRightBar;
    /**
     * Style options from the detail reply. The same list object is handed to StyleAdapter, so
     * clearing and refilling it changes the adapter's rows.
     */
    private ArrayList<BeanGDetail.user_def> uList = new ArrayList<>();
    /**
     * Index of the last style tapped in StyleChoose.
     */
    private int c_num;
    private StyleAdapter gAdapter;
    private TextView btnChooseStyle;
    /**
     * Selects the mode. True shows the sd button and the style row, and the main button adds the
     * gift to the gift house after a confirm dialog. False hides them, and the main button buys at
     * once.
     */
    private boolean show_giftshare;
    private RelativeLayout btnSd;
    private RelativeLayout sp;
    /**
     * lexue_coin and sent_date are copied from the detail reply and used only in the DialogJoin
     * message.
     */
    private String lexue_coin;
    private String sent_date;
    /**
     * Gift price from the detail reply; it is shown in gdetail_price and in the DialogJoin
     * message.
     */
    private int gs_creidt;
    /**
     * Chosen style title, empty until a row is tapped. When styles exist, DialogJoin treats empty
     * as no choice, and GetGiftJoin sends it as gs_attr.
     */
    private String style_title = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_detail);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.gift_detail_layout_state);
        myDialog= new MyDialog(this,R.layout.dialog_loading,R.style.CustomDialogStyle);
        // getExtras is used without a null check, so the starting intent must carry extras holding
        // gs_id and show_giftshare.
        Bundle bundle = getIntent().getExtras();
        gs_id = bundle.getString("gs_id");
        show_giftshare = bundle.getBoolean("show_giftshare");
        auth_cookie = getSharedPreferences("loginMsg", Context.MODE_PRIVATE).getString("auth_cookie", "");

        // initView must run before GetGiftDetail because the reply handler writes to the views
        // that initView looks up.
        initView();
        GetGiftDetail();
    }

    /**
     * 获取控件
     */
    private void initView() {
        // Maps the four StateLayout states to child views and starts in state 3, the same state
        // the retry handler sets before re-requesting. The detail callbacks later switch to 0 on
        // success, 1 on a non-200 code and 2 on a parse or network error.
        mStateLayout.setContentViewResId(R.id.gift_detail_contant)
                .setErrorViewResId(R.id.gift_detail_error)
                .setEmptyViewResId(R.id.gift_detail_empty)
                .setLoadingViewResId(R.id.gift_detail_loading)
                .initWithState(3);
        // Tapping the no-network image resets the state and repeats the detail request.
        ImageView noNetView= (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStateLayout.setState(3);
                GetGiftDetail();

            }
        });
        sp = (RelativeLayout) findViewById(R.id.sp);
        txtGdName = (TextView) findViewById(R.id.gdetail_name);
        txtGdStyle = (TextView) findViewById(R.id.gdetail_style);
        txtGdDesc = (TextView) findViewById(R.id.gdetail_jj);
        txtGdLb = (TextView) findViewById(R.id.gdetail_price);
        txtGJoin = (TextView) findViewById(R.id.add_gift_house);
        txtGJoin.setOnClickListener(this);
        mBannerNet = (XBanner) findViewById(R.id.xbanner);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("礼品详情");

        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        rightBar = (TextView) findViewById(R.id.title_refer_text);
        rightBar.setText("礼品屋");

        ImgRightBar = (ImageView) findViewById(R.id.title_refer_img);
        ImgRightBar.setImageResource(R.drawable.gift_house);

        linRightBar = (LinearLayout) findViewById(R.id.title_refer_layout);
        linRightBar.setOnClickListener(this);

        btnChooseStyle = (TextView) findViewById(R.id.gdetail_choose_style);
        btnChooseStyle.setOnClickListener(this);

        btnSd = (RelativeLayout) findViewById(R.id.sd_btn);
        btnSd.setOnClickListener(this);

        // Mode switch: the sd button and style row are shown only in gift-house mode, and the main
        // button's label follows the mode.
        if (show_giftshare) {
            btnSd.setVisibility(View.VISIBLE);
            sp.setVisibility(View.VISIBLE);
            txtGJoin.setText("加入礼品屋");
        } else {
            btnSd.setVisibility(View.GONE);
            sp.setVisibility(View.GONE);
            txtGJoin.setText("购买");
        }


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gdetail_choose_style:
                StyleChoose();
                break;
            case R.id.sd_btn:
                // Opens SdListActivity for this gift with sd_type 0.
                Bundle bundle = new Bundle();
                bundle.putString("gs_id", gs_id);
                bundle.putInt("sd_type", 0);
                ActivityTools.goNextActivity(GiftDetailActivity.this, SdListActivity.class, bundle);
                break;
            case R.id.add_gift_house:
                // In gift-house mode a confirm dialog runs first and checks the style. In buy mode
                // the join request goes out at once with whatever style_title holds.
                if (show_giftshare) {
                    //加入礼品屋
                    DialogJoin();
                } else {
                    //购买
                    myDialog.show();
                    GetGiftJoin();
                }
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout://礼品屋
                ActivityTools.goNextActivity(GiftDetailActivity.this, GiftHouseActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Posts auth_cookie and gs_id to endpoint 1053 and fills the page on a 200 status. The request
     * is tagged with this activity.
     */
    private void GetGiftDetail() {
        OkGo.<String>post(UrlStrings.getUrl(1053))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            // Any exception while parsing or reading the bean, such as a null
                            // nested object, falls into the catch and shows state 2.
                            BeanGDetail bgd = gson.fromJson(response.body(), BeanGDetail.class);
                            if (bgd.status.code == 200) {
                                lexue_coin = bgd.lexue_coin;
                                sent_date = bgd.sent_date;
                                mStateLayout.setState(0);
                                txtGdName.setText(bgd.goods_list.gs_name);
                                txtGdDesc.setText("礼品简介：" + bgd.goods_list.gs_desc);
                                gs_creidt = bgd.goods_list.gs_creidt;
                                txtGdLb.setText("" + gs_creidt);
                                txtGdStyle.setText(bgd.goods_list.gs_type);
                                // gspicarr holds semicolon-separated image URLs. A single URL is
                                // doubled so the banner gets two pages: "a.jpg" becomes ["a.jpg",
                                // "a.jpg"], while "a.jpg;b.jpg" stays as two entries.
                                String gspic = bgd.goods_list.gspicarr;
                                String[] gspicarr = gspic.split(";");
                                if(gspicarr.length<2){
                                    gspicarr=(gspic+";"+gspic).split(";");
                                }
                                // URLs are appended to imgesUrl, which loadBanner later indexes by
                                // banner position.
                                for (int i = 0; i < gspicarr.length; i++) {
                                    imgesUrl.add(gspicarr[i]);
                                }
                                mBannerNet.setVisibility(View.VISIBLE);
                                mBannerNet.setData(imgesUrl, null);
                                mBannerNet.setmAdapter(GiftDetailActivity.this);
                                // uList is cleared and refilled in place rather than replaced,
                                // which keeps it the same object that StyleAdapter reads.
                                uList.clear();
                                uList.addAll(bgd.user_def);
                                // With no styles the style row is hidden and no adapter is built.
                                // Otherwise a fresh StyleAdapter over uList is created for
                                // StyleChoose to use.
                                if (uList.size() == 0) {
                                    sp.setVisibility(View.GONE);
                                } else {
                                    sp.setVisibility(View.VISIBLE);
                                    gAdapter = new StyleAdapter(GiftDetailActivity.this, uList);
                                    gAdapter.notifyDataSetChanged();
                                }
                            } else {
                                mStateLayout.setState(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                    }
                });
    }

    /**
     * Posts the gift id, the chosen style as gs_attr and type 1 to endpoint 1056 in both modes.
     * Every reply dismisses the loading dialog that the caller showed.
     */
    private void GetGiftJoin() {
        OkGo.<String>post(UrlStrings.getUrl(1056))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("gs_attr", style_title)
                .params("type", 1)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        myDialog.dismiss();
                        try {
                            // The status field is read as a string and parsed again as JSON to get
                            // code and desc. A body that fails to parse is only logged, and no
                            // message is shown.
                            JSONObject mJson = new JSONObject(response.body());
                            String status = mJson.optString("status");
                            JSONObject mJson2 = new JSONObject(status);
                            int code = mJson2.optInt("code");
                            String desc = mJson2.optString("desc");
                            // A code of 200 shows a success toast worded for the current mode, 212
                            // offers to fill in a shipping address, and any other code shows the
                            // server's desc.
                            if (code == 200) {
                                if (show_giftshare) {
                                    Toast.makeText(GiftDetailActivity.this, "成功加入礼品屋", Toast.LENGTH_SHORT).show();
                                } else {
                                    Toast.makeText(GiftDetailActivity.this, "购买成功", Toast.LENGTH_SHORT).show();
                                }
                            } else if (code == 212) {
                                DialogAddress();
                            } else {
                                Toast.makeText(GiftDetailActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        myDialog.dismiss();
                        Toast.makeText(GiftDetailActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Shows the style list in an AlertDialog using gAdapter, the adapter built by GetGiftDetail.
     * The dialog is shown first and then given the custom layout.
     */
    protected void StyleChoose() {
        final Dialog mDialogSign = new AlertDialog.Builder(GiftDetailActivity.this).create();
        final View view = LinearLayout.inflate(GiftDetailActivity.this, R.layout.dialog_choose_grade, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);
        ListView cListView = (ListView) view.findViewById(R.id.choose_grade_listView);
        TextView gx_title = (TextView) view.findViewById(R.id.gx_title);
        gx_title.setText("请选择你喜欢的样式");
        cListView.setAdapter(gAdapter);
        LinearLayout gx_btn = (LinearLayout) view.findViewById(R.id.linearLayout1);
        // The layout's button row is hidden because tapping a row both selects it and closes the
        // dialog.
        gx_btn.setVisibility(View.GONE);

        //选中就隐藏 这就是点击选择项目的监听事件
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View itemView, int position,
                                    long id) {
                // Marks the tapped row so getView shows its tick, then records its title in
                // style_title and on the choose button before closing.
                gAdapter.setSelectItem(position);
                gAdapter.notifyDataSetInvalidated();
                c_num = position;
                BeanGDetail.user_def bu = uList.get(c_num);
                btnChooseStyle.setText(bu.title);
                style_title=bu.title;
                mDialogSign.dismiss();
            }
        });
    }

    //提示 - 加入礼品屋
    private void DialogJoin() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_yes_shengji);
        TextView title = (TextView) dialog.findViewById(R.id.gx_title);
        // The message uses lexue_coin, gs_creidt and sent_date from the last detail reply, with
        // the two amounts coloured through Html.fromHtml.
        title.setText(Html.fromHtml("你现在共有<font color='#FF7A32'>" + lexue_coin + "</font>乐币，兑换此礼品需要<font color='#FF7A32'>" + gs_creidt + "</font>乐币，礼品会在" + sent_date + "发货，确认兑换吗？"));

        TextView submit = (TextView) dialog.findViewById(R.id.gx_yes);
        submit.setText("确定");
        TextView no = (TextView) dialog.findViewById(R.id.gx_no);
        no.setText("取消");
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no styles the request goes straight out. With styles it goes out only once
                // a style is chosen; otherwise a toast asks for one. The confirm dialog closes in
                // every case.
                if(uList.size()==0){
                    myDialog.show();
                    GetGiftJoin();
                }else{
                    if(style_title.equals("")){
                        Toast.makeText(GiftDetailActivity.this, "请选择礼品样式", Toast.LENGTH_SHORT).show();
                    }else{
                        myDialog.show();
                        GetGiftJoin();
                    }
                }
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    //去填写收货地址提示框
    private void DialogAddress() {
        // Offered when the join request returns code 212. Confirming opens AddressActivity, and
        // either button closes the dialog.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_yes_shengji);
        TextView title = (TextView) dialog.findViewById(R.id.gx_title);
        title.setText("你还没有填写收货地址\n是否去填写收货地址？");

        TextView submit = (TextView) dialog.findViewById(R.id.gx_yes);
        submit.setText("确定");
        TextView no = (TextView) dialog.findViewById(R.id.gx_no);
        no.setText("取消");
        submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                //到填写地址界面
                ActivityTools.goNextActivity(GiftDetailActivity.this, AddressActivity.class);
                dialog.dismiss();
            }
        });
        no.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Loads the URL at the banner position into that page's ImageView. Glide uses the application
     * context and runs only when called on the main thread, so a call from another thread loads
     * nothing.
     */
    @Override
    public void loadBanner(XBanner banner, Object model, View view, int position) {
        //具体方法内 开发者获取view 进行加载
        Log.d("hhh", imgesUrl.get(position));
        if (Util.isOnMainThread()) {
            Glide.with(getApplicationContext())
                    .load(imgesUrl.get(position))
                    .into((ImageView) view);
        }
    }

    // 自定义sp适配器
    public class StyleAdapter extends BaseAdapter {
        private LayoutInflater mInflater = null;
        /**
         * -1 matches no position, so no row shows the tick until setSelectItem is called.
         */
        private int selectItem = -1;//定义选中的变量
        private ArrayList<BeanGDetail.user_def> list = new ArrayList<BeanGDetail.user_def>();
        private Context context;

        public StyleAdapter(Context context, ArrayList<BeanGDetail.user_def> uList) {
            this.context = context;
            // 根据context上下文加载布局
            this.mInflater = LayoutInflater.from(context);
            // Keeps the caller's list reference rather than a copy, so the rows follow later
            // changes to the activity's uList.
            this.list = uList;
        }

        @Override
        public int getCount() {
            // How many items are in the data set represented by this Adapter.
            // 在此适配器中所代表的数据集中的条目数
            return list.size();
        }

        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }

        /**
         * Returns the position itself; the activity reads style entries from uList by that
         * position.
         */
        @Override
        public Object getItem(int position) {
            // Get the data item associated with the specified position in the
            // data set.
            // 获取数据集中与指定索引相关联的数据项
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Get the row id associated with the specified position in the list.
            // 取在列表中与指定索引对应的行id
            return position;
        }

        /**
         * Reuses convertView with a ViewHolder tag. The tick's visibility is set in both branches
         * because a recycled row still carries its previous state, and INVISIBLE keeps the tick's
         * space so every row lays out alike.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = mInflater.inflate(
                        R.layout.item_grade, null);
                holder.name = (TextView) convertView.findViewById(R.id.item_grade);
                holder.tb = (ImageView) convertView.findViewById(R.id.item_submit_choose);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            if (position == selectItem) {
                holder.tb.setVisibility(View.VISIBLE);
            } else {
                holder.tb.setVisibility(View.INVISIBLE);
            }
            BeanGDetail.user_def bu = list.get(position);
            holder.name.setText(bu.title);
            return convertView;
        }

        /**
         * Caches a row's title and tick views so getView skips repeated lookups.
         */
        class ViewHolder {
            TextView name;
            ImageView tb;
        }

    }
}
