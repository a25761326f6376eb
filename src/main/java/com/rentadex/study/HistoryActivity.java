/*
 * Lists past exercise attempts for one unit. It reads a login cookie from the "loginMsg"
 * SharedPreferences, and it reads ids, a unit name, an exercise URL and a u_cando flag from the
 * intent. The ids are posted to an endpoint, and a status-200 reply refills dlist, the same list
 * HistoryAdapter displays. The submit row opens one of two screens depending on u_cando, and going
 * back finishes the activity with a slide-right animation.
 */
package com.rentadex.Study;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.adapter.HistoryAdapter;
import com.rentadex.study.bean.BeanHistory;
import com.rentadex.URL.UrlStrings;
import com.rentadex.ZtWebviewActivity;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class HistoryActivity extends BaseActivity implements View.OnClickListener{
	private ImageView back;
	private TextView title;
	private String auth_cookie;
	private String ed_id;
	private String su_id;
	private String un_id;
	private String tname;
	private String zt_url;
	/**
	 * Chooses the submit target: 0 opens AutoDetailActivity, and any other value opens the web
	 * page at zt_url.
	 */
	private int u_cando;
	private HistoryAdapter mAdapter;
	/**
	 * The adapter holds this same list instance, so it is refilled in place rather than replaced;
	 * a new list would not reach the adapter.
	 */
	private ArrayList<BeanHistory.data> dlist = new ArrayList<>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_history);
		SharedPreferences s1 = getSharedPreferences("loginMsg",MODE_PRIVATE);
		// The cookie falls back to an empty string if it was never stored.
		auth_cookie = s1.getString("auth_cookie","");
		ActivityUtil.getInstance().addActivity(this);
		Bundle b = getIntent().getExtras();
		ed_id = b.getString("ed_id");
		su_id  = b.getString("su_id");
		tname = b.getString("name");
		zt_url = b.getString("zt_url");
		un_id = b.getString("un_id");
		// getInt returns 0 when the key is absent, so a missing flag takes the AutoDetailActivity
		// path.
		u_cando = b.getInt("u_cando");
		initView();
		// initView runs first so that mAdapter exists before the response callback uses it.
		GetHistoryList();
	}

	private void initView() {
		title = (TextView)findViewById(R.id.base_title);
		title.setText("做题记录");
		back = (ImageView)findViewById(R.id.base_back);
		back.setOnClickListener(this);
		TextView name = (TextView)findViewById(R.id.dialog_unit_name);
		name.setText(tname);
		RelativeLayout submit = (RelativeLayout)findViewById(R.id.dialog_re_submit);
		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if(u_cando == 0){
					ActivityTools.goNextActivity(HistoryActivity.this,AutoDetailActivity.class);
				}else{
					Bundle bundle = new Bundle();
					bundle.putString("url",zt_url);
					ActivityTools.goNextActivity(HistoryActivity.this,ZtWebviewActivity.class,bundle);
				}
			}
		});
		ListView dListView = (ListView)findViewById(R.id.history_lisview);
		mAdapter = new HistoryAdapter(HistoryActivity.this,dlist);
		dListView.setAdapter(mAdapter);
	}

	private void GetHistoryList(){
		OkGo.<String>post(UrlStrings.getUrl(1120))
				.tag(this)
				.params("auth_cookie", auth_cookie)
				.params("su_id",su_id)
				.params("un_id",un_id)
				.params("ed_id",ed_id)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						Log.i("ddd", response.body());
						Gson gson = new Gson();
						try {
							BeanHistory bh = gson.fromJson(response.body(),BeanHistory.class);
							// Only status 200 changes the list. Other codes and network errors
							// leave it unchanged and show no message.
							if(bh.status.code == 200){
								dlist.clear();
								dlist.addAll(bh.data);
								// Clearing before adding replaces the list instead of appending to
								// it.
								mAdapter.notifyDataSetChanged();
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}
				});
	}
	@Override
	public void onClick(View view) {
		// Only the back icon is registered with this listener, because the submit row has its own.
		switch (view.getId()){
			case R.id.base_back:
				finish();
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
				ActivityUtil.getInstance().removeActivity(this);
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
		ActivityUtil.getInstance().removeActivity(this);
	}
}
