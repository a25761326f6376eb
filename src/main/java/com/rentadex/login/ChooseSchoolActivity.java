/*
 * Lets the user find a school by province, city, district, school stage and an optional name, then
 * hands the chosen school on. onCreate restores the last filter from the "lexueArea" preferences,
 * builds the three-level region lists from a bundled JSON file, wires the views and sends the
 * first query. Each query result refills one shared list that the adapter, the header decoration,
 * the side bar and the click handler all read. The int extra type decides the outcome: with 0 the
 * title and id go back to the caller through setResult, otherwise they go to
 * ChooseSchoolPort.GetSchool with the auth cookie.
 */
package com.rentadex.login;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.OptionsPickerView;
import com.google.gson.Gson;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.login.bean.BeanSchool;
import com.rentadex.login.json.JsonBean;
import com.rentadex.login.json.JsonFileReader;
import com.rentadex.utils.ActivityTools;
import com.rentadex.view.WaveSideBar;
import com.rentadex.view.decoration.DividerItemDecoration;
import com.rentadex.view.decoration.TitleItemDecoration2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.m7.imkfsdk.MainActivity;
import com.objectlife.statelayout.StateLayout;

import java.util.ArrayList;

import org.json.JSONArray;

public class ChooseSchoolActivity extends BaseActivity {

    private RelativeLayout rlSheng,rlShi,rlDi,rlXueduan;

    private TextView tvSheng,tvShi,tvDi,tvXd,tvTitle,tvLastTips,tips;

    private TextView tvQuery;

    private ImageView ivBack;

    /**
     * Selected region and stage labels; they are shown in the four rows and sent as query
     * parameters, so a picker change takes effect only on the next query.
     */
    private String sheng,shi,di,xueDuan;

    private EditText edtSchoolName;

    private StateLayout mStateLayout;

    private RecyclerView recyclerView;

    private SchoolAdapter mAdapter;

    private LinearLayoutManager mManager;

    private WaveSideBar sideBar;

    /**
     * The three option lists run in parallel: options2Items.get(p) holds the cities of province p,
     * and options3Items.get(p).get(c) holds the districts of city c in that province.
     */
    private ArrayList<JsonBean> options1Items = new ArrayList<>();

    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();

    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    /**
     * Search results, held as one instance for the whole screen, because the adapter and
     * TitleItemDecoration2 keep this same reference.
     */
    private ArrayList<BeanSchool.list> list = new ArrayList<>();

    private ArrayList<String> gradeStr = new ArrayList<>();

    /**
     * Stage code sent as sh_duan; it is set from the stage picker and stays apart from the label
     * in xueDuan.
     */
    private int gradeDuan = 0;

    /**
     * Result code that a caller of this screen receives along with sh_title and sh_id when type is
     * 0.
     */
    final int RESULT_CODE = 111;

    private String auth_cookie = "";

    /**
     * Read from the extras; 0 means return the choice to the caller, and any other value means
     * register it through ChooseSchoolPort and hide the back arrow.
     */
    int type;

    int pastVisiblesItems, visibleItemCount, totalItemCount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.choose_school);

        // The stored filter is read before initView because initView copies these values into the
        // row labels.
        SharedPreferences sharedPreferences = getSharedPreferences("lexueArea", Context.MODE_PRIVATE);
        sheng = sharedPreferences.getString("sheng","北京");
        shi = sharedPreferences.getString("shi","海淀区");
        di = sharedPreferences.getString("di","全城");
        xueDuan = sharedPreferences.getString("xueduan","不限");
        gradeDuan = sharedPreferences.getInt("gradeDuan",0);

        // If the screen was started without extras, getExtras returns null and the call throws;
        // the catch leaves type at 0 and auth_cookie at "".
        try {
            Bundle bundle = getIntent().getExtras();
            auth_cookie = bundle.getString("auth_cookie");
            type = bundle.getInt("type");
        }catch (Exception e){
            e.printStackTrace();
        }

        // initView must run before setListener and GetShuJu, since both use views found there and
        // GetShuJu reads the name box.
        initJsonData();
        initView();
        setListener();

        // The order of these labels is the order in the stage picker, and gradePickerView maps
        // each label to its code.
        gradeStr.add("不限");
        gradeStr.add("小学");
        gradeStr.add("初中");
        gradeStr.add("高中");
        // The first query uses the restored filter and an empty name.
        GetShuJu();
    }

    private void setListener(){
        rlSheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The province, city and district rows all open the same three-level picker.
                showPickerView();
            }
        });

        rlShi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        rlDi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPickerView();
            }
        });

        rlXueduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradePickerView();
            }
        });

        tvQuery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends a new query built from the current fields and the typed name.
                GetShuJu();
            }
        });

        tvLastTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the manual-entry dialog for a school that is not listed.
                DialogChooseInput("尽量填写学校全称哦~");
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
            }
        });

        tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tip line opens the customer-service screen that its text refers to.
                ActivityTools.goNextActivity(ChooseSchoolActivity.this, MainActivity.class);
            }
        });
    }

    private void showPickerView() {// 弹出选择器

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                sheng = options1Items.get(options1).getPickerViewText();

                // The picker indices line up with the parallel lists built in initJsonData, so the
                // same options1 picks out the city list of that province.
                shi = options2Items.get(options1).get(options2);

                // Because initJsonData gives every city at least one district entry, this lookup
                // always has a target; for a city without districts it yields "".
                di = options3Items.get(options1).get(options2).get(options3);

                // Only the labels and fields change here; the list stays as it is until the query
                // button is tapped.
                tvSheng.setText(sheng);
                tvShi.setText(shi);
                tvDi.setText(di);
            }
        })
                .setTitleText("选择城市")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(21)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(options1Items, options2Items, options3Items);
        pvOptions.show();
    }

    private void gradePickerView(){
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Maps the chosen label to the code sent as sh_duan; picking the third entry, for
                // example, sets gradeDuan to 3, and the first entry or any unmatched label gives
                // 0.
                if(gradeStr.get(options1).equals("小学")){
                    gradeDuan = 4;
                }else if(gradeStr.get(options1).equals("初中")){
                    gradeDuan = 3;
                }else if(gradeStr.get(options1).equals("高中")){
                    gradeDuan = 5;
                }else{
                    gradeDuan = 0;
                }

                xueDuan = gradeStr.get(options1);

                tvXd.setText(xueDuan);
            }
        })
                .setTitleText("选择学习阶段")
                .setDividerColor(Color.GRAY)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(21)
                .setOutSideCancelable(false)
                .build();

        pvOptions.setPicker(gradeStr);
        pvOptions.show();
    }

    @Override
    public void onBackPressed() {
        // With a nonzero type the back key does nothing, so the screen closes only through a
        // choice.
        if(type == 0) {
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }
    }

    private void initView(){
        tips = (TextView) findViewById(R.id.tips);
        // Html.fromHtml colours the last part of the tip.
        tips.setText(Html.fromHtml("如果找不到你所在的学校，请<font color='#88bbd5'>联系客服</font>"));

        mStateLayout = (StateLayout) findViewById(R.id.choose_school_layout_state);
        // As used in this class, state 0 shows the results, 1 the empty view, 2 the error view,
        // and 3 is the start state, set again before each retry.
        mStateLayout.setContentViewResId(R.id.choose_school_contant)
                .setErrorViewResId(R.id.choose_school_error)
                .setEmptyViewResId(R.id.choose_school_empty)
                .setLoadingViewResId(R.id.choose_school_loading)
                .initWithState(3);
        ImageView noNetView = (ImageView) mStateLayout.findViewById(R.id.NoNetView);
        noNetView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the no-network image moves back to state 3 and repeats the query.
                mStateLayout.setState(3);
                GetShuJu();
            }
        });
        TextView tv = (TextView) mStateLayout.findViewById(R.id.textView38);
        tv.setText("搜索结果为空");

        tvSheng = (TextView) findViewById(R.id.sheng);
        tvShi = (TextView) findViewById(R.id.shi);
        tvDi = (TextView) findViewById(R.id.di);
        tvXd = (TextView) findViewById(R.id.xueduan);

        // An empty stored province resets the three region fields and their labels to the
        // defaults.
        if(sheng.equals("") || sheng == null){
            sheng = "北京";
            shi = "海淀区";
            di = "全城";
            tvSheng.setText("北京");
            tvShi.setText("海淀区");
            tvDi.setText("全城");
            tvXd.setText("不限");
        }else{
            tvSheng.setText(sheng);
            tvShi.setText(shi);
            tvDi.setText(di);

            tvXd.setText(xueDuan);
        }

        tvQuery = (TextView) findViewById(R.id.query);

        tvLastTips = (TextView) findViewById(R.id.last_title);

        rlSheng = (RelativeLayout) findViewById(R.id.sheng_layout);
        rlShi = (RelativeLayout) findViewById(R.id.shi_layout);
        rlDi = (RelativeLayout) findViewById(R.id.di_layout);
        rlXueduan = (RelativeLayout) findViewById(R.id.xueduan_layout);

        tvTitle = (TextView) findViewById(R.id.base_title);
        tvTitle.setText("选择学校");

        ivBack = (ImageView) findViewById(R.id.base_back);
        // With a nonzero type the back arrow is hidden but still takes up its space.
        if(type == 0){
            ivBack.setVisibility(View.VISIBLE);
        }else {
            ivBack.setVisibility(View.INVISIBLE);
        }

        edtSchoolName = (EditText) findViewById(R.id.school_name);

        recyclerView = (RecyclerView) findViewById(R.id.rv);
        recyclerView.setLayoutManager(mManager = new LinearLayoutManager(this));
        // The adapter gets the same list object that GetShuJu refills, so notifyDataSetChanged is
        // enough to show new results.
        recyclerView.setAdapter(mAdapter = new SchoolAdapter(this, list, auth_cookie, type));
        mAdapter.setOnItemClickListener(new SchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Position indexes straight into the shared list, which holds the same rows the
                // adapter shows.
                BeanSchool.list bl = list.get(position);

                if(type == 0){
                    Intent intent = new Intent();
                    intent.putExtra("sh_title",bl.sh_title);
                    intent.putExtra("sh_id", bl.sh_id);
                    setResult(RESULT_CODE, intent);
                    finish();
                }else {
                    // The id and title go to ChooseSchoolPort.GetSchool with the cookie, and this
                    // screen stays open.
                    ChooseSchoolPort.GetSchool(ChooseSchoolActivity.this, bl.sh_id, bl.sh_title, auth_cookie);
                }

                // The current filter is saved whichever branch ran above, so the next visit opens
                // with the same region and stage.
                SharedPreferences mySharedPreferences = getSharedPreferences("lexueArea",
                        Activity.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharedPreferences.edit();

                if (di.equals("") || di == null) {

                    editor.putString("sheng", sheng);
                    editor.putString("shi", shi);
                    editor.putString("di", di);
                    editor.putString("xueduan", xueDuan);
                    editor.putInt("gradeDuan", gradeDuan);
                } else {
                    editor.putString("sheng", sheng);
                    editor.putString("shi", shi);
                    editor.putString("di", di);
                    // Here the stage is taken from the row label, which the picker keeps equal to
                    // xueDuan.
                    editor.putString("xueduan", tvXd.getText().toString());
                    editor.putInt("gradeDuan", gradeDuan);
                }
                // commit writes the change at once and blocks until it is done.
                editor.commit();//提交数据到文件
            }
        });
        // The header decoration reads the same list, so its group titles follow each refill.
        recyclerView.addItemDecoration(new TitleItemDecoration2(this, list));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));

        sideBar = (WaveSideBar) findViewById(R.id.side_bar);
        sideBar.setOnSelectIndexItemListener(new WaveSideBar.OnSelectIndexItemListener() {
            @Override
            public void onSelectIndexItem(String index) {
                // Scrolls to the first row whose tag equals the chosen index and puts it at the
                // top; if no row matches, nothing moves.
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).tag.equals(index)) {
                        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                        break;
                    }
                }
            }
        });
    }

    private void initJsonData() {//解析数据

        // Reads the bundled asset province_data.json, a JSON array of provinces, each with its
        // cities and their districts.
        String JsonData = JsonFileReader.getJson(this, "province_data.json");//读取json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

		/**
		 * 添加省份数据
		 */
        options1Items = jsonBean;

        // For each province, one list of city names and one list of district lists are built, both
        // in the same city order.
        for (int i=0;i<jsonBean.size();i++){//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c=0; c<jsonBean.get(i).getCityList().size(); c++){//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市

                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //无地区数据时添加空字符串，保持三级选项长度一致
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        ||jsonBean.get(i).getCityList().get(c).getArea().size()==0) {
                    // A placeholder "" keeps each city's district list non-empty, so for a
                    // province with two cities where only the first has districts, options3Items
                    // gets [[d1, d2], [""]].
                    City_AreaList.add("");
                }else {

                    for (int d=0; d < jsonBean.get(i).getCityList().get(c).getArea().size(); d++) {//该城市对应地区所有数据
                        String AreaName = jsonBean.get(i).getCityList().get(c).getArea().get(d);

                        City_AreaList.add(AreaName);//添加该城市所有地区数据
                    }
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(CityList);

            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }
    }

    /**
     * Turns the JSON array into beans one element at a time; if parsing fails, the beans read so
     * far are returned and the error is only printed, and unparseable input gives an empty list.
     */
    public ArrayList<JsonBean> parseData(String result) {//Gson 解析
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Builds a GET request with the region labels, the stage code and the typed name, tags it with
     * this activity, and handles the answer on the callbacks below.
     */
    public void GetShuJu() {
        ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) ((GetRequest) OkGo.get(UrlStrings.getUrl(1133))
                .tag(this))
                .params("p_title", sheng))
                .params("pc_title", shi))
                .params("pct_title", di))
                .params("sh_duan", gradeDuan))
                .params("sch_name", edtSchoolName.getText().toString()))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Gson gson = new Gson();

                        Log.i("11111111111111", response.body());

                        try {
                            // A body that is not valid JSON or that lacks status throws here and
                            // ends in the error state.
                            BeanSchool bs = gson.fromJson(response.body(), BeanSchool.class);
                            // Any status code other than 200 is treated like an empty result.
                            if (bs.status.code == 200) {
                                mStateLayout.setState(0);
                                // The list is cleared and refilled in place rather than replaced,
                                // because the adapter, decoration and side bar hold this instance.
                                list.clear();
                                list.addAll(bs.list);
                                // A result of zero rows shows the empty view and the manual-entry
                                // tip.
                                if (list.size() == 0) {
                                    mStateLayout.setState(1);
                                    tvLastTips.setVisibility(View.VISIBLE);
                                } else {
                                    mStateLayout.setState(0);
                                }
                                mAdapter.notifyDataSetChanged();
                            } else {
                                mStateLayout.setState(1);
                                tvLastTips.setVisibility(View.VISIBLE);
                            }
                        } catch (Exception e) {
                            // The manual-entry tip is hidden in the error state, so a retry comes
                            // before manual entry.
                            mStateLayout.setState(2);
                            tvLastTips.setVisibility(View.GONE);
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(Response<String > response) {
                        // A network failure shows the error view, whose image starts a retry, and
                        // a short toast.
                        mStateLayout.setState(2);
                        tvLastTips.setVisibility(View.GONE);
                        Toast.makeText(getApplicationContext(), "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void DialogChooseInput(String hint) {

        // Builds the manual-entry dialog from dialog_edittext, with the hint passed in as
        // placeholder text.
        final Dialog mDialogSign = new Dialog(this, R.style.CustomDialogStyle);
        View view = LinearLayout.inflate(this, R.layout.dialog_edittext, null);
        mDialogSign.show();
        mDialogSign.setContentView(view);

        final EditText edtText = (EditText) view.findViewById(R.id.edtText);

        TextView courseTitle = (TextView) view.findViewById(R.id.textView20);
        courseTitle.setText("填写学校");

        edtText.setHint(hint);

        TextView yes = (TextView) view.findViewById(R.id.choose_yes);
        yes.setFocusable(true);
        yes.setFocusableInTouchMode(true);
        yes.requestFocus();
        yes.requestFocusFromTouch();
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only a non-empty name is accepted; otherwise a toast asks for one and the dialog
                // stays open.
                if (edtText.getText().toString() != null && !edtText.getText().toString().equals("")) {

                    if(type == 0){
                        Intent intent = new Intent();
                        intent.putExtra("sh_title", edtText.getText().toString());
                        // A typed school has no listed id, so "0" is sent in place of one.
                        intent.putExtra("sh_id", "0");
                        setResult(RESULT_CODE, intent);
                        finish();
                        mDialogSign.dismiss();
                    }else {
                        // With a nonzero type the typed name goes to ChooseSchoolPort with the id
                        // "0", the same path a listed school takes.
                        ChooseSchoolPort.GetSchool(ChooseSchoolActivity.this, "0",
                                edtText.getText().toString(), auth_cookie);
                    }

                } else {

                    Toast.makeText(ChooseSchoolActivity.this, "请输入学校名称", Toast.LENGTH_SHORT).show();
                }

            }
        });
        TextView no = (TextView) view.findViewById(R.id.choose_no);
        no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog and leaves the search screen as it was.
                mDialogSign.dismiss();
            }
        });

    }
}
