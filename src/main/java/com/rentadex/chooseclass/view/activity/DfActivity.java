/*
 * Hosts a two-page pager for paying an order, with one tab per entry in titleArray and one
 * FragmentScan per page. Each FragmentScan is built with the matching type from typeArray.
 * onCreate reads the order id, both prices and the member title from the intent extras. It then
 * attaches SaoMaAdapter to the ViewPager and ties the tab strip to it. The back arrow and the back
 * key both leave through ActivityUtil with a right-slide animation.
 */
package com.rentadex.chooseclass.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.rentadex.R;
import com.rentadex.base.BaseActivity;
import com.rentadex.chooseclass.view.fragment.FragmentScan;
import com.common.util.ActivityUtil;
import com.lhh.apst.library.AdvancedPagerSlidingTabStrip;

public class DfActivity extends BaseActivity {

    private ViewPager vpScanBody;
    private SaoMaAdapter adapter;
    private AdvancedPagerSlidingTabStrip indicator;
    private ImageView ivScanback;
    /**
     * titleArray's length sets the page count, and typeArray is read at the same position, so the
     * two arrays must stay the same length.
     */
    private String[] titleArray = {"微信支付  ", "支付宝支付"};
    private String od_id, price_fen, price_yuan, member_title;//订单号、支付金额
    /**
     * Position 0 yields type 0 and position 1 yields type 1; this is the value handed to
     * FragmentScan.newInstance.
     */
    private int[] typeArray = new int[]{0, 1};

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_df);
        Bundle bundle = getIntent().getExtras();
        // With no extras, all four strings stay null and are passed to every page as they are.
        if (bundle != null) {
            od_id = bundle.getString("od_id");
            price_fen = bundle.getString("price_fen");
            price_yuan = bundle.getString("price_yuan");
            member_title = bundle.getString("member_title");
        }
        vpScanBody = findViewById(R.id.vp_scan_body);
        adapter = new SaoMaAdapter(getSupportFragmentManager());
        vpScanBody.setAdapter(adapter);
        indicator = findViewById(R.id.indicator);
        // The strip is linked after the adapter is set, so it can read the page titles from it.
        indicator.setViewPager(vpScanBody);
        indicator.setVisibility(View.VISIBLE);
        ivScanback = findViewById(R.id.back);
        ivScanback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.getInstance().removeActivity(DfActivity.this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });
    }

    public class SaoMaAdapter extends FragmentPagerAdapter {

        public SaoMaAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return titleArray.length;
        }

        @Override
        public Fragment getItem(int position) {
            // The fields are read when the pager asks for a page, so every page gets the same
            // order data and differs only by type.
            return FragmentScan.newInstance(typeArray[position], od_id, price_fen, price_yuan, member_title);
        }


        @Override
        public CharSequence getPageTitle(int position) {
            return titleArray[position];
        }
    }
}
