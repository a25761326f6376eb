/*
 * Shows the user's invitation records. onCreate reads auth_cookie from the "loginMsg" MMKV store,
 * builds the list and the state layout, and then posts the cookie to the address from
 * UrlStrings.getUrl(1125). Gson parses the reply into BeanInTwo, and its f_list entries replace
 * the contents of the list field, which InAdapter reads directly. Network errors and parse
 * failures switch the StateLayout to state 2. Tapping the NoNetView image sets state 3 and sends
 * the request again. Both the title back button and system back remove the activity from
 * ActivityUtil before finishing with a slide-right animation.
 */
package com.rentadex.Mine;

import com.tencent.mmkv.MMKV;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.mine.bean.BeanInTwo;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.ralrodor.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.objectlife.statelayout.StateLayout;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;

public class InvitationTwoActivity extends BaseActivity implements View.OnClickListener{

    private StateLayout mStateLayout;
    private ImageView back;
    private TextView title;
    private ListView mListView;
    private InAdapter mAdapter;
    /**
     * The only backing store for the rows, shared by reference with InAdapter; it must be refilled
     * in place, because assigning a new list here would leave the adapter showing the old one.
     */
    private ArrayList<BeanInTwo.f_list> list = new ArrayList<BeanInTwo.f_list>();
    private String auth_cookie;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invitation_two);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.in2_layout_state);
        SharedPreferences prefs = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        // With the empty-string default, the request is still sent when no login was stored,
        // carrying an empty auth_cookie.
        auth_cookie = prefs.getString("auth_cookie","");
        // initView must run before GetData, because the request callbacks use mStateLayout and
        // mAdapter, which initView creates.
        initView();
        GetData();
    }

    private void initView() {
        // Starts in state 3, the same state the retry click sets just before it fetches again.
        mStateLayout.setContentViewResId(R.id.in2_refreshLayout)
                .setErrorViewResId(R.id.in2_error)
                .setLoadingViewResId(R.id.in2_loading)
                .initWithState(3);
        // NoNetView is looked up inside the state layout, so it is found among the views that
        // layout holds.
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                mStateLayout.setState(3);
                GetData();
            }
        });
        back = (ImageView) findViewById(R.id.base_back);
        title = (TextView) findViewById(R.id.base_title);
        title.setText("邀请记录");
        back.setOnClickListener(this);
        mListView = (ListView) findViewById(R.id.in_two_listview);
        mAdapter = new InAdapter(this,list);
        mListView.setAdapter(mAdapter);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    @Instrumented
    public void onClick(View view) {
        VdsAgent.onClick(this, view);
        switch (view.getId()){
            case R.id.base_back:
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
        }
    }

    //邀请记录
    private void GetData(){
        // tag(this) groups the request under this activity in OkGo.
        OkGo.<String>post(UrlStrings.getUrl(1125))
                .tag(this)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        Log.i("ddd",response.body());
                        Gson gson = new Gson();
                        try {
                            // State 0 is set before parsing; if fromJson throws, or f_list is
                            // missing so that addAll receives null and throws, the catch replaces
                            // it with state 2.
                            mStateLayout.setState(0);
                            BeanInTwo bit = gson.fromJson(response.body(),BeanInTwo.class);
                            // Clearing before addAll means a repeated fetch (for example after a
                            // retry) shows only the latest records instead of appending
                            // duplicates.
                            list.clear();
                            list.addAll(bit.f_list);
                            mAdapter.notifyDataSetChanged();
                        }catch (Exception e){
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        // Any transport failure lands here: error state plus a short "网络不给力"
                        // toast, with the retry image available to call GetData again.
                        mStateLayout.setState(2);
                        VdsAgent.showToast(Toast.makeText(InvitationTwoActivity.this,"网络不给力",Toast.LENGTH_SHORT));
                    }
                });
    }

    private class InAdapter extends BaseAdapter{
        private Context context;
        private LayoutInflater mInflater = null;
        /**
         * The initializer is overwritten in the constructor, so the adapter works on the
         * activity's own list, not on a copy.
         */
        private ArrayList<BeanInTwo.f_list> list = new ArrayList<BeanInTwo.f_list>();

        public InAdapter(Context context, ArrayList<BeanInTwo.f_list> list){
            this.context = context;
            mInflater = LayoutInflater.from(context);
            this.list = list;
        }
        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the boxed position, not the bean; code reading getItem gets an Integer.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // A new row is inflated only when no recycled view is offered; recycled rows reuse the
            // ViewHolder stored in their tag.
            if (view == null){
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_in_two,viewGroup,false);
                holder.name = (TextView) view.findViewById(R.id.in_two_name);
                holder.date = (TextView) view.findViewById(R.id.in_two_date);
                holder.lebi = (TextView) view.findViewById(R.id.in_two_lebi);
                holder.tx = (ImageView) view.findViewById(R.id.in_two_tx);
                view.setTag(holder);
                //添加AutoLayout
                AutoUtils.autoSize(view);
            }else {
                holder = (ViewHolder) view.getTag();
            }
            BeanInTwo.f_list bit = list.get(i);
            holder.name.setText(bit.stu_name);
            // The date is shown with "注册" appended, and the coin amount is wrapped, e.g.
            // lexue_coin 5 becomes "+5乐币".
            holder.date.setText(bit.date+"注册");
            holder.lebi.setText("+"+bit.lexue_coin+"乐币");
            // The row is recycled, so the avatar load must run on every bind, not only at
            // inflation, or rows would keep an earlier entry's picture.
            Glide.with(context).load(bit.avatar).into(holder.tx);
            return view;
        }
        class ViewHolder{
            TextView name,date,lebi;
            ImageView tx;
        }
    }
}
