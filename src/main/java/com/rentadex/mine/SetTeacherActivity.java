/*
 * Lets the user pick which of their classes a gift goes to, showing the currently bound teacher
 * and a list of other classes. onCreate reads the login cookie from the MMKV "loginMsg" store,
 * builds the views, then calls GetTchClassList, which posts the cookie and fills the shared list
 * and header views from the reply. The StateLayout starts on the loading state and switches to
 * content or error in that request's callbacks. Tapping a row sends its cs_id through GetTchChg,
 * and a 200 reply reloads the list through GetTchClassList.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.rentadex.mine.adapter.SetTchAdapter;
import com.rentadex.mine.bean.BeanTchClass;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Registers itself with ActivityUtil on create and unregisters on every exit path, so
 * ActivityUtil's registry stays in step with the open screens.
 */
public class SetTeacherActivity extends BaseActivity implements View.OnClickListener{
    private ImageView back;
    private TextView title;
    private CircleImageView cirTx;
    private TextView txtTchName, txtListHeader;
    private CustonListView mListView;
    /**
     * Backing list shared by reference with mAdapter; it is cleared and refilled in place so the
     * adapter sees new rows after notifyDataSetChanged, and row clicks index into it by position.
     */
    private ArrayList<BeanTchClass.list> list = new ArrayList<BeanTchClass.list>();
    private SetTchAdapter mAdapter;
    private TextView txtTchClass;
    /**
     * Read once in onCreate, empty string when absent, and sent with both requests.
     */
    private String auth_cookie;
    /**
     * Started in initView and on each retry, stopped only in the success path of GetTchClassList.
     */
    private AnimationDrawable animationDrawable;
    private StateLayout mStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_teacher);
        ActivityUtil.getInstance().addActivity(this);
        SharedPreferences share = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = share.getString("auth_cookie", "");
        mStateLayout = (StateLayout) findViewById(R.id.tch_layout_state);
        // initView must run first because the request callbacks use mStateLayout, mAdapter and the
        // header views it sets up.
        initView();
        GetTchClassList();
    }
    private void initView() {
        // 3: 加载中
        mStateLayout.setContentViewResId(R.id.tch_refreshLayout)
                .setErrorViewResId(R.id.tch_error)
                .setEmptyViewResId(R.id.tch_empty)
                .setLoadingViewResId(R.id.tch_loading)
                .initWithState(3);
        ImageView LoadView= (ImageView) mStateLayout.findViewById(R.id.LoadView);
        // The cast requires the loading image's drawable to be an AnimationDrawable, otherwise it
        // throws ClassCastException at startup.
        animationDrawable = (AnimationDrawable) LoadView.getDrawable();
        animationDrawable.start();
        ImageView noNetView= (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        // Retry from the error page goes back to the loading state, restarts the animation and
        // re-sends the list request.
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mStateLayout.setState(3);
                animationDrawable.start();
                GetTchClassList();
            }
        });
        title = (TextView) findViewById(R.id.base_title);
        title.setText("将礼品寄给老师");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtTchName = (TextView) findViewById(R.id.choose_tch_name);
        txtListHeader = (TextView) findViewById(R.id.list_header);
        txtTchClass = (TextView) findViewById(R.id.tch_class);
        cirTx = (CircleImageView) findViewById(R.id.circleImageView2);
        mListView = (CustonListView) findViewById(R.id.tch_listview);
        mAdapter = new SetTchAdapter(this, list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i maps straight into list, which must still hold the rows the adapter
                // last drew.
                BeanTchClass.list item = list.get(i);
                GetTchChg(item.cs_id);
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Loads the bound teacher and the class list; every outcome leaves the layout on content (code
     * 200 or other code) or on the error page (parse failure or network error).
     */
    private void GetTchClassList() {
        OkGo.<String>post(UrlStrings.getUrl(1151))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();
                        try {
                            // A body that is not valid JSON for BeanTchClass, or a null status,
                            // list or bind_class, throws here or below and falls into the catch,
                            // which shows the error page.
                            BeanTchClass btc = gson.fromJson(response.body(), BeanTchClass.class);
                            if (animationDrawable.isRunning()) {
                                //如果正在运行，则停止动画
                                animationDrawable.stop();
                            }
                            // 0: 显示内容
                            mStateLayout.setState(0);
                            // A non-200 code still shows the content state with the old rows, and
                            // only the server's desc is toasted.
                            if (btc.status.code == 200) {
                                list.clear();
                                list.addAll(btc.list);
                                // The header label is hidden when the server returns an empty
                                // list, so an empty list shows no stray caption.
                                if (list.size() == 0) {
                                    txtListHeader.setVisibility(View.GONE);
                                } else {
                                    txtListHeader.setVisibility(View.VISIBLE);
                                }
                                mAdapter.notifyDataSetChanged();
                                txtTchName.setText(btc.bind_class.tch_name);
                                // For example grade "3" and cs_name "A" display as "(3·A)".
                                txtTchClass.setText("(" + btc.bind_class.grade + "·" + btc.bind_class.cs_name + ")");
                                Glide.with(SetTeacherActivity.this).load(btc.bind_class.avatar).into(cirTx);
                            } else {
                                mStateLayout.setState(0);
                                Toast.makeText(SetTeacherActivity.this, btc.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // 2: 显示错误页
                            mStateLayout.setState(2);
                            Toast.makeText(SetTeacherActivity.this,"网络不给力", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                        Toast.makeText(SetTeacherActivity.this,"网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks the server to switch to class cs_id; only on code 200 is the list reloaded, so the
     * bound teacher header and rows refresh.
     */
    private void GetTchChg(int cs_id){
        OkGo.<String>post(UrlStrings.getUrl(1152))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // status is read as a string and parsed again; if it is missing,
                            // optString gives "" and the second JSONObject constructor throws,
                            // which ends in the generic network toast.
                            JSONObject object = new JSONObject(response.body());
                            String strStatus = object.optString("status");
                            JSONObject object1 = new JSONObject(strStatus);
                            int code = object1.optInt("code");
                            String desc = object1.optString("desc");
                            if (code == 200) {
                                // The reload runs asynchronously, so the success toast appears
                                // before the refreshed data.
                                GetTchClassList();
                                Toast.makeText(SetTeacherActivity.this, desc, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(SetTeacherActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(SetTeacherActivity.this,"网络不给力", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(SetTeacherActivity.this,"网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
