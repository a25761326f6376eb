/*
 * Lists the user's courses and lets the user switch a course's study mode from a grid dialog.
 * initView reads auth_cookie from MMKV, sets up the state layout and calls getSetUpList. A state 0
 * response refills both list, the rows, and menu, the mode choices, from one BeanSetUpList. Any
 * other state calls getSetUpList again. Tapping a row opens ModeDialog on menu, and picking a mode
 * sends getModeState and closes the dialog, so the grid has choices only after a state 0 response.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.adapter.ModeAdapter;
import com.rentadex.mine.adapter.StudySetUpAdapter;
import com.rentadex.mine.bean.BeanSetUpList;
import com.rentadex.mine.presenter.impl.StudySetUpAPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.common.util.ActivityUtil;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.List;

public class StudySetUpActivity extends BaseMvpActivity<IAddressAView, StudySetUpAPresenterImpl>
        implements View.OnClickListener, IAddressAView {
    private ImageView back;
    /**
     * Rows behind mAdapter; the item click indexes it by position, so it must stay the same object
     * the adapter holds.
     */
    private List<BeanSetUpList.list> list = new ArrayList<>();
    private TextView title;
    private ListView mListView;
    private StudySetUpAdapter mAdapter;
    /**
     * Mode choices shared by every ModeDialog; until the first state 0 response it is empty and
     * the dialog grid shows nothing.
     */
    private List<BeanSetUpList.menu> menu = new ArrayList<>();
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    private String auth_cookie;
    private MyDialog myDialog;

    @Override
    public void initView() {
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        // Created before the state layout so that showDialog and cancelDialog work even if the
        // presenter calls them early.
        myDialog = new MyDialog(this);
        mStateLayout = findViewById(R.id.study_set_up_layout_state);
        mStateLayout.setContentViewResId(R.id.study_set_up_contant)
                .setErrorViewResId(R.id.study_set_up_error)
                .setEmptyViewResId(R.id.study_set_up_empty)
                .setLoadingViewResId(R.id.study_set_up_loading)
                .initWithState(3);
        ImageView imageView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        Button btn_retry = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes back to state 3 and restarts the animation, then requests the list
                // again.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getSetUpList(auth_cookie);
            }
        });
        title = findViewById(R.id.base_title);
        title.setText("学习模式设置");
        back = findViewById(R.id.base_back);
        mListView = (ListView) findViewById(R.id.study_set_up_listview);
        mAdapter = new StudySetUpAdapter(StudySetUpActivity.this, list);
        mListView.setAdapter(mAdapter);
        back.setOnClickListener(this);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position,
                                    long id) {
                final BeanSetUpList.list mList = list.get(position);
                // An ope_id of 0 blocks the mode change with a toast; every other value opens the
                // dialog.
                if (mList.ope_id == 0) {
                    Toast.makeText(StudySetUpActivity.this, "该课程不支持更换学习模式哦~", Toast.LENGTH_SHORT).show();
                } else {
                    // Passes the row's cmt_id, used in the request, and its id, which becomes the
                    // grid's preselected item.
                    ModeDialog(mList.cmt_id, mList.id);
                }

            }
        });
        mPresenter.getSetUpList(auth_cookie);

    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_study_set_up;
    }

    @Override
    public StudySetUpAPresenterImpl createPresenter() {
        return new StudySetUpAPresenterImpl();
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        if (!this.isFinishing()) {
            myDialog.cancelProgressDialog();
        }
    }

    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
    }

    @Override
    public void showError(int errorCode) {
        if (errorCode == 0) {
            mStateLayout.setState(2);
        }
    }

    @Override
    public void showContant() {
        mStateLayout.setState(0);
    }

    @Override
    public void showLoading() {
        mStateLayout.setState(3);
    }

    @Override
    public void finishLoad() {
        if (animationDrawable.isRunning()) {
            animationDrawable.stop();
        }
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(StudySetUpActivity.this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back://返回

                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;

        }

    }

    @Override
    public void onBackPressed() {
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    private void ModeDialog(final String ctm_id, final int position) {
        // The dialog is shown before its layout is set; findViewById below must come after
        // setContentView, because the grid exists only once that layout is in place.
        final Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_study_set_up_mode);
        GridView mGridView = (GridView) dialog.findViewById(R.id.mode_gridview);
        // A new local adapter is made for each dialog; it hides the screen's mAdapter field inside
        // this method.
        final ModeAdapter mAdapter = new ModeAdapter(StudySetUpActivity.this, menu);
        // The second argument of ModeDialog, the row's id, is used here as the highlighted grid
        // item.
        mAdapter.setSelectItem(position);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // This position is the tapped grid cell, not the row value passed into ModeDialog,
                // which it hides.
                BeanSetUpList.menu bean = menu.get(position);
                // The request carries the course's cmt_id and the chosen mode id; the dialog
                // closes at once, and the result comes back through response.
                mPresenter.getModeState(auth_cookie, ctm_id, bean.id);
                dialog.dismiss();
            }
        });

    }

    @Override
    public <T> void response(T data, int state) {
        if (state == 0) {
            BeanSetUpList mBean = (BeanSetUpList) data;
            // list and menu are cleared and refilled in place because the list adapter and later
            // mode dialogs read these same objects.
            list.clear();
            list.addAll(mBean.list);
            menu.clear();
            menu.addAll(mBean.menu);
            mAdapter.notifyDataSetChanged();
        } else {
            // Any non-zero state, such as the result of getModeState, reloads the list so each row
            // shows its current mode.
            mPresenter.getSetUpList(auth_cookie);
        }


    }
}
