/*
 * Connects one user's video renderer to TRTC's custom-render frame callback and to the app's view
 * interfaces. Frames whose user ID matches are passed to a VideoRenderer, and surface attach and
 * resize calls are forwarded to it. The renderer is created in the constructor and is released by
 * either destroy or stop.
 */
package com.tencent.tcic;

import android.annotation.TargetApi;
import android.view.Surface;

import com.tencent.tcic.core.render.ui.IRenderView;
import com.tencent.tcic.core.render.ui.ITCICVideoView;
import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCCloudListener;

@TargetApi(17)
public class VideoRenderView implements
        TRTCCloudListener.TRTCVideoRenderListener,
        ITCICVideoView,
        IRenderView {

    public static final String TAG = "TCICVideoRenderView";

    public final String userId;
    public final int streamType;
    public final VideoRenderer renderer;

    public VideoRenderView(String userId,
                           int streamType) {
        this.userId = userId;
        this.streamType = streamType;
        this.renderer = new VideoRenderer(userId, streamType);
    }

    @Override
    public void destroy() {
        renderer.release();
    }

    @Override
    public void onRenderVideoFrame(String userId,
                                   int streamType,
                                   TRTCCloudDef.TRTCVideoFrame frame) {
        // Only the user ID is checked, not streamType, so frames from any of this user's streams
        // are passed on.
        if (!userId.equals(this.userId)){
            return;
        }

        if(this.renderer != null) {
            this.renderer.onRenderVideoFrame(userId, streamType, frame);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        // Attaching a surface also starts rendering, so no separate start call is needed after it.
        this.renderer.setSurface(surface);
        this.renderer.start();
    }

    @Override
    public void surfaceSizeChange(int width, int height) {
        this.renderer.setSurfaceSize(width, height);
    }

    public String getUserId() {
        return userId;
    }

    public void start() {
        this.renderer.start();
    }

    /**
     * Releases the renderer, the same as destroy.
     */
    public void stop() {
        this.renderer.release();
    }

    @Override
    public String toString() {
        return "TCICVideoRenderView{" +
                ", userId='" + userId + '\'' +
                '}';
    }

    /**
     * renderId is not used; the info always comes from this view's single renderer.
     */
    public String getRenderInfo(int renderId) {
        return this.renderer.getRenderInfo();
    }
}
