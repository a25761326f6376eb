/*
 * Shows the user settings list and the logout action. The five labels in arrText feed
 * SetUpAdapter, and onItemClick maps each row position to a screen, so the array order and the
 * position branches must change together. Logout clears local data and login values, opens
 * WelcomeActivity, posts the push token and closes every activity tracked by ActivityUtil. A
 * broadcast receiver is registered for FINISH_ACTIVITY in onCreate and released in onDestroy.
 */
package com.rentadex.Mine;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.mine.adapter.SetUpAdapter;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.WelcomeActivity;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;
import com.common.util.DataCleanManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * Description：用户-个人设置
 **/
public class SetUpActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener
{
    private TextView title;
    private ImageView back;
    private TextView txtSetExit;
    private ListView mListView; //list列表
    /**
     * Row labels in display order; the label at index i is the row that onItemClick receives as
     * position i.
     */
    private String[] arrText = {"资料设置", "收礼品地址", "账号与安全", "绑定家长微信", "关于"};
    /**
     * Push device token, read once from XGPushConfig in onCreate and sent by GetExit on logout.
     */
    private String Token;
    // 接收广播
    BroadcastControl receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_up);
        ActivityUtil.getInstance().addActivity(this); // 添加Activity
        // The receiver is built with this activity and registered for FINISH_ACTIVITY; onDestroy
        // unregisters it, so these two calls must stay paired.
        receiver = new BroadcastControl(SetUpActivity.this, this);
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
        Token = XGPushConfig.getToken(this);
        initView();
    }

    /**
     * @method : 初始化界面
     */
    private void initView()
    {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("设置");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtSetExit = (TextView) findViewById(R.id.exit_login);
        txtSetExit.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.setup_listView);
        // The adapter gets a new ArrayList copied from arrText rather than the array itself.
        SetUpAdapter mAdapter = new SetUpAdapter(this, new java.util.ArrayList<>(java.util.Arrays.asList(arrText)));
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        receiver.unregistBroad();
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this); // 销毁一个Activity
        finish();
        // 退出跳转动画
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @Instrumented
    public void onClick(View v)
    {
        VdsAgent.onClick(this, v);
        switch (v.getId())
        {
            case R.id.exit_login:
                // Logout runs in order: sign off the analytics profile, wipe cached data and
                // shared preferences, then write blank login and area values.
                MobclickAgent.onProfileSignOff();

                DataCleanManager.cleanApplicationData(SetUpActivity.this);//清除缓存
                DataCleanManager.cleanSharedPreference(SetUpActivity.this);
                // 清空auth_cookie值
                SharedPreferences mySharedPreferences = getSharedPreferences("loginMsg", Activity.MODE_PRIVATE);
                // After the cleanup these keys are stored explicitly, so later getString reads
                // return "" and a getInt read of gradeDuan returns 0, not the defaults passed by
                // the caller.
                SharedPreferences.Editor editor = mySharedPreferences.edit();
                editor.putString("auth_cookie", "");
                editor.commit();

                //删除地区
                SharedPreferences mySharedPreferences1 = getSharedPreferences("lexueArea",
                        Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor11 = mySharedPreferences1.edit();
                editor11.putString("sheng", "");
                editor11.putString("shi", "");
                editor11.putString("di", "");
                editor11.putString("xueduan", ""); //学段
                editor11.putInt("gradeDuan", 0); //学段
                editor11.commit();
                // WelcomeActivity is started before finishAll closes the tracked activities, and
                // the logout request goes out without waiting for its reply.
                ActivityTools.goNextActivity(this, WelcomeActivity.class);

                GetExit();  //token传给后台

                ActivityUtil.getInstance().finishAll();
                break;
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this); // 销毁一个Activity
                finish();
                // 退出跳转动画
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        VdsAgent.onItemClick(this, parent, view, position, id);
        // Positions follow arrText: 0 MineDataActivity, 1 AddressActivity, 2 SetPwdActivity, 3
        // BdParentActivity, 4 RegardActivity; any other position does nothing.
        if (position == 3)
        {
            ActivityTools.goNextActivity(this, BdParentActivity.class);
        }
        else if (position == 0)
        {
            ActivityTools.goNextActivity(this, MineDataActivity.class);
        }
        else if (position == 1)
        {
            ActivityTools.goNextActivity(this, AddressActivity.class);
        }
        else if (position == 2)
        {
            ActivityTools.goNextActivity(this, SetPwdActivity.class);
        }
        else if (position == 4)
        {
            ActivityTools.goNextActivity(this, RegardActivity.class);
        }
    }

    private void GetExit()
    {
        // Posts the device token to the address for 1121. The success callback is empty and no
        // error callback is overridden, so the reply never reaches the UI.
        OkGo.<String>post(UrlStrings.getUrl(1121))
                .tag(this)
                .params("device_token", Token)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(Response<String> response)
                    {
                    }
                });
    }
}
