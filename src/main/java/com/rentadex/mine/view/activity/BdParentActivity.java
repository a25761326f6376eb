/*
 * Shows the screen for binding a parent WeChat account, driven by callbacks from
 * BdParentAPresenterImpl. initView reads the login cookie, puts the state layout into loading and
 * asks the presenter for data. isBingData chooses between the bound view and the unbound view; the
 * unbound view requests a QR code. getUrl then loads that code into imgScan and keeps its URL for
 * the long-press download popup. Text given to showString is kept in content and must arrive
 * before response with tag 0, which splits it on "@@" into list rows; any other tag re-enables the
 * QR image that showEmpty disabled.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.common.view.CustonListView;
import com.common.view.PopDownImg;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.presenter.impl.BdParentAPresenterImpl;
import com.rentadex.mine.view.inter.IBdParentAView;
import com.common.util.ActivityUtil;
import com.objectlife.statelayout.StateLayout;
import com.taltarex.down.DownLoadImg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BdParentActivity extends BaseMvpActivity<IBdParentAView,
        BdParentAPresenterImpl> implements View.OnClickListener, IBdParentAView {


    /**
     * Read from the multi-process "loginMsg" MMKV store in initView, empty when absent, and passed
     * to both getData and getScan.
     */
    private String auth_cookie;
    @BindView(R.id.bd_listView)
    CustonListView mListView;
    /**
     * Replaced by a new popup on each long press of the QR image; onClick dismisses it for the
     * pop_cancle and pop_dowm ids.
     */
    private PopDownImg vPopWin;
    @BindView(R.id.bd_layout_state)
    StateLayout mStateLayout;
    /**
     * Started in initView and stopped in finishLoad, each time only when non-null and, for
     * stopping, only while running.
     */
    private AnimationDrawable animationDrawable;
    @BindView(R.id.base_back)
    ImageView back;
    @BindView(R.id.base_title)
    TextView title;
    @BindView(R.id.tips1)
    TextView txtTips1;
    @BindView(R.id.tips2)
    TextView txtTips2;
    @BindView(R.id.image_qr_code)
    ImageView imgScan;
    /**
     * Raw tips text from showString; getData splits it on "@@", so it has to be set before
     * response is called with tag 0.
     */
    private String content;
    /**
     * URL of the last QR image passed to getUrl; the pop_dowm action hands it to DownLoadImg.
     */
    private String qrUrl;


    @Override
    public int provideContentViewId() {
        return R.layout.activity_bd_parent;
    }

    @Override
    public BdParentAPresenterImpl createPresenter() {
        return new BdParentAPresenterImpl();
    }

    @Override
    public void initView() {
        // Must run first: every @BindView field, mStateLayout included, stays null until binding.
        ButterKnife.bind(this);
        auth_cookie = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie",
                "");
        // 3 = loading state
        mStateLayout.setContentViewResId(R.id.in2_refreshLayout).
                setErrorViewResId(R.id.in2_error).setLoadingViewResId(R.id.in2_loading)
                .initWithState(3);
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        title.setText("绑定家长微信");
        back.setOnClickListener(this);
        imgScan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                getPopDown();
                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        mPresenter.getData(auth_cookie);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                // Removes the activity from ActivityUtil's list before finishing, then replaces
                // the default exit with the slide-right animation.
                ActivityUtil.getInstance().removeActivity(this);
                this.finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.pop_cancle:
                vPopWin.dismiss();
                break;
            case R.id.pop_dowm:
                // The popup is dismissed before the download starts, so it closes even if the
                // download call takes time or fails.
                vPopWin.dismiss();
                DownLoadImg.Down(this, qrUrl);
                break;
        }
    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showDialog() {

    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError(int errorCode) {
        // 2 = error state
        mStateLayout.setState(2);
    }

    @Override
    public void showContant() {
        // 0 = content state
        mStateLayout.setState(0);
    }

    /**
     * Disables the QR image so it ignores touch; response with any tag other than 0 turns it back
     * on.
     */
    @Override
    public void showEmpty() {
        imgScan.setClickable(false);
        imgScan.setEnabled(false);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void finishLoad() {
        if (animationDrawable != null && animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    /**
     * Keeps the URL for the download action and loads it with the default QR drawable as
     * placeholder. Glide is bound to the application context, not the activity.
     */
    @Override
    public void getUrl(String url) {
        qrUrl = url;
        RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable
                .ic_qr_code_default);
        Glide.with(getApplicationContext()).load(
                url).apply(requestOptions).into(imgScan);
    }


    @Override
    public <T> void response(T data, int tag) {
        // Tag 0 shows the tips list: SimpleAdapter copies each map's "title" value into
        // item_yq_cantant of its row.
        if (tag == 0) {
            SimpleAdapter adapter = new SimpleAdapter(this, getData(), R.layout
                    .item_bing_parent_wechat, new String[]{"title"}, new int[]{R.id
                    .item_yq_cantant});
            mListView.setAdapter(adapter);
        } else {
            imgScan.setClickable(true);
            imgScan.setEnabled(true);
        }
    }

    @Override
    public void showString(String content) {
        this.content = content;
    }


    private List<Map<String, Object>> getData() {
        try {
            List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
            Map<String, Object> map;
            String[] ss = content.split("@@");
            for (int i = 0; i < ss.length; i++) {
                map = new HashMap<String, Object>();
                map.put("title", ss[i]);
                list.add(map);
            }
            return list;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private void getPopDown() {
        // Each call builds a fresh popup and anchors it to the bottom of the root view with no
        // offset.
        vPopWin = new PopDownImg(BdParentActivity.this,BdParentActivity.this);
        vPopWin.showAtLocation((View) findViewById(R.id.activity_bd_parent),
                Gravity.BOTTOM, 0, 0);

    }

    @Override
    public void isBingData(boolean isBingData) {
        // Unbound: shows the scan prompt and the second tip, and requests the QR code, which comes
        // back through getUrl. Bound: disables the image, hides the second tip and shows the bound
        // icon instead of a code.
        if (!isBingData) {
            txtTips1.setText("扫一扫，直接绑定启明学堂家长微信服务号吧");
            txtTips2.setVisibility(View.VISIBLE);
            mPresenter.getScan(auth_cookie);
        } else {
            imgScan.setClickable(false);
            imgScan.setEnabled(false);
            txtTips1.setText("您已经绑定过家长微信了");
            txtTips2.setVisibility(View.GONE);
            imgScan.setImageResource(R.drawable.ic_bd_yes);
        }
    }
}
