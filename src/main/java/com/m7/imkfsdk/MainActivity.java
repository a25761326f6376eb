/*
 * Reads saved login details from a multi-process MMKV store and makes sure the phone-state
 * permission is granted on Android 6.0 and later. It then either starts the chat SDK or, if the
 * SDK is already up, fetches the peer list. The static LeXueApplication.isKFSDK flag is the state
 * shared across visits: init() reads it to choose a path, and the SDK init callbacks set it. With
 * several peers a PeerDialog lets the user choose; with one peer or none, ChatActivity opens and
 * this screen finishes.
 */
package com.m7.imkfsdk;

import com.tencent.mmkv.MMKV;
import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.rentadex.refactor.LeXueApplication;
import com.rentadex.R;
import com.m7.imkfsdk.chat.ChatActivity;
import com.m7.imkfsdk.chat.PeerDialog;
import com.moor.imkf.GetPeersListener;
import com.moor.imkf.IMChatManager;
import com.moor.imkf.InitListener;
import com.moor.imkf.model.entity.Peer;
import com.moor.imkf.utils.NetUtils;

import java.io.Serializable;
import java.util.List;

public class MainActivity extends Activity {
    /**
     * Login fields read in onCreate, each defaulting to an empty string when nothing was saved.
     * stu_id and name build the SDK display name, and uid is passed as the user id.
     */
    private String uid;
    private String stu_id;
    private String name;
    private String stu_grade;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kf_activity_main);

        //读取保存的登录信息
        SharedPreferences sharedPreferences = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE);
        uid = sharedPreferences.getString("uid", "");
        stu_id = sharedPreferences.getString("stu_id", "");
        name = sharedPreferences.getString("name", "");
        stu_grade = sharedPreferences.getString("stu_grade", "");

        // Runtime permission checks exist only from API 23 (M); on older devices the manifest
        // grant is enough, so init runs immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // It is not necessary, so just continue
            init();
        } else {
            if (ContextCompat.checkSelfPermission(MainActivity.this,
                    android.Manifest.permission.READ_PHONE_STATE)
                    == PackageManager.PERMISSION_GRANTED) {
                init();
            } else {
                // Request code 4369 must match the case in onRequestPermissionsResult; if the user
                // denies, init never runs and this screen just shows its layout.
                ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                                android.Manifest.permission.READ_PHONE_STATE},
                        4369);
            }
        }
    }

    private void init() {
        // Without a data connection only a toast appears, and neither the SDK nor a peer fetch is
        // started.
        if (!NetUtils.hasDataConnection(MainActivity.this)) {
            Toast toast = Toast.makeText(MainActivity.this, "当前没有网络连接", Toast.LENGTH_SHORT);
            if (!(toast instanceof Toast)) {
                toast.show();
            } else {
                VdsAgent.showToast(toast);
            }
        } else {
            //如果没有加载插件
            if (!LeXueApplication.isKFSDK) {
                //加载插件
                startKFService();
            } else {
                //如果存在,获取plist
                getPeers();
            }
        }
    }

    /**
     * 获取plist
     */
    private void getPeers() {
        //拿到plist
        IMChatManager.getInstance().getPeers(new GetPeersListener() {
            @Override
            public void onSuccess(final List<Peer> list) {
                // More than one peer opens a chooser, exactly one goes straight to chat with that
                // peer's id, and an empty list opens chat with an empty peer id.
                if (list.size() > 1) {
                    PeerDialog peerDialog = new PeerDialog();
                    Bundle bundle = new Bundle();
                    // The list is passed to PeerDialog under the key "Peers", together with the
                    // type "init".
                    bundle.putSerializable("Peers", (Serializable) list);
                    bundle.putString("type", "init");
                    peerDialog.setArguments(bundle);
                    FragmentManager fragmentManager = getFragmentManager();
                    if (!(peerDialog instanceof DialogFragment)) {
                        peerDialog.show(fragmentManager, "");
                    } else {
                        VdsAgent.showDialogFragment((DialogFragment) peerDialog, fragmentManager, "");
                    }
                } else if (list.size() == 1) {
                    startChatActivity(list.get(0).getId());
                } else {
                    startChatActivity("");
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 加载插件
     */
    private void startKFService() {
        // SDK initialization runs on a new background thread. The listener is registered before
        // init is called so that its result callbacks are in place.
        new Thread() {
            public void run() {
                //sdk初始化
                IMChatManager.getInstance().setOnInitListener(new InitListener() {
                    @Override
                    public void oninitSuccess() {
                        //加载成功，将结果报存为true
                        LeXueApplication.isKFSDK = true;
                        // The flag is set before fetching peers, so later calls to init() skip
                        // straight to getPeers.
                        getPeers();
                        Log.d("MyApplication", "sdk初始化成功");
                    }

                    @Override
                    public void onInitFailed() {
                        // Clearing the flag makes the next init() call try initialization again.
                        LeXueApplication.isKFSDK = false;
                        Toast toast = Toast.makeText(MainActivity.this, "客服系统插件加载失败，请重新加载", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                        Log.d("MyApplication", "sdk初始化失败,请填写正确的accessid");
                    }
                });
                // The literal prefix is followed by stu_id and name with no separator; stu_id
                // "1001" and name "Li" give "学生:1001Li".
                String username = "学生:" + stu_id + name;

                IMChatManager.getInstance().init(LeXueApplication.getInstances(),
                        "action",
                        "YOUR_ACCESS_ID",
                        username,
                        uid);
            }
        }.start();
    }

    /**
     * 进入聊天页
     *
     * @param peerId 要进入的客服技能组ID
     */
    private void startChatActivity(String peerId) {
        Intent intent = new Intent(MainActivity.this, ChatActivity.class);
        intent.putExtra("PeerId", peerId);
        startActivity(intent);
        // Finishing this screen means Back from the chat does not return here.
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 4369:
                // Only the first result is checked because only one permission was requested; an
                // empty array, as from a cancelled request, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    init();
                }
                break;
            default:
        }
    }
}
