/*
 * Shows the signed-in user's profile page: a header with name, level, grade, student ID, avatar
 * and three balances, an eight-cell menu grid, and title-bar buttons that open other screens.
 * onCreateView reads auth_cookie and uid from the "loginMsg" preferences before calling initView,
 * because initView immediately calls GetMineInfo, which posts those two values. GetMineInfo also
 * runs on pull-to-refresh and through a callback registered with MineDataActivity on every
 * onResume, so returning from that screen can reload the header. The request can deliver a cached
 * reply and then the live one, and both go through the same onSuccess, which fills the header
 * views.
 */
package com.rentadex.Mine.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.rentadex.Mine.ActivationActivity;
import com.rentadex.Mine.AttentionActivity;
import com.rentadex.mine.bean.BeanMineInfo;
import com.rentadex.Mine.CouponsActivity;
import com.rentadex.Mine.EssayActivity;
import com.rentadex.Mine.GiftHouseActivity;
import com.rentadex.Mine.InvitationActivity;
import com.rentadex.Mine.JyListActivity;
import com.rentadex.Mine.LexinActivity;
import com.rentadex.Mine.MineDataActivity;
import com.rentadex.Mine.MineMsgActivity;
import com.rentadex.Mine.OrderActivity;
import com.rentadex.Mine.SetUpActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.RefreshCallBack;
import com.rentadex.view.UnScrollGridView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhy.autolayout.utils.AutoUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

@Instrumented
public class MineFragment extends Fragment implements AdapterView.OnItemClickListener, View.OnClickListener {
    private View view;
    /**
     * arrMenu, arrTb and list are parallel: index i gives the label, icon and badge count of grid
     * cell i. onItemClick maps the same index to a destination screen, so reordering one of them
     * means reordering the others and the branches in onItemClick.
     */
    private String[] arrMenu = {"订单", "优惠券", "关注", "课程激活", "礼品屋", "讲义", "文章","邀请卡"};
    private int[] arrTb = {R.drawable.mine_orderid1, R.drawable.mine_coupon2,R.drawable.mine_attention3,
            R.drawable.mine_activation4,R.drawable.mine_gifthouse5, R.drawable.mine_notes6, R.drawable.mine_article7
            ,R.drawable.invitation_card_img};
    /**
     * Badge counts per menu cell. MenuAdapter keeps this same list reference, so the size of this
     * list sets how many cells the grid shows.
     */
    private ArrayList<Integer> list = new ArrayList<>();

    private UnScrollGridView mGridView;
    private MenuAdapter mAdapter;
    private ImageView titleTb, titleLTb;
    private TextView titleText, titleRText;
    private LinearLayout linRight;
    private RelativeLayout rlPoint, rlCoin, rlExp, mineMsg;
    private TwinklingRefreshLayout refreshLayout;

    private TextView txtMineName, txtMineLv, txtMineNick, txtMineGrade, txtMineStuId, txtMinePoint, txtMineLebi, txtMineExp;
    private CircleImageView imgTx;
    private String auth_cookie, uid;
    /**
     * Set when the first cached reply is rendered, so onCacheSuccess passes cached data to the
     * views at most once per fragment instance. Later refreshes wait for the network reply
     * instead.
     */
    private boolean isInitCache = false;

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mine, container, false);
        // Missing keys default to empty strings, and GetMineInfo sends those values as they are.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("loginMsg", Context.MODE_PRIVATE);
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        uid = sharedPreferences.getString("uid", "");
        initView();
        return view;
    }

    @Override
    public void onResume() {
        VdsAgent.onFragmentResume(this);
        super.onResume();

        // Registered through a static method on MineDataActivity each time this fragment resumes,
        // so a Call() from that screen makes this fragment fetch its profile again.
        MineDataActivity.setCallBackListener(new RefreshCallBack() {
            @Override
            public void Call() {
                GetMineInfo();
            }
        });
    }

    private void initView() {

        rlPoint = (RelativeLayout) view.findViewById(R.id.rl_point);
        rlCoin = (RelativeLayout) view.findViewById(R.id.rl_coin);
        rlExp = (RelativeLayout) view.findViewById(R.id.rl_exp);
        rlPoint.setOnClickListener(this);
        rlCoin.setOnClickListener(this);
        rlExp.setOnClickListener(this);

        mineMsg = (RelativeLayout) view.findViewById(R.id.mine_msg);
        mineMsg.setOnClickListener(this);

        mGridView = (UnScrollGridView) view.findViewById(R.id.mine_menu_gridview);

        // list is a field that outlives the view, so clearing it before adding keeps exactly eight
        // entries when the view is created again. A zero shows no badge in its cell.
        list.clear();
        list.add(0);
        list.add(0);
        list.add(0);
        list.add(0);
        list.add(0);
        list.add(0);
        list.add(0);
        list.add(0);
        mAdapter = new MenuAdapter(this.getActivity(), arrMenu, arrTb, list);
        mGridView.setAdapter(mAdapter);
        mGridView.setOnItemClickListener(this);

        titleTb = (ImageView) view.findViewById(R.id.title_refer_img);
        titleTb.setImageResource(R.drawable.mine_lexin8);

        titleLTb = (ImageView) view.findViewById(R.id.base_back);
        titleLTb.setImageResource(R.drawable.mine_setup);
        titleLTb.setOnClickListener(this);

        titleText = (TextView) view.findViewById(R.id.base_title);
        titleText.setText("我的");

        linRight = (LinearLayout) view.findViewById(R.id.title_refer_layout);
        linRight.setOnClickListener(this);
        titleRText = (TextView) view.findViewById(R.id.title_refer_text);
        // The right-hand title text is hidden so only the icon set above shows in that area, while
        // clicks on the whole layout still open LexinActivity.
        titleRText.setVisibility(View.GONE);

        txtMineName = (TextView) view.findViewById(R.id.mine_name);
        txtMineLv = (TextView) view.findViewById(R.id.mine_lv);
        txtMineNick = (TextView) view.findViewById(R.id.mine_nickname);
        txtMineStuId = (TextView) view.findViewById(R.id.mine_stu_id);
        txtMineGrade = (TextView) view.findViewById(R.id.mine_grade);

        txtMinePoint = (TextView) view.findViewById(R.id.mine_stu_score);
        txtMineLebi = (TextView) view.findViewById(R.id.mine_stu_lebi);
        txtMineExp = (TextView) view.findViewById(R.id.mine_stu_exp);

        imgTx = (CircleImageView) view.findViewById(R.id.mine_tx);

        GetMineInfo();

        refreshLayout = (TwinklingRefreshLayout) view.findViewById(R.id.mine_refreshLayout);
        // Only pull-down refresh is enabled. The footer view is attached, but load-more stays off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadmore(false);
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        refreshLayout.setHeaderView(headerView);
        headerView.setTextColor(getResources().getColor(R.color.xb_text_black));
        LoadingView footerView = new LoadingView(getActivity());
        refreshLayout.setBottomView(footerView);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                GetMineInfo();
            }
        });
    }

    /**
     * Adapter for the menu grid. getCount comes from the badge list, while labels and icons are
     * read from the arrays at the same position, so both arrays must be at least as long as the
     * list.
     */
    public class MenuAdapter extends BaseAdapter {
        private LayoutInflater mInflater = null;
        private String[] arrMenu;
        private int[] arrTb;
        private ArrayList<Integer> list = new ArrayList<>();
        private Context context;

        public MenuAdapter(Context context, String[] list_Menu, int[] list_Tb, ArrayList<Integer> list) {
            this.context = context;
            this.mInflater = LayoutInflater.from(context);
            this.arrMenu = list_Menu;
            this.arrTb = list_Tb;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            // Returns the position itself rather than a data object. The click handler works from
            // the position alone.
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder holder = null;
            // Only a newly inflated cell gets a ViewHolder and scaling. A recycled cell reuses the
            // holder stored in its tag and was already scaled when it was first inflated.
            if (view == null) {
                holder = new ViewHolder();
                view = mInflater.inflate(R.layout.item_mine_menu, viewGroup, false);
                holder.menu_name = (TextView) view.findViewById(R.id.item_mine_menu_text);
                holder.menu_num = (TextView) view.findViewById(R.id.item_mine_menu_num);
                holder.menu_tb = (ImageView) view.findViewById(R.id.item_mine_menu_tb);
                view.setTag(holder);
                AutoUtils.autoSize(view);
            } else {
                holder = (ViewHolder) view.getTag();
            }
            holder.menu_tb.setImageResource(arrTb[i]);
            holder.menu_name.setText(arrMenu[i]);
            // A zero count blanks the badge text. Any other count is shown in parentheses, so 3
            // becomes "(3)".
            if (list.get(i) == 0) {
                holder.menu_num.setText("");
            } else {
                holder.menu_num.setText("(" + String.valueOf(list.get(i)) + ")");
            }
            return view;
        }

        class ViewHolder {
            TextView menu_name, menu_num;
            ImageView menu_tb;
        }

    }

    @Override
    @Instrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Reports the click to VdsAgent before dispatching. Each position opens the screen for the
        // label at the same index in arrMenu. Positions outside 0 to 7 match no branch and do
        // nothing.
        VdsAgent.onItemClick(this, adapterView, view, i, l);
        /**item_i的位置和开启的activity一一对应**/
        if (i == 1) {
            ActivityTools.goNextActivity(this.getActivity(), CouponsActivity.class);
        } else if (i == 0) {
            ActivityTools.goNextActivity(this.getActivity(), OrderActivity.class);
        } else if (i == 4) {
            ActivityTools.goNextActivity(this.getActivity(), GiftHouseActivity.class);
        } else if (i == 7) {
            ActivityTools.goNextActivity(this.getActivity(), InvitationActivity.class);
        }else if (i == 6) {
            ActivityTools.goNextActivity(this.getActivity(), EssayActivity.class);
        }else if (i == 2) {
            ActivityTools.goNextActivity(this.getActivity(), AttentionActivity.class);
        }else if (i == 5) {
            ActivityTools.goNextActivity(this.getActivity(), JyListActivity.class);
        }else if(i==3) {
            ActivityTools.goNextActivity(this.getActivity(), ActivationActivity.class);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        // A single Bundle serves every case, but only the three balance rows fill it. They open
        // MineMsgActivity with "type" set to 0, 1 or 2 and a title string under "tt".
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.mine_msg:
                ActivityTools.goNextActivity(this.getActivity(), MineDataActivity.class);
                break;
            case R.id.rl_point:
                bundle.putInt("type", 0);
                bundle.putString("tt", "我的学分");
                ActivityTools.goNextActivity(this.getActivity(), MineMsgActivity.class, bundle);
                break;
            case R.id.rl_coin:
                bundle.putInt("type", 1);
                bundle.putString("tt", "我的乐币");
                ActivityTools.goNextActivity(this.getActivity(), MineMsgActivity.class, bundle);
                break;
            case R.id.rl_exp:
                bundle.putInt("type", 2);
                bundle.putString("tt", "我的经验值");
                ActivityTools.goNextActivity(this.getActivity(), MineMsgActivity.class, bundle);
                break;
            case R.id.base_back:
                ActivityTools.goNextActivity(this.getActivity(), SetUpActivity.class);
                break;
            case R.id.title_refer_layout:
                ActivityTools.goNextActivity(this.getActivity(), LexinActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * Posts auth_cookie and uid to the address from UrlStrings.getUrl(1033), tagged with this
     * fragment. With FIRST_CACHE_THEN_REQUEST, OkGo first hands any reply stored under
     * "APP_MINE_INFO" to onCacheSuccess. It then makes the network request and stores a successful
     * reply under that key for later calls.
     */
    private void GetMineInfo() {
        OkGo.<String>post(UrlStrings.getUrl(1033))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("uid", uid)
                .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
                .cacheKey("APP_MINE_INFO")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        // Stops the refresh spinner before parsing, so the spinner stops even when
                        // parsing throws below.
                        refreshLayout.finishRefreshing();
                        Gson gson = new Gson();
                        try {
                            BeanMineInfo bmi = gson.fromJson(response.body(), BeanMineInfo.class);
                            // Only status code 200 updates the header. Any other code shows the
                            // server's desc text as a toast, which is guarded because the fragment
                            // may no longer be attached when the reply arrives.
                            if (bmi.status.code == 200) {
                                txtMineName.setText(bmi.stu_name);
                                // An empty nickname hides the nickname row. Otherwise the row is
                                // made visible again and given a label prefix, because an earlier
                                // reply may have hidden it.
                                if (bmi.nickname.equals("")) {
                                    txtMineNick.setVisibility(View.GONE);
                                } else {
                                    txtMineNick.setVisibility(View.VISIBLE);
                                    txtMineNick.setText("昵称：" + bmi.nickname);
                                }
                                // Concatenating with "" turns the value into a String, so setText
                                // receives text whatever type the field has.
                                txtMineLebi.setText(bmi.lexue_coin + "");
                                txtMineLv.setText("LV" + bmi.level);
                                txtMineGrade.setText("年级：" + bmi.grade);
                                txtMineStuId.setText("学号：" + bmi.stu_id);

                                txtMinePoint.setText(bmi.lexue_point + "");
                                txtMineExp.setText(bmi.experience + "");

                                Glide.with(getActivity()).load(bmi.avator_middle).into(imgTx);

                                // Redraws the grid cells from the badge list held by the adapter.
                                mAdapter.notifyDataSetChanged();
                            } else {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), bmi.status.desc, Toast.LENGTH_SHORT).show();
                                }
                            }
                        } catch (Exception e) {
                            // A malformed body, or a reply missing a field such as status or
                            // nickname, ends up here and leaves the views as they were.
                            e.printStackTrace();
                        }
                    }


                    @Override
                    public void onError(Response<String> response) {
                        // The error path also stops the spinner. The toast is guarded against a
                        // detached fragment.
                        refreshLayout.finishRefreshing();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "网络不给力", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // The first cached reply goes through the same onSuccess path as a network
                        // reply, which fills the views and also stops the refresh spinner.
                        if (!isInitCache) {
                            isInitCache = true;
                            onSuccess(response);
                        }
                    }

                });
    }

    /**
     * This and the next two overrides forward hide, pause and visibility changes to VdsAgent
     * alongside the default Fragment behaviour.
     */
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
    }
}
