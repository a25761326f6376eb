/*
 * Routes a push-notification click to a screen. It reads a JSON payload from the intent's "body"
 * extra and parses it with Gson. Two stored flags then pick the target: whether the app is on the
 * organ side and whether the pad is in landscape. When after_open is "go_app", a main screen
 * opens; otherwise extra.kind picks a web page, the LeXin screen or a main-screen tab passed as a
 * "position" int in a Bundle. Each path that completes calls finish(), so this activity only
 * forwards and never stays open.
 */
package com.rentadex.pushServer

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.refactor.lxui.main.LXMainActivity
import com.rentadex.refactor.lxui.main.OrganMainActivity
import com.rentadex.refactor.lxui.main.lexin.LeXinActivity
import com.rentadex.refactor.lxui.pad.PadMainActivity
import com.rentadex.refactor.lxui.pad.PadOrganMainActivity
import com.rentadex.utils.ActivityTools.goNextActivityWithFlag
import com.rentadex.utils.ActivityTools.goNextActivityWithFlagsBundle
import com.ralrodor.bean.BeanUMengPush
import com.umeng.message.UmengNotifyClickActivity

class UMPushActivity : UmengNotifyClickActivity() {

    //是否机构端（1为机构端）
    private val mIsOrgan by SPUtilsOld("is_organ", 0)
    //判断pad横屏还是竖屏
    private val isPadLandscape by SPUtils("isPadLandscape", false)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_um_push)
    }

    /**
     * The base class calls this with the clicked notification's intent. TextUtils.isEmpty treats a
     * null and an empty body the same, so both just close the activity.
     */
    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        val body = intent?.getStringExtra("body")
        if (!TextUtils.isEmpty(body)) {
            val beanUMengPush = Gson().fromJson<BeanUMengPush>(
                body,
                object : TypeToken<BeanUMengPush?>() {}.type
            ) as BeanUMengPush
            val kv = Bundle()
            // Only the exact string "go_app" opens a plain main screen. Any other after_open
            // value, including null, falls through to the kind dispatch below.
            if (beanUMengPush.body!!.after_open == "go_app") {
                // Landscape pads use the Pad activities. Within each layout, mIsOrgan must equal 1
                // to choose the organ screen, and any other stored value, such as the default 0,
                // chooses the student screen.
                if (isPadLandscape) {
                    if (mIsOrgan == 1) {
                        goNextActivityWithFlag(
                            this,
                            PadOrganMainActivity::class.java
                        ) //机构端
                    } else {
                        goNextActivityWithFlag(this, PadMainActivity::class.java) //学生端
                    }
                } else {
                    if (mIsOrgan == 1) {
                        goNextActivityWithFlag(this, OrganMainActivity::class.java) //机构端
                    } else {
                        goNextActivityWithFlag(this, LXMainActivity::class.java) //学生端
                    }
                }
                finish()
            } else {
                // Each kind maps to a tab index: "gift" is 3, "study" is 2 and "taskcenter" is 1.
                // These three kinds, like "article" and "lexin", do not check mIsOrgan, so they
                // always open a student or shared screen. An unrecognised kind opens nothing.
                val kind: String = beanUMengPush.extra.kind
                when (kind) {
                    "article" -> {
                        //文章
                        kv.putString("url", beanUMengPush.extra.url)
                        goNextActivityWithFlagsBundle(
                            this,
                            PublicWebViewActivity::class.java,
                            kv
                        )
                    }
                    "gift" -> {
                        // For example, a "gift" push on a landscape pad opens PadMainActivity with
                        // position 3.
                        kv.putInt("position", 3)
                        if (isPadLandscape) {
                            goNextActivityWithFlagsBundle(
                                this, PadMainActivity::class.java,
                                kv
                            )
                        } else {
                            goNextActivityWithFlagsBundle(this, LXMainActivity::class.java, kv)
                        }
                    }
                    "study" -> {
                        //学习
                        kv.putInt("position", 2)
                        if (isPadLandscape) {
                            goNextActivityWithFlagsBundle(
                                this, PadMainActivity::class.java,
                                kv
                            )
                        } else {
                            goNextActivityWithFlagsBundle(this, LXMainActivity::class.java, kv)
                        }
                    }
                    "lexin" -> {
                        //乐心
                        goNextActivityWithFlag(this, LeXinActivity::class.java)
                    }
                    "taskcenter" -> {
                        kv.putInt("position", 1)
                        if (isPadLandscape) {
                            goNextActivityWithFlagsBundle(
                                this, PadMainActivity::class.java,
                                kv
                            )
                        } else {
                            goNextActivityWithFlagsBundle(this, LXMainActivity::class.java, kv)
                        }
                    }
                }
                // This runs whether or not a kind matched, so an unknown kind closes the activity
                // without showing anything.
                finish()
            }
        } else {
            finish()
        }
    }

    companion object {
        private val TAG = UMPushActivity::class.java.name
    }
}
