/*
 * Full-screen playback screen: it reads a url string and title from the launching intent, turns
 * the url into per-quality sources, and hands player setup to VideoUtil. It keeps the
 * OrientationUtils that VideoUtil returns so it can be released on destroy. Back stops all
 * playback before closing, through the shared-element return or after a short delay with a fade.
 */
package com.rentadex.VideoView;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.rentadex.R;
import com.rentadex.VideoView.Util.VideoUtil;
import com.rentadex.VideoView.model.SwitchVideoModel;
import com.rentadex.VideoView.video.SampleVideo;
import com.rentadex.base.BaseActivity;
import com.shuyu.gsyvideoplayer.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayerViewActivity extends BaseActivity {

    public static final String TRANSITION = "TRANSITION";
    private boolean isTransition;
    private String url;
    private String title;
    SampleVideo videoPlayer;
    OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_view);
        // Read before init, since VideoUtil uses this flag to decide whether playback waits for
        // the shared-element enter transition.
        isTransition = getIntent().getBooleanExtra(TRANSITION, false);
        videoPlayer = findViewById(R.id.video_player);
        Bundle bundle = getIntent().getExtras();
        url = bundle.getString("url");
        title = bundle.getString("title");
        init();
    }

    private void init() {
        // one url per quality level, separated by "@@"
        String[] urls = url.split("@@");
        // Labels pair with segments by index, so url may hold at most three segments; "a@@b" gives
        // two entries labelled 标清 and 高清.
        String[] names = {"标清", "高清", "超清"};
        List<SwitchVideoModel> list = new ArrayList<>();
        for (int i = 0; i < urls.length; i++) {
            SwitchVideoModel switchVideoModel = new SwitchVideoModel(names[i], urls[i]);
            list.add(switchVideoModel);
        }
        // orientationUtils is still null here; VideoUtil builds its own instance, and the returned
        // one must be stored or onDestroy has nothing to release.
        VideoUtil videoUtil = new VideoUtil(this, videoPlayer, isTransition, orientationUtils);
        orientationUtils = videoUtil.initView(list, title, true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });
    }


    @Override
    protected void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onDestroy() {
        super.onDestroy();
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }


    @Override
    public void onBackPressed() {
        // The callback is cleared and every player released first, so no player events reach the
        // activity while it closes.
        videoPlayer.setStandardVideoAllCallBack(null);
        GSYVideoPlayer.releaseAllVideos();
        if (isTransition && Build.VERSION.SDK_INT >= 21) {
            super.onBackPressed();
        } else {
            // Without a shared-element return, closing waits 500 ms and then finishes with a fade.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                    overridePendingTransition(R.anim.abc_fade_in, R.anim.abc_fade_out);
                }
            }, 500);
        }
    }

}
