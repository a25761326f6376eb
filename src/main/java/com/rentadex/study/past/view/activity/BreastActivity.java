/*
 * A screen, reachable by the route "/Sign/BreastActivity", that loads a list of entries into a
 * grid, lets the user pick one and submits the picked f_id. initView reads auth_cookie from the
 * MMKV store "loginMsg" and asks the presenter for the list; response with flag 0 fills the grid
 * and sets the default pick. Response with flag 1 shows the returned status text, posts a sticky
 * refresh event on EventBus and finishes the screen. Flags other than 0 and 1 are ignored.
 */
package com.rentadex.study.past.view.activity;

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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.event.MessageEvent;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.past.adapter.BreastAdapter;
import com.rentadex.study.past.bean.BeanBreast;
import com.rentadex.study.past.bean.BeanPastSubmit;
import com.rentadex.study.past.presenter.impl.BreastAPresenterImpl;
import com.rentadex.study.past.view.inter.IBreastAView;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/Sign/BreastActivity")
public class BreastActivity extends BaseMvpActivity<IBreastAView,BreastAPresenterImpl> implements AdapterView.OnItemClickListener, IBreastAView {


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    @BindView(R.id.breast_gridView)
    GridView bgridview;
    @BindView(R.id.past_submit)
    TextView tvBreastSubmit;

    private BreastAdapter mAdapter;

    private ArrayList<BeanBreast.data> data = new ArrayList<>();

    private MyDialog myDialog;
    /**
     * The f_id of the selected cell; null until the list arrives or a cell is tapped.
     */
    private String choose;

    @Override
    public void cancelDialog() {
        myDialog.cancelProgressDialog();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        myDialog = new MyDialog(this);
        // Opens the "loginMsg" store without the multi-process mode the other screens pass.
        MMKV mmkv = MMKV.mmkvWithID("loginMsg");
        final String auth_cookie = mmkv.getString("auth_cookie", "");
        mPresenter.getBreast(auth_cookie);
        mAdapter = new BreastAdapter(this, data);
        bgridview.setAdapter(mAdapter);
        // Preselects the first cell; response sets choose to the first f_id so both agree.
        mAdapter.setSelectItem(0);
        titleReferLayout.setVisibility(View.GONE);
        baseTitle.setText("签到");
        bgridview.setOnItemClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Moves the highlight, then invalidates so the grid redraws it.
        mAdapter.setSelectItem(position);
        mAdapter.notifyDataSetInvalidated();
        // The position indexes data directly; tapping the second cell picks data.get(1).f_id.
        choose=data.get(position).f_id;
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
                // The cookie is read again at submit time, so a value stored after initView is the
                // one sent.
                MMKV mmkv1 = MMKV.mmkvWithID("loginMsg");
                final String auth_cookie = mmkv1.getString("auth_cookie", "");
                mPresenter.submitBreast(auth_cookie,choose);
                break;
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_psast2;
    }

    @Override
    public <T> void response(T data, int flag) {
        if (flag == 0) {
            BeanBreast mBeanBreast=(BeanBreast)data;
            this.data.addAll(mBeanBreast.data);
            // The first entry becomes the default pick, matching setSelectItem(0) in initView.
            choose=mBeanBreast.data.get(0).f_id;
            mAdapter.notifyDataSetChanged();
        } else if (flag == 1) {
            BeanPastSubmit mBean = (BeanPastSubmit) data;
            showToast(mBean.status.desc);
            // Sticky posting keeps the event, so a subscriber that registers later still receives
            // it.
            EventBus.getDefault().postSticky(new MessageEvent("refresh", "refreshXiaoLe"));
            // Finishes without removeActivity or the slide transition used by the back paths.
            finish();
        }
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this,msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public BreastAPresenterImpl createPresenter() {
        return new BreastAPresenterImpl();
    }
}
