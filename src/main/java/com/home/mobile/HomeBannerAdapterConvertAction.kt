/*
 * Dispatches a tap on a home banner by its action field. "web" opens the link in an exam web
 * screen. "app" uses app_inner_key either to open an in-app screen or to post a sticky tab-switch
 * event. Any other action, including a null item, does nothing. The web and guidance cases build
 * the same url bundle. They choose the pad route only when the fragment reports pad landscape and
 * SystemUtil says the device is a pad.
 */
package com.home.mobile

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.common.event.MessageEvent
import com.common.util.SystemUtil
import com.home.pad.PadGiftIndexActivity
import com.ralrodor.bean.BeanHomeBanner

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals

class HomeBannerAdapterConvertAction(private val item: BeanHomeBanner?, private val homeFragment: LXHomePageFragment) {
    operator fun invoke() {
        when (item?.action) {
            "web" -> {
                // An empty link skips navigation, but a null link passes this check and is put
                // into the bundle as the url.
                if (item?.link != "") {
                    item?.run {
                        val bundle = Bundle()
                        bundle.putString("url", this.link)
                        bundle.putString("title", this.web_title)
                        // The web_top_hide value is passed through unchanged under the
                        // showTitleBar key.
                        bundle.putInt("showTitleBar", this.web_top_hide)
                        if (homeFragment.isPadLandscape() && SystemUtil.isPad(homeFragment.requireContext())) {
                            ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
                        } else {
                            ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                        }
                    }
                }
            }
            "app" -> {
                // A single bundle serves the whole app branch, but only the guidance case fills
                // and sends it.
                val bundle = Bundle()
                // "MainPos" events switch the main screen to the tab at the given index
                when (item?.app_inner_key) {
                    "guidance" -> {
                        item?.run {
                            bundle.putString("url", this.link)
                            // Unlike the web case, guidance always sends 0 for showTitleBar and
                            // puts no title.
                            bundle.putInt("showTitleBar", 0)
                            if (homeFragment.isPadLandscape() && SystemUtil.isPad(homeFragment.requireContext())) {
                                ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
                            } else {
                                ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
                            }
                        }
                    }
                    "home" -> {
                        // The event is posted sticky, so a subscriber that registers after this
                        // call still receives the last MainPos event. The indices used are 0 for
                        // home, 1 for xiaole, 2 for study, 3 for tool and 4 for my.
                        EventBus.getDefault().postSticky(MessageEvent("MainPos", "0"))
                    }
                    "xiaole" -> {
                        EventBus.getDefault().postSticky(MessageEvent("MainPos", "1"))
                    }
                    "study" -> {
                        EventBus.getDefault().postSticky(MessageEvent("MainPos", "2"))
                    }
                    "gift" -> {
                        // This makes the same pad-or-phone choice as
                        // HomePageAdapterConvertGiftAction and starts the gift activity with no
                        // extras.
                        if (homeFragment.isPadLandscape() && SystemUtil.isPad(homeFragment.requireContext())) {
                            homeFragment.context?.let {
                                AnkoInternals.internalStartActivity(it, PadGiftIndexActivity::class.java, arrayOf<Pair<String, Any?>>())
                            }
                        } else
                            homeFragment.context?.let {
                                AnkoInternals.internalStartActivity(it, GiftIndexActivity::class.java, arrayOf<Pair<String, Any?>>())
                            }
                    }
                    "tool" -> {
                        EventBus.getDefault().postSticky(MessageEvent("MainPos", "3"))
                    }
                    "my" -> {
                        EventBus.getDefault().postSticky(MessageEvent("MainPos", "4"))
                    }
                    else -> {

                    }
                }
            }
            else -> {}
        }
    }
}
