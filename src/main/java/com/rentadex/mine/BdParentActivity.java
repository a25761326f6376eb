/*
 * Lets a signed-in user bind a parent's WeChat service account. GetData posts auth_cookie to fetch
 * the bind state and a help text, and only when the account is unbound does it call GetScan to
 * load a QR code image. Both responses are parsed with org.json as an object whose status and data
 * fields are themselves JSON objects. Both requests drive the StateLayout, setting state 0 on a
 * parsed response and state 2 on network errors or parse failures. getData splits the help text
 * into list rows, and a long press on the QR image opens a PopDownImg whose download and cancel
 * buttons come back through onClick.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.DownLoadImg;
import com.common.view.CustonListView;
import com.rentadex.view.PopDownImg;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class BdParentActivity extends BaseActivity implements View.OnClickListener {
    private ImageView back, imgScan;

    private TextView title;
    private TextView txtTips1;
    private TextView txtTips2;

    private CustonListView mListView;
    private StateLayout mStateLayout;
    private String auth_cookie;
    /**
     * URL of the QR image from GetScan; the popup's download action saves whatever it holds, so it
     * is null until GetScan has answered.
     */
    private String qrUrl;
    /**
     * Raw help text from GetData, with rows separated by "@@".
     */
    private String content;
    /**
     * Replaced on every long press; the popup cases in onClick depend on it being non-null.
     */
    private PopDownImg vPopWin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bd_parent);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.bd_layout_state);
        // Reads the login token from the multi-process MMKV store named loginMsg, used here
        // through the SharedPreferences interface; a missing value becomes an empty string.
        SharedPreferences preferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = preferences.getString("auth_cookie", "");
        initView();
        GetData();
    }

    private void initView() {
        mStateLayout.setContentViewResId(R.id.in2_refreshLayout)
                .setErrorViewResId(R.id.in2_error)
                .setLoadingViewResId(R.id.in2_loading)
                .initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Tapping the no-network image puts the layout back in state 3 and repeats the
                // whole load, including the QR request when the account is still unbound.
                mStateLayout.setState(3);
                GetData();
            }
        });
        title = (TextView) findViewById(R.id.base_title);
        back = (ImageView) findViewById(R.id.base_back);
        title.setText("绑定家长微信");
        back.setOnClickListener(this);
        txtTips1 = (TextView) findViewById(R.id.tips1);
        txtTips2 = (TextView) findViewById(R.id.tips2);
        imgScan = (ImageView) findViewById(R.id.scan_img);
        mListView = (CustonListView) findViewById(R.id.bd_listView);
        imgScan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPopDown();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
    }

    private void getPopDown() {
        vPopWin = new PopDownImg(this, BdParentActivity.this);
        // The popup is anchored to the root layout and shown at its bottom edge with no offset.
        View view = findViewById(R.id.activity_bd_parent);
        if (!(vPopWin instanceof PopupWindow)) {
            vPopWin.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        } else {
            VdsAgent.showAtLocation((PopupWindow) vPopWin, view, Gravity.BOTTOM, 0, 0);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            // These two ids belong to the popup's buttons; download dismisses first, then saves
            // the QR image found at qrUrl.
            case R.id.pop_dowm:
                vPopWin.dismiss();
                DownLoadImg.Down(BdParentActivity.this, qrUrl);
                break;
            case R.id.pop_cancle:
                vPopWin.dismiss();
                break;
        }
    }

    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> list;
        try {
            list = new ArrayList<Map<String, Object>>();
            String[] d = content.split("@@");
            for (int i = 0; i < d.length; i++) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("title", d[i]);
                list.add(map);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void GetData() {
        PostRequest postRequest = OkGo.post(UrlStrings.getUrl(1127)).tag(this);

        postRequest.params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            mStateLayout.setState(0);
                            // status and data arrive as nested JSON. optString returns an empty
                            // string for a missing field, and new JSONObject("") then throws,
                            // which sends the layout to state 2.
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            String data = j1.optString("data");
                            JSONObject j2 = new JSONObject(status);
                            JSONObject j3 = new JSONObject(data);
                            // is_bind defaults to false when absent, so a response without it is
                            // treated as unbound.
                            boolean is_bind = j3.optBoolean("is_bind");
                            content = j3.optString("text");
                            // content is stored before this check, but the list is only built on
                            // code 200; any other code leaves the layout in state 0 with no list
                            // and no QR request.
                            if (j2.optInt("code") == 200) {
                                if (!is_bind) {
                                    txtTips1.setText("扫一扫，直接绑定晨光书苑家长微信服务号吧");
                                    txtTips2.setVisibility(View.VISIBLE);
                                    // Only the unbound branch requests the QR code, so a bound
                                    // account never sets qrUrl.
                                    GetScan();
                                } else {
                                    // Disabling the image stops its long press from opening the
                                    // save popup, and bd_yes replaces the QR code.
                                    imgScan.setClickable(false);
                                    imgScan.setEnabled(false);
                                    txtTips1.setText("您已经绑定过家长微信了");
                                    txtTips2.setVisibility(View.GONE);
                                    imgScan.setImageResource(R.drawable.bd_yes);
                                }
                                SimpleAdapter adapter = new SimpleAdapter(BdParentActivity.this, getData(), R.layout.item_yq,
                                        new String[]{"title"},
                                        new int[]{R.id.item_yq_cantant});
                                mListView.setAdapter(adapter);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                        Toast toast = Toast.makeText(BdParentActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }
                });
    }

    /*查询二维码*/
    private void GetScan() {
        PostRequest postRequest = OkGo.post(UrlStrings.getUrl(1126)).tag(this);

        postRequest.params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            mStateLayout.setState(0);
                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            String data = j1.optString("data");
                            JSONObject j2 = new JSONObject(status);
                            JSONObject j3 = new JSONObject(data);
                            // qrUrl is stored even when the code is not 200, though the image is
                            // only loaded and made interactive on 200.
                            qrUrl = j3.optString("url");
                            if (j2.optInt("code") == 200) {
                                imgScan.setClickable(true);
                                imgScan.setEnabled(true);
                                // Glide loads with the application context, so the load follows
                                // the application's lifecycle rather than this activity's;
                                // ma_default shows until the image arrives.
                                Glide.with(getApplicationContext()).
                                        load(qrUrl).
                                        placeholder(R.drawable.ma_default).
                                        into(imgScan);
                            } else {
                                // On any other code the image stays disabled, so no popup can
                                // offer to download it.
                                imgScan.setClickable(false);
                                imgScan.setEnabled(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed QR request switches the whole layout to state 2, even though
                        // the bind status has already loaded.
                        mStateLayout.setState(2);
                        Toast toast = Toast.makeText(BdParentActivity.this, "网络不给力", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast((Toast) toast);
                        }
                    }
                });
    }
}
