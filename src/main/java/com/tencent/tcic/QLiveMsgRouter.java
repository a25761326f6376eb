/*
 * Routes player commands from the web page to the native live player manager, and sends that
 * player's events back to the page as JavaScript calls. handleAction casts each command's params
 * to the type for that command and forwards them to the manager taken from the TCICManager
 * singleton. playerParamsMap is the shared state: createAndStartPlay fills it, and the listener
 * methods rely on it through postCallback, which looks up the event's user ID there to find the
 * page's callback name. Events therefore reach the page only for players started through
 * createAndStartPlay and not yet deleted.
 */
package com.tencent.tcic;

import com.tencent.live2.V2TXLiveDef;
import com.tencent.tcic.common.log.Logger;
import com.tencent.tcic.core.IEvaluateJsListener;
import com.tencent.tcic.core.IQLiveEventListener;
import com.tencent.tcic.core.model.InteractiveAction;
import com.tencent.tcic.core.model.QLiveCbHead;
import com.tencent.tcic.core.model.jscallback.QLiveCallback;
import com.tencent.tcic.core.model.params.qlive.PlayerBaseParams;
import com.tencent.tcic.core.model.params.qlive.PlayerCacheParams;
import com.tencent.tcic.core.model.params.qlive.PlayerModeParams;
import com.tencent.tcic.core.model.params.qlive.PlayerParams;
import com.tencent.tcic.core.model.params.qlive.PlayerPropertyParams;
import com.tencent.tcic.core.model.params.qlive.PlayerRotationParams;
import com.tencent.tcic.core.model.params.qlive.PlayerStartParams;
import com.tencent.tcic.core.model.params.qlive.PlayerVolumeEvaluationParams;
import com.tencent.tcic.core.model.params.qlive.PlayerVolumeParams;
import com.tencent.tcic.core.model.params.ui.RegistRenderParams;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class QLiveMsgRouter extends BaseMsgRouter implements IQLiveEventListener {
    public static final String TAG = "TCICQliveMsgRouter";

    // 按 playerId 保存的播放器参数（含 H5 注册的回调）
    public HashMap<String, PlayerParams> playerParamsMap = new HashMap<>();

    public QLiveMsgRouter(IEvaluateJsListener evaluateJsListener) {
        super(evaluateJsListener);
    }

    /**
     * Runs the base handling first, then dispatches on the command name. Each handled case replies
     * with code 0 and an empty message as soon as the manager call returns, whatever the manager
     * did. Params of the wrong type throw ClassCastException before any reply is sent.
     */
    @Override
    public void handleAction(InteractiveAction action) {
        super.handleAction(action);
        String cmdName = action.getCommand().getName();
        V2NativeLiveAgent qLiveManager = TCICManager.getInstance().getQLiveManager();
        switch (cmdName) {
            case "createAndStartPlay": {
                PlayerParams params = (PlayerParams) action.getParams();
                // put replaces any earlier params for the same playerId, so creating a player
                // again swaps in the new callback map.
                playerParamsMap.put(params.getPlayerId(), params);
                // Passes this router as the event listener, so the player's events come back
                // through the IQLiveEventListener methods below.
                qLiveManager.startPlay(params, this);
                respond(action, 0, "", null);
                break;
            }
            case "registerRender": {
                RegistRenderParams params = (RegistRenderParams) action.getParams();
                // Stored on the global config rather than per player, so a later registerRender
                // overwrites the earlier one.
                TCICManager.getInstance().getConfig().setQliveRenderCallback(params);
                respond(action, 0, "", null);
                break;
            }
            case "startPlay": {
                PlayerStartParams params = (PlayerStartParams) action.getParams();
                // Unlike createAndStartPlay, this does not touch playerParamsMap, so the player's
                // events reach the page only if an entry for this ID is already there.
                qLiveManager.startPlay(params.getPlayerId(), params.getViewType(), params.getValue(), this);
                respond(action, 0, "", null);
                break;
            }
            case "newPlayer": {
                PlayerParams params = (PlayerParams) action.getParams();
                // Creates the player without storing its params, so no callbacks are routed until
                // an entry is added by createAndStartPlay.
                qLiveManager.createPlayer(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "stopPlay": {
                PlayerParams params = (PlayerParams) action.getParams();
                qLiveManager.stopPlay(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "deletePlayer":
            case "stopPlayAndDestory": {
                PlayerBaseParams params = (PlayerBaseParams) action.getParams();
                // The entry is removed before the player is destroyed. Any later event for this ID
                // is dropped by postCallback with an error log.
                playerParamsMap.remove(params.getPlayerId());
                qLiveManager.destroyPlayer(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "resumeAudio": {
                PlayerParams params = (PlayerParams) action.getParams();
                qLiveManager.resumeAudio(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "pauseAudio": {
                PlayerParams params = (PlayerParams) action.getParams();
                qLiveManager.pauseAudio(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "resumeVideo": {
                PlayerParams params = (PlayerParams) action.getParams();
                qLiveManager.resumeVideo(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "pauseVideo": {
                PlayerParams params = (PlayerParams) action.getParams();
                qLiveManager.pauseVideo(params.getPlayerId(), params.getViewType());
                respond(action, 0, "", null);
                break;
            }
            case "setProperty": {
                PlayerPropertyParams params = (PlayerPropertyParams) action.getParams();
                qLiveManager.setProperty(params.getPlayerId(), params.getViewType(), params.getKey(), params.getValue());
                respond(action, 0, "", null);
                break;
            }
            case "setRenderFillMode": {
                PlayerModeParams params = (PlayerModeParams) action.getParams();
                qLiveManager.setRenderFillMode(params.getValue(), params.getViewType(), params.getMode());
                respond(action, 0, "", null);
                break;
            }
            case "setRenderRotation": {
                PlayerRotationParams params = (PlayerRotationParams) action.getParams();
                qLiveManager.setRenderRotation(params.getValue(), params.getViewType(), params.getRotation());
                respond(action, 0, "", null);
                break;
            }
            case "setCacheParams": {
                PlayerCacheParams params = (PlayerCacheParams) action.getParams();
                // The callback from the params goes straight to the manager instead of through
                // postCallback and playerParamsMap.
                qLiveManager.setCacheParams(params.getCacheParams(), params.getViewType(), params.getValue(), params.getCallback());
                respond(action, 0, "", null);
                break;
            }
            case "setPlayoutVolume": {
                PlayerVolumeParams params = (PlayerVolumeParams) action.getParams();
                qLiveManager.setPlayoutVolume(params.getPlayerId(), params.getViewType(), params.getValue());
                respond(action, 0, "", null);
                break;
            }
            case "enableVolumeEvaluation": {
                PlayerVolumeEvaluationParams params = (PlayerVolumeEvaluationParams) action.getParams();
                qLiveManager.enableVolumeEvaluation(params.getValue(), params.getViewType(), params.getInterval());
                respond(action, 0, "", null);
                break;
            }
            // Unknown commands get no reply at all, unlike every handled case.
            default:
                break;
        }
    }

    /**
     * Builds the call text as the registered function name, then "(", then the serialized
     * QLiveCallback, then ")". For example, if "onError" is mapped to "h5Err", the page runs
     * h5Err(<callback JSON>). The event is dropped with a log in three cases: there is no JS
     * bridge, there is no params entry for playerId, or there is no mapping for method (the last
     * is logged as a warning). Errors from serializing or evaluating are caught and logged with
     * code -2.
     */
    public final void postCallback(String playerId, String method, JSONObject json) {
        // Log text is "method, json", or just the method name when json is null.
        String log = json != null ? method + ", " + json.toString() : method;
        if (evaluateJsListener == null) {
            Logger.e(TAG, "postQLiveCallback", log, -1, "evaluateJs null");
            return;
        }

        PlayerParams playerParams = playerParamsMap.get(playerId);
        if (playerParams == null) {
            Logger.e(TAG, method, log, -1, "h5 not call registerCallback");
            return;
        }
        QLiveCbHead liveCbHead = new QLiveCbHead(method);
        QLiveCallback liveCallback = new QLiveCallback(liveCbHead, json);
        try {
            String jsonString = liveCallback.toJson().toString();
            // The lookup uses the exact method string, so the name the page registered must match
            // the listener's event name.
            if (playerParams.getCallbackMap() != null && playerParams.getCallbackMap().containsKey(method)) {
                String jsFuncString = playerParams.getCallbackMap().get(method)
                        + "("
                        + jsonString
                        + ")";
                if ("onPlayoutVolumeUpdate".equalsIgnoreCase(method)) {
                } else if ("onStatisticsUpdate".equalsIgnoreCase(method)) {
                }
                if (evaluateJsListener != null) {
                    evaluateJsListener.evaluateJs(jsFuncString);
                }
            } else {
                Logger.w(TAG, method, log, -1, "js callback method: " + method + " not registed");
            }
        } catch (Exception e) {
            Logger.e(TAG, method, log, -2, "Exception happened when postTrtcCallback", e);
        }
    }

    @Override
    public void onAudioPlayStatusUpdate(String userId, int viewType, int status, int reason, String extraInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("viewType", viewType);
            jsonObject.put("status", status);
            jsonObject.put("reason", reason);
            jsonObject.put("extraInfo", extraInfo);
            postCallback(userId, "onAudioPlayStatusUpdate", jsonObject);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onError(String userId, int viewType, int code, String msg, String extraInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("viewType", viewType);
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
            jsonObject.put("extraInfo", extraInfo);
            postCallback(userId, "onError", jsonObject);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onPlayoutVolumeUpdate(String userId, int viewType, int volume) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("viewType", viewType);
            jsonObject.put("volume", volume);
            postCallback(userId, "onPlayoutVolumeUpdate", jsonObject);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onStatisticsUpdate(String userId, int viewType, V2TXLiveDef.V2TXLivePlayerStatistics statistics) {
        try {
            JSONObject param = new JSONObject();
            param.put("userId", userId);
            param.put("viewType", viewType);

            JSONObject jsonObject = new JSONObject();
            jsonObject.put("appCpu", statistics.appCpu);
            jsonObject.put("systemCpu", statistics.systemCpu);
            jsonObject.put("width", statistics.width);
            jsonObject.put("height", statistics.height);
            jsonObject.put("fps", statistics.fps);
            jsonObject.put("videoBitrate", statistics.videoBitrate);
            jsonObject.put("audioBitrate", statistics.audioBitrate);
            param.put("statistics", jsonObject);
            postCallback(userId, "onStatisticsUpdate", param);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onVideoPlayStatusUpdate(String userId, int viewType, int status, int reason, String extraInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("viewType", viewType);
            jsonObject.put("status", status);
            jsonObject.put("reason", reason);
            jsonObject.put("extraInfo", extraInfo);
            postCallback(userId, "onVideoPlayStatusUpdate", jsonObject);
        } catch (JSONException ignore) {
        }
    }

    @Override
    public void onWarning(String userId, int viewType, int code, String msg, String extraInfo) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("userId", userId);
            jsonObject.put("viewType", viewType);
            jsonObject.put("code", code);
            jsonObject.put("msg", msg);
            jsonObject.put("extraInfo", extraInfo);
            postCallback(userId, "onWarning", jsonObject);
        } catch (JSONException ignore) {
        }
    }
}
