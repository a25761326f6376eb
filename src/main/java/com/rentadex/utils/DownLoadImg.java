/*
 * Downloads a URL with OkGo into the directory from AppUtils.getMyCacheDir("") and reports success
 * or failure with a toast. Each file is named from the start time in milliseconds plus ".png", so
 * a start time of 1234 gives "1234.png".
 */
package com.rentadex.utils;

import android.content.Context;
import android.widget.Toast;

import com.growingio.android.sdk.agent.VdsAgent;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;

import java.io.File;

public class DownLoadImg {
    /**
     * Both statics are overwritten on every call. The callback receives their values when it is
     * constructed, so a later call does not rename an earlier download.
     */
    private static String filepath;
    private static long downloadStartTime;

    public static void Down(final Context context, String url) {
        filepath= AppUtils.getMyCacheDir("");
        // Two calls in the same millisecond produce the same file name.
        downloadStartTime=System.currentTimeMillis();
        ((GetRequest<File>) OkGo.<File>get(url).tag(context))
                .execute(new FileCallback(filepath,downloadStartTime+".png") {
                    @Override
                    public void onSuccess(Response<File> response) {
                        Toast toast = Toast.makeText(context, "下载完成,文件存放在/lexue下，请查看", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }

                    @Override
                    public void onError(Response<File> response) {
                        Toast toast = Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT);
                        if (!(toast instanceof Toast)) {
                            toast.show();
                        } else {
                            VdsAgent.showToast(toast);
                        }
                    }
                });
    }
}
