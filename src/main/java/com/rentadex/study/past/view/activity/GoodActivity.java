/*
 * Sign-in result screen: it shows the user's own sign mood, a random classmate who can be sent one
 * of six encouragement messages, and the list of thanks received. initView reads the auth cookie
 * from the "loginMsg" MMKV store and sends three presenter requests. Results come back through
 * response(T, int), where the type code picks the bean class and the views to fill: 0 for the
 * user's own message, 1 for the other student, 2 for a sent encouragement and 3 for the thank
 * list. showEmpty uses the same codes to hide sections, and the post button reads the grid choice
 * and the shown classmate's uid from fields.
 */
package com.rentadex.study.past.view.activity;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.Html;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.util.GlideLoadUtils;
import com.common.view.CustonListView;
import com.common.view.MyDialog;
import com.rentadex.R;
import com.rentadex.base.BaseMvpActivity;
import com.common.util.ActivityUtil;
import com.rentadex.study.past.adapter.OtherStuAdapter;
import com.rentadex.study.past.adapter.TalkAdapter;
import com.rentadex.study.past.bean.BeanOtherStu;
import com.rentadex.study.past.bean.BeanPastMessage;
import com.rentadex.study.past.bean.BeanThankList;
import com.rentadex.study.past.presenter.impl.GoodAPresenterImpl;
import com.rentadex.study.past.view.inter.IGoodAView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

/**
 * 签到好东西
 */

@Route(path = "/Sign/GoodActivity")
public class GoodActivity extends BaseMvpActivity<IGoodAView,GoodAPresenterImpl> implements
        AdapterView.OnItemClickListener, IGoodAView {

    @BindView(R.id.base_title)
    TextView baseTitle;
    @BindView(R.id.base_back)
    ImageView baseBack;
    @BindView(R.id.title_refer_layout)
    LinearLayout titleReferLayout;
    @BindView(R.id.good_no_data)
    RelativeLayout goodNoData;
    @BindView(R.id.good_breast_num)
    TextView goodBreastNum;
    @BindView(R.id.goode_breast_img)
    ImageView goodeBreastImg;
    @BindView(R.id.good_breast)
    TextView goodBreast;
    @BindView(R.id.past_tips)
    TextView pastTips;
    @BindView(R.id.ll)
    LinearLayout ll;
    @BindView(R.id.good_breast_other_img)
    CircleImageView goodBreastOtherImg;
    @BindView(R.id.good_breast_other_name)
    TextView goodBreastOtherName;
    @BindView(R.id.goode_other_grade)
    TextView goodeOtherGrade;
    @BindView(R.id.goode_orther_breast)
    TextView goodeOrtherBreast;
    @BindView(R.id.good_other_fresh)
    RelativeLayout goodOtherFresh;

    @BindView(R.id.thank_listView)
    CustonListView thankListView;
    @BindView(R.id.list_layout)
    LinearLayout listLayout;
    @BindView(R.id.encourage_gridView)
    GridView encourageGridView;
    @BindView(R.id.post)
    Button post;
    @BindView(R.id.other_stu_layout)
    LinearLayout otherStuLayout;

    @BindView(R.id.date)
    TextView date;
    @BindView(R.id.good_qd)
    ScrollView goodQd;

    /**
     * Zero-based index of the encouragement chosen in the grid; 0 matches the adapter's first
     * selection in initView.
     */
    private int choose_talk = 0;
    /**
     * Icons and captions are paired by index, and both arrays hold six entries.
     */
    private int []arrImg = new int[]{R.drawable.untitled6,R.drawable.untitled7,R.drawable.untitled8,
            R.drawable.untitled2,R.drawable.untitled,R.drawable.untitled9};
    private String []arrComfort = new String[]{"给TA一个安慰","给TA一个慰问","给TA加个油","顶力支持TA","给TA一个拥抱","给TA一米阳光"};
    private TalkAdapter mAdapter;
    /**
     * Read once in initView, and the empty string when the store has no value; it is passed to
     * every presenter call.
     */
    private String auth_cookie;
    /**
     * Backing list shared with mAdapter1; it is cleared and refilled in place so the adapter sees
     * the new rows after notifyDataSetChanged.
     */
    private ArrayList<BeanThankList.data> data = new ArrayList<>();
    private OtherStuAdapter mAdapter1;
    /**
     * Passed to OtherStuAdapter at construction; it is unrelated to the type code used by response
     * and showEmpty.
     */
    private int type = 1;
    /**
     * Uid of the classmate last shown by a type-1 response; it is null until the first such
     * response and is sent with the post request.
     */
    private String to_uid;

    @Override
    public void showEmpty(int type) {
        // Type 1 hides the classmate card and its tips, and type 3 shows the scroll view but hides
        // the thank list; any other code changes nothing.
        if (type==1){
            pastTips.setVisibility(View.GONE);
            otherStuLayout.setVisibility(View.GONE);
            ll.setVisibility(View.GONE);
        }else if (type==3){
            goodQd.setVisibility(View.VISIBLE);
            goodNoData.setVisibility(View.GONE);
            listLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public int provideContentViewId() {
        return R.layout.activity_good;
    }

    @Override
    public void showDialog() {
        myDialog.buildProgressDialog();
    }

    @Override
    public void cancelDialog() {
        myDialog.cancelProgressDialog();
    }

    @Override
    public void showError() {
        Toast.makeText(this, "网络不给力", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showToast(String content) {
        Toast.makeText(this, content, Toast.LENGTH_SHORT).show();
    }

    private MyDialog myDialog;

    @Override
    public void initView() {
        ButterKnife.bind(this);
        // MULTI_PROCESS_MODE lets this read see a cookie that another process wrote into the same
        // store.
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        myDialog = new MyDialog(this);
        mAdapter = new TalkAdapter(this, arrImg, arrComfort);
        encourageGridView.setAdapter(mAdapter);
        encourageGridView.setOnItemClickListener(this);
        // Selecting the first cell up front keeps the highlighted cell in step with choose_talk 0
        // before any tap.
        mAdapter.setSelectItem(0);

        mAdapter1 = new OtherStuAdapter(this,data,type);
        thankListView.setAdapter(mAdapter1);
        baseTitle.setText("签到");
        titleReferLayout.setVisibility(View.GONE);
        // Each request's result arrives later in response with its own type code.
        mPresenter.getMineMessage(auth_cookie);
//         获得其他同学随机签到框的信息
        mPresenter.getOtherStu(auth_cookie);
//         获得收到的谢谢列表
        mPresenter.getThankList(auth_cookie);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        mAdapter.setSelectItem(position);
        // notifyDataSetInvalidated makes the grid rebuild its cells, so the highlight moves to the
        // new position.
        mAdapter.notifyDataSetInvalidated();
        choose_talk = position;
    }

    @OnClick({R.id.base_back, R.id.good_other_fresh, R.id.post})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                break;
            case R.id.good_other_fresh://随机换一张
                mPresenter.getOtherStu(auth_cookie);
                break;
            case R.id.post:
                // Encouragement codes are one-based: the first cell, at position 0, is sent as 1,
                // and the sixth, at position 5, as 6.
                mPresenter.postJy(auth_cookie,to_uid,choose_talk+1);
                break;
        }
    }


    @Override
    public <T> void response(T response, int type) {
        if (type==0){
            // The cast trusts the type code; a bean of another class sent under this code throws
            // ClassCastException.
            BeanPastMessage beanPastMessage = (BeanPastMessage) response;
            goodBreast.setText(beanPastMessage.signtitle);
            GlideLoadUtils.getInstance().glideLoadGif(this,beanPastMessage.signimg,
                    goodeBreastImg);
            goodBreastNum.setText("今天，有"+beanPastMessage.same_sign_num+"位同学和你有一样的心情");


            // signtip holds HTML markup, which Html.fromHtml renders into styled text.
            date.setText(Html.fromHtml(beanPastMessage.signtip));
        }else if (type == 1){
            BeanOtherStu beanOtherStu = (BeanOtherStu) response;
            otherStuLayout.setVisibility(View.VISIBLE);
            to_uid = beanOtherStu.data.uid;
            goodBreastOtherName.setText(beanOtherStu.data.stu_name);
            goodeOtherGrade.setText(beanOtherStu.data.stu_grade);
            goodeOrtherBreast.setText(beanOtherStu.data.title);
            GlideLoadUtils.getInstance().glideLoad(this,beanOtherStu.data.avatar,goodBreastOtherImg);
        }else if (type==2){
            // After a successful encouragement a new classmate is fetched, and that response
            // replaces to_uid, so the next post goes to whichever classmate it returns.
            mPresenter.getOtherStu(auth_cookie);
            Toast.makeText(this, "鼓励成功", Toast.LENGTH_SHORT).show();
        }else if (type==3){
            BeanThankList thankList = (BeanThankList) response;
            goodQd.setVisibility(View.VISIBLE);
            goodNoData.setVisibility(View.GONE);
            listLayout.setVisibility(View.VISIBLE);
            // Clearing and then adding keeps the same list object the adapter holds; assigning a
            // new list to the field would leave the adapter on the old rows.
            data.clear();
            data.addAll(thankList.data);
            mAdapter1.notifyDataSetChanged();
        }
    }

    @Override
    public GoodAPresenterImpl createPresenter() {
        return new GoodAPresenterImpl();
    }


}
