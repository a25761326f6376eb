/*
 * A screen that loads a list of entries from its presenter, shows them in one grid beside a fixed
 * two-item thank grid, tracks the user's pick in each grid, and submits both picks. initView reads
 * auth_cookie from the MMKV store "loginMsg", asks the presenter for the list and wires both grids
 * to the same click listener. response with flag 0 fills the list and sets the default pick. Any
 * other flag broadcasts FINISH_ACTIVITY and opens a main screen chosen by a stored pad-landscape
 * flag and the device type. The receiver registered in initView is released in onDestroy.
 */
package com.rentadex.study.past.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.util.SPUtils;
import com.common.util.SystemUtil;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.refactor.lxui.main.LXMainActivity;
import com.rentadex.refactor.lxui.pad.PadMainActivity;
import com.rentadex.study.past.adapter.BreastAdapter;
import com.rentadex.study.past.adapter.TalkAdapter;
import com.rentadex.study.past.bean.BeanBreast;
import com.rentadex.study.past.presenter.impl.AgainPastAPresenterImpl;
import com.rentadex.study.past.view.inter.IAgainPastAView;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.BroadcastControl;

import java.util.ArrayList;

public class AgainPastActivity extends BaseMvpActivity<IAgainPastAView,AgainPastAPresenterImpl> implements AdapterView.OnItemClickListener, IAgainPastAView {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    @BindView(R.id.breast_gridView)
    GridView breastGridView;
    @BindView(R.id.thank_gridView)
    GridView thankGridView;
    @BindView(R.id.past_submit)
    TextView pastSubmit;
    private BreastAdapter mAdapter1;
    private TalkAdapter mAdapter2;
    private String auth_cookie;
    /**
     * Holds the f_id of the selected entry in the first grid; it stays null until response
     * delivers a non-empty list or the user taps a cell.
     */
    private String choose;
    /**
     * Holds the tapped position in the thank grid, not its text; it starts at 0 to agree with
     * setSelectItem(0) on that grid.
     */
    private int choose_talk =0;
    private ArrayList<BeanBreast.data> data = new ArrayList<>();
    /**
     * Passed to TalkAdapter together with arrComfort; the submit sends only the chosen position.
     */
    private int[] arrImg =new int[]{R.drawable.untitled0, R.drawable.untitled2};
    private String[] arrComfort=new String[]{"感谢你","你真好"};
    private MyDialog myDialog;
    BroadcastControl receiver;

    /**
     * Read once when the activity object is built, so a later change to the stored flag is seen
     * only when the screen is created again.
     */
    private boolean isPadLandscape = (boolean) new SPUtils("isPadLandscape", false).get("isPadLandscape", true);

    @Override
    public void cancelDialog() {
        // Skips the cancel once finishing has begun, for example after the back button or
        // onBackPressed has called finish().
        if (!isFinishing()) {
            myDialog.cancelProgressDialog();
        }
    }

    @Override
    public void initView() {
        // Must run before any bound field below is used.
        ButterKnife.bind(this);
        myDialog = new MyDialog(this);
        SharedPreferences mySharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie= mySharedPreferences.getString("auth_cookie", "");
        // The list comes back later through response with flag 0, which fills data and notifies
        // mAdapter1.
        mPresenter.getBreast(auth_cookie);
        // Listens for the same action that response broadcasts after a submit; it is unregistered
        // in onDestroy.
        receiver = new BroadcastControl(this,this);
        //注册接收器
        receiver.registBroad(BroadcastControl.FINISH_ACTIVITY);
        // The adapter wraps the same data list that response appends to, so notifying it is enough
        // to show new entries.
        mAdapter1=new BreastAdapter(this,data);
        breastGridView.setAdapter(mAdapter1);
        breastGridView.setOnItemClickListener(this);
        // Preselects the first cell; response sets choose to the first f_id so the highlight and
        // the submitted value agree.
        mAdapter1.setSelectItem(0);
        mAdapter2=new TalkAdapter(this,arrImg,arrComfort);
        thankGridView.setAdapter(mAdapter2);
        thankGridView.setOnItemClickListener(this);
        mAdapter2.setSelectItem(0);
        baseTitle.setText("签到");
        titleReferLayout.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this screen from ActivityUtil before finish, as the back-button path does;
        // overridePendingTransition after finish applies the slide to the close.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        receiver.unregistBroad();
    }

    @Override
    public void onError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both grids share this listener, so the parent's id decides which selection changes.
        switch(parent.getId()){
            case R.id.breast_gridView:
                mAdapter1.setSelectItem(position);
                // Invalidating makes the grid redraw, so the highlight moves to the tapped cell.
                mAdapter1.notifyDataSetInvalidated();
                // The position indexes data directly; tapping the third cell sets choose to
                // data.get(2).f_id.
                choose=data.get(position).f_id;
                break;
            case R.id.thank_gridView:
                mAdapter2.setSelectItem(position);
                mAdapter2.notifyDataSetInvalidated();
                choose_talk=position;
                break;
        }
    }


    @OnClick({R.id.base_back, R.id.past_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.past_submit:
                // Sends whatever is selected at this moment; choose can still be null if the list
                // was empty and nothing was tapped.
                mPresenter.getSubmitThanks(auth_cookie,choose,choose_talk);
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_again_past;
    }

    @Override
    public <T> void response(T data, int flag) {
        // Flag 0 carries the list reply; every other flag is handled as a finished submit.
        if (flag == 0) {
            BeanBreast mBeanBreast = (BeanBreast) data;
            // Appends without clearing, so each flag-0 reply adds to what is already shown.
            this.data.addAll(mBeanBreast.data);
            // When the list has entries, the first becomes the default, matching
            // setSelectItem(0).
            if (!mBeanBreast.data.isEmpty()) {
                choose=mBeanBreast.data.get(0).f_id;
            }
            mAdapter1.notifyDataSetChanged();
        } else {
            // Broadcast first so screens registered for FINISH_ACTIVITY, this one included, can
            // close before the main screen opens.
            Intent intent = new Intent(BroadcastControl.FINISH_ACTIVITY);
            sendBroadcast(intent);
            // The pad main screen is chosen only when the stored flag is true and the device is
            // detected as a pad; otherwise the phone main screen opens.
            if (isPadLandscape && SystemUtil.INSTANCE.isPad(this)) {
                ActivityTools.goNextActivity(this, PadMainActivity.class);
            } else {
                ActivityTools.goNextActivity(this, LXMainActivity.class);
            }
        }
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void showToast(String msg) {
       Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public AgainPastAPresenterImpl createPresenter() {
        return new AgainPastAPresenterImpl();
    }


}
