/*
 * Shows the sessions of one course, chosen by the cs_id extra, in a list that is fetched once on
 * creation from one of two endpoints, picked by the type extra. Both request methods use the same
 * callback logic: on a 200 status they replace the rows of zlist, which was handed to
 * AllLiveAdapter, and then refresh the adapter. Tapping a row writes its position to G.zb_view_id
 * and closes the screen. The activity registers itself with ActivityUtil on creation and
 * unregisters when the user leaves by the back arrow or the system back key.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.G;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.AllLiveAdapter;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class AllLiveClassActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The request callbacks fill this list in place and never reassign it, so the adapter built in
     * initView shows the current rows after notifyDataSetChanged.
     */
    private ArrayList<BeanStudyZb.data> zlist = new ArrayList<>();
    private ImageView back;
    private TextView title;
    private AllLiveAdapter mAdapter;
    private ListView cListView;
    private String auth_cookie, cs_id;
    /**
     * Read from the extras. A value of 1 selects the live list and its title. Any other value
     * selects the playback list, including 0 when the extra is absent, since getInt defaults to 0.
     * The value is also passed to the adapter.
     */
    private int type;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_live_class);
        ActivityUtil.getInstance().addActivity(this);
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        // getExtras is used without a null check, so the activity must be started with an extras
        // bundle that carries cs_id and type.
        Bundle bundle = getIntent().getExtras();
        cs_id = bundle.getString("cs_id");
        type = bundle.getInt("type");
        // initView assigns title and mAdapter, so it must run before the branch below sets the
        // title and before any response reaches the callbacks.
        initView();

        if (type == 1) {
            GetAllClassList();
            title.setText("直播列表");
        } else {
            GetAllPlayBackList();
            title.setText("回放列表");
        }

    }


    private void initView() {
        title = findViewById(R.id.base_title);
        back = findViewById(R.id.base_back);
        back.setOnClickListener(this);
        cListView = findViewById(R.id.a_lview);
        mAdapter = new AllLiveAdapter(this, zlist, type);
        cListView.setAdapter(mAdapter);
        cListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int zb_view_id, long id) {
                // The position argument is the row index in zlist, for example 0 for the first
                // row. It is stored in a static field before finishing, so it can still be read
                // after this activity is gone.
                G.zb_view_id = zb_view_id;
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }


    /**
     * Posts auth_cookie and cs_id to the address that UrlStrings.getUrl returns for 1069. Tagging
     * the request with this activity lets OkGo requests be cancelled by that tag.
     */
    private void GetAllClassList() {
        OkGo.<String>post(UrlStrings.getUrl(1069))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 Log.i("ddd", response.body());
                                 Gson gson = new Gson();
                                 try {
                                     BeanStudyZb bz = gson.fromJson(response.body(), BeanStudyZb.class);
                                     // Only code 200 counts as success, and clearing before addAll
                                     // replaces the rows instead of appending to them. Any other
                                     // code leaves the list as it was and shows the server's desc
                                     // text in a toast.
                                     if (bz.status.code == 200) {
                                         zlist.clear();
                                         zlist.addAll(bz.data);
                                         mAdapter.notifyDataSetChanged();
                                     } else {
                                         Toast.makeText(AllLiveClassActivity.this, bz.status.desc, Toast.LENGTH_SHORT).show();
                                     }
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 // A transport failure only shows a toast and leaves zlist
                                 // untouched.
                                 Toast.makeText(AllLiveClassActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                             }
                         }

                );
    }

    /**
     * Sends the same request and handles the reply the same way as GetAllClassList, but posts to
     * the address for 1070.
     */
    private void GetAllPlayBackList() {

        OkGo.<String>post(UrlStrings.getUrl(1070))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("cs_id", cs_id)
                .execute(new StringCallback() {
                             @Override
                             public void onSuccess(Response<String> response) {
                                 Log.i("ddd", response.body());
                                 Gson gson = new Gson();
                                 try {
                                     BeanStudyZb bz = gson.fromJson(response.body(), BeanStudyZb.class);
                                     if (bz.status.code == 200) {
                                         zlist.clear();
                                         zlist.addAll(bz.data);
                                         mAdapter.notifyDataSetChanged();
                                     } else {
                                         Toast.makeText(AllLiveClassActivity.this, bz.status.desc, Toast.LENGTH_SHORT).show();
                                     }
                                 } catch (Exception e) {
                                     e.printStackTrace();
                                 }
                             }

                             @Override
                             public void onError(Response<String> response) {
                                 Toast.makeText(AllLiveClassActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                             }
                         }

                );
    }
}
