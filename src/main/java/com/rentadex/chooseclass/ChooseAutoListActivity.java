/*
 * Shows a list of items for the category ctg_id, filtered by grade and version. onCreate reads the
 * cookie and launch extras, measures the screen, builds the views, then requests the filter
 * options (GetClassSxList) and the list itself (GetClassAutoList) with G.gd_id and version 0. When
 * filter options arrive, two full-screen drop-down popups are built from them. Each pick in a
 * popup re-requests the list with the current grade and version, and tapping a list row opens
 * ChooseDetailActivity. The grade and version choices are written to G.gd_id and G.bv_id; on
 * leaving, G.gd_id is put back to its value at creation and G.bv_id is set to an empty string.
 */
package com.rentadex.ChooseClass;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.chooseclass.bean.BeanChooseSx;
import com.rentadex.find.adapter.MyAdapterSon;
import com.rentadex.find.bean.son;
import com.rentadex.G;
import com.rentadex.mine.adapter.AttAutoAdapter;
import com.rentadex.mine.bean.BeanAttAuto;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;
import java.util.List;

public class ChooseAutoListActivity extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
    private ImageView back;
    private TextView title, grade, banben;
    private String top_title, ctg_id, tt, auth_cookie;
    /**
     * Display rows for the grade popup (sonlist) and the version popup (sonlist1), rebuilt from
     * gList and bList in the same order, so a popup position also indexes gList or bList.
     */
    private List<son> sonlist = new ArrayList<>();
    private List<son> sonlist1 = new ArrayList<>();
    /**
     * popLeft1 is the grade popup and popLeft2 the version popup; both stay null until built.
     */
    private PopupWindow popLeft1, popLeft2;
    private MyAdapterSon adapterleftson1, adapterleftson2;
    private LinearLayout ll_top,ll_grade,ll_banben;
    /**
     * Reassigned by each popup builder, so it always refers to the list in the popup built last.
     */
    private ListView lv2;
    private ListView mListView;
    /**
     * Used as the popup size, making each popup cover the whole screen.
     */
    private int screenHeight, screenWidth;
    private AttAutoAdapter mAdapter1;
    private ArrayList<BeanAttAuto.flist> aList = new ArrayList<>();
    private ArrayList<BeanChooseSx.grade_list> gList = new ArrayList<>();
    private ArrayList<BeanChooseSx.bv_list> bList = new ArrayList<>();
    /**
     * bv_id holds the current version choice, 0 until one is picked; the grade sent with requests
     * is read from G.gd_id.
     */
    private int gd_id = 0,bv_id = 0;
    /**
     * G.gd_id as it was at creation, written back on leaving so grade picks made here do not carry
     * over.
     */
    private int old_gd_id;
    private StateLayout mStateLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_auto_list);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.choose_auto_list_layout_state);
        SharedPreferences sp = getSharedPreferences("loginMsg", Activity.MODE_PRIVATE);
        auth_cookie = sp.getString("auth_cookie", "");
        // Launching requires an extras bundle with ctg_id; tt becomes the title bar text and
        // top_title the initial grade label.
        Bundle bundle = getIntent().getExtras();
        ctg_id = bundle.getString("ctg_id");
        tt = bundle.getString("tt");
        top_title = bundle.getString("top_title");
        // Must run before any popup is built, since the popups take their size from these fields.
        initScreenWidth();
        intiView();
        GetClassSxList();
        GetClassAutoList(G.gd_id,0);
        old_gd_id = G.gd_id;
    }

    private void intiView() {
        // Starts in state 3 (loading); the list callback later sets 0, 1 when the list is empty,
        // or 2 on failure.
        mStateLayout.setContentViewResId(R.id.choose_auto_list_contant)
                .setErrorViewResId(R.id.choose_auto_list_error)
                .setEmptyViewResId(R.id.choose_auto_list_empty)
                .setLoadingViewResId(R.id.choose_auto_list_loading)
                .initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry shows the loading state again and reloads both the filter options and the
                // list with the current grade and version.
                mStateLayout.setState(3);
                GetClassSxList();
                GetClassAutoList(G.gd_id,bv_id);
            }
        });
        TextView nodata = (TextView) mStateLayout.findViewById(R.id.textView38);
        nodata.setText("Sorry,暂无符合条件的课程T_T\n 星辰课堂教师正在紧急研发中\n 更多优质课程即将上架，敬请期待~");

        title = (TextView) findViewById(R.id.base_title);
        title.setText(tt);
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);

        mListView = (ListView) findViewById(R.id.choose_auto_list_listView);
        // The adapter keeps a reference to aList, which the list callback changes in place before
        // notifying.
        mAdapter1 = new AttAutoAdapter(ChooseAutoListActivity.this, aList);
        mListView.setAdapter(mAdapter1);
        mListView.setOnItemClickListener(this);
        ll_top = (LinearLayout) findViewById(R.id.ll_layout);
        ll_grade= (LinearLayout) findViewById(R.id.ll_grade);
        ll_banben= (LinearLayout) findViewById(R.id.ll_banben);
        grade = (TextView) findViewById(R.id.grade);
        grade.setText(top_title);
        banben = (TextView) findViewById(R.id.banben);
        ll_grade.setOnClickListener(this);
        ll_banben.setOnClickListener(this);
    }
    /**
     * Turns the grade and version options into popup rows: each grade gives a row with id gd_id
     * and name title, each version a row with id bv_id and name bv_title.
     */
    private void intifatherlist() {
        sonlist = new ArrayList<>();
        sonlist1=new ArrayList<>();
        son s;
        BeanChooseSx.grade_list bi;
        BeanChooseSx.bv_list bi1;
        for (int i = 0; i < gList.size(); i++) {
            s = new son();
            bi = gList.get(i);
            s.setId(bi.gd_id);
            s.setName(bi.title);
            sonlist.add(s);
        }
        for (int i = 0; i < bList.size(); i++) {
            s = new son();
            bi1 = bList.get(i);
            s.setId(bi1.bv_id);
            s.setName(bi1.bv_title);
            sonlist1.add(s);
        }
        // Builds both popups afresh once filter data has arrived, closing any built earlier.
        if (popLeft1 != null) {
            popLeft1.dismiss();
        }
        if (popLeft2 != null) {
            popLeft2.dismiss();
        }
        initPopLeft();
        initPopLeft1();
    }

    private void initScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        dm = this.getResources().getDisplayMetrics();
        screenHeight = dm.heightPixels;
        screenWidth = dm.widthPixels;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.base_back:
                // Leaving by the back arrow does the same as onBackPressed: restores G.gd_id,
                // clears G.bv_id, removes this activity from the ActivityUtil registry and
                // finishes with a slide animation.
                G.bv_id="";
                G.gd_id=old_gd_id;
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.ll_grade:
                getPopLeft_grade();
                popLeft1.showAsDropDown(ll_top);
                break;
            case R.id.ll_banben:
                getPopLeft_banben();
                popLeft2.showAsDropDown(ll_top);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        G.bv_id="";
        G.gd_id=old_gd_id;
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    /**
     * Makes sure popLeft1 exists before it is shown: an existing popup is only dismissed, so
     * showAsDropDown can open it again, while a missing one (filter data not yet arrived) is built
     * from the current rows, which may be empty.
     */
    private void getPopLeft_grade() {
        if (popLeft1 != null) {
            popLeft1.dismiss();
        } else {
            initPopLeft();
        }
    }

    private void getPopLeft_banben() {
        if (popLeft2 != null) {
            popLeft2.dismiss();
        } else {
            initPopLeft1();
        }
    }

    //年级
    protected void initPopLeft() {
        // Builds the grade popup: a focusable, full-screen window whose list shows sonlist; back
        // and touches on the background close it, and a row pick reloads the list.
        View left_view = getLayoutInflater().inflate(R.layout.popleft, null,
                false);
        left_view.setFocusable(true);
        left_view.setFocusableInTouchMode(true);
        popLeft1 = new PopupWindow(left_view, screenWidth, screenHeight, true);
        popLeft1.setFocusable(true);
        left_view.setOnKeyListener(new View.OnKeyListener() {

			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Consuming the back key closes only the popup, so the activity's onBackPressed
				// does not run.
				if(keyCode == KeyEvent.KEYCODE_BACK){
					popLeft1.dismiss();
					return true;//屏蔽back键
				}
				return false;
			}
		});

        // Touches that reach the popup's root view close it; returning false lets the event
        // continue as normal.
        left_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (null != popLeft1 && popLeft1.isShowing()) {
                    popLeft1.dismiss();
                }
                return false;
            }

        });

        lv2 = (ListView) left_view.findViewById(R.id.lv2);
        adapterleftson1 = new MyAdapterSon(ChooseAutoListActivity.this,
                sonlist);
        adapterleftson1.notifyDataSetChanged();
        lv2.setAdapter(adapterleftson1);
        lv2.setVisibility(View.VISIBLE);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Position matches gList because sonlist was built from gList in the same order;
                // the chosen gd_id is kept only in G.gd_id.
                G.gd_id = gList.get(position).gd_id;
                GetClassAutoList(G.gd_id,bv_id);
                adapterleftson1.setSelectItem(position);
                String text = adapterleftson1.getItem(position).getName();
                setHeadText(1, text);
                popLeft1.dismiss();
            }
        });
    }
    //版本
    protected void initPopLeft1() {
        // Builds the version popup in the same way as the grade popup, over sonlist1 and bList.
        View left_view = getLayoutInflater().inflate(R.layout.popleft1, null,
                false);
        left_view.setFocusable(true);
        left_view.setFocusableInTouchMode(true);
        popLeft2 = new PopupWindow(left_view, screenWidth, screenHeight, true);
        popLeft2.setFocusable(true);
        left_view.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if(keyCode == KeyEvent.KEYCODE_BACK){
                    popLeft2.dismiss();
                    return true;
                }
                return false;
            }
        });

        left_view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (null != popLeft2 && popLeft2.isShowing()) {
                    popLeft2.dismiss();
                }
                return false;
            }

        });

        lv2 = (ListView) left_view.findViewById(R.id.lv2);
        adapterleftson2 = new MyAdapterSon(ChooseAutoListActivity.this,
                sonlist1);
        adapterleftson2.notifyDataSetChanged();
        lv2.setAdapter(adapterleftson2);
        lv2.setVisibility(View.VISIBLE);
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The pick is kept both in the field, for later requests, and as a string in
                // G.bv_id.
                bv_id = bList.get(position).bv_id;
                G.bv_id = bv_id+"";
                GetClassAutoList(G.gd_id,bv_id);
                adapterleftson2.setSelectItem(position);
                String text = adapterleftson2.getItem(position).getName();
                setHeadText(2, text);
                popLeft2.dismiss();
            }
        });
    }

    /**
     * idx 1 sets the grade label and 2 the version label; any other value changes nothing.
     */
    private void setHeadText(int idx, String text) {
        switch (idx) {
            case 1:
                grade.setText(text);
                break;
            case 2:
                banben.setText(text);
                break;
        }
    }

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Passes the row's gs_id and type 0 to ChooseDetailActivity, and copies its bv_id, dg_url
		// and cgi_id into G before starting it.
		BeanAttAuto.flist bf = aList.get(position);
        Bundle b=new Bundle();
        b.putString("gs_id",bf.gs_id);
        b.putInt("type",0);
        G.bv_id=bf.bv_id;
        G.dg_url=bf.dg_url;
        G.cgi_id = bf.cgi_id;
        ActivityTools.goNextActivity(ChooseAutoListActivity.this,ChooseDetailActivity.class,b);
	}
    /**
     * Requests the list for ctg_id with the given grade and version and replaces aList with the
     * returned flist; a parse failure or failed request shows state 2.
     */
    private void GetClassAutoList(int gd_id,int bv_id){
        final String url = UrlStrings.getUrl(1047);
        OkGo.<String>post(url).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("ctg_id", ctg_id)
                .params("gd_id", gd_id)
                .params("bv_id", bv_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanAttAuto baa = gson.fromJson(response.body(), BeanAttAuto.class);
                            aList.clear();
                            aList.addAll(baa.flist);
                            // For example, a response with zero flist entries shows the empty view
                            // with the text set in intiView, while three entries show the content
                            // view.
                            if(aList.size()==0){
                                mStateLayout.setState(1);
                            }else{
                                mStateLayout.setState(0);
                            }
                            // The version label is overwritten with the server's bv_title on every
                            // response, including after a pick in the version popup.
                            banben.setText(baa.bv_title);
                            mAdapter1.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            mStateLayout.setState(2);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        mStateLayout.setState(2);
                    }
                });
    }
    /**
     * Loads the filter options once per call: only a status 200 response appends its grade and
     * version lists and rebuilds both popups, while any other status shows its desc in a toast.
     */
    private void GetClassSxList() {
        final String url = UrlStrings.getUrl(1046);
        OkGo.<String>post(url).tag(this)
                .params("auth_cookie", auth_cookie)
                .params("ctg_id", ctg_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        Gson gson = new Gson();
                        try {
                            BeanChooseSx bcs = gson.fromJson(response.body(), BeanChooseSx.class);
                            if(bcs.status.code==200){
                                gList.addAll(bcs.grade_list);
                                bList.addAll(bcs.bv_list);
                                intifatherlist();
                            }else{
                                Toast.makeText(ChooseAutoListActivity.this, bcs.status.desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A failed filter request only shows a toast; the list's view state is
                        // left to the list request.
                        Toast.makeText(ChooseAutoListActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
