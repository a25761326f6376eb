/*
 * Handles a home banner tap by its action. "web" opens the exam web screen with the banner's link,
 * title and title-bar flag, and "app" dispatches on app_inner_key. Tab keys post a sticky MainPos
 * event with a position from 0 to 4, so a subscriber that registers later still receives it.
 * "gift" starts a gift index activity, and "guidance" opens the link with showTitleBar set to 0.
 */
package com.home.mobile

import android.os.Bundle
import com.common.event.MessageEvent
import com.common.study.StudyNavigator
import com.common.util.SystemUtil
import com.home.pad.PadGiftIndexActivity
import com.ralrodor.bean.BeanHomeBanner
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.startActivity

class HomeBannerClickHandler(
    private val item: BeanHomeBanner?,
    private val fragment: LXHomePageFragment
) {
    operator fun invoke() {
        // A null item or any other action matches neither branch, so the tap does nothing.
        when {
            item?.action == "web" -> {
                // A web banner whose link is empty opens nothing.
                if (item.link != "") {
                    val mBundle = Bundle()
                    mBundle.putString("url", item.link)
                    mBundle.putString("title", item.web_title)
                    mBundle.putInt("showTitleBar", item.web_top_hide)
                    StudyNavigator.openExam(fragment.requireContext(), mBundle)
                }
            }
            item?.action == "app" -> {
                val mBundle = Bundle()
                // A key that matches no branch is ignored, and mBundle is only filled for
                // "guidance".
                when (item.app_inner_key) {
                    "home" -> EventBus.getDefault().postSticky(MessageEvent("MainPos", "0"))
                    "xiaole" -> EventBus.getDefault().postSticky(MessageEvent("MainPos", "1"))
                    "study" -> EventBus.getDefault().postSticky(MessageEvent("MainPos", "2"))
                    "tool" -> EventBus.getDefault().postSticky(MessageEvent("MainPos", "3"))
                    "my" -> EventBus.getDefault().postSticky(MessageEvent("MainPos", "4"))
                    "gift" -> {
                        // The pad gift screen is used only when the fragment reports pad landscape
                        // and SystemUtil also reports a pad; otherwise the regular gift screen
                        // starts.
                        if (fragment.isPadLandscape() &&
                            SystemUtil.isPad(fragment.requireContext())
                        ) {
                            fragment.context?.startActivity<PadGiftIndexActivity>()
                        } else {
                            fragment.context?.startActivity<GiftIndexActivity>()
                        }
                    }
                    "guidance" -> {
                        mBundle.putString("url", item.link)
                        mBundle.putInt("showTitleBar", 0)
                        StudyNavigator.openExam(fragment.requireContext(), mBundle)
                    }
                }
            }
        }
    }
}
