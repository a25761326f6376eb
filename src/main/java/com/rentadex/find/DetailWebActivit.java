/*
 * Shows one article in a WebView and its bottom toolbar: reward, comments with a count badge,
 * favourite toggle and share. onCreate fills the article fields from a push-notification payload,
 * or from the intent extras if that fails, and then builds the login-cookie page URL before
 * initView sets up the views and loads it. Toolbar clicks and the share popup's buttons all go
 * through the single onClick. The comment and reward screens receive at_id in a Bundle, and the
 * comment screen reports a new count back through onActivityResult. The favourite toggle posts to
 * the server and redraws the icon from the state the server returns.
 */
package com.rentadex.Find;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jauker.widget.BadgeView;
import com.common.util.ActivityUtil;
import com.rentadex.R;
import com.rentadex.ShareClass;
import com.rentadex.URL.UrlStrings;
import com.rentadex.base.BaseActivity;
import com.rentadex.utils.ActivityTools;
import com.rentadex.utils.NetWork;
import com.rentadex.view.PopShare;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushManager;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class DetailWebActivit extends BaseActivity implements View.OnClickListener{
    private ImageView barDs,barPl,barLike,barShare;
    private ImageView back;
    public TextView edtInput;
    private WebView web;
    //网络错误视图
    private LinearLayout error;
    private ImageView noNetView;
    /**
     * at_id identifies the article in every request and Bundle sent from here, at_cmtnum seeds the
     * comment badge, and nav_id decides whether the reward button is visible.
     */
    private int at_id,at_cmtnum,nav_id;
    /**
     * url1 is the address actually loaded, at_url with the login cookie appended, while the share
     * buttons use the plain at_url.
     */
    private String at_url,avatar,author,at_title,at_pic,simple_txt,url1;
    private String auth_cookie,eauth_cookie;
    private int att_id;
    private BadgeView badgeView;
    /**
     * Read only when initView picks the starting favourite icon; GetPostSc works from its own
     * local value taken from the server reply.
     */
    private boolean is_shoucang;
    /**
     * These two codes must match what PlActivity is launched with and what it returns, or
     * onActivityResult ignores the result.
     */
    final int RESULT_CODE = 101;
    final int REQUEST_CODE = 1;
    //分享弹出框
    private PopShare pop_share;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_web);
        ActivityUtil.getInstance().addActivity(this);
        // The push payload is tried first; it is a JSON string whose keys match the intent extra
        // names used below.
        try {
            XGPushClickedResult click =XGPushManager.onActivityStarted(this);
            String beGson= click.getCustomContent();
            Log.i("++++",beGson);
            JSONObject j1=new JSONObject(beGson);
            at_url = j1.optString("at_url");
            avatar = j1.optString("avatar");
            author =j1.optString("author");
            at_title =j1.optString("at_title");
            simple_txt =j1.optString("simple_txt");
            at_pic =j1.optString("at_pic");
            at_id =j1.optInt("at_id");
            at_cmtnum =j1.optInt("at_cmtnum");
            nav_id=j1.optInt("nav_id");
            is_shoucang=j1.optBoolean("is_shoucang");
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in the push path, including a missing payload or bad JSON, falls back
            // to the extras, which then must be present or getString throws on a null Bundle.
            Bundle b=this.getIntent().getExtras();
            at_url = b.getString("at_url");
            avatar = b.getString("avatar");
            author =b.getString("author");
            at_title =b.getString("at_title");
            simple_txt =b.getString("simple_txt");
            at_pic =b.getString("at_pic");
            at_id =b.getInt("at_id");
            at_cmtnum =b.getInt("at_cmtnum");
            nav_id=b.getInt("nav_id");
            is_shoucang=b.getBoolean("is_shoucang");
        }

        // The cookie comes from the multi-process "loginMsg" store and is the empty string when
        // nothing is saved.
        auth_cookie=MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).getString("auth_cookie", "");
        // Encoding keeps characters such as '=' or '&' inside the cookie from splitting the query;
        // the '&' join below expects at_url to already carry a query, e.g. "…/a?id=5" becomes
        // "…/a?id=5&auth_cookie=…".
        eauth_cookie= URLEncoder.encode(auth_cookie);
        url1=at_url+"&auth_cookie="+eauth_cookie;
        initView();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        this.setIntent(intent); //must store the new intent unless getIntent() will return the old one
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the activity comes back to the front, so the page reflects actions
        // taken in the comment or reward screens.
        web.reload();
    }

    /**
     *初始化视图并加载页面
     */
    private void initView(){

        //初始化网络错误
        error=(LinearLayout)findViewById(R.id.detail_error);
        noNetView=(ImageView)error.findViewById(R.id.NoNetView);
        barDs = (ImageView)findViewById(R.id.xl_ds);
        barPl = (ImageView)findViewById(R.id.xl_pl);
        barLike = (ImageView)findViewById(R.id.xl_like);
        barShare = (ImageView)findViewById(R.id.xl_share);

        barDs.setOnClickListener(this);
        barPl.setOnClickListener(this);
        barLike.setOnClickListener(this);
        barShare.setOnClickListener(this);

        web = (WebView) findViewById(R.id.xl_webView);

        // Hardware layer from KitKat upward and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            web.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            web.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        web.getSettings().setJavaScriptEnabled(true);
        web.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url,
                                      Bitmap favicon) {
                setProgressBarIndeterminateVisibility(true);
                error.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every link here keeps navigation inside this WebView instead of handing
                // it to an external browser.
                web.loadUrl(url);
                return true;
            }
            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {

                super.onReceivedError(view, errorCode, description, failingUrl);
                Toast.makeText(DetailWebActivit.this, "哎呀，当前网络不稳定，去看看你的网络设置吧！", Toast.LENGTH_SHORT).show();
                // The error view stays up until the user taps the no-network image, which onClick
                // handles as a retry.
                error.setVisibility(View.VISIBLE);
                noNetView.setOnClickListener(DetailWebActivit.this);

            }
            @Override
            public void onPageFinished(WebView view, String url) {
                setProgressBarIndeterminateVisibility(false);
                super.onPageFinished(view, url);
            }

        });

        //评论标志
        badgeView = new BadgeView(this);
        badgeView.setTargetView(barPl);
        badgeView.setTextColor(getResources().getColor(R.color.white));
        badgeView.setBadgeGravity(Gravity.RIGHT | Gravity.TOP);
        badgeView.setBackground(15, getResources().getColor(R.color.xb_lexue_red1));
        // The badge starts at the count passed in and is later replaced only by onActivityResult.
        badgeView.setBadgeCount(at_cmtnum);
        //收藏标志
        if(is_shoucang){
            barLike.setImageResource(R.drawable.xl_dh_sx_like);
        }else{
            barLike.setImageResource(R.drawable.xl_bar_like);
        }
        //判断是否显示打赏按钮
        if(nav_id==2){
            barDs.setVisibility(View.VISIBLE);
        }else{
            barDs.setVisibility(View.INVISIBLE);
        }

        back = (ImageView) findViewById(R.id.xl_back);
        back.setOnClickListener(this);
        edtInput = (TextView)findViewById(R.id.pl_txt);
        edtInput.setOnClickListener(this);
        //加载请求数据
        if(NetWork.isNetworkConnected(this)){
            error.setVisibility(View.GONE);
            web.addJavascriptInterface(new RemoteInvokeService(this),"js_invoke");
            web.loadUrl(url1);

        }else{
            error.setVisibility(View.VISIBLE);
            noNetView.setOnClickListener(this);
        }


    }

    //js接口类
    public class RemoteInvokeService {
        public Activity context;
        public RemoteInvokeService(Activity c) {
            context=c;
        }
        @android.webkit.JavascriptInterface
        public void goNetSetting(String ac_id,String name) throws IllegalStateException,IOException{
            Bundle b =new Bundle();
            b.putInt("at_id", at_id);
            b.putString("ac_id", ac_id);
            b.putString("name", name);
            b.putInt("type", 1);
            ActivityTools.goNextActivity(DetailWebActivit.this,PlActivity.class,b);
        }

    }
    @Override
    public void onClick(View view) {
        // The share popup receives this activity as its listener, which is why its button ids are
        // handled here next to the toolbar ids.
        switch (view.getId()) {
            case R.id.NoNetView:
                error.setVisibility(View.GONE);
                // Retry: hides the error view, reloads the cookie URL and registers the bridge
                // again.
                web.loadUrl(url1);
                web.addJavascriptInterface(new RemoteInvokeService(this),"js_invoke");
                break;

            case R.id.xl_back:
                // The activity is taken off the ActivityUtil list before finishing, and the slide
                // animation replaces the default close transition.
                ActivityUtil.getInstance().removeActivity(this);
                finish();
                overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out); // 关闭动画
                break;
            case R.id.xl_ds:
                Bundle b =new Bundle();
                b.putInt("at_id", at_id);
                b.putString("avatar", avatar);
                b.putString("author", author);
                ActivityTools.goNextActivity(this,DsActivity.class,b);
                break;
            // The comment icon and the input text both open PlActivity for a result with empty
            // ac_id and name, meaning a comment on the article itself.
            case R.id.xl_pl:
                Bundle b1 =new Bundle();
                b1.putInt("at_id", at_id);
                b1.putString("ac_id","");
                b1.putString("name","");
                b1.putInt("type", 1);
                ActivityTools.goNextActivityForResult(this,PlActivity.class,b1,REQUEST_CODE);
                break;
            case R.id.pl_txt:
                Bundle b2 =new Bundle();
                b2.putInt("at_id", at_id);
                b2.putString("ac_id","");
                b2.putString("name","");
                b2.putInt("type", 1);
                ActivityTools.goNextActivityForResult(this,PlActivity.class,b2,REQUEST_CODE);
                break;
            case R.id.xl_like:
                GetPostSc();
                break;
            case R.id.xl_share:
                // A new popup is built on each tap and shown one second later through
                // popupHandler.
                pop_share = new PopShare(this,this);
                popupHandler.sendEmptyMessageDelayed(MSG_POP_SHARE, 1000);
                break;
            case R.id.pop_share_wx:
                ShareClass wx = new ShareClass(this,SHARE_MEDIA.WEIXIN);
                wx.shareAticle(at_url, at_title,at_pic, simple_txt);
                pop_share.dismiss();
                break;
            case R.id.pop_share_circle:
                ShareClass circle = new ShareClass(this,SHARE_MEDIA.WEIXIN_CIRCLE);
                circle.shareAticle(at_url, at_title,at_pic, simple_txt);
                pop_share.dismiss();
                break;
            case R.id.pop_share_qq:
                ShareClass qq = new ShareClass(this,SHARE_MEDIA.QQ);
                qq.shareAticle(at_url, at_title,at_pic, simple_txt);
                pop_share.dismiss();
                break;
            case R.id.pop_share_cancle:
                pop_share.dismiss();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtil.getInstance().removeActivity(this);
        finish();
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out); // 关闭动画
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a reply to REQUEST_CODE carrying RESULT_CODE updates the badge; a missing "num"
        // extra resets it to 0.
        if(requestCode==REQUEST_CODE && resultCode==RESULT_CODE){
            int num=data.getIntExtra("num", 0);
            badgeView.setBadgeCount(num);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }


    //-------------------------------------------各种弹出框---------------------------------------------//

    /*************************** 分享 ******************************/
    private static final int MSG_POP_SHARE = 0x000;
    private Handler popupHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_POP_SHARE:
                    // The popup is anchored to the bottom of the layout's R.id.main view.
                    pop_share.showAtLocation((View) findViewById(R.id.main), Gravity.BOTTOM, 0, 0);
                    break;
            }
        }
    };


    /****************************** 收藏/取消收藏 **************************************************/

    private void GetPostSc() {
        // Toggles the favourite on the server; the reply decides the new state, so repeated taps
        // alternate as the server reports.
        OkGo.<String>post(UrlStrings.getUrl(1038))
                .tag(this)
                .params("at_id", at_id)
                .params("auth_cookie", auth_cookie)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {


                            JSONObject j1 = new JSONObject(response.body());
                            String status = j1.optString("status");
                            boolean is_shoucang = j1.optBoolean("is_shoucang");
                            // "status" is read as a string and parsed again, which works whether
                            // the server nests an object or a JSON string; e.g.
                            // {"status":{"code":200},"is_shoucang":true} reloads the page and
                            // shows the filled icon.
                            JSONObject j2 = new JSONObject(status);
                            int code = j2.optInt("code");
                            String desc = j2.optString("desc");
                            if (code == 200) {

                                web.reload();
                                if (is_shoucang) {
                                    barLike.setImageResource(R.drawable.xl_dh_sx_like);
                                    Toast.makeText(DetailWebActivit.this, "收藏成功", Toast.LENGTH_SHORT).show();

                                } else {
                                    Toast.makeText(DetailWebActivit.this, "取消收藏", Toast.LENGTH_SHORT).show();
                                    barLike.setImageResource(R.drawable.xl_bar_like);
                                }

                            } else {
                                // Any code other than 200 shows the server's desc text, and parse
                                // failures are only logged.
                                Toast.makeText(DetailWebActivit.this, desc, Toast.LENGTH_SHORT).show();

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        Toast.makeText(DetailWebActivit.this, "网络不给力", Toast.LENGTH_SHORT).show();

                    }
                });

    }

}
