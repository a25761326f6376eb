/*
 * Shows a PDF handout and lets the user download or share it. The starting intent supplies a URL,
 * a title, a class name and a type. Type 0 streams the PDF from the URL and offers a download
 * button and a share menu; any other type reads the URL as a local file path and hides both.
 * afterViews runs before initView: it builds the saved-file name and marks the handout as
 * downloaded if a matching PDF already exists. A later download writes to that same name.
 */
package com.rentadex.Study;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.AppUtils;
import com.rentadex.utils.DownJy;
import com.common.util.FileUtils;
import com.rentadex.utils.Permission;
import com.common.view.CustonListView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Progress;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LookJyActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Names of the `.pdf` files found in the handout folder; afterViews fills it.
     */
    private List<String> list = new ArrayList<>();

    private TextView title, txtJyStutas, txtTitle, rightText;
    private ImageView back, downImg, rightImg;
    private ProgressBar bar;
    private String url, tt, filepath, fname, class_name;
    private PDFView pdfView;
    private LinearLayout llDownJy, linRirht;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_look_jy);
        ActivityUtil.getInstance().addActivity(this);
        // The thread policy only logs disk or network access on the main thread. The VM policy
        // kills the process when a leaked SQLite object is detected.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites().detectNetwork().penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().penaltyLog().penaltyDeath().build());

        Permission.lexuePermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
        // Callers must start this activity with extras; without them `bundle` is null and the next
        // line throws.
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        tt = bundle.getString("title");
        class_name = bundle.getString("class_name");
        type = bundle.getInt("type");
        afterViews();
    }

    void afterViews() {
        // Used both as the download file name and as the key for finding an earlier download. For
        // example, class "Math" and title "Lesson 1" give "Math@Lesson 1". A null class name
        // becomes the text "null" in the result.
        fname = (class_name + "@" + tt).trim();
        // Handout folder that both the existing-file scan and the download use.
        filepath = AppUtils.getMyJy(this, "");

        title = (TextView) this.findViewById(R.id.base_title);
        title.setText("查看讲义");

        back = (ImageView) this.findViewById(R.id.base_back);
        back.setOnClickListener(this);

        rightImg = (ImageView) this.findViewById(R.id.title_refer_img);
        rightImg.setImageResource(R.drawable.post_jy);
        linRirht = (LinearLayout) this.findViewById(R.id.title_refer_layout);
        linRirht.setOnClickListener(this);

        txtTitle = (TextView) this.findViewById(R.id.jy_name);
        txtTitle.setText(tt);

        rightText = (TextView) this.findViewById(R.id.title_refer_text);
        rightText.setVisibility(View.GONE);

        llDownJy = (LinearLayout) this.findViewById(R.id.down_load_layout);
        llDownJy.setOnClickListener(this);

        bar = (ProgressBar) this.findViewById(R.id.jy_progressBar4);

        downImg = (ImageView) this.findViewById(R.id.down_img);

        txtJyStutas = (TextView) this.findViewById(R.id.down_jy);

        // Only streamed handouts (type 0) get the download button.
        if (type == 0) {
            llDownJy.setVisibility(View.VISIBLE);
        } else {
            llDownJy.setVisibility(View.GONE);
        }
        try {
            // Any listing failure goes to the catch below, which shows the button as not yet
            // downloaded.
            list = FileUtils.FileList(filepath, ".pdf");
            if (list.size() != 0) {
                for (int i = 0; i < list.size(); i++) {
                    String fileName = list.get(i);
                    //去除文件扩展名
                    fileName = FileUtils.getFileNameNoEx(fileName).trim();
                    // Both names have been trimmed, so the `equals` check compares the class@title
                    // key with the file name minus its extension.
                    if (fname == fileName || fname.equals(fileName)) {
                        txtJyStutas.setText("已下载");
                        downImg.setImageResource(R.drawable.download_complite);
                        // This turns off the click listener set earlier, so an already-saved
                        // handout cannot be downloaded again.
                        llDownJy.setClickable(false);
                        break;
                    } else {
                        txtJyStutas.setText("点击立即下载");
                        downImg.setImageResource(R.drawable.download_jy);
                        llDownJy.setClickable(true);
                    }
                }

            } else {
                txtJyStutas.setText("点击立即下载");
                downImg.setImageResource(R.drawable.download_jy);
                llDownJy.setClickable(true);
            }
        } catch (final Exception ex) {
            ex.printStackTrace();
            txtJyStutas.setText("点击立即下载");
            downImg.setImageResource(R.drawable.download_jy);
            llDownJy.setClickable(true);
        }

        initView();
    }

    private void initView() {
        // Type 0 also shows the share button. The PDF comes from the stream that DownJy returns
        // for the URL.
        if (type == 0) {
            linRirht.setVisibility(View.VISIBLE);
            pdfView = (PDFView) findViewById(R.id.pdfView);
            InputStream ios = DownJy.returnBitMap(url);
            pdfView.fromStream(ios).defaultPage(0).load();
        } else {
            linRirht.setVisibility(View.GONE);
            pdfView = (PDFView) findViewById(R.id.pdfView);
            // For any other type, `url` holds a local path.
            File file = new File(url);
            pdfView.fromFile(file).load();
        }
    }

    private void getDownJy() {
        // The tag is this activity, so requests can be found or cancelled by that tag.
        OkGo.<File>get(url)
                .tag(this)//
                .execute(new FileCallback(filepath, fname + ".pdf") {
                    @Override
                    public void onSuccess(Response<File> response) {

                    }

                    @Override
                    public void downloadProgress(Progress progress) {
                        // Completion is detected here and not in onSuccess. Equal current and
                        // total sizes switch the progress bar back to the "downloaded" icon; any
                        // other update shows the bar and the "downloading" text.
                        if (progress.currentSize == progress.totalSize) {
                            Toast.makeText(LookJyActivity.this, "下载完成", Toast.LENGTH_SHORT).show();
                            bar.setVisibility(View.GONE);
                            downImg.setVisibility(View.VISIBLE);
                            downImg.setImageResource(R.drawable.download_complite);
                            txtJyStutas.setText("已下载");
                        } else {
                            bar.setVisibility(View.VISIBLE);
                            downImg.setVisibility(View.GONE);
                            txtJyStutas.setText("下载中...");
                        }

                    }

                    @Override
                    public void onError(Response<File> response) {

                        // Only a toast is shown; the status text keeps whatever the last progress
                        // update set.
                        Toast.makeText(LookJyActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
                    }
                });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Removes this activity from the ActivityUtil list and plays the slide-out animation. The
        // back button in onClick does the same steps.
        ActivityUtil.getInstance().removeActivity(this);
        this.finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.down_load_layout://下载讲义
                getDownJy();
                break;
            case R.id.base_back://返回
                ActivityUtil.getInstance().removeActivity(this);
                this.finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case R.id.title_refer_layout://右上角分享
                showPopupWindow(v);
                break;
        }
    }

    //自定义PopuWindow
    private void showPopupWindow(View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // 引入窗口配置文件
        View contentView = inflater.inflate(R.layout.xl_pop_window, null);
        CustonListView mListView = (CustonListView) contentView.findViewById(R.id.xl_pop_listView);
        // The "img" and "title" keys of each getData row fill the icon view and the title view of
        // each list item.
        SimpleAdapter adapter = new SimpleAdapter(this,
                getData(), R.layout.item_xl_dh, new String[]{"img", "title"},
                new int[]{R.id.item_xl_dh_img, R.id.item_xl_dh_title});
        mListView.setAdapter(adapter);
        // The last argument makes the popup focusable.
        final PopupWindow popupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false lets every touch reach the popup's normal handling.
                return false;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.xl_dh_bg));
        //设置背景透明
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener below sets
        // it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //关闭时恢复背景
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Row 0 shares to WeChat and any other row shares to QQ. This depends on the order
                // of the rows in getData.
                if (i == 0) {
                    ShareClass shareClass = new ShareClass(LookJyActivity.this, SHARE_MEDIA.WEIXIN);
                    shareClass.shareJy(type, url, class_name, tt + "的讲义");
                } else {
                    ShareClass shareClass = new ShareClass(LookJyActivity.this, SHARE_MEDIA.QQ);
                    shareClass.shareJy(type, url, class_name, tt + "的讲义");
                }
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result on to the Umeng share SDK so it can finish the share started from the
        // popup.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Two rows with the same label but different icons. The first row is WeChat and the second is
     * QQ, matching the indices in onItemClick.
     */
    private List<Map<String, Object>> getData() {
        List<Map<String, Object>> listItem = new ArrayList<Map<String, Object>>();
        Map<String, Object> map0 = new HashMap<String, Object>();
        map0.put("img", R.drawable.jy_share_wx);
        map0.put("title", "发送他人");
        listItem.add(map0);
        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("img", R.drawable.jy_share_qq);
        map1.put("title", "发送他人");
        listItem.add(map1);
        return listItem;
    }
}
