/*
 * Shows the list of assignments for one course, whose id arrives as "cs_id" in the launching
 * Intent's extras. onCreate reads that id and the stored "auth_cookie", builds the list view, then
 * posts one request whose response refills the list the adapter shares. Tapping a row opens
 * WorkUnitActivity with that row's "as_id" and title. The on-screen back button and the system
 * back key both unregister the activity from ActivityUtil, finish it and play the slide-right
 * animation.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.WorkAdapter;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class WorkActivity extends BaseActivity implements View.OnClickListener {
    private TextView title;
    private ImageView back;

    private ListView mListView;
    private WorkAdapter mAdapter;

    /**
     * WorkAdapter holds this same list object, so it must be changed in place (clear/addAll) and
     * never reassigned, or the adapter would keep showing the old contents.
     */
    private ArrayList<BeanStudyZb.data> wlist = new ArrayList<BeanStudyZb.data>();

    private String cs_id;
    private String auth_cookie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work);
        ActivityUtil.getInstance().addActivity(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The Intent must carry extras; getExtras() returns null otherwise and this line throws. A
        // missing key leaves cs_id null, and the request is still sent.
        cs_id = bundle.getString("cs_id");

        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // Falls back to an empty string when no login is stored, so the request still goes out
        // with an empty cookie.
        auth_cookie = sharedPreferences.getString("auth_cookie", "");

        // initView must run before the request so that mAdapter exists when the async response
        // calls notifyDataSetChanged.
        initView();
        GetZuoYeList();

    }


    private void initView() {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("作业列表");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);


        mListView = (ListView) findViewById(R.id.w_listview);
        mAdapter = new WorkAdapter(WorkActivity.this, wlist);
        mListView.setAdapter(mAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The position indexes wlist directly; this holds because the adapter is built
                // over the same list.
                BeanStudyZb.data bz = wlist.get(position);
                Bundle bundle = new Bundle();
                // These two keys, "as_id" and "tt", are the ones WorkUnitActivity reads in its
                // onCreate.
                bundle.putString("as_id", bz.as_id);
                bundle.putString("tt", bz.work_title);
                ActivityTools.goNextActivity(WorkActivity.this, WorkUnitActivity.class, bundle);
            }
        });


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(WorkActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(WorkActivity.this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }


    private void GetZuoYeList() {
        OkGo.<String>post(UrlStrings.getUrl(1071))         // 请求方式和请求url
                .tag(this)                       // 请求的 tag, 主要用于取消对应的请求
                .params("auth_cookie", auth_cookie)
                .params("cs_id",cs_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanStudyZb bz = gson.fromJson(response.body(), BeanStudyZb.class);
                            // Only status code 200 replaces the list. Any other code shows the
                            // server's desc text and leaves the current rows unchanged.
                            if (bz.status.code == 200) {
                                wlist.clear();
                                wlist.addAll(bz.data);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                Toast.makeText(WorkActivity.this, bz.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }


                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP failure only a toast is shown, and the list keeps
                        // its previous rows.
                        Toast.makeText(WorkActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
