/*
 * Shares content to one social platform, fixed at construction, through the Umeng ShareAction API.
 * shareJy and shareAticle share directly from their arguments, while shareAll first fetches title,
 * link and description from a server with OkGo and shares inside that response callback. Every
 * share reports to umShareListener, whose onResult calls getSucess only while is_all is true.
 * getShare sets the auth_cookie, sh_id and is_all fields that the listener and getSucess later
 * read, so its request must finish before a successful share can be reported.
 */
package com.rentadex;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

import org.json.JSONObject;

public class ShareClass {
    Activity activity;
    SHARE_MEDIA media;
    /**
     * type and id are set only by the four-argument constructor, and getShare sends them as
     * request parameters; with the two-argument constructor they stay null.
     */
    private String auth_cookie, type, id;
    /**
     * Filled from the getShare response and sent back by getSucess once the share succeeds.
     */
    private String sh_id;
    /**
     * Set true only just before a share built from the server response; shareJy and shareAticle
     * reset it so their results are not reported.
     */
    private boolean is_all = false;
    private String url;


    public ShareClass(Activity activity, SHARE_MEDIA media) {
        this.activity = activity;
        this.media = media;

    }

    /**
     * Use this constructor when shareAll will be called, since getShare needs type and id.
     */
    public ShareClass(Activity activity, SHARE_MEDIA media, String type, String id) {
        this.activity = activity;
        this.media = media;
        this.type = type;
        this.id = id;
    }

    /**
     * A type of 0 shares url as a web link with the PDF drawable as thumbnail. Any other value
     * treats url as a local file path and shares that file with title and desc joined as text.
     */
    public void shareJy(int type, String url, String title, String desc) {
        is_all = false;
        if (type == 0) {
            UMImage image = new UMImage(activity, R.drawable.pdf);
            UMWeb web = new UMWeb(url);
            web.setTitle(title);
            web.setThumb(image);
            web.setDescription(desc);
            new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(umShareListener).share();
        }else{
           File file=new File(url);
            new ShareAction(activity).setPlatform(media).withText(title+desc).setCallback(umShareListener).withFile(file).share();
        }
    }
    /**
     * Returns before anything is shared; the share starts later from the getShare response
     * callback.
     */
    public void shareAll() {
        getShare(umShareListener);
    }

    public void shareAticle(String link, String title, String pic_img, String desc) {
        is_all = false;
        // The thumbnail is always the launcher icon, whatever image arguments are passed.
        UMImage image = new UMImage(activity, R.mipmap.ic_launcher);
        UMWeb web = new UMWeb(link);
        web.setTitle(title);
        web.setThumb(image);
        web.setDescription(desc);
        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(umShareListener).share();


    }


    /**
     * Reports a completed share with the cached auth_cookie, the sh_id and way (the platform
     * name). The server's desc is shown only when its code is 200; any other code does nothing.
     */
    private void getSucess(String way, String sh_id) {
        OkGo.<String>get(UrlStrings.getUrl(1119)).
                tag(activity).params("auth_cookie", auth_cookie)
                .params("sh_id", sh_id)
                .params("way", way).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Log.i("ddd", response.body());
                try {
                    JSONObject jsonObject = new JSONObject(response.body());//解析数据
                    String status = jsonObject.optString("status");
                    // status is a nested object that optString returns as text, so it is parsed
                    // again. If status is missing, optString gives "" and parsing it throws, which
                    // the catch below absorbs.
                    JSONObject j2 = new JSONObject(status);
                    int code = j2.optInt("code");
                    String desc = j2.optString("desc");
                    if (code == 200) {
                        Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }

    /**
     * Shared by all three share paths; only onResult and onError do anything.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {


        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.d("plat", "platform" + platform);

            // For example, after shareAll to a platform, onResult passes that platform's toString
            // as way together with the stored sh_id.
            if (is_all) {
                getSucess(platform + "", sh_id);
            }


        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(activity, "分享失败啦", Toast.LENGTH_SHORT).show();
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());

            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {


        }
    };

    private void getShare(UMShareListener umShareListener) {


        SharedPreferences sharedPreferences = activity.getSharedPreferences(
                "loginMsg", 0);
        // An empty string is stored when the user has no saved login; getSucess later reuses this
        // field.
        auth_cookie = sharedPreferences.getString("auth_cookie", "");
        OkGo.<String>get(UrlStrings.getUrl(1118)).
                tag(activity).params("auth_cookie", auth_cookie)
                .params("type", type)
                .params("id", id).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {

                Log.i("ddd", response.body());
                Gson gson = new Gson();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());//解析数据
                    // Stored before the code check, so an error response still overwrites sh_id.
                    sh_id = jsonObject.optString("sh_id");
                    String sh_title = jsonObject.optString("sh_title");
                    String sh_desc = jsonObject.optString("sh_desc");
                    String sh_pic = jsonObject.optString("sh_pic");
                    String sh_link = jsonObject.optString("sh_link");
                    String status = jsonObject.optString("status");
                    JSONObject j2 = new JSONObject(status);
                    int code = j2.optInt("code");
                    String desc = j2.optString("desc");
                    if (code == 200) {
                        UMWeb web = new UMWeb(sh_link);
                        web.setTitle(sh_title);
                        // Both branches attach the bundled share image with SCALE compression.
                        if (media.toString().equals("QQ")) {
                            UMImage image = new UMImage(activity, R.drawable.share_img);
                            image.compressStyle = UMImage.CompressStyle.SCALE;
                            web.setThumb(image);
                        } else {
                            UMImage image = new UMImage(activity, R.drawable.share_img);

                            image.compressStyle = UMImage.CompressStyle.SCALE;
                            web.setThumb(image);

                        }

                        web.setDescription(sh_desc);
                        // Must be set before share() so that onResult reports this share.
                        is_all = true;
                        new ShareAction(activity).setPlatform(media).withMedia(web).setCallback(umShareListener).share();
                    } else {
                         Toast.makeText(activity, desc, Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


    }


}
