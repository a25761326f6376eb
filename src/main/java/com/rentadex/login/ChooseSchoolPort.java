/*
 * Posts the chosen school's id and title with the auth cookie and reports the result on the given
 * Activity. A status code of 200 shows a success toast, finishes the Activity and plays a
 * slide-right transition. Any other code shows a retry toast, and a network failure shows a
 * connectivity toast. The request is tagged with the Activity, so OkGo can cancel it by that tag.
 */
package com.rentadex.login;

import android.app.Activity;
import android.widget.Toast;

import com.rentadex.R;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;

public class ChooseSchoolPort {

    public static void GetSchool(Activity activity,final String sh_id,final String schoolname, final String auth_cookie) {
        PostRequest<String> request = OkGo.<String>post(UrlStrings.getUrl(1135))
                .tag(activity)
                .params("sh_id", sh_id)
                .params("sh_title", schoolname)
                .params("auth_cookie", auth_cookie);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // The status field is read as a string and parsed again as its own JSON
                    // object, so any parse error drops to the catch, which only logs it.
                    JSONObject status = new JSONObject(jsonObject.optString("status"));
                    int code = status.optInt("code");
                    if (code == 200){
                        Toast.makeText(activity, "选择成功", Toast.LENGTH_SHORT).show();
                        activity.finish();
                        // This call comes after finish so that it sets the animation used when the
                        // Activity closes.
                        activity.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out);
                    }else {
                        Toast.makeText(activity, "选择失败，请重新选择", Toast.LENGTH_SHORT).show();
                    }


                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Response<String> response) {
                Toast.makeText(activity, "网络不稳定，请检查网络", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
