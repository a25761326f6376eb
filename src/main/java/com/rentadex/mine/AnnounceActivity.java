/*
 * Lets the user post a gift review made of text and photos for the gift identified by the gs_id
 * and g_name extras. Each photo chosen through PhotoActivity's dialog arrives in onActivityResult
 * and is uploaded at once by uploadPic. On success, the photo's local path goes into list and its
 * server path into flist, and both lists feed the grid adapter. Posting sends flist joined by
 * commas as gr_pic, together with the text. Leaving after any upload asks for confirmation, then
 * sends the same joined paths to a delete request and finishes whatever the outcome.
 */
package com.rentadex.Mine;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.rentadex.mine.adapter.GridViewAddImgesAdpter;
import com.common.util.ActivityUtil;
import com.rentadex.PhotoActivity;
import com.rentadex.PublicWebViewActivity;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.AppUtils;
import com.rentadex.utils.Permission;
import com.rentadex.view.MyDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONObject;

public class AnnounceActivity extends PhotoActivity implements View.OnClickListener {
    private EditText edtAnnPutin;
    private TextView title, txtAnnProductName, txtAnnExplan, txtAnnPost;
    private ImageView back;
    private String auth_cookie, gs_id, g_name, name, myCacheDir, file_path;
    private MyDialog myDialog;
    private Bitmap bitmap;
    private GridView dGridView;
    /**
     * Local cache paths of uploaded photos. Entries are added only together with flist on a 200
     * reply, so the same index in both lists refers to the same photo.
     */
    private ArrayList<String> list = new ArrayList<>();
    /**
     * Server-side paths returned by the upload endpoint. This list is the one sent when posting or
     * deleting.
     */
    private ArrayList<String> flist = new ArrayList<>();
    private GridViewAddImgesAdpter gAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_announce);
        ActivityUtil.getInstance().addActivity(this);
        myDialog = new MyDialog(this, R.layout.dialog_loading, R.style.CustomDialogStyle);
        // Camera and storage permissions are requested up front because the photo dialog can take
        // pictures and read or write image files.
        Permission.lexuePermission(this, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE});
        SharedPreferences pre = getSharedPreferences("loginMsg", MODE_PRIVATE);
        auth_cookie = pre.getString("auth_cookie", "");
        // The launching intent must carry extras that contain gs_id and g_name.
        Bundle bundle = getIntent().getExtras();
        gs_id = bundle.getString("gs_id");
        g_name = bundle.getString("g_name");
        initView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A fresh name based on the current milliseconds, for example 123456.jpg, is made on every
        // result, including cancelled ones. uploadPic reads the file at the cache directory plus
        // this same name.
        name = System.currentTimeMillis() + ".jpg";
        bitmap = showResult(requestCode, resultCode, data, name);
        myCacheDir = AppUtils.getMyCacheDir("") + name;
        //上传图片
        if (resultCode == RESULT_OK) {
            uploadPic(myCacheDir);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initView() {
        title = (TextView) findViewById(R.id.base_title);
        title.setText("发布礼品晒单");
        back = (ImageView) findViewById(R.id.base_back);
        back.setOnClickListener(this);
        edtAnnPutin = (EditText) findViewById(R.id.an_editText);
        txtAnnProductName = (TextView) findViewById(R.id.an_gift_name);
        txtAnnExplan = (TextView) findViewById(R.id.an_explan);
        txtAnnExplan.setOnClickListener(this);
        txtAnnPost = (TextView) findViewById(R.id.an_post);
        txtAnnPost.setOnClickListener(this);
        txtAnnProductName.setText("礼品名称：" + g_name);
        dGridView = (GridView) findViewById(R.id.draggable_grid_view_pager);
        // The adapter receives both lists and the cookie. notifyDataSetChanged after each append
        // is what makes a new photo appear.
        gAdapter = new GridViewAddImgesAdpter(list, this, flist, auth_cookie);
        dGridView.setAdapter(gAdapter);
        dGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Tapping any cell opens the photo picker; the tapped position is not used.
                showPhotoDialog(AnnounceActivity.this);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The confirmation is asked for only when at least one photo has already been uploaded;
        // otherwise the activity closes directly.
        if (flist.size() != 0 && flist != null) {
            showFinishDialog();
        } else {
            ActivityUtil.getInstance().removeActivity(this);
            finish();
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.base_back:
                if (flist.size() != 0 && flist != null) {
                    showFinishDialog();
                } else {
                    ActivityUtil.getInstance().removeActivity(this);
                    finish();
                    overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                }
                break;
            case R.id.an_explan:
                Bundle bundle = new Bundle();
                // Opens a shared web view with the URL and title from UrlStrings.getUrl(1117).
                bundle.putString("url", UrlStrings.getUrl(1117));
                bundle.putString("title", "晒单说明");
                ActivityTools.goNextActivity(this, PublicWebViewActivity.class, bundle);
                break;
            case R.id.an_post:
                // The dialog stays up until one of uploadShow's callbacks runs.
                myDialog.show();
                uploadShow();
                break;
        }
    }

    //上传图片
    private void uploadPic(final String myCacheDir) {
        // The dialog covers the upload; every callback path below dismisses it.
        myDialog.show();
        OkGo.<String>post(UrlStrings.getUrl(1027))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("file", new File(myCacheDir))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            myDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            // file_path is read before the code is checked, but it is appended to
                            // flist only on 200.
                            file_path = jsonObject.optString("file_path");
                            JSONObject object = new JSONObject(status);
                            int codes = object.optInt("code");
                            String desc = object.optString("desc");
                            if (codes == 200) {
                                list.add(myCacheDir);
                                flist.add(file_path);
                                String ss = flist.toString();
                                Log.i("ssss", ss);

                                // Refreshes the grid so that the new local image is shown.
                                gAdapter.notifyDataSetChanged();

                                Toast.makeText(AnnounceActivity.this, desc, Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AnnounceActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            myDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        myDialog.dismiss();
                    }
                });
    }

    private void showFinishDialog() {
        // The content layout is set after show, and its title and buttons are then looked up
        // inside the dialog.
        Dialog dialog = new Dialog(this, R.style.CustomDialogStyle);
        dialog.show();
        dialog.setContentView(R.layout.dialog_yes_shengji);
        dialog.setCanceledOnTouchOutside(false);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.gx_title);
        txtTitle.setText("你是否退出晒单？之前上传的图片将会被清空哦~");
        TextView btnBack = (TextView) dialog.findViewById(R.id.gx_no);
        btnBack.setText("退出");
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joins the server paths. For example, flist.toString() gives "[a.jpg, b.jpg]",
                // and removing the brackets and spaces leaves "a.jpg,b.jpg". Any spaces inside a
                // path are removed as well.
                String list = flist.toString().replace("[", "").replace("]", "").replace(" ", "");

                // getDel finishes the activity in every outcome, so this button always leaves the
                // screen.
                getDel(list);

            }
        });
        TextView btnContinute = (TextView) dialog.findViewById(R.id.gx_yes);
        btnContinute.setText("继续");
        btnContinute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }
    private void getDel(String file_path){
        // A GET request carrying the joined paths as gr_pic. Each outcome (200, any other code, a
        // parse failure or a network error) unregisters the activity and finishes it with the
        // slide animation, so leaving never waits on a successful delete.
        OkGo.<String>get(UrlStrings.getUrl(1131))
                .tag(this)
                .params("gr_pic", file_path)
                .params("auth_cookie",auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd",response.body());
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            JSONObject obj = new JSONObject(status);
                            int codes = obj.optInt("code");
                            if (codes==200){
                                ActivityUtil.getInstance().removeActivity(AnnounceActivity.this);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                            }else {
                                ActivityUtil.getInstance().removeActivity(AnnounceActivity.this);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ActivityUtil.getInstance().removeActivity(AnnounceActivity.this);
                            finish();
                            overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        ActivityUtil.getInstance().removeActivity(AnnounceActivity.this);
                        finish();
                        overridePendingTransition(R.anim.slide_right_in,R.anim.slide_right_out);

                    }
                });
    }


    //晒单请求
    private void uploadShow() {
        // Refreshes the grid before the joined paths are built and sent.
        gAdapter.notifyDataSetChanged();
        // Uses the same comma-joining as showFinishDialog; with no uploads this sends an empty
        // gr_pic.
        String list = flist.toString().replace("[", "").replace("]", "").replace(" ", "");
        OkGo.<String>post(UrlStrings.getUrl(1028))
                .tag(this)
                .params("auth_cookie", auth_cookie)
                .params("gs_id", gs_id)
                .params("gr_text", edtAnnPutin.getText().toString())
                .params("gr_pic", list)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            // The dismiss call is the first statement in the try block, so the
                            // dialog closes even when parsing fails afterward.
                            myDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status = jsonObject.optString("status");
                            JSONObject object = new JSONObject(status);
                            int codes = object.optInt("code");
                            String desc = object.optString("desc");
                            // Success closes the screen and confirms. Any other code keeps the
                            // user here with the server's desc, so they can retry.
                            if (codes == 200) {
                                ActivityUtil.getInstance().removeActivity(AnnounceActivity.this);
                                finish();
                                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                                Toast.makeText(AnnounceActivity.this, "晒单成功", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(AnnounceActivity.this, desc, Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network failure the dialog is dismissed and the activity stays
                        // open, keeping the uploaded photos for another attempt.
                        myDialog.dismiss();
                        Toast.makeText(AnnounceActivity.this, "网络不给力", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
