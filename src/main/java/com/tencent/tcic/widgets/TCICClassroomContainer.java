/*
 * Hosts the classroom web page in a reused web view and connects it to the host app's lifecycle,
 * keyboard and event listeners. The constructor gets the web view from TCICWebViewManager and
 * shows a loading overlay above it. It also registers page callbacks that hide the overlay, start
 * and cancel a load timeout, join the class, and forward messages or exit to the TCICEventListener
 * list. initContainer must run before the view is attached, because attaching starts the keyboard
 * provider it creates. Detaching cancels the timeout, tears down the web view and unregisters the
 * container from TCICManager.
 */
package com.tencent.tcic.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.MutableContextWrapper;
import android.content.res.Resources;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.tcic.R;
import com.tencent.tcic.TCICClassConfig;
import com.tencent.tcic.TCICConstants;
import com.tencent.tcic.TCICEventListener;
import com.tencent.tcic.TCICInitProvider;
import com.tencent.tcic.TCICManager;
import com.tencent.tcic.common.log.Logger;
import com.tencent.tcic.core.model.TRTCCbHead;
import com.tencent.tcic.core.model.jscallback.TrtcCallback;
import com.tencent.tcic.core.model.params.RegisterCallbackParams;
import com.tencent.tcic.tcic00O0000o0;
import com.tencent.tcic.tcic00O00O0o0;
import com.tencent.tcic.util.Utils;
import com.tencent.tiw.cache.TIWCacheConfig;
import com.tencent.tiw.logger.TIWLoggerConfig;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class TCICClassroomContainer extends ConstraintLayout implements KeyboardHeightObserver {

    private static final String TAG = "TCICClassroomContainer";
    private static final String TBS_TCIC_VIDEO_RENDER_TAG = "tcic-video";

    /**
     * Milliseconds (20 s) from the first page start to the load-timeout error dialog, unless
     * handlePageFinished cancels it first.
     */
    private static final int H5_LOAD_TIMEOUT = 20000;
    private static final int SPLASH_MAX_TIME = 15000;

    //  面板承载容器
    private final TCICWebView contentContainer;
    /**
     * Lets only the first onPageStarted schedule the timeout; later page starts in the same
     * container schedule nothing more.
     */
    private boolean isFirstLoad = true;
    /**
     * Created lazily by showErrorDialog and set back to null only when the user confirms, so
     * repeated errors reuse one dialog.
     */
    private InformDialog errInformDialog;
    private final TimeoutDetectorRunnable detectorRunnable;
    private final Context context;
    /**
     * Checked by showErrorDialog so no dialog is shown for a detached view; volatile makes writes
     * from the lifecycle callbacks visible to any thread that reads it.
     */
    private volatile boolean isAttached = false;
    private View loadingView;
    /**
     * Created in initContainer and used by onAttachedToWindow, so initContainer has to run before
     * attaching.
     */
    private KeyboardHeightProvider keyboardHeightProvider;

    public TCICClassroomContainer(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Negative ids return false at once; for others, getResourceName throws NotFoundException when
     * the id is unknown, which is caught, logged and turned into false.
     */
    private boolean checkResExistence(Context context, int resId) {
        if (resId < 0) {
            Logger.i(TAG, "checkResExistence", "not config or invalid res id: " + resId);
            return false;
        }
        boolean isResEx;
        try {
            isResEx = context.getResources().getResourceName(resId) != null;
        } catch (Resources.NotFoundException e) {
            isResEx = false;
            Logger.e(TAG, "checkResExistence", resId + "", -1, "res not found", e);
        }
        return isResEx;
    }

    private void exitClass() {
        // Iterates over a snapshot so listeners that register or unregister inside onClassExited
        // do not change the loop; cleared weak references are skipped.
        List<WeakReference<TCICEventListener>> copyList = new ArrayList<>(TCICManager.getInstance().getTCICEventListeners());
        Logger.i(TAG, "exitClass", "enter with listener size: " + copyList.size());
        for (WeakReference<TCICEventListener> reference : copyList) {
            TCICEventListener listener = reference.get();
            if (listener != null) {
                listener.onClassExited();
            }
        }
        // The manager is reset only after every live listener has been told the class exited.
        TCICManager.getInstance().reset();
    }

    /**
     * Looks up createCredentialProtectedStorageContext by reflection and invokes it on the given
     * context. If the method is missing, the call fails or it returns null, the original context
     * is returned unchanged.
     */
    private Context getContextByReflect(Context context) {
        Method method;
        Context credentialContext = null;
        try {
            method = Context.class.getMethod("createCredentialProtectedStorageContext");
            credentialContext = (Context) method.invoke(context);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }

        if (credentialContext != null) {
            return credentialContext;
        }
        return context;
    }

    private void handlePageFinished() {
        TCICManager.getInstance().getConfig().setPageFinished(true);

        // Cancels the pending load-timeout runnable, so a page that finishes within
        // H5_LOAD_TIMEOUT never shows the timeout dialog.
        removeCallbacksOnMainThread(detectorRunnable);
        Logger.i(TAG, "handlePageFinished", "launcher checkpoint [4]",
                0, "handlePageFinished with thread id: " + Thread.currentThread().getId());
    }

    /**
     * Fills a logger configuration from the class config and initialises Logger with the
     * provider's application context, not this view's context. It then logs a banner with the
     * device, OS level, SDK versions, class id and user id.
     */
    private void initLogger(TCICClassConfig config) {
        TIWLoggerConfig loggerConfig = new TIWLoggerConfig();
        loggerConfig.nativeSdkVersion = "1.8.9";
        loggerConfig.webSdkVersion = "";
        loggerConfig.business = "tcic_sdk";
        loggerConfig.enterId = config.getSchoolId();
        loggerConfig.sdkAppId = 0;
        // Narrowed to int for the logger's room id field; the banner below prints the unnarrowed
        // class id.
        loggerConfig.roomId = (int) config.getClassId();
        loggerConfig.userId = config.getUserId();
        loggerConfig.fileDir = TCICInitProvider.context.getFilesDir().toString();
        Logger.initLogger(TCICInitProvider.context, loggerConfig);
        String template = " \n" +
                "===============================================================================\n"
                + "============== DeviceType: %s\n"
                + "============== SystemVersion: %s\n"
                + "============== AndroidSdkVersion: %s\n"
                + "============== NativeSdkVersion: %s\n"
                + "============== WebSdkVersion: %s\n"
                + "============== ClassId: %d\n"
                + "============== UserId: %s\n"
                + "===============================================================================";
        Logger.i(TAG, "initLogger", String.format(template,
                TCICConstants.BUILD_BRAND + TCICConstants.BUILD_MODEL,
                Build.VERSION.RELEASE,
                Build.VERSION.SDK_INT,
                "1.8.9", config.getCoreVersion(), config.getClassId(), config.getUserId()));
    }

    /**
     * Sets up logging first, then copies the user id, this view's files directory, the cache
     * config URL and the TCICConstants paths into a cache configuration.
     */
    private void initLoggerAndCache(TCICClassConfig config) {
        initLogger(config);
        TIWCacheConfig cacheConfig = new TIWCacheConfig();
        cacheConfig.userId = config.getUserId();
        cacheConfig.resourceDir = context.getFilesDir().toString();
        cacheConfig.configUrl = config.getCacheConfigUrl();
        cacheConfig.configPath = TCICConstants.getCacheConfigPath();
        cacheConfig.resourcePath = TCICConstants.getCacheResourcePath();
    }

    private void postTimeoutDialog() {
        if (isFirstLoad) {
            // Schedules the detector through TCICManager after 20000 ms; handlePageFinished or
            // destroyContainer removes it again.
            runOnMainThread(detectorRunnable, H5_LOAD_TIMEOUT);   // 启动
            isFirstLoad = false;
        }
    }

    /**
     * Sends a native event to the page by calling the JS function that the page registered for
     * that action name. The detail string ("action" or "action,json") is only used in log lines.
     */
    private void postTrtcCallback(String action, JSONObject json) {
        String callbackDetail;
        if (json != null) {
            callbackDetail = action + "," + json;
        } else {
            callbackDetail = action;
        }

        RegisterCallbackParams registerCallbackParams = TCICManager.getInstance().getConfig().getRegisterCallbackParams();
        // With no registration from the page yet, the event is logged and dropped.
        if (registerCallbackParams == null) {
            Logger.i(TAG, "postTRTCCallback", callbackDetail, 0, "registerCallbackParams is null");
            return;
        }
        TRTCCbHead repeatState = new TRTCCbHead(action);
        TrtcCallback trtcCallback = new TrtcCallback(repeatState, json);
        try {
            String repeatStateString = trtcCallback.tcic0000O000000o().toString();
            Map<String, String> actionCallbackMap = registerCallbackParams.tcic0000O000000o();
            // Example: if the map holds "onBackPressed" to "cb", the page runs cb(...) with the
            // string form of trtcCallback.tcic0000O000000o() as the argument; actions not in the
            // map are only logged. Any exception while building or sending is caught and logged
            // with code -2.
            if (null != actionCallbackMap && actionCallbackMap.containsKey(action)) {
                String jsMethodWithParam = actionCallbackMap.get(action) + "(" + repeatStateString + ")";
                Logger.i(TAG, "postTRTCCallback", jsMethodWithParam);
                contentContainer.evaluateJs(jsMethodWithParam);
            } else {
                Logger.i(TAG, "postTRTCCallback", callbackDetail, 0, "not found js callback method");
            }
        } catch (Exception e) {
            Logger.e(TAG, "postTrtcCallback", callbackDetail, -2, "JSONException happened when postCallback.", e);
        }
    }

    private void releaseContainer() {
        if (contentContainer != null) {
            // Blanks the page and history before the view is detached and destroyed, so the old
            // content is not kept in the destroyed view.
            contentContainer.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            contentContainer.clearHistory();
            if (((ViewGroup) contentContainer.getParent()) != null) {
                ((ViewGroup) contentContainer.getParent()).removeView(contentContainer);
            }
            contentContainer.destroy();
        }
        // Runs even when contentContainer is null, after the web view teardown.
        TCICManager.getInstance().getQLiveManager().tcic0000O000000o();
    }

    /**
     * Cancels the timeout before teardown, so the detector cannot open an error dialog for a
     * released page.
     */
    public void destroyContainer() {
        removeCallbacksOnMainThread(detectorRunnable);
        releaseContainer();
    }

    /**
     * Public entry for running script in the page; it only logs an error when no web view is
     * present.
     */
    public void evaluateJs(String jsCode) {
        if (contentContainer == null) {
            Logger.e(TAG, "evaluateJs", "contentContainer not available.");
            return;
        }
        contentContainer.evaluateJs(jsCode);
    }

    /**
     * 初始化日志、缓存与同层渲染，页面已加载完成时直接加入课堂
     */
    public void initContainer(Activity activity, final TCICClassConfig config) {
        Logger.i(TAG, "initContainer", config.toString());
        initLoggerAndCache(config);
        // With same-layer rendering, tags named "tcic-video" are registered as embedded widgets
        // handled by a tcic00O0000o0 instance.
        if (config.isSameLayerRender()) {
            IX5WebViewExtension x5WebViewExtension = contentContainer.getX5WebViewExtension();
            if (x5WebViewExtension != null) {
                tcic00O0000o0 handler = new tcic00O0000o0();
                X5WebViewHandler instance = X5WebViewHandler.getInstance(contentContainer);
                // The registration is bracketed by registerEmbeddedWidgetHack(true) and
                // registerEmbeddedWidgetHack(false) on the handler tied to this web view.
                instance.registerEmbeddedWidgetHack(true);
                boolean result = x5WebViewExtension.registerEmbeddedWidget(new String[]{TBS_TCIC_VIDEO_RENDER_TAG}, handler);
                instance.registerEmbeddedWidgetHack(false);
                Logger.i(TAG, "getX5WebViewExtension", "render checkpoint [0]: " + "registerEmbeddedWidget: " + result);
            } else {
                Logger.e(TAG, "render checkpoint [0]: getX5WebViewExtension", "null == x5WebViewExtension");
                // When the web view has no extension, no widget is registered and the static flag
                // tcic00O00O0o0.tcic000O00000Oo is set to true instead.
                tcic00O00O0o0.tcic000O00000Oo = true;
            }
        }
        Logger.logStart("LoadClassPage");
        // If the page has already loaded, the class is joined here; otherwise
        // onWebViewPageFinished does it. Example: params "a=1" become
        // window.manualJoinClass('a=1').
        if (contentContainer.isLoadFinished()) {
            contentContainer.evaluateJs("window.manualJoinClass('" + config.getHtmlParams() + "')");
        }
        keyboardHeightProvider = new KeyboardHeightProvider(activity);
        Logger.i(TAG, "initContainer", "launcher checkpoint [3]" + config.toString());
    }

    @Override
    public void onAttachedToWindow() {
        // Registers this container with TCICManager before the superclass attach runs.
        TCICManager.getInstance().setClassroomContainer(this);
        super.onAttachedToWindow();
        isAttached = true;
        // Keyboard height changes flow back through onKeyboardHeightChanged into the web view.
        keyboardHeightProvider.setKeyboardHeightObserver(this);
        keyboardHeightProvider.start();
    }

    /**
     * Reports the back press to the page through its registered onBackPressed callback, with an
     * empty JSON object, and always returns false.
     */
    public boolean onBackPressed() {
        Logger.i(TAG, "onBackPressed", null);
        postTrtcCallback("onBackPressed", new JSONObject());
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        // Teardown happens before unregistering from the manager and before the keyboard provider
        // is closed.
        destroyContainer();
        TCICManager.getInstance().setClassroomContainer(null);
        super.onDetachedFromWindow();
        isAttached = false;
        keyboardHeightProvider.setKeyboardHeightObserver(null);
        keyboardHeightProvider.close();
    }

    @Override
    public void onKeyboardHeightChanged(int height, int orientation) {
        postKeyboardChangeEvent(height, orientation);
    }

    public void onPause() {
        Logger.i(TAG, "onPause", "enter");
    }

    /**
     * Resumes the web view's JavaScript timers; onPause above only logs.
     */
    public void onResume() {
        Logger.i(TAG, "onResume", "enter");
        if (contentContainer != null) {
            contentContainer.resumeTimers();
        }
    }

    /**
     * Forwards the height and orientation to the web view; without a web view it only logs.
     */
    public void postKeyboardChangeEvent(int height, int orientation) {
        if (contentContainer == null) {
            Logger.e(TAG, "evaluateJs", "contentContainer not available.");
            return;
        }
        contentContainer.postKeyboardChangeEvent(height, orientation);
    }

    /**
     * Removal goes through TCICManager, the same place where runOnMainThread schedules runnables.
     */
    public void removeCallbacksOnMainThread(Runnable runnable) {
        Logger.d(TAG, "removeCallbacks", null);
        TCICManager.getInstance().removeCallbacks(runnable);
    }

    /**
     * 向页面注入一条自定义消息
     *
     * @param message 自定义消息内容
     */
    public void sendCustomMessage(String message) {
        if (contentContainer != null) {
            contentContainer.sendCustomMessage(message);
        }
    }

    public void setOnWebViewSysFileListener(OnUploadSysPicListener listener) {
        contentContainer.setOnWebViewSysFileListener(listener);
    }

    public TCICClassroomContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors end here with defStyleAttr 0. The web view comes from
     * TCICWebViewManager for the config's core environment and version.
     */
    public TCICClassroomContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        isFirstLoad = true;
        detectorRunnable = new TimeoutDetectorRunnable();

        LayoutInflater.from(context).inflate(R.layout.classroom_container_layout, this);
        final TCICClassConfig config = TCICManager.getInstance().getConfig().getClassConfig();
        // The returned web view's context is expected to be a MutableContextWrapper; its base is
        // pointed at this context, or at the credential-protected one when available. A long-click
        // listener that returns true then consumes every long press on the page.
        this.contentContainer = TCICWebViewManager.getInstance().getWebView(context, config.getCoreEnv(), config.getCoreVersion());
        //noinspection ConstantConditions
        ((MutableContextWrapper) contentContainer.getContext()).setBaseContext(getContextByReflect(context));
        // 拦截长按事件
        contentContainer.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        RelativeLayout rootContainer = findViewById(R.id.rl_root);
        final View rlEnterClassLoading = rootContainer.findViewById(R.id.rl_enter_class_loading);
        this.loadingView = rlEnterClassLoading;
        // The web view fills the root layout, and the loading overlay is shown and brought above
        // it until the page starts, finishes, closes or fails.
        rootContainer.addView(contentContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rlEnterClassLoading.setVisibility(View.VISIBLE);
        rlEnterClassLoading.bringToFront();
        contentContainer.setOnWebViewEventListener(new OnWebViewEventListener() {

            @Override
            public void close() {//退出
                // Closing hides the overlay, releases the web view and then notifies listeners
                // through exitClass.
                Logger.i(TAG, "close", null);
                rlEnterClassLoading.setVisibility(View.GONE);
                releaseContainer();
                exitClass();
            }

            @Override
            public void closeSplashView() {

            }

            @Override
            public void onCustomMessageReceived(String message) {
                // Uses the same snapshot iteration as exitClass, so listener list changes during
                // delivery do not affect this loop.
                List<WeakReference<TCICEventListener>> copyList = new ArrayList<>(TCICManager.getInstance().getTCICEventListeners());
                for (WeakReference<TCICEventListener> reference : copyList) {
                    TCICEventListener listener = reference.get();
                    if (listener != null) {
                        listener.onRecvCustomMessage(message);
                    }
                }
            }

            @Override
            public void onPageFinished() {
                // Closes the LoadClassPage log span with status 2 and the manager's current URL;
                // onReceivedError closes it the same way.
                Logger.logEnd("LoadClassPage", 2, "EventReport", "LoadClassPage", TCICManager.getInstance().getConfig().getUrl(), "", 0, null, null);
                rlEnterClassLoading.setVisibility(View.GONE);
                handlePageFinished();
            }

            @Override
            public void onPageStarted() {
                rlEnterClassLoading.setVisibility(View.GONE);
                // Hiding happens on start, not finish, and the timeout is only armed on the first
                // start.
                postTimeoutDialog();
            }


            @Override
            public void onReceivedError(int errorCode, String description, long exceptionId) {
                Logger.logEnd("LoadClassPage", 2, "EventReport", "LoadClassPage", TCICManager.getInstance().getConfig().getUrl(), "", 0, null, null);
                // The error description is put into the localised loading-error text, and the
                // dialog shows it with the exception id.
                String message = TCICInitProvider.context.getString(R.string.error_loading_error, description);
                showErrorDialog(message, exceptionId);
            }

            @Override
            public void onWebViewPageFinished() {
                // Joins the class once the page reports it has loaded, using the HTML params of
                // the config read at construction time.
                contentContainer.evaluateJs("window.manualJoinClass('" + config.getHtmlParams() + "')");
            }
        });
    }

    /**
     * Both helpers delegate scheduling to TCICManager's main-thread runner, the delayed form with
     * delayMillis in milliseconds.
     */
    private void runOnMainThread(Runnable runnable, long delayMillis) {
        Logger.d(TAG, "runOnMainThread", delayMillis + "");
        TCICManager.getInstance().runOnMainThread(runnable, delayMillis);
    }

    private void runOnMainThread(Runnable runnable) {
        TCICManager.getInstance().runOnMainThread(runnable);
    }

    /**
     * Returns early while detached; otherwise it hides the loading overlay and shows one error
     * dialog. The message is fixed when the dialog is created, so a later error while it still
     * exists only shows that same dialog again.
     */
    private void showErrorDialog(String message, long exceptionId) {
        if (!isAttached) {
            Logger.i(TAG, "showErrorDialog", "isAttached false");
            return;
        }

        Logger.i(TAG, "showErrorDialog", String.format(Locale.getDefault(), "%s, %d", message, exceptionId));

        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (errInformDialog == null) {
            errInformDialog = new InformDialog(context);
            errInformDialog.setMessageAndOption(
                    TCICInitProvider.context.getString(R.string.error_loading_h5_title),
                    TCICInitProvider.context.getString(R.string.error_loading_h5_option, message, exceptionId),
                    TCICInitProvider.context.getString(R.string.ok));
            errInformDialog.setOnInformListener(new InformDialog.OnInformListener() {
                @Override
                public void onCancelClick() {

                }

                @Override
                public void onConfirmClick() {
                    // Dismisses and forgets the dialog before exitClass, so a later error builds a
                    // new dialog with its own message.
                    errInformDialog.dismiss();
                    errInformDialog = null;
                    exitClass();
                }
            });
        }
        // Prevents a second show() when an error arrives while the dialog is already visible.
        if (!errInformDialog.isShowing()) {
            errInformDialog.show();
        }
    }

    /**
     * Runnable whose run only writes a log line; toString gives a fixed name.
     */
    public class SplashViewRunnable implements Runnable {
        private SplashViewRunnable() {
        }

        @Override
        public void run() {
            Logger.i(TAG, "SplashViewRunnable", null);
        }

        @NonNull
        @Override
        public String toString() {
            return "SplashViewRunnable";
        }
    }

    /**
     * Posted by postTimeoutDialog; when it runs, the page did not finish within H5_LOAD_TIMEOUT.
     */
    public class TimeoutDetectorRunnable implements Runnable {
        private TimeoutDetectorRunnable() {
        }

        @Override
        public void run() {
            // Closes the LoadClassPage span with status 4, then shows the timeout message with a
            // new exception id from Utils.
            Logger.logEnd("LoadClassPage", 4, "EventReport", "LoadClassPage",
                    TCICManager.getInstance().getConfig().getUrl(), "", 0, null, null);
            showErrorDialog(TCICInitProvider.context.getString(R.string.error_loading_timeout), Utils.getExceptionId());
        }

        @NonNull
        @Override
        public String toString() {
            return "LoadH5TimeoutDetectorRunnable";
        }
    }

}
