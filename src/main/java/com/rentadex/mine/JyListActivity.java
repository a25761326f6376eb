/*
 * Lists the .pdf files in the directory returned by AppUtils.getMyJy and lets the user open or
 * delete them. onCreate gets that path and requests storage permissions. initView then reads the
 * file names once into jlist and picks the empty or the content state. Tapping a row opens
 * LookJyActivity with the full path, the display name and type 1. Swiping a row reveals a single
 * delete item that removes the file from disk and from jlist, then refreshes the state and the
 * adapter.
 */
package com.rentadex.Mine;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baoyz.swipemenulistview.SwipeMenu;
import com.baoyz.swipemenulistview.SwipeMenuCreator;
import com.baoyz.swipemenulistview.SwipeMenuItem;
import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.mine.adapter.JyAdapter;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.Study.LookJyActivity;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.AppUtils;
import com.common.util.FileUtils;
import com.rentadex.utils.Permission;
import com.objectlife.statelayout.StateLayout;

import java.io.File;
import java.util.ArrayList;

public class JyListActivity extends BaseActivity implements View.OnClickListener{

    private SwipeMenuListView mListView;
    private ImageView back;
    private TextView title;
    private StateLayout mStateLayout;
    private ArrayList<String> jlist = new ArrayList<String>();
    private JyAdapter adapter;
    /**
     * Directory prefix joined to each file name with plain concatenation and no separator added,
     * e.g. filepath "dir/" and "a.pdf" give "dir/a.pdf".
     */
    private String filepath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jy_list);
        ActivityUtil.getInstance().addActivity(this);
        mStateLayout = (StateLayout) findViewById(R.id.jy_layout_state);
        filepath = AppUtils.getMyJy(this,"");
        // The listing in initView runs right after this call in the same method; if it throws, the
        // catch there shows the permission hint toast and the empty state.
        Permission.lexuePermission(this,new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,android.Manifest.permission.READ_EXTERNAL_STORAGE});
        initView();
    }

    private void initView() {
        // State 0 is used for content and state 1 when there is nothing to show, as the branches
        // below set them.
        mStateLayout.setContentViewResId(R.id.jy_contant)
                .setErrorViewResId(R.id.jy_error)
                .setEmptyViewResId(R.id.jy_empty)
                .setLoadingViewResId(R.id.jy_loading)
                .initWithState(3);
        TextView noPay = (TextView) mStateLayout.findViewById(R.id.textView38);
        noPay.setText("还没有讲义");
        title = (TextView) findViewById(R.id.base_title);
        title.setText("我的讲义");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        mListView = (SwipeMenuListView) findViewById(R.id.jy_list_listView);
        try {
            // jlist is replaced by the listing result. The adapter is created only when there is
            // at least one file, so it stays null when the folder is empty or listing failed.
            jlist = FileUtils.FileList(filepath, ".pdf");
            if (jlist.size()==0){
                mStateLayout.setState(1);
            }else {
                mStateLayout.setState(0);
                adapter = new JyAdapter(this,jlist);
                mListView.setAdapter(adapter);
            }
        }catch (Exception e){
            // The toast reports that the lookup failed, possibly because the permission is not yet
            // granted.
            VdsAgent.showToast(Toast.makeText(this,"查找讲义错误，可能原因你暂未打开权限",Toast.LENGTH_SHORT));
            mStateLayout.setState(1);
        }
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                Bundle bundle = new Bundle();
                // The position indexes jlist directly, so the full path is rebuilt from filepath
                // plus the stored name.
                bundle.putString("url",filepath+jlist.get(position));
                bundle.putString("title", FileUtils.getFileNameNoEx(jlist.get(position)));
                // The bundle carries "url", "title" and "type"=1 for LookJyActivity to read.
                bundle.putInt("type",1);
                ActivityTools.goNextActivity(JyListActivity.this,LookJyActivity.class,bundle);
            }
        });
        //设置菜单
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(
                        getApplicationContext());
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0xFF, 0x55,
                        0x39)));
                // set item width
                openItem.setWidth(getResources().getDimensionPixelSize(R.dimen.x200));
                // The item shows only the delete_jy icon and no title text, so setTitleColor has
                // no visible text to colour.
                openItem.setIcon(R.drawable.delete_jy);
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);
            }
        };
        mListView.setMenuCreator(creator);
        //监听菜单
        mListView.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
                // The creator adds a single item, so index 0 is the only case that can occur.
                switch (index) {
                    case 0:
                        // The delete item can only be swiped on an existing row, which means the
                        // non-empty branch ran and adapter is not null when notifyDataSetChanged
                        // is called below.
                        File file = new File(filepath+jlist.get(position));
                        try {
                            if (file.exists()){
                                // delete's boolean result is not checked; once the file existed,
                                // its entry is removed from jlist and success is reported.
                                file.delete();
                                jlist.remove(position);
                                // Removing the last file moves the layout to state 1, the same
                                // state used when the folder starts empty.
                                if (jlist.size()==0){
                                    mStateLayout.setState(1);
                                }else {
                                    mStateLayout.setState(0);
                                }
                                adapter.notifyDataSetChanged();
                                VdsAgent.showToast(Toast.makeText(JyListActivity.this,"删除成功", Toast.LENGTH_SHORT));
                            }else {
                                VdsAgent.showToast(Toast.makeText(JyListActivity.this,"删除失败，请手动删除", Toast.LENGTH_SHORT));
                            }
                        }catch (Exception e){
                            VdsAgent.showToast(Toast.makeText(JyListActivity.this,"删除失败，请手动删除", Toast.LENGTH_SHORT));
                            e.printStackTrace();
                        }
                        break;
                }
                return false;
            }
        });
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
}
