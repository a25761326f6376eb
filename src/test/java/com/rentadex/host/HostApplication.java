package com.rentadex.host;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.AppData;
import com.common.Constants;
import com.common.event.ExamRefreshTarget;
import com.common.util.SystemUtil;
import com.lzy.okgo.OkGo;
import com.ralrodor.ApiClient;
import com.rentadex.G;
import com.rentadex.refactor.LeXueApplication;
import com.rentadex.refactor.lxui.main.study.chapter.ErrorReasonGlobal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

/**
 * The app's own Application, started by Robolectric with one setting made first: the stored
 * "environmentStatus" picks the environment that points at this machine, where {@link Host} runs
 * the server stand-in. LeXueApplication imports the "RentaDex" preferences into its store.
 * Each test is a process of its own: a start sets the app's process-wide fields as a new process
 * has them, and the end of a test ends the calls the app still has on the network.
 */
public class HostApplication extends LeXueApplication {
    /**
     * Classes whose static fields hold the app's process-wide state: the pad check, click guards, choices,
     * and the event bus whose subscribers (screens of former tests) and sticky events a new process has not.
     */
    private static final Class<?>[] PROCESS_STATE = {SystemUtil.class, AppData.class, G.class,
            ExamRefreshTarget.class, ErrorReasonGlobal.class, EventBus.class};
    /** Those fields' values at the first start in this JVM, before any test ran. */
    private static Map<Field, Object> firstValues;

    @Override
    public void onCreate() {
        Host.startServer();
        newProcessState();
        getSharedPreferences("RentaDex", MODE_PRIVATE).edit()
                .putInt("environmentStatus", Constants.HTTP.INSTANCE.getLOCAL_ENVIRONMENT())
                .commit();
        // ARouter keeps its tables and the application of the last start in this JVM; a start here is a new process.
        if (ARouter.debuggable()) {
            ARouter.getInstance().destroy();
        }
        super.onCreate();
    }

    /**
     * The test ends, and the process with it: the app's calls end now, so that no late answer or
     * retry of theirs reaches the next test (its server stand-in or its stored settings).
     */
    @Override
    public void onTerminate() {
        endCalls(OkGo.getInstance().getOkHttpClient());
        endCalls(apiClientHttp());
        super.onTerminate();
    }

    /** The first start notes the process-wide fields; each later one sets them back to those values. */
    private static void newProcessState() {
        try {
            if (firstValues == null) {
                firstValues = new HashMap<>();
                for (Class<?> c : PROCESS_STATE) {
                    for (Field f : c.getDeclaredFields()) {
                        if (Modifier.isStatic(f.getModifiers()) && !Modifier.isFinal(f.getModifiers())) {
                            f.setAccessible(true);
                            Object v = f.get(null);
                            firstValues.put(f, v instanceof List ? new ArrayList<>((List<?>) v) : v);
                        }
                    }
                }
                return;
            }
            for (Map.Entry<Field, Object> e : firstValues.entrySet()) {
                Object v = e.getValue();
                e.getKey().set(null, v instanceof List ? new ArrayList<>((List<?>) v) : v);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ApiClient's HTTP client (one for the JVM, as ApiClient is), or null if nothing has used it yet. */
    static OkHttpClient apiClientHttp() {
        try {
            Field f = ApiClient.class.getDeclaredField("okHttpClient$delegate");
            f.setAccessible(true);
            Lazy<?> client = (Lazy<?>) f.get(ApiClient.getInstance());
            return client.isInitialized() ? (OkHttpClient) client.getValue() : null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Cancels the client's calls, waits (5 s at most) until they have ended and drops its open connections. */
    private static void endCalls(OkHttpClient client) {
        if (client == null) {
            return;
        }
        client.dispatcher().cancelAll();
        long end = System.currentTimeMillis() + 5000;
        while (client.dispatcher().runningCallsCount() > 0 && System.currentTimeMillis() < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        client.connectionPool().evictAll();
    }
}
