/*
 * Stand-in for Volcengine RTC's engine (com.ss.bytertc, not served; camera, microphone and screen
 * are devices): capture calls keep their state and render nothing. Screen capture reports the
 * screen-capture device as started (1) and stopped (2) through onVideoDeviceStateChanged on the
 * main thread, as the SDK does.
 */
package com.ss.bytertc.engine;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.ss.bytertc.engine.data.RemoteStreamKey;
import com.ss.bytertc.engine.data.ScreenMediaType;
import com.ss.bytertc.engine.data.StreamIndex;
import com.ss.bytertc.engine.data.VideoSourceType;
import com.ss.bytertc.engine.handler.IRTCVideoEventHandler;
import com.ss.bytertc.engine.type.VideoDeviceType;

import org.json.JSONObject;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public class RTCVideo {
    private static RTCVideo instance;

    private final IRTCVideoEventHandler handler;
    private final Map<StreamIndex, Integer> captureVolume = new EnumMap<>(StreamIndex.class);
    private final Map<StreamIndex, VideoSourceType> sourceTypes = new EnumMap<>(StreamIndex.class);
    private final Map<String, VideoCanvas> remoteCanvases = new HashMap<>();
    private VideoCanvas localCanvas;
    private ScreenVideoEncoderConfig screenConfig;
    private boolean videoCapturing;
    private boolean audioCapturing;
    private boolean screenCapturing;

    private RTCVideo(IRTCVideoEventHandler handler) {
        this.handler = handler;
    }

    /**
     * The context, app id, EGL context and parameters are ignored, and a second call returns the
     * first engine with its first handler. The real SDK uses the app id to reach the RTC service.
     */
    public static synchronized RTCVideo createRTCVideo(Context context, String appId, IRTCVideoEventHandler handler,
                                                       Object eglContext, JSONObject parameters) {
        if (instance == null) {
            instance = new RTCVideo(handler);
        }
        return instance;
    }

    /**
     * Only the static reference is dropped here; the real call releases the engine's resources.
     */
    public static synchronized void destroyRTCVideo() {
        instance = null;
    }

    public RTCRoom createRTCRoom(String roomId) {
        return new RTCRoom(roomId);
    }

    public void startVideoCapture() {
        videoCapturing = true;
    }

    public void stopVideoCapture() {
        videoCapturing = false;
    }

    public void startAudioCapture() {
        audioCapturing = true;
    }

    public void stopAudioCapture() {
        audioCapturing = false;
    }

    public void setCaptureVolume(StreamIndex index, int volume) {
        captureVolume.put(index, volume);
    }

    /**
     * In this stub the canvas is only stored, nothing is drawn in its view, and the call always
     * returns 0. The real engine renders the local stream there and returns a negative code on
     * failure.
     */
    public int setLocalVideoCanvas(StreamIndex index, VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public int setRemoteVideoCanvas(RemoteStreamKey key, VideoCanvas canvas) {
        remoteCanvases.put(key.getRoomId() + "/" + key.getUserId() + "/" + key.getStreamIndex(), canvas);
        return 0;
    }

    public void setScreenVideoEncoderConfig(ScreenVideoEncoderConfig config) {
        screenConfig = config;
    }

    public void setVideoSourceType(StreamIndex index, VideoSourceType type) {
        sourceTypes.put(index, type);
    }

    /**
     * The projection result is ignored and no frames are captured here; the real engine captures
     * the screen with that MediaProjection grant.
     */
    public void startScreenCapture(ScreenMediaType type, Intent mediaProjectionResultData) {
        if (!screenCapturing) {
            screenCapturing = true;
            reportScreenDevice(1);
        }
    }

    public void stopScreenCapture() {
        if (screenCapturing) {
            screenCapturing = false;
            reportScreenDevice(2);
        }
    }

    private void reportScreenDevice(final int state) {
        if (handler == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onVideoDeviceStateChanged("screen", VideoDeviceType.VIDEO_DEVICE_TYPE_SCREEN_CAPTURE_DEVICE,
                        state, 0);
            }
        });
    }
}
