/*
 * Configures a SampleVideo to play a list of quality sources, with touch gestures, a Wi-Fi tip, a
 * cover image, the title, back and full-screen buttons, custom progress drawables and an
 * OrientationUtils bound to the player. initView is the entry point and ends by starting playback
 * through initTransition, which either plays at once or defers the start until the activity's
 * shared-element enter transition ends. The OrientationUtils given to the constructor is replaced
 * inside initView, so callers must use the returned instance.
 */
package com.rentadex.VideoView.Util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import androidx.core.view.ViewCompat;
import android.transition.Transition;
import android.view.View;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.VideoView.listener.OnTransitionListener;
import com.rentadex.VideoView.model.SwitchVideoModel;
import com.rentadex.VideoView.video.SampleVideo;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.List;

public class VideoUtil {
    Activity context;
    SampleVideo videoPlayer;
    boolean isTransition;
    OrientationUtils orientationUtils;
    public static final String IMG_TRANSITION = "IMG_TRANSITION";

    public VideoUtil(Activity context, SampleVideo videoPlayer, boolean isTransition, OrientationUtils orientationUtils) {
        this.context = context;
        this.videoPlayer = videoPlayer;
        this.isTransition = isTransition;
        this.orientationUtils = orientationUtils;
    }

    /**
     * With isFull true the shrink and enlarge icon resources are set to 0, and the orientation is
     * switched once at the end, as a full-screen button press would do.
     */
    public OrientationUtils initView(List<SwitchVideoModel> list, String title, boolean isFull) {
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.setNeedShowWifiTip(true);
        if (isFull) {
            videoPlayer.setShrinkImageRes(0);
            videoPlayer.setEnlargeImageRes(0);
        }
        videoPlayer.setRotateViewAuto(false);
        videoPlayer.setUp(list, true, "");
        //增加封面
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.hf_bg);
        videoPlayer.setThumbImageView(imageView);
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setText(title);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Bound to this player after setUp; both the full-screen click below and the final isFull
        // step use this instance.
        orientationUtils = new OrientationUtils(context, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Each click rotates through OrientationUtils and then opens the player's
                // full-screen window.
                orientationUtils.resolveByClick();
                videoPlayer.startWindowFullscreen(context, true, true);
            }
        });
        videoPlayer.setBottomProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_new_progress));
        videoPlayer.setDialogVolumeProgressBar(context.getResources().getDrawable(R.drawable.video_new_volume_progress_bg));
        videoPlayer.setDialogProgressBar(context.getResources().getDrawable(R.drawable.video_new_progress));
        videoPlayer.setBottomShowProgressBarDrawable(context.getResources().getDrawable(R.drawable.video_new_seekbar_progress), context.getResources().getDrawable(R.drawable.video_new_seekbar_thumb));
        videoPlayer.setDialogProgressColor(context.getResources().getColor(R.color.xb_lexue_orange), -11);
        // Playback starts only here, once all views and drawables are set.
        initTransition();
        if (isFull) {
            orientationUtils.resolveByClick();
        }
        return orientationUtils;
    }

    private void initTransition() {
        // Transitions are used only when requested and on API 21 or later, where these transition
        // calls exist; otherwise play starts at once.
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            // The enter transition is held until the transition name is set and the listener
            // attached, and released below.
            context.postponeEnterTransition();
            ViewCompat.setTransitionName(videoPlayer, IMG_TRANSITION);
            // With no shared-element enter transition on the window there is nothing to wait for,
            // so playback starts now.
            if (!addTransitionListener()) {
                videoPlayer.startPlayLogic();
            }
            context.startPostponedEnterTransition();
        } else {
            videoPlayer.startPlayLogic();
        }
    }

    Transition transition;

    @TargetApi(21)
    private boolean addTransitionListener() {
        transition = context.getWindow().getSharedElementEnterTransition();
        if (transition != null) {
            transition.addListener(new OnTransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    super.onTransitionEnd(transition);
                    videoPlayer.startPlayLogic();
                    // Removing the listener after the first end stops later runs of the same
                    // transition from starting playback again.
                    transition.removeListener(this);
                }
            });
            // true tells initTransition that the listener will start playback.
            return true;
        }
        return false;
    }
}
