/*
 * Holds video views and per-stream layout parameters keyed by userId_streamType; subclasses create
 * and look up the views. init must supply the Context and VideoManager before muteLocal is used.
 * clear empties both maps and the local layout, and release also drops the VideoManager.
 */
package com.tencent.tcic;

import android.content.Context;

import com.tencent.tcic.core.model.params.ui.UserLayoutParams;
import com.tencent.tcic.core.render.ui.ITCICVideoView;

import java.util.HashMap;
import java.util.Map;

public abstract class UiManager {

    public Map<String, ITCICVideoView> getVideoViews() {
        return this.videoViews;
    }

    public static final String ACTION_KEYBOARD_EVENT = "com.tencent.tcic.core.render.ui.ACTION_KEYBOARD_EVENT";

    public final Map<String, ITCICVideoView> videoViews = new HashMap<>();

    public final Map<String, UserLayoutParams> layoutParams = new HashMap<>();

    public Map<String, UserLayoutParams> getLayoutParams() {
        return layoutParams;
    }

    public UserLayoutParams localLayoutParams;

    public UserLayoutParams getLocalLayoutParams() {
        return localLayoutParams;
    }

    public Context context;
    public VideoManager videoManager;

    /**
     * For user "u1" and stream type 0 the key is "u1_0", so one user can hold several entries, one
     * per stream type.
     */
    public static String buildKey(String userId, int streamType) {
        return userId + "_" + streamType;
    }
    public abstract ITCICVideoView getVideoView(String userId, int streamType);

    /**
     * Re-keys the entries by userId only. When a user has entries for two stream types, one
     * overwrites the other, and which one survives depends on HashMap iteration order.
     */
    public Map<String, UserLayoutParams> getLayoutParamsByUserId() {
        Map<String, UserLayoutParams> map = new HashMap<>(32);
        for (UserLayoutParams layoutParam : layoutParams.values()) {
            map.put(layoutParam.getUserId(), layoutParam);
        }
        return map;
    }
    public abstract ITCICVideoView createVideoView(String userId, int streamType);

    public void clear() {
        videoViews.clear();
        layoutParams.clear();
        localLayoutParams = null;
    }

    /**
     * Acts only when a local layout exists. It then mutes or unmutes video and audio separately,
     * each only if LocalMediaConfig has that medium enabled.
     */
    public void muteLocal(boolean mute) {
        if (localLayoutParams != null) {
            if(LocalMediaConfig.getInstance().isVideoEnabled()) {
                videoManager.getTrtcCloud().muteLocalVideo(mute);
            }
            if(LocalMediaConfig.getInstance().isAudioEnabled()) {
                videoManager.getTrtcCloud().muteLocalAudio(mute);
            }
        }
    }

    public void onLayoutAdded(UserLayoutParams userLayoutParams) {

    }

    public void onLayoutRemoved(UserLayoutParams userLayoutParams) {

    }

    /**
     * clear() runs first, so localLayoutParams is null afterwards, and muteLocal does nothing
     * until a new local layout is set.
     */
    public void release() {
        clear();
        videoManager = null;
    }

    /**
     * Returns this so that creation and init can be chained.
     */
    public UiManager init(Context context, VideoManager videoManager) {
        this.context = context;
        this.videoManager = videoManager;
        return this;
    }
}
