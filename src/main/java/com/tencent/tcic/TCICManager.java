/*
 * A process-wide singleton that owns the video, live, OS and X5 kernel managers, the main and
 * worker thread handlers, the shared Config and the event listener list. init builds the worker
 * thread, the handlers and every sub-manager from a Context, so the getters for those managers
 * return null until it has run. initX5Core calls init itself, using the Context saved by
 * TCICInitProvider. Render add and remove events and cache-update results become JavaScript calls
 * evaluated in the attached TCICClassroomContainer. The function names for those calls come from
 * Config or from setCacheUpdateFunc.
 */
package com.tencent.tcic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.core.content.ContextCompat;

import com.tencent.tcic.common.log.Logger;
import com.tencent.tcic.core.Config;
import com.tencent.tcic.core.IActivityUtils;
import com.tencent.tcic.core.model.params.ui.RegistRenderParams;
import com.tencent.tcic.tbs.listener.TbsInstallListener;
import com.tencent.tcic.widgets.TCICClassroomContainer;
import com.tencent.tcic.widgets.TCICWebViewManager;
import com.tencent.tiw.cache.TIWCacheListener;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class TCICManager implements TIWCacheListener{

    private static final TCICManager INSTANCE = new TCICManager();
    private static final String TAG = "TCICManager";
    private VideoManager videoManager;
    private QLiveManager qliveManager;
    private OsManager osManager;
    private TbsSdkManager tbsSdkManage;
    private Handler workerHandler;
    private Handler mainHandler;
    private final Config config;
    /**
     * Weak references let a listener be garbage-collected without being removed. A cleared entry
     * stays in the list but is skipped when matching.
     */
    private List<WeakReference<TCICEventListener>> eventListeners;
    private Context context;
    private IActivityUtils activityUtils;
    private TCICClassroomContainer classroomContainer;

    public void setClassroomContainer(TCICClassroomContainer classroomContainer){
        this.classroomContainer=classroomContainer;
    }
    /**
     * This is empty until setCacheUpdateFunc supplies a name. While it is empty,
     * onTIWCacheUpdateResourceCompleted makes no JavaScript call.
     */
    private String cacheUpdateFunc="";
    public void setCacheUpdateFunc(String updateFunc){
        this.cacheUpdateFunc = updateFunc;
    }
    /**
     * The constructor is private, so INSTANCE, created when the class loads, is the only instance.
     * Config and the listener list exist from then on; everything else waits for init.
     */
    private TCICManager() {
        config = new Config();
        eventListeners = new ArrayList<>();
    }

    public static TCICManager getInstance() {
        return INSTANCE;
    }

    /**
     * 检查网络权限
     */
    public int checkNetWorkPermission(){
        // Uses this.context, which only init sets, so this must run after init. The result is
        // PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1).
        int permissionCheck = ContextCompat.checkSelfPermission(this.context, Manifest.permission.INTERNET);
        Logger.i(TAG, "checkNetWorkPermission=>code: " + permissionCheck);
        return permissionCheck;
    }

    /**
     * First tries a VIEW intent aimed at one named browser activity. If startActivity throws, for
     * example because that activity is not installed, it retries with a plain VIEW intent so the
     * system picks the handler. If both attempts fail, the failure is only logged.
     */
    public void openBrower(String url) {
        try {
            Intent intent = new Intent();

            intent.setAction("android.intent.action.VIEW");

            Uri content_url = Uri.parse(url);

            intent.setData(content_url);

            // The context may not be an Activity, and starting an activity from a non-Activity
            // context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            intent.setClassName("com.android.browser","com.android.browser.BrowserActivity");

            Logger.i(TAG, "openBrower=>" + url);
            context.startActivity(intent);

        } catch (Exception e) {

            Logger.e(TAG,"openBrower",e.toString());

            try{
                Intent intent = new Intent();

                intent.setAction("android.intent.action.VIEW");

                Uri content_url = Uri.parse(url);

                intent.setData(content_url);

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                Logger.i(TAG, "openBrower=>use default: " + url);
                context.startActivity(intent);
            } catch (Exception ex) {
                Logger.e(TAG, "openBrower", "openBrower=>use default: " + ex.toString());
            }
        }
    }

    /**
     * 解析域名，成功时发送what=0，失败时发送what=-1，均附带耗时
     */
    public void getHostAddress(String host, Handler handler){
        // The lookup blocks, so each call runs it on a new thread and reports back through the
        // given Handler. On success the message has what=0, arg1 set to the elapsed milliseconds
        // and obj set to "". On UnknownHostException it has what=-1, and the elapsed time is boxed
        // in obj rather than stored in arg1. For a lookup that takes 35 ms, a success arrives as
        // what=0, arg1=35.
        new Thread(new Runnable() {
            @Override
            public void run() {
                long startTime = new Date().getTime();
                try{
                    InetAddress.getAllByName(host);
                    handler.sendMessage(handler.obtainMessage(0,
                            (int)(new Date().getTime() - startTime), 0, ""));
                    return;
                } catch (UnknownHostException e) {}
                handler.sendMessage(handler.obtainMessage(-1, (int)(new Date().getTime() - startTime)));
            }
        }).start();
    }

    /**
     * Each call starts a new HandlerThread and creates new sub-managers, replacing those from any
     * earlier call. The context field is assigned last, after every manager's init has run.
     */
    public void init(Context context) {
        Logger.initLogger(context);
        HandlerThread handlerThread = new HandlerThread("TCICManagerThread");
        handlerThread.start();
        this.workerHandler = new Handler(handlerThread.getLooper());
        this.mainHandler = new Handler(Looper.getMainLooper());

        videoManager = new VideoManager();
        videoManager.init(context);
        qliveManager = new QLiveManager();
        qliveManager.init(context);
        osManager = new OsManager();
        osManager.init(context);
        tbsSdkManage = new TbsSdkManager.Builder(context).build();
        tbsSdkManage.setMainHandler(this.mainHandler);
        this.context = context;

    }

    /**
     * 初始化X5内核
     * @param path 内核文件路径
     */
    public void initX5Core(String path){
        // Calls init with the Context stored by TCICInitProvider.onCreate, so the provider must
        // have been created first. This overload passes a null callback to initCore.
        init(TCICInitProvider.context);
        tbsSdkManage.initCore(path, null);
    }

    /**
     * 初始化X5内核，并通过回调通知结果
     * @param path 内核文件路径
     * @param callback 初始化回调
     */
    public void initX5Core(String path, TBSSdkManageCallback callback){
        init(TCICInitProvider.context);
        tbsSdkManage.initCore(path, callback);
    }

    /**
     * 设置X5内核下载参数
     * @param url 下载链接
     * @param md5Url md5校验链接
     * @param path 内核文件存放路径
     */
    private void initX5Core(String url, String md5Url, String path){
        tbsSdkManage.setUrl(url);
        tbsSdkManage.setMd5Url(md5Url);
        tbsSdkManage.setFilePath(path);
    }

    /**
     * 更新X5内核
     * @param url 下载链接
     * @param md5Url md5校验链接
     * @param path 内核文件存放路径
     */
    private void updateX5Core(String url, String md5Url, String path){
        tbsSdkManage.updateCore(url, md5Url, path);
    }

    private boolean hasX5CoreFile(){
        return tbsSdkManage.hasCoreFile();
    }

    private int getX5CoreStatus(){
        return tbsSdkManage.getCoreStatus();
    }

    private void setX5Url(String url){
        tbsSdkManage.setUrl(url);
    }

    private void setX5Md5Url(String md5Url){
        tbsSdkManage.setMd5Url(md5Url);
    }

    private void setX5FilePath(String path){
        tbsSdkManage.setFilePath(path);
    }

    private void downloadX5Core(){
        tbsSdkManage.install();
    }

    /**
     * This and the other X5 forwarding methods dereference tbsSdkManage, which init creates, so
     * they throw NullPointerException if init has not run.
     */
    public void addX5Listener(TbsInstallListener listener){
        tbsSdkManage.addListener(listener);
    }

    public void removeX5Listener(TbsInstallListener listener){
        tbsSdkManage.removeListener(listener);
    }

    public boolean isX5InstallSuccess(){
        return tbsSdkManage.isInstallSuccess();
    }

    private void x5Install(){
        tbsSdkManage.install();
    }

    public boolean isX5StaticMethod(){return tbsSdkManage.isStaticMethod();}

    /**
     * The main handler is created lazily, so posting works even before init. Both overloads and
     * getMainHandler share this one Handler.
     */
    public void runOnMainThread(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.post(runnable);
    }

    /**
     * If init has not run, the first worker post starts the "TCICManagerThread" itself, and later
     * posts reuse that thread. Undelayed tasks therefore run one after another in posting order.
     */
    public void runOnWorkerThread(Runnable runnable) {
        if (this.workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread("TCICManagerThread");
            handlerThread.start();
            this.workerHandler = new Handler(handlerThread.getLooper());
        }
        this.workerHandler.post(runnable);
    }

    public void runOnMainThread(Runnable runnable, long delay) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        mainHandler.postDelayed(runnable, delay);
    }

    public void runOnWorkerThread(Runnable runnable, long delay) {
        if (this.workerHandler == null) {
            HandlerThread handlerThread = new HandlerThread("TCICManagerThread");
            handlerThread.start();
            this.workerHandler = new Handler(handlerThread.getLooper());
        }
        this.workerHandler.postDelayed(runnable, delay);
    }


    /**
     * On the main thread the runnable is removed at once. From any other thread the removal is
     * itself posted, so it takes effect only after the messages queued ahead of it, and those may
     * include the runnable.
     */
    public void removeCallbacks(Runnable runnable) {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        if (mainHandler.getLooper() == Looper.myLooper()) {
            mainHandler.removeCallbacks(runnable);
        } else {
            mainHandler.post(() -> mainHandler.removeCallbacks(runnable));
        }
    }

    public Config getConfig() {
        return this.config;
    }

    public Handler getMainHandler() {
        if (this.mainHandler == null) {
            this.mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    public VideoManager getVideoManager() {
        return videoManager;
    }

    @MainThread
    public void setVideoRenderContainer(ITCICVideoContainerInterface renderContainer) {
        videoManager.setRenderContainer(renderContainer);
    }

    public QLiveManager getQLiveManager() {
        return qliveManager;
    }

    public OsManager getOsManager() {
        return osManager;
    }

    /**
     * Delegates to videoManager, so this needs init to have run first.
     */
    public UiManager getUiManager() {
        return videoManager.getUiManager();
    }

    /**
     * Duplicates are found with equals, checked against live referents only, so adding the same
     * listener twice keeps a single entry.
     */
    public void addTCICEventListener(TCICEventListener TCICEventListener) {
        Logger.i(TAG,"addTCICEventListener");
        for (WeakReference<TCICEventListener> eventListenerRef : this.eventListeners) {
            TCICEventListener eventListener = eventListenerRef.get();
            if (eventListener != null && eventListener.equals(TCICEventListener)) {
                return;
            }
        }
        WeakReference<TCICEventListener> eventListenerRef = new WeakReference<>(TCICEventListener);
        eventListeners.add(eventListenerRef);
    }

    /**
     * Removes the first live entry equal to the argument and stops. Cleared references are left in
     * place.
     */
    public void removeTCICEventListener(TCICEventListener TCICEventListener) {
        Logger.i(TAG,"removeTCICEventListener");
        Iterator<WeakReference<TCICEventListener>> iterator = eventListeners.iterator();
        while (iterator.hasNext()) {
            WeakReference<TCICEventListener> eventListenerRef = iterator.next();
            TCICEventListener eventListener = eventListenerRef.get();
            if (eventListener != null && eventListener.equals(TCICEventListener)) {
                iterator.remove();
                break;
            }
        }
    }

    /**
     * Returns the backing list itself, so callers see, and can change, the same entries that the
     * add and remove methods use.
     */
    public List<WeakReference<TCICEventListener>> getTCICEventListeners() {
        return eventListeners;
    }

    public void releaseTRTCResource() {
        videoManager.release();
    }

    public void reset() {
        config.reset();
    }

    public void setActivityUtils(IActivityUtils activityUtils) {
        this.activityUtils = activityUtils;
    }

    /**
     * If setActivityUtils has not supplied a handler, this does nothing but log.
     */
    public void rotateDevice(int orientation) {
        if (activityUtils != null) {
            activityUtils.rotateDevice(orientation);
        } else {
            Logger.e(TAG, "rotateDevice", "activity Utils not found", -1, "activity Utils not found");
        }
    }

    public void setBackground(boolean background) {
        config.setBackground(background);
    }

    public void postCallback() {
    }

    public void onAddRenderCallback(String userId, int streamType) {
        postAddRenderCallback(userId, streamType);
    }

    public void onRemoveRenderCallback(String userId, int streamType) {
        postRemoveRenderCallback(userId, streamType);
    }

    /**
     * Needs both an attached container and a registered render callback; if either is missing, the
     * call only logs. Stream types of 10 and above use the live render callback, and lower types
     * use the regular one: type 12 reads getQliveRenderCallback, type 1 reads getRenderCallback.
     * For user "u1" and type 1, the evaluated script is addFunc({"userId":"u1","viewType":1}).
     */
    private void postAddRenderCallback(String userId, int streamType) {
        if(classroomContainer==null){
            Logger.e(TAG,"postAddRenderCallback","userId = "+userId+", streamType = "+streamType,-1,"evaluateJs null");
            return;
        }
        RegistRenderParams registRenderParams;
        if (streamType >= 10) {
            registRenderParams = getConfig().getQliveRenderCallback();
        } else {
            registRenderParams = getConfig().getRenderCallback();
        }
        if (registRenderParams == null) {
            Logger.e(TAG,"postAddRenderCallback","",-1,"RegistRenderParams not register");
            return;
        }
        try{
            JSONObject jsonObject = new JSONObject();
            String addFunc = registRenderParams.getAddFunc();
            jsonObject.put("userId", userId);
            jsonObject.put("viewType", streamType);
            String jsString = addFunc + "(" + jsonObject.toString() + ")";
            Logger.i(TAG,addFunc, "render checkpoint [3]:" + jsString);
            classroomContainer.evaluateJs(jsString);
        } catch (Exception e) {
            Logger.e(TAG,"postAddRenderCallback",registRenderParams.toString(),-2,"Exception happened when postAddRenderCallback",e);
        }
    }

    /**
     * Mirrors postAddRenderCallback but uses the remove function. The streamId argument is sent
     * under the "userId" key.
     */
    private void postRemoveRenderCallback(String streamId, int streamType) {
        if(classroomContainer==null){
            Logger.e(TAG,"postRemoveRenderCallback","userId = "+streamId+", streamType = "+streamType,-1,"evaluateJs null");
            return;
        }
        RegistRenderParams registRenderParams = streamType >= 10
                ? TCICManager.getInstance().getConfig().getQliveRenderCallback()
                : TCICManager.getInstance().getConfig().getRenderCallback();

        if (registRenderParams == null) {
            Logger.e(TAG,"postRemoveRenderCallback","",-1,"RegistRenderParams not register");
            return;
        }
        try{
            JSONObject jsonObject = new JSONObject();
            String removeFunc =  registRenderParams.getRemoveFunc();
            jsonObject.put("userId", streamId);
            jsonObject.put("viewType", streamType);
            String jsString = removeFunc + "(" + jsonObject.toString() + ")";
            Logger.i(TAG,removeFunc, jsString);
            classroomContainer.evaluateJs(jsString);
        } catch (Exception e) {
            Logger.e(TAG,"postRemoveRenderCallback",registRenderParams.toString(),-2,"Exception happened when postAddRenderCallback",e);
        }
    }

    /**
     * Drops the message without logging when no classroom container is attached.
     */
    @MainThread
    public void sendCustomMessage(String message){
        if (classroomContainer == null){
            return;
        }
        classroomContainer.sendCustomMessage(message);
    }

    /**
     * Empty: courseware and single-file download results are ignored, and only the resource update
     * result is acted on.
     */
    @Override
    public void onTIWCacheCoursewareDownloaded(String coursewareId, int code, String errMsg) {
    }

    @Override
    public void onTIWCacheUpdateResourceCompleted(int code){
        TCICClassConfig classConfig = getConfig().getClassConfig();
        if(classConfig!=null){
            //缓存资源更新后重新加载预加载页面
            TCICWebViewManager.getInstance().reloadPrepareView(context, classConfig.getCoreEnv(), classConfig.getCoreVersion());
        }
        // This check comes after the reload above, so the reload happens even when no page can be
        // notified.
        if(classroomContainer == null || TextUtils.isEmpty(cacheUpdateFunc)){
            Logger.e(TAG,"onTIWCacheUpdateResourceCompleted","force = "+code+", cacheUpdateFunc: " + cacheUpdateFunc,-1,"evaluateJs null");
            return;
        }
        try{
                JSONObject jsonObject = new JSONObject();
                // The code is sent under "force". With code 1 and an update function named
                // "onUpdate", the script is onUpdate({"force":1}).
                jsonObject.put("force", code);
                String jsString = cacheUpdateFunc + "(" + jsonObject.toString() + ")";
                Logger.i(TAG,cacheUpdateFunc, jsString);
                classroomContainer.evaluateJs(jsString);
        } catch (Exception e) {
            Logger.e(TAG,"onTIWCacheUpdateResourceCompleted",cacheUpdateFunc,-2,"Exception happened when notifyCacheUpdate",e);
        }
    }

    @Override
    public void onTIWCacheFileDownloaded(String url, int code, String errMsg) {

    }

}
