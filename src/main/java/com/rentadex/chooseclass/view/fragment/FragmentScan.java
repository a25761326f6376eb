/*
 * Shows a payment QR code for an order and polls until the order is paid. initView reads the pay
 * type, order id, prices and title from the arguments, reads the login cookie, and asks the
 * presenter for a code through getScan. The presenter answers through getPicUrl or getQrUrl with
 * an image URL, and through response. RESPONSE_ONE restarts a two-hour TimeCount that calls
 * getCheck every three seconds. When the timer runs out it requests a fresh code, and the refresh
 * text does the same on demand.
 */
package com.rentadex.chooseclass.view.fragment;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.rentadex.R;
import com.rentadex.base.BaseLexueMvpFragment;
import com.rentadex.chooseclass.presenter.impl.ScanFPresenterImpl;
import com.rentadex.chooseclass.view.inter.IScanFView;
import com.ralrodor.UrlStrings;

public class FragmentScan extends BaseLexueMvpFragment<IScanFView,
        ScanFPresenterImpl> implements View.OnClickListener, IScanFView {
    /**
     * Filled from the arguments in initView; all stay null if no arguments were set.
     */
    private String od_id;
    private String price_fen;
    private String price_yuan;
    private String member_title;
    private String auth_cookie;

    /**
     * One timer per view lifetime: created in initView, restarted by response, cancelled by
     * response and onDestroyView.
     */
    private TimeCount tmcScanTime;

    /**
     * Image 1 sits on wx_img and shows type 0's code; image 2 on ali_img shows the other type's.
     * getPicUrl loads into 1 and getQrUrl into 2.
     */
    private ImageView ivScanQRview1, ivScanQRview2;
    private Button btnScanShare;
    private TextView tvScanPrice, tvScanRefresh;

    private int type;//0为微信，1为支付宝

    @Override
    public ScanFPresenterImpl createPresenter() {
        return new ScanFPresenterImpl();
    }

    @Override
    public int provideContentViewId() {
        return R.layout.fragment_scan;
    }

    /**
     * Values go into the arguments Bundle, so they survive when the system recreates the
     * fragment.
     */
    public static FragmentScan newInstance(int type, String od_id, String price_fen, String price_yuan, String member_title) {
        FragmentScan fragment = new FragmentScan();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("od_id", od_id);
        args.putString("price_fen", price_fen);
        args.putString("price_yuan", price_yuan);
        args.putString("member_title", member_title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        Bundle args = getArguments();
        if (args != null) {
            type = args.getInt("type");
            od_id = args.getString("od_id");
            price_fen = args.getString("price_fen");
            price_yuan = args.getString("price_yuan");
            member_title = args.getString("member_title");
        }
        // Comes from the multi-process MMKV store named loginMsg, so a cookie written by another
        // process is visible here. An absent key yields an empty string, which is sent as is.
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        // 120 * 60 * 1000 = 7,200,000 ms, or two hours, with a tick every 3,000 ms, which is about
        // 2,400 status checks per run. The timer is not started here, only when RESPONSE_ONE
        // arrives.
        tmcScanTime = new TimeCount(120 * 60 * 1000, 3 * 1000);
        ivScanQRview1 = (ImageView) view.findViewById(R.id.wx_img);
        ivScanQRview2 = (ImageView) view.findViewById(R.id.ali_img);

        btnScanShare = (Button) view.findViewById(R.id.wx_pay_btn);
        btnScanShare.setOnClickListener(this);

        tvScanPrice = (TextView) view.findViewById(R.id.wx_price);
        tvScanRefresh = (TextView) view.findViewById(R.id.wx_button1);
        tvScanRefresh.setOnClickListener(this);

        tvScanPrice.setText("￥" + price_yuan);
        // Type 0 uses URL key 1113 and any other type uses 1114. The same choice repeats in
        // onClick and TimeCount.onFinish, so change all three together.
        if (type == 0) {
            mPresenter.getScan(UrlStrings.getUrl(1113), auth_cookie, od_id, member_title, "price_fen", price_fen);
        } else {
            mPresenter.getScan(UrlStrings.getUrl(1114), auth_cookie, od_id, member_title, "price_fen", price_yuan);
        }
    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {

    }

    /**
     * RESPONSE_ONE shows the image and starts polling; RESPONSE_TWO (order paid) stops it. INVISIBLE
     * keeps the hidden image's space in the layout.
     */
    @Override
    public <T> void response(T t, int type) {
        switch (type) {
            case RESPONSE_ONE:
                // this.type is the pay type; the parameter named type is the response code.
                if (this.type == 0) {
                    ivScanQRview1.setVisibility(View.VISIBLE);
                    ivScanQRview2.setVisibility(View.INVISIBLE);
                } else {
                    ivScanQRview1.setVisibility(View.INVISIBLE);
                    ivScanQRview2.setVisibility(View.VISIBLE);
                }
                // Cancelling first means a repeat RESPONSE_ONE, from a refresh or from onFinish,
                // counts again from the full two hours.
                tmcScanTime.cancel();
                tmcScanTime.start();
                break;
            case RESPONSE_TWO:
                tmcScanTime.cancel();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Null only if initView never ran; cancelling stops ticks from reaching the presenter
        // after the views are gone.
        if (tmcScanTime != null) {
            tmcScanTime.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
        // Only the refresh text is handled here; it re-requests the code exactly as initView does.
        if (view.getId() == R.id.wx_button1) {
            if (type == 0) {
                mPresenter.getScan(UrlStrings.getUrl(1113), auth_cookie, od_id, member_title, "price_fen", price_fen);
            } else {
                mPresenter.getScan(UrlStrings.getUrl(1114), auth_cookie, od_id, member_title, "price_fen", price_yuan);
            }
        }
    }


    /**
     * Non-static so it can read type, od_id, auth_cookie and mPresenter from the enclosing
     * fragment.
     */
    public class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {
            // Running out without payment fetches a new code. Its RESPONSE_ONE restarts this
            // timer, so the loop goes on until RESPONSE_TWO or onDestroyView.
            if (type == 0) {
                mPresenter.getScan(UrlStrings.getUrl(1113), auth_cookie, od_id, member_title, "price_fen", price_fen);
            } else {
                mPresenter.getScan(UrlStrings.getUrl(1114), auth_cookie, od_id, member_title, "price_fen", price_yuan);
            }
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Each tick asks whether the order is paid; the answer returns through response.
            mPresenter.getCheck(auth_cookie, od_id);
        }
    }

    @Override
    public void getQrUrl(String url) {
        // Glide.with(getActivity()) ties the load to the host activity's lifecycle.
        Glide.with(getActivity())
                .load(url)
                .into(ivScanQRview2);
    }

    @Override
    public void getPicUrl(String url) {
        Glide.with(getActivity())
                .load(url)
                .into(ivScanQRview1);
    }
}
