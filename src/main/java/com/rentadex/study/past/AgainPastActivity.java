/*
 * Lets the user pick one item from a list fetched from the server and one of two fixed messages,
 * then posts both choices. onCreate reads the stored auth_cookie and starts GetBreast; initView
 * runs only after a 200 reply, so the grids, title and submit button get their adapters and
 * listeners only then. onItemClick records choose (the picked item's f_id) and choose_talk (the
 * position in the message grid), and the submit click sends both through GetSubmitThanks. On a 200
 * reply to the submit, it broadcasts FINISH_ACTIVITY and opens MainActivity; the receiver
 * registered in onCreate is unregistered in onDestroy.
 */
package com.rentadex.Study.Past;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.MainActivity;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.past.adapter.BreastAdapter;
import com.rentadex.study.past.adapter.TalkAdapter;
import com.rentadex.study.past.bean.BeanBreast;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;

import org.json.JSONObject;

public class AgainPastActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {
    private GridView mGridView1;
    private BreastAdapter mAdapter1;
    private GridView mGridView2;
    private TalkAdapter mAdapter2;
    private TextView title, txtPaseSubmit;
    private ImageView back;
    private LinearLayout linRight;
    private MyDialog myDialog;
    /**
     * Login token read from the "loginMsg" preferences, or an empty string if none is stored;
     * every request here sends it.
     */
    private String auth_cookie;
    /**
     * f_id of the selected list item; GetBreast sets it to the first item's f_id, and each tap in
     * the first grid replaces it.
     */
    private String choose;

    /**
     * Both arrays go to TalkAdapter together; the position tapped in that grid, not the text, is
     * what gets submitted.
     */
    private int[] arrImg = {R.drawable.untitled0,
            R.drawable.untitled2};
    private String[] arrComfort = {"感谢你", "你真好"};
    /**
     * Position picked in the message grid, sent as the "id" parameter; 0 by default to match
     * setSelectItem(0) in initView.
     */
    private int choose_talk = 0;

    /**
     * Filled from the list reply and read by grid position in onItemClick, because the first
     * grid's adapter is built on this same list.
     */
    private ArrayList<BeanBreast.data> data = new ArrayList<BeanBreast.data>();
    BroadcastControl receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_again_past);
        ActivityUtil.getInstance().addActivity(this);
        // Shown on submit and dismissed in either callback of GetSubmitThanks.
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        SharedPreferences preferences = getSharedPreferences("loginMsg", MODE_PRIVATE);
        auth_cookie = preferences.getString("auth_cookie", "");
        // The request runs asynchronously, so until a 200 reply arrives the layout is shown with
        // no adapters or click listeners.
        GetBreast();
        // Listens for FINISH_ACTIVITY, the same action this screen broadcasts after a successful
        // submit.
        receiver = new BroadcastControl(this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
    }
    private void initView(){
        mGridView1 = (GridView) findViewById(R.id.breast_gridView);
        mAdapter1=new BreastAdapter(AgainPastActivity.this,data);
        mGridView1.setAdapter(mAdapter1);
        mGridView1.setOnItemClickListener(this);
        // Marks the first item, matching the default value of choose set in GetBreast just before
        // initView.
        mAdapter1.setSelectItem(0);
        mGridView2=(GridView) findViewById(R.id.thank_gridView);
        mAdapter2=new TalkAdapter(AgainPastActivity.this,arrImg,arrComfort);
        mGridView2.setAdapter(mAdapter2);
        mGridView2.setOnItemClickListener(this);
        mAdapter2.setSelectItem(0);
        title=(TextView)  findViewById(R.id.base_title);
        title.setText("签到");
        back=(ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        linRight=(LinearLayout) findViewById(R.id.title_refer_layout);
        linRight.setVisibility(View.GONE);
        txtPaseSubmit = (TextView) findViewById(R.id.past_submit);
        txtPaseSubmit.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // With nothing tapped, a submit sends the first item's f_id and message 0.
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.past_submit:
                myDialog.show();
                GetSubmitThanks(choose, choose_talk);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Besides the default back handling, drops the activity from ActivityUtil's list and plays
        // the same slide-right animation as the back icon.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids share this listener, so the parent's id decides which selection changes.
        switch (parent.getId()){
            case R.id.breast_gridView:
                mAdapter1.setSelectItem(position);
                // Redraws the grid so the new selection mark shows.
                mAdapter1.notifyDataSetInvalidated();
                BeanBreast.data bd = data.get(position);
                choose = bd.f_id;
                break;
            case R.id.thank_gridView:
                mAdapter2.setSelectItem(position);
                mAdapter2.notifyDataSetInvalidated();
                choose_talk = position;
                break;
        }
    }
    /**
     * Asks for the list with type 1. On code 200 it appends the items and builds the views.
     * Another code shows desc, and a body it cannot read (an empty list too) shows the network
     * message.
     */
    private void GetBreast(){
        // tag(this) groups the request under this activity for OkGo's cancel-by-tag.
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1014))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("type", 1);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Gson gson = new Gson();
                Log.i("ddd",response.body());
                try {
                    BeanBreast bb = gson.fromJson(response.body(), BeanBreast.class);
                    int code = bb.status.code;
                    String desc = bb.status.desc;
                    if (code==200){
                        // Appends rather than replaces; here it runs once, from onCreate.
                        data.addAll(bb.data);
                        // the first item is shown as selected, so it is the default choice
                        choose = bb.data.get(0).f_id;
                        // The views are built only now, so the adapter sees the filled list.
                        initView();
                    }else {
                    Toast.makeText(AgainPastActivity.this,desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(AgainPastActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                }
            }
            @Override
            public void onError(Response<String> response) {
                Toast.makeText(AgainPastActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Posts the chosen f_id and message position. A 200 reply shows desc, broadcasts
     * FINISH_ACTIVITY and opens MainActivity; any other code only shows desc; a body that cannot
     * be parsed is only logged.
     */
    private void GetSubmitThanks(String f_id, int id){
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1015))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("f_id", f_id)
                .params("id", id);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // Dismisses the dialog only while the activity is still running, so no finishing
                // window is touched.
                if (AgainPastActivity.this != null && !AgainPastActivity.this.isFinishing()) {
                    myDialog.dismiss();//关闭进度条
                }
                try {
                    JSONObject j = new JSONObject(response.body());
                    String status = j.optString("status");
                    // status is a nested object: optString returns its JSON text, which is parsed
                    // again for code and desc. If status is missing, optString gives "" and this
                    // constructor throws, which the catch only prints.
                    JSONObject j2= new JSONObject(status);
                    int code = j2.optInt("code");
                    String desc = j2.optString("desc");
                    if (code==200){
                        Toast.makeText(AgainPastActivity.this, desc, Toast.LENGTH_SHORT).show();
                        // The broadcast goes out before MainActivity opens, so this screen's own
                        // receiver gets it too.
                        Intent i = new Intent(BroadcastControl.FINISH_ACTIVITY);
                        sendBroadcast(i);
                        ActivityTools.goNextActivity(AgainPastActivity.this, MainActivity.class);
                    }else {
                        Toast.makeText(AgainPastActivity.this, desc, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(Response<String> response) {
                if (AgainPastActivity.this != null && !AgainPastActivity.this.isFinishing()) {
                    myDialog.dismiss();//关闭进度条
                }
                Toast.makeText(AgainPastActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registBroad in onCreate.
        receiver.unregistBroad();
    }

}
