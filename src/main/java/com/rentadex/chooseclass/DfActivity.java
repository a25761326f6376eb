/*
 * Payment screen with two swipeable tabs, each a FragmentScan page given a type code and the order
 * details read from the launching intent. The activity registers itself with ActivityUtil on
 * create and, from both the back arrow and the system back key, unregisters before finishing with
 * a slide-right transition.
 */
package com.rentadex.ChooseClass;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.rentadex.view.TabPageIndicator;

public class DfActivity extends BaseActivity {
	private ViewPager vpScanBody;
	private TabPageIndicator indicator;
	private SaoMaAdapter adapter;
	private ImageView ivScanback;
	/**
	 * titleArray and typeArray run in parallel: the tab at position 0 gets type 0 and the one at 1
	 * gets type 1, and getCount follows titleArray, so typeArray needs at least as many entries.
	 */
	private String[] titleArray = { "微信支付  ", "支付宝支付"};
	private int[] typeArray = { 0, 1 };
	private String od_id;
	private String price_fen;
	private String price_yuan;
	private String member_title;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_df);
		ActivityUtil.getInstance().addActivity(this);
		// The intent must carry extras, as getExtras is used without a null check; a missing key
		// leaves its field null.
		Bundle mBundle=getIntent().getExtras();
		od_id=mBundle.getString("od_id");
		price_fen=mBundle.getString("price_fen");
		price_yuan=mBundle.getString("price_yuan");
		member_title=mBundle.getString("member_title");
		vpScanBody = (ViewPager) findViewById(R.id.fragment_vpbody);
		adapter = new SaoMaAdapter(getSupportFragmentManager());
		vpScanBody.setAdapter(adapter);
		indicator = (TabPageIndicator) findViewById(R.id.title_news);
		indicator.setViewPager(vpScanBody);
		indicator.setVisibility(View.VISIBLE);
		ivScanback=(ImageView) findViewById(R.id.back);
		ivScanback.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				ActivityUtil.getInstance().removeActivity(DfActivity.this);
				DfActivity.this.finish();
				overridePendingTransition(R.anim.slide_right_in,
						R.anim.slide_right_out);
			}
		});
	}

	class SaoMaAdapter extends FragmentPagerAdapter {

		public SaoMaAdapter(FragmentManager fm) {
			super(fm);
		}

		/**
		 * Called only when the pager has no fragment for a position yet, so each page gets the
		 * order fields as they stand at that moment.
		 */
		@Override
		public Fragment getItem(int position) {
			return FragmentScan.newInstance(typeArray[position],od_id,price_fen,price_yuan,member_title);
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titleArray[position];
		}

		@Override
		public int getCount() {
			return titleArray.length;
		}

	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		ActivityUtil.getInstance().removeActivity(DfActivity.this);
		DfActivity.this.finish();
		overridePendingTransition(R.anim.slide_right_in,
				R.anim.slide_right_out);
	}
}
