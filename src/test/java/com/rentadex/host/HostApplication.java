package com.rentadex.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.Constants;
import com.common.base.BaseApplication;
import com.ralrodor.ApiClient;
import com.tencent.mmkv.MMKV;

/**
 * The app's Application, started by Robolectric with one setting made first: the stored
 * "environmentStatus" picks the environment that points at this machine, where {@link Host} runs
 * the server stand-in.
 * Until LeXueApplication joins the build this extends its base and makes the two start-up calls
 * the screens need (the store and the API client); then it extends LeXueApplication itself.
 */
public class HostApplication extends BaseApplication {
    @Override
    public void onCreate() {
        Host.startServer();
        getSharedPreferences("RentaDex", MODE_PRIVATE).edit()
                .putInt("environmentStatus", Constants.HTTP.INSTANCE.getLOCAL_ENVIRONMENT())
                .commit();
        // ARouter keeps its tables and the application of the last start in this JVM; a start here is a new process.
        if (ARouter.debuggable()) {
            ARouter.getInstance().destroy();
        }
        super.onCreate();
        MMKV.initialize(this);
        MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE)
                .importFromSharedPreferences(getSharedPreferences("RentaDex", MODE_PRIVATE));
        ApiClient.getInstance().init();
    }
}
