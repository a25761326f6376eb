/*
 * Stand-in for SingSound's evaluation engine (com.xs, SingSound evaluation SDK, not served). The
 * engine keeps the settings the app makes and initialises: createEngine reports onReady to the
 * listener. Its evaluation runs in SingSound's cloud, which can't be reached here, so start()
 * reports a failed evaluation the way the SDK does: onEnd with a non-zero code, and no result.
 */
package com.xs;

import android.content.Context;

import com.constraint.CoreProvideTypeEnum;
import com.constraint.OffLineSourceEnum;
import com.constraint.ResultBody;
import com.xs.impl.AudioErrorCallback;
import com.xs.impl.OnRealTimeResultListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SingEngine {
    private static final int ERROR_SERVER_UNREACHABLE = 70001;

    private final Context context;
    private OnRealTimeResultListener listener;
    private AudioErrorCallback audioErrorCallback;
    private boolean openVad;
    private String vadResPath;
    private CoreProvideTypeEnum serverType;
    private OffLineSourceEnum offLineSource;
    private boolean volumeEnabled = true;
    private boolean enableWS;
    private boolean openEvalStability;
    private boolean realTimeMode;
    private String serverAPI;
    private JSONObject cfg;
    private String warrantId;
    private long authTimeout;
    private int logLevel;
    private boolean created;
    private boolean running;

    private SingEngine(Context context) {
        this.context = context;
    }

    public static SingEngine newInstance(Context context) {
        return new SingEngine(context);
    }

    public void setListener(OnRealTimeResultListener listener) {
        this.listener = listener;
    }

    public void setOpenVad(boolean open, String resPath) {
        openVad = open;
        vadResPath = resPath;
    }

    public void setServerType(CoreProvideTypeEnum type) {
        serverType = type;
    }

    public void disableVolume() {
        volumeEnabled = false;
    }

    public void setOffLineSource(OffLineSourceEnum source) {
        offLineSource = source;
    }

    public void setEnableWS(boolean enable) {
        enableWS = enable;
    }

    public void setOpenEvalStability(boolean open) {
        openEvalStability = open;
    }

    public void setServerAPI(String api) {
        serverAPI = api;
    }

    public void enableRealTimeMode() {
        realTimeMode = true;
    }

    public JSONObject buildInitJson(String appKey, String secretKey) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("appKey", appKey);
        json.put("secretKey", secretKey);
        json.put("realtime", realTimeMode);
        if (serverAPI != null) {
            json.put("server", serverAPI);
        }
        return json;
    }

    public void setNewCfg(JSONObject cfg) {
        this.cfg = cfg;
    }

    public void setAudioErrorCallback(AudioErrorCallback callback) {
        audioErrorCallback = callback;
    }

    public void setAuthInfo(String warrantId, long timeout) {
        this.warrantId = warrantId;
        authTimeout = timeout;
    }

    public void setLogLevel(int level) {
        logLevel = level;
    }

    public void switchLog(boolean console, boolean file) {
    }

    public void createEngine() {
        created = true;
        if (listener != null) {
            listener.onReady();
        }
    }

    /**
     * Unlike the SingSound SDK, which records from the microphone and sends the audio to its
     * evaluation server, this stub records nothing. It calls onBegin and then, at once, onEnd with
     * ERROR_SERVER_UNREACHABLE. It never calls onUpdateVolume or onResult.
     */
    public void start() {
        if (!created || running) {
            return;
        }
        running = true;
        if (listener != null) {
            listener.onBegin();
        }
        running = false;
        if (listener != null) {
            listener.onEnd(new ResultBody(ERROR_SERVER_UNREACHABLE, "evaluation server unreachable: " + serverAPI));
        }
    }

    public void stop() {
        running = false;
    }
}
