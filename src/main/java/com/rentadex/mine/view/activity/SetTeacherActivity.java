/*
 * Lists the classes returned by getTchClassList and shows the teacher currently bound, under a
 * title about sending a gift to a teacher. initView reads auth_cookie from MMKV, sets up the state
 * layout and asks for the list. Tapping a row sends getTchChg with that row's cs_id. A state 0
 * response refills the list and the bound-teacher header, and any other state asks for the list
 * again, so the screen reloads whenever the presenter reports a non-zero state.
 */
package com.rentadex.mine.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.common.util.GlideLoadUtils;
import com.common.view.CustonListView;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.rentadex.mine.adapter.SetTchAdapter;
import com.rentadex.mine.bean.BeanTchClass;
import com.rentadex.mine.presenter.impl.SetTeacherAPresenterImpl;
import com.rentadex.mine.view.inter.IAddressAView;
import com.common.util.ActivityUtil;
import com.objectlife.statelayout.StateLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

public class SetTeacherActivity extends BaseMvpActivity<IAddressAView, SetTeacherAPresenterImpl>
        implements View.OnClickListener, IAddressAView {
    private ImageView back;
    /**
     * Rows behind mAdapter; response clears and refills this same object, and the item click reads
     * from it by position.
     */
    private ArrayList<BeanTchClass.list> list = new ArrayList<>();
    private TextView title, txtTchClass, txtListHeader;
    private SetTchAdapter mAdapter;
    private CustonListView mListView;
    private CircleImageView cirTx;
    private StateLayout mStateLayout;
    private AnimationDrawable animationDrawable;
    private String auth_cookie;
    private TextView txtTchName;

    @Override
    public void initView() {
        SharedPreferences sp = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sp.getString("auth_cookie", "");
        mStateLayout = findViewById(R.id.tch_layout_state);
        // Starts in state 3, the value showLoading also sets, while the animation below runs.
        mStateLayout.setContentViewResId(R.id.tch_refreshLayout)
                .setErrorViewResId(R.id.tch_error)
                .setEmptyViewResId(R.id.tch_empty)
                .setLoadingViewResId(R.id.tch_loading)
                .initWithState(3);
        ImageView imageView = (ImageView) mStateLayout.findViewById(R.id.LoadView);
        animationDrawable = (AnimationDrawable) imageView.getDrawable();
        animationDrawable.start();
        Button btn_retry = (Button) mStateLayout.findViewById(R.id.btn_netAgain);
        btn_retry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry returns to state 3 and restarts the animation before asking for the list
                // again.
                mStateLayout.setState(3);
                animationDrawable.start();
                mPresenter.getTchClassList(auth_cookie);
            }
        });

        title = findViewById(R.id.base_title);
        title.setText("将礼品寄给老师");
        back = findViewById(R.id.base_back);
        back.setOnClickListener(this);
        txtTchName = (TextView) findViewById(R.id.choose_tch_name);
        txtListHeader = (TextView) findViewById(R.id.list_header);
        txtTchClass = (TextView) findViewById(R.id.tch_class);
        cirTx = (CircleImageView) findViewById(R.id.circleImageView2);
        mListView = (CustonListView) findViewById(R.id.tch_listview);
        mAdapter = new SetTchAdapter(SetTeacherActivity.this, list);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Takes the tapped row from the same list the adapter was built on and sends its
                // cs_id with the cookie.
                BeanTchClass.list bean = list.get(position);
                mPresenter.getTchChg(auth_cookie, bean.cs_id);

            }
        });
        mPresenter.getTchClassList(auth_cookie);


    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_set_teacher;
    }

    @Override
    public SetTeacherAPresenterImpl createPresenter() {
        return new SetTeacherAPresenterImpl();
    }

    /**
     * Left empty, so this screen shows no progress dialog.
     */
    @Override
    public void showDialog() {

    }

    @Override
    public void cancelDialog() {

    }

    @Override
    public void showEmpty() {
        mStateLayout.setState(1);
    }

    @Override
    public void showError(int errorCode) {
        // Code 0 switches to state 2; any other code keeps the current view and only shows a short
        // "网络不给力" toast.
        if (errorCode == 0) {
            mStateLayout.setState(2);
        } else {
            Toast.makeText(SetTeacherActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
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
        Toast.makeText(SetTeacherActivity.this, message, Toast.LENGTH_SHORT).show();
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
        // super is not called; finish() closes the screen after the activity is removed from the
        // ActivityUtil registry.
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public <T> void response(T data, int state) {

        if (state == 0) {
            BeanTchClass btc = (BeanTchClass) data;
            list.clear();
            list.addAll(btc.list);
            // The list header is shown only when at least one class came back.
            if (list.size() == 0) {
                txtListHeader.setVisibility(View.GONE);
            } else {
                txtListHeader.setVisibility(View.VISIBLE);
            }

            mAdapter.notifyDataSetChanged();
            // With no bound class the name line shows a placeholder and the class label is hidden.
            if (btc.bind_class == null) {
                txtTchName.setText("还未绑定教师");
                txtTchClass.setVisibility(View.GONE);
            } else {
                txtTchName.setText(btc.bind_class.tch_name);
                txtTchClass.setVisibility(View.VISIBLE);
                // With grade "三年级" and cs_name "2班" the label reads "(三年级·2班)".
                txtTchClass.setText("(" + btc.bind_class.grade + "·" + btc.bind_class.cs_name + ")");
                // The avatar loads only in this branch, so a later response with no bound class
                // leaves the last avatar in place.
                GlideLoadUtils.getInstance().glideLoad(this, btc.bind_class.avatar, cirTx);
            }

        } else {
            // Any non-zero state, such as the result of getTchChg, reloads the class list so the
            // bound teacher shown is refreshed.
            mPresenter.getTchClassList(auth_cookie);
        }

    }

}
