/*
 * Lists live classes or playbacks for one cs_id, then hands the tapped item's lt_id back through
 * the static AppData.zb_view_id before closing. initView reads the cookie from the multi-process
 * loginMsg MMKV store and reads cs_id and type from the intent extras, then asks the presenter for
 * one of two lists depending on type. response replaces the contents of the shared zlist that
 * backs the adapter. Back, the title arrow and an item tap all close the screen with the same
 * slide-right transition.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.common.AppData;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.adapter.AllLiveAdapter;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.study.presenter.impl.AllLiveClassAPresenterImpl;
import com.rentadex.study.view.inter.IAllLiveClassAView;

import java.util.ArrayList;

public class AllLiveClassActivity extends BaseMvpActivity<IAllLiveClassAView, AllLiveClassAPresenterImpl> implements IAllLiveClassAView{


    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.a_lview)
    ListView aLview;

    private int type;
    private String cs_id;
    private String auth_cookie;
    private AllLiveAdapter mAdapter;
    /**
     * Backing list shared with mAdapter. It is changed in place so the adapter keeps working on
     * the same instance.
     */
    private ArrayList<BeanStudyZb.data> zlist=new ArrayList<>();
    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_all_live_class;
    }

    @Override
    public AllLiveClassAPresenterImpl createPresenter() {
        return new AllLiveClassAPresenterImpl();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // An absent cookie reads as an empty string, and that empty string is still sent to the
        // presenter.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie","");
        // getExtras must be non-null here, so the activity has to be started with extras. A
        // missing type reads as 0, which selects the playback branch below.
        Bundle extras = getIntent().getExtras();
        cs_id = extras.getString("cs_id");
        type = extras.getInt("type");
        mAdapter = new AllLiveAdapter(this, zlist,type);
        aLview.setAdapter(mAdapter);
        aLview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes zlist directly because the adapter was built on this same list.
                AppData.zb_view_id = zlist.get(position).lt_id;
                finish();
                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
            }
        });
        if (type == 1){
            mPresenter.getAllClassList(auth_cookie,cs_id);
            baseTitle.setText("直播列表");
        }else{
            mPresenter.getAllPlayBackList(auth_cookie,cs_id);
            baseTitle.setText("回放列表");
        }
    }

    @Override
    public <T> void response(T data, int code) {
        // The code argument is ignored and data is cast to BeanStudyZb. Clearing before addAll
        // makes each response replace the list rather than append to it.
        BeanStudyZb bean = (BeanStudyZb) data;
        zlist.clear();
        zlist.addAll(bean.data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }

    @Override
    public void onBackPressed() {
        // Every exit path removes this activity from ActivityUtil's registry before finishing and
        // plays the slide-right transition.
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }
}
