package com.rentadex.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.Constants;
import com.rentadex.refactor.LeXueApplication;

/**
 * The app's own Application, started by Robolectric with one setting made first: the stored
 * "environmentStatus" picks the environment that points at this machine, where {@link Host} runs
 * the server stand-in. LeXueApplication imports the "RentaDex" preferences into its store.
 */
public class HostApplication extends LeXueApplication {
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
    }
}
