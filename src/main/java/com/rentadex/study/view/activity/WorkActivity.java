/*
 * Shows the assignments of one course as a list and opens an assignment's unit screen when a row
 * is tapped. initView reads the course id from the launching intent and the stored auth cookie,
 * then binds a WorkAdapter to wlist. Every onResume asks the presenter for the list, and the
 * response callback refills wlist in place and refreshes the adapter. A closed assignment shows a
 * message dialog instead of navigating.
 */
package com.rentadex.study.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.Dialog;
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
import com.rentadex.study.adapter.WorkAdapter;
import com.rentadex.study.bean.BeanStudyZb;
import com.rentadex.study.presenter.impl.WorkAPresenterImpl;
import com.rentadex.study.view.inter.IAllLiveClassAView;
import com.rentadex.utils.ActivityTools;

import java.util.ArrayList;

public class WorkActivity extends BaseMvpActivity<IAllLiveClassAView, WorkAPresenterImpl> implements IAllLiveClassAView {
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.w_listview)
    ListView mListView;
    /**
     * Course id from the launching intent; it is sent with the auth cookie on every list request.
     */
    private String cs_id;
    /**
     * Read from the multi-process MMKV store "loginMsg"; it is an empty string when none was
     * saved, and requests are still sent with it.
     */
    private String auth_cookie;
    /**
     * mAdapter is built with this same list object, so response refills it in place rather than
     * replacing it.
     */
    private ArrayList<BeanStudyZb.data> wlist = new ArrayList<>();
    private WorkAdapter mAdapter;

    @Override
    public int provideContentViewId() {
        return R.layout.activity_work;
    }

    @Override
    public WorkAPresenterImpl createPresenter() {
        return new WorkAPresenterImpl();
    }

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // Requires the launching intent to carry extras, because getExtras() returns null
        // otherwise and this line throws NullPointerException; a missing key leaves cs_id null.
        cs_id = getIntent().getExtras().getString("cs_id");
        SharedPreferences userMessage = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = userMessage.getString("auth_cookie", "");
        baseTitle.setText("作业列表");
        mListView = findViewById(R.id.w_listview);
        mAdapter = new WorkAdapter(this, wlist);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                BeanStudyZb.data beanz = wlist.get(i);
                // Stored globally before the branch, so it is updated even when the tapped
                // assignment is closed.
                AppData.zy_view_id = beanz.as_id;
                // An at_isclose of 1 marks an assignment the teacher closed, which disappears
                // after its deadline: a dialog says so and nothing opens. Any other value opens
                // WorkUnitActivity.
                if (beanz.at_isclose == 1) {
                    DialogExit("该作业已经被老师关闭了，\n\n会在截止时间后消失");
                } else {
                    // Keys as_id and tt are the ones WorkUnitActivity.initView reads for its
                    // request id and its title.
                    Bundle bundl = new Bundle();
                    bundl.putString("as_id", beanz.as_id);
                    bundl.putString("tt", beanz.work_title);
                    ActivityTools.goNextActivity(WorkActivity.this, WorkUnitActivity.class, bundl);
                }
            }
        });
    }

    @OnClick(R.id.base_back)
    public void onViewClicked() {
        // Removes this screen from the ActivityUtil registry before finishing; onBackPressed
        // repeats the same steps.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        // Called after finish() so the slide-right animation plays as this screen leaves.
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after initView and each return from
        // WorkUnitActivity, so the list is fetched again each time.
        mPresenter.getZuoYeList(auth_cookie, cs_id);
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public <T> void response(T result, int code) {
        // Unchecked cast: the presenter must deliver a BeanStudyZb here, and code is ignored.
        BeanStudyZb bbz = (BeanStudyZb) result;
        // Clearing first means repeated resumes replace the rows instead of appending duplicates.
        wlist.clear();
        wlist.addAll(bbz.data);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }


    /**
     * Shows a one-button message dialog; the button, or a touch outside the dialog, dismisses it.
     */
    private void DialogExit(String content) {
        final Dialog dialog = new Dialog(WorkActivity.this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_error_saoma);
        dialog.setCanceledOnTouchOutside(true);
        TextView t = (TextView) dialog.findViewById(R.id.gx_title);
        t.setText(content);
        TextView submit = (TextView) dialog.findViewById(R.id.submit);
        submit.setText("确定");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
