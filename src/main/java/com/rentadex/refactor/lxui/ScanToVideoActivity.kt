/*
 * Plays an on-demand video from the "url" extra in a SuperPlayerView. initActivityView sizes the
 * player to a third of the screen height, centred in its parent, and fills the player's global
 * config. initData hands the address to the player in a SuperPlayerModel. The player callback and
 * the lifecycle methods keep the status bar style, pausing, resuming and full-screen flags in step
 * with the player's play mode. Every lookup of the player goes through findViewById on the same
 * id.
 */
package com.rentadex.refactor.lxui

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout

import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.tencent.liteav.demo.play.SuperPlayerGlobalConfig
import com.tencent.liteav.demo.play.SuperPlayerModel
import com.tencent.liteav.demo.play.SuperPlayerView

class ScanToVideoActivity : BaseActivity() {

    // 点播视频地址url
    private var mVideoUrl: String? = ""

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun checkIntent(intent: Intent) {
        // Unlike ImageViewActivity, a missing extra leaves this null here rather than the text
        // "null".
        mVideoUrl = intent.extras?.getString("url")
    }

    override fun initActivityView() {
        // 设置 播放器 的高度
        val superPlayer = findViewById<SuperPlayerView>(R.id.mSuperPlayer)
        // Copying the current params keeps the layout's other attributes and replaces only the
        // height. For example, a 1920 px screen gives a 640 px tall player.
        val params = RelativeLayout.LayoutParams(superPlayer.layoutParams)
        params.height = ScreenUtils.getScreenHeight() / 3
        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE)
        superPlayer.layoutParams = params

        initSuperVodGlobalSetting()
    }

    override fun initData() {
        val model = SuperPlayerModel()
        model.url = mVideoUrl
        val superPlayer = findViewById<SuperPlayerView>(R.id.mSuperPlayer)
        superPlayer.playWithModel(model)
    }

    override fun layoutId(): Int {
        return R.layout.activity_scan_to_video
    }

    override fun initListener() {

        val superPlayer = findViewById<SuperPlayerView>(R.id.mSuperPlayer)
        superPlayer.setPlayerViewCallback(object : SuperPlayerView.OnSuperPlayerViewCallback {
            override fun onClickSmallReturnBtn() {
                // Undoes the styling applied by changeStatusBar before the activity closes.
                StatusBarsUtil.clearPreviousSetting(this@ScanToVideoActivity)
                finish()
            }


            override fun onStartFullScreenPlay() {
                // The same styling is applied again both on entering and on leaving full screen.
                changeStatusBar()
            }

            override fun onStopFullScreenPlay() {
                changeStatusBar()
            }

            override fun onClickFloatCloseBtn() {
            }

            override fun onStartFloatWindowPlay() {
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        val superPlayer = findViewById<SuperPlayerView>(R.id.mSuperPlayer)
        superPlayer.release()
        // 3: floating window mode
        if (superPlayer.playMode != 3) {
            superPlayer.resetPlayer()
        }
    }

    private fun changeStatusBar() {
        StatusBarsUtil.setStatusBarTraslucent(this)
        StatusBarsUtil.setDarkMode(this)
    }

    override fun onResume() {
        super.onResume()

        val superPlayer = findViewById<SuperPlayerView>(R.id.mSuperPlayer)
        // Only a player in state 1 is resumed, and one in mode 3 is switched to mode 1 at the same
        // time.
        if (superPlayer.playState == 1) {
            superPlayer.onResume()
            if (superPlayer.playMode == 3) {
                superPlayer.requestPlayMode(1)
            }
        }
        // In mode 2 the status and navigation bars are hidden again on each resume. Sticky
        // immersive means a swipe shows them only briefly.
        if (superPlayer.playMode == 2) {
            window.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }
    }

    override fun onPause() {
        super.onPause()
        val superPlayer = findViewById<SuperPlayerView>(R.id.mSuperPlayer)
        // 3: floating window mode
        if (superPlayer.playMode != 3) {
            superPlayer.onPause()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the styling comes back after returning from another screen.
        changeStatusBar()
    }

    private fun initSuperVodGlobalSetting() {
        // These values go into the player's shared singleton config, so they reach every
        // SuperPlayerView in the process, not only this one.
        val sp = SuperPlayerGlobalConfig.getInstance()
        sp.enableFloatWindow = false
        val rect = SuperPlayerGlobalConfig.TXRect()
        rect.x = 0
        rect.y = 0
        rect.width = 810
        rect.height = 540
        sp.floatViewRect = rect
        sp.maxCacheItem = 5
        sp.enableHWAcceleration = true
        sp.playShiftDomain = "vcloudtimeshift.qcloud.com"
    }
}
