/*
 * Stand-in for the Tencent SuperPlayer demo module's player view (com.tencent.liteav.demo.play, a
 * demo source module that is not published; it plays through LiteAV, which is served only as native
 * code). A plain FrameLayout that plays nothing: it keeps the model, play mode, play state,
 * progress and duration the app reads, and calls the view callback on mode changes as the player
 * does. No media is decoded, so progress only moves when the app sets it and duration stays 0.
 */
package com.tencent.liteav.demo.play;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SuperPlayerView extends FrameLayout {
    public interface OnSuperPlayerViewCallback {
        void onStartFullScreenPlay();

        void onStopFullScreenPlay();

        void onClickFloatCloseBtn();

        void onClickSmallReturnBtn();

        void onStartFloatWindowPlay();
    }

    private OnSuperPlayerViewCallback callback;
    private SuperPlayerModel model;
    private int playMode = SuperPlayerConst.PLAYMODE_WINDOW;
    private int playState = SuperPlayerConst.PLAYSTATE_END;
    private int progress;
    private int duration;
    private boolean seekBarVisible = true;

    public SuperPlayerView(Context context) {
        super(context);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPlayerViewCallback(OnSuperPlayerViewCallback callback) {
        this.callback = callback;
    }

    public void playWithModel(SuperPlayerModel model) {
        this.model = model;
        progress = 0;
        duration = 0;
        playState = SuperPlayerConst.PLAYSTATE_PLAY;
    }

    public void onPause() {
        if (playState == SuperPlayerConst.PLAYSTATE_PLAY) {
            playState = SuperPlayerConst.PLAYSTATE_PAUSE;
        }
    }

    public void onResume() {
        if (playState == SuperPlayerConst.PLAYSTATE_PAUSE) {
            playState = SuperPlayerConst.PLAYSTATE_PLAY;
        }
    }

    public void resetPlayer() {
        model = null;
        progress = 0;
        duration = 0;
        playState = SuperPlayerConst.PLAYSTATE_END;
    }

    public void release() {
        playState = SuperPlayerConst.PLAYSTATE_END;
    }

    public void requestPlayMode(int mode) {
        if (mode == playMode) {
            return;
        }
        if (mode == SuperPlayerConst.PLAYMODE_FLOAT && !SuperPlayerGlobalConfig.getInstance().enableFloatWindow) {
            return;
        }
        int old = playMode;
        playMode = mode;
        if (callback == null) {
            return;
        }
        if (old == SuperPlayerConst.PLAYMODE_FULLSCREEN) {
            callback.onStopFullScreenPlay();
        }
        if (mode == SuperPlayerConst.PLAYMODE_FULLSCREEN) {
            callback.onStartFullScreenPlay();
        } else if (mode == SuperPlayerConst.PLAYMODE_FLOAT) {
            callback.onStartFloatWindowPlay();
        }
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, progress);
    }

    public int getDuration() {
        return duration;
    }

    public void setSeekBarVisible(boolean visible) {
        seekBarVisible = visible;
    }
}
