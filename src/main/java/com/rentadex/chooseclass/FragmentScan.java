/*
 * Shows a payment QR code for one order and polls the server until the order is reported paid.
 * onCreate copies the arguments into fields. onCreateView then reads the login cookie, binds the
 * views, creates the timer and requests the first code. getScan posts the order data; on a "200"
 * status it loads the returned image URL with Glide into one of two image views, chosen by type,
 * and restarts the timer. Each timer tick calls getCheck, which stops the timer once the order is
 * paid; if the timer runs out, a new code is requested. onDestroyView cancels the timer and any
 * pending requests tagged with this fragment.
 */
package com.rentadex.ChooseClass;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

/**
 * The VdsAgent calls in the click and lifecycle methods pass those events to the GrowingIO SDK,
 * which this annotation marks the class for.
 */
@Instrumented
public class FragmentScan extends Fragment implements View.OnClickListener {
    /**
     * Holds the inflated layout that initView searches, so initView must run only after inflation
     * in onCreateView.
     */
    private View view;
    private Button btnScanShare;
    private TextView tvScanPrice, tvScanRefresh;
    /**
     * Chooses the endpoint, the price field, the JSON key read from the reply and the image view
     * used; 0 is the first set and any other value the second.
     */
    private int type;
    private String price_fen, price_yuan, od_id, member_title;
    private ImageView ivScanQRview1, ivScanQRview2;
    /**
     * Created in onCreateView, so getScan and getCheck assume onCreateView has already run.
     */
    private TimeCount tmcScanTime;
    /**
     * Sent with every request; it is an empty string when the store has no saved value.
     */
    private String auth_cookie;

    /**
     * Arguments go into the fragment's arguments Bundle, which onCreate reads into fields; type
     * 0 selects the first request and image view, and any other value selects the second.
     */
    public static FragmentScan newInstance(int type, String od_id, String price_fen, String price_yuan, String member_title) {
        FragmentScan fragmentScan = new FragmentScan();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("od_id", od_id);
        args.putString("price_fen", price_fen);
        args.putString("price_yuan", price_yuan);
        args.putString("member_title", member_title);
        fragmentScan.setArguments(args);
        return fragmentScan;
    }

    /**
     * The framework recreates fragments through this empty constructor, which is why the values
     * travel in the arguments Bundle rather than constructor parameters.
     */
    public FragmentScan() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Without arguments the fields keep their defaults: type 0 and null strings, so the first
        // request path is used.
        if (args != null) {
            type = args.getInt("type");
            od_id = args.getString("od_id");
            price_fen = args.getString("price_fen");
            price_yuan = args.getString("price_yuan");
            member_title = args.getString("member_title");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_scan, container, false);
        // The MMKV instance implements SharedPreferences and is opened in multi-process mode, so
        // other processes see the same login data.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");

        initView();
        // 2 * 60 * 60 * 1000 is 7,200,000 ms, and at one tick every 3000 ms that gives about 2400
        // payment checks before onFinish reloads the code.
        tmcScanTime = new TimeCount(2 * 60 * 60 * 1000, 3000);
        if (type == 0) {
            getScan(UrlStrings.getUrl(1113), price_fen, "price_fen");
        } else {
            getScan(UrlStrings.getUrl(1114), price_yuan, "price_fen");
        }

        return view;
    }

    private void initView() {
        ivScanQRview1 = (ImageView) view.findViewById(R.id.wx_img);
        ivScanQRview2 = (ImageView) view.findViewById(R.id.ali_img);
        btnScanShare = (Button) view.findViewById(R.id.wx_pay_btn);
        btnScanShare.setOnClickListener(this);
        tvScanPrice = (TextView) view.findViewById(R.id.wx_price);
        tvScanRefresh = (TextView) view.findViewById(R.id.wx_button1);
        tvScanRefresh.setOnClickListener(this);
        // Shows the amount from price_yuan with a yuan sign, whichever type is in use.
        tvScanPrice.setText("￥" + price_yuan);

    }


    /**
     * price_key names the form field that carries od_price; both branches at every call site pass
     * "price_fen", with price_fen for type 0 and price_yuan otherwise.
     */
    private void getScan(String url, String od_price, String price_key) {
        // Tagging the request with the fragment lets onDestroyView cancel it through cancelTag.
        OkGo.<String>post(url)
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("od_id", od_id)
                .params("member_title", member_title)
                .params(price_key, od_price)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // optString returns "" when the key is absent, so a reply without a
                            // status counts as a failure and shows the toast.
                            if (jsonObject.optString("status").equals("200")) {
                                if (type == 0) {
                                    String pic_url = jsonObject.optString("pic_url");
                                    ivScanQRview1.setVisibility(View.VISIBLE);
                                    ivScanQRview2.setVisibility(View.INVISIBLE);
                                    Glide.with(getActivity()).load(pic_url).into(ivScanQRview1);
                                } else {
                                    String qr_pic = jsonObject.optString("qr_pic");
                                    ivScanQRview1.setVisibility(View.INVISIBLE);
                                    ivScanQRview2.setVisibility(View.VISIBLE);
                                    Glide.with(getActivity()).load(qr_pic).into(ivScanQRview2);
                                }
                                // Cancelling before starting restarts the two-hour window for each
                                // new code rather than running a second timer beside the first.
                                tmcScanTime.cancel();
                                tmcScanTime.start();
                            } else {
                                Toast toast = Toast.makeText(getActivity(), "获取二维码失败，请刷新二维码", Toast.LENGTH_SHORT);
                                VdsAgent.showToast(toast);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast toast = Toast.makeText(getActivity(), "获取二维码失败，请刷新二维码", Toast.LENGTH_SHORT);
                        VdsAgent.showToast(toast);
                    }
                });
    }


    /**
     * Reports paid only when status is "200" and "ret" is true. Any other reply, or a missing
     * "ret" key (optBoolean gives false), leaves the timer running, so the next tick checks again.
     */
    private void getCheck() {
        OkGo.<String>post(UrlStrings.getUrl(1115))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("od_id", od_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            if (jsonObject.optString("status").equals("200")) {
                                if (jsonObject.optBoolean("ret")) {
                                    // Stopping the timer also prevents onFinish, so no further
                                    // polls or QR reloads happen after payment.
                                    tmcScanTime.cancel();
                                    Toast toast = Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT);
                                    VdsAgent.showToast(toast);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }


    // Polls the payment status on every tick and reloads the QR code when the time runs out.
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            getCheck();
        }

        @Override
        public void onFinish() {
            // Uses the same branching on type as onCreateView, so the reloaded code matches the
            // first one.
            if (type == 0) {
                getScan(UrlStrings.getUrl(1113), price_fen, "price_fen");
            } else {
                getScan(UrlStrings.getUrl(1114), price_yuan, "price_fen");
            }
        }
    }


    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // Only the refresh text view has a case here; a click on any other registered view reaches
        // only the analytics call.
        switch (v.getId()) {
            case R.id.wx_button1:
                if (type == 0) {
                    getScan(UrlStrings.getUrl(1113), price_fen, "price_fen");
                } else {
                    getScan(UrlStrings.getUrl(1114), price_yuan, "price_fen");
                }
                break;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        VdsAgent.onFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        VdsAgent.onFragmentResume(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops ticks and drops in-flight requests so their callbacks do not run against views
        // that have just been destroyed.
        tmcScanTime.cancel();
        OkGo.getInstance().cancelTag(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
