/*
 * Shows one class's home screen as tabs loaded from the server. It reads a login cookie from the
 * multi-process MMKV store "loginMsg", and it reads the class id and title from the launching
 * intent. It then posts both values to an endpoint that returns the tab types. A response with
 * status 200 fills list1, which the inner pager adapter reads for page count, titles and one
 * ClassHomeFragment per tab. The header's right button opens the class details screen, and both
 * back paths remove the activity from ActivityUtil and finish it with a slide-right animation.
 */
package com.rentadex.Study;

import com.tencent.mmkv.MMKV;
import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.Study.fragment.ClassHomeFragment;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.TabPageIndicator;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;

public class ClassHomeActivity extends BaseActivity implements View.OnClickListener{
	private ImageView back;
	private TextView title,txtRight;
	private ClassHomeAdapter mPagerAdapter;
	private LinearLayout linRight;
	private ViewPager mViewPager ;
	private TabPageIndicator indicator;
	/**
	 * Tab types from the server. The list is empty until a successful response arrives, so the
	 * adapter reports zero pages before then, and getItem and getPageTitle index into it by
	 * position.
	 */
	private ArrayList<BeanFragmentType.data> list1 = new ArrayList<>();
	private String cs_id;
	private String auth_cookie;
	private String str_title;
	/**
	 * Set after the first cached response is shown, so any later cache callbacks are ignored.
	 */
	private boolean isInitCache = false;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_class_home);
		ActivityUtil.getInstance().addActivity(this);
		// The cookie falls back to an empty string if it was never stored, and it is still sent as
		// a request parameter.
		SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
		auth_cookie = sharedPreferences.getString("auth_cookie", "");
		Bundle bundle = getIntent().getExtras();
		// getExtras is used without a null check, so the launching intent must carry a bundle
		// holding "cs_id" and "title".
		cs_id = bundle.getString("cs_id");
		str_title = bundle.getString("title");
		initView();
		GetFragmentType();
	}

	private void initView() {
		txtRight = (TextView)findViewById(R.id.title_refer_text);
		txtRight.setText("班级详情");
		linRight = (LinearLayout)findViewById(R.id.title_refer_layout);
		linRight.setOnClickListener(this);
		indicator = (TabPageIndicator) findViewById(R.id.lexue_class_home_indicator);
		mViewPager = (ViewPager) findViewById(R.id.fragment_vpbody);
		mViewPager.setVisibility(View.VISIBLE);
		// The adapter is created here but is attached to the pager only after the tab types load
		// in onSuccess.
		mPagerAdapter = new ClassHomeAdapter(getSupportFragmentManager());
		// Keeps one page on each side of the current page alive.
		mViewPager.setOffscreenPageLimit(1);
		title = (TextView)findViewById(R.id.base_title);
		title.setText(str_title);
		back = (ImageView)findViewById(R.id.base_back);
		back.setOnClickListener(this);
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ActivityUtil.getInstance().removeActivity(this);
		finish();
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.base_back:
				ActivityUtil.getInstance().removeActivity(this);
				finish();
				overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
				break;
			case R.id.title_refer_layout:
				Bundle bundle = new Bundle();
				bundle.putString("cs_id",cs_id);
				// Only the class id is passed to the details screen.
				ActivityTools.goNextActivity(ClassHomeActivity.this, ClassDetailActivity.class,bundle);
				break;
			default:
				break;
		}
	}

	class ClassHomeAdapter extends FragmentPagerAdapter {
		public ClassHomeAdapter(FragmentManager fm){
			super(fm);
		}
		@Override
		public Fragment getItem(int position) {
			// Each page gets a new fragment built from that tab's type_id and the shared class id.
			// FragmentPagerAdapter calls this only when no fragment exists yet for the position.
			return ClassHomeFragment.newInstance(list1.get(position).type_id,cs_id);
		}

		@SuppressLint("DefaultLocale")
		@Override
		public CharSequence getPageTitle(int position) {
			return list1.get(position).title;

		}

		@Override
		public int getCount() {
			return list1.size();
		}
	}
	/**
	 * With REQUEST_FAILED_READ_CACHE the network is tried first. The response stored under
	 * "APP_CLASS_HOME_MENU" plus cs_id is read only if the request fails.
	 */
	private void GetFragmentType(){
		OkGo.<String>post(UrlStrings.getUrl(1093))
				.tag(this)
				.params("auth_cookie",auth_cookie)
				.params("cs_id",cs_id)
				.cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
				.cacheKey("APP_CLASS_HOME_MENU" + cs_id)
				.execute(new StringCallback() {
					@Override
					public void onSuccess(Response<String> response) {
						Log.i("ddd", response.body());
						Gson gson = new Gson();
						// Parse failures are caught and printed, so a malformed body leaves the
						// screen as it was.
						try {
							BeanFragmentType bft = gson.fromJson(response.body(),BeanFragmentType.class);
							if(bft.status.code == 200){
								// Clearing before adding replaces the tab list instead of
								// appending to it when onSuccess runs more than once.
								list1.clear();
								list1.addAll(bft.data);
								indicator.setVisibility(View.VISIBLE);
								// The adapter is set only after list1 is filled, so the indicator
								// builds its tabs from the loaded titles.
								mViewPager.setAdapter(mPagerAdapter);
								indicator.setViewPager(mViewPager);
								mPagerAdapter.notifyDataSetChanged();
							}else{
								Toast.makeText(ClassHomeActivity.this,bft.status.desc,Toast.LENGTH_SHORT).show();
							}
						}catch (Exception e){
							e.printStackTrace();
						}
					}

					@Override
					public void onError(Response<String> response) {
						Toast.makeText(ClassHomeActivity.this,"网络不给力",Toast.LENGTH_SHORT).show();
					}

					@Override
					public void onCacheSuccess(Response<String> response) {
						// Only the first cached response is shown
						if(!isInitCache) {
							// Sends cached data through the same parsing and display path as a
							// network response.
							onSuccess(response);
							isInitCache = true;
						}
					}
				});
	}
}
