/*
 * Fills a caller-supplied dialog with a list of entries plus close and claim buttons, then on
 * claim posts four ids to a server and reports the result in a toast. The passed-in dialog holds
 * the views, while this Dialog only supplies the Context for the adapter, the toasts and the
 * request tag. The server reply is read as a JSON object whose "status" entry is parsed again for
 * a code and a description.
 */
package com.rentadex.view;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.URL.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class DialogJz extends Dialog {

    private View mMenuView;
    private ListView mListView;
    private ImageView ivCloseView;

    public DialogJz(@NonNull Context context) {
        super(context);
    }

    /**
     * The dialog is shown before setContentView, and the layout must be set before findViewById
     * can find the list and the buttons. Each map in listitem must hold "name" and "img" entries,
     * which the SimpleAdapter binds to jz_name and jz_img.
     */
    public void getShowDialog(final Dialog dialog, ArrayList<HashMap<String, Object>> listitem, final String auth_cookie, final String sc_id, final String pt_id, final String c_id) {
        if (dialog instanceof Dialog) {
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
        dialog.setContentView(R.layout.dialog_get_jz);
        mListView = (ListView) dialog.findViewById(R.id.jz_listview);
        SimpleAdapter listitemAdapter = new SimpleAdapter(getContext(), listitem,
                R.layout.item_jz, new String[]{"name", "img"}, new int[]{
                R.id.jz_name, R.id.jz_img});
        mListView.setAdapter(listitemAdapter);
        dialog.findViewById(R.id.close_view).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.lingqu_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Dismissing first means the result toast appears after the dialog has gone.
                dialog.dismiss();
                GetChangeStatus(auth_cookie, sc_id, pt_id, c_id);
            }
        });
    }

    /**
     * The four values go as form parameters, and the request is tagged with this dialog's Context
     * so that OkGo can cancel it by that tag.
     */
    private void GetChangeStatus(String auth_cookie, String sc_id, String pt_id, String c_id) {
        OkGo.<String>post(UrlStrings.getUrl(1096))
                .tag(getContext())
                .params("auth_cookie", auth_cookie)
                .params("sc_id", sc_id)
                .params("pt_id", pt_id)
                .params("c_id", c_id)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        Log.i("ddd", response.body());
                        try {
                            // A body that is not JSON, or a "status" entry that does not parse as
                            // a JSON object, throws and lands in the catch, which shows the same
                            // message as a network error.
                            JSONObject jsonObject = new JSONObject(response.body());
                            String status_msg = jsonObject.optString("status");
                            JSONObject json = new JSONObject(status_msg);
                            int code = json.optInt("code");
                            String desc = json.optString("desc");
                            // Code 200 shows a fixed success message; any other code shows the
                            // server's desc, which may be empty.
                            if (code == 200) {
                                VdsAgent.showToast(Toast.makeText(getContext(), "领取成功", Toast.LENGTH_SHORT));
                            } else {
                                VdsAgent.showToast(Toast.makeText(getContext(), desc, Toast.LENGTH_SHORT));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            VdsAgent.showToast(Toast.makeText(getContext(), "请检查网络配置~", Toast.LENGTH_SHORT));
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Transport failures show the same message as a parse failure.
                        VdsAgent.showToast(Toast.makeText(getContext(), "请检查网络配置~", Toast.LENGTH_SHORT));
                    }

                });

    }
}
