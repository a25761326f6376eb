/*
 * Opens the exam screen when a guidance button is tapped, passing its link_url as "url" and using
 * the home page adapter's context.
 */
package com.home.mobile

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanGuiDanceBtn

class HomePageGuideClickHandler(
    private val guide: BeanGuiDanceBtn,
    private val adapter: LXHomePageFragment.HomePageAdapter
) {
    operator fun invoke() {
        val mBundle = Bundle()
        mBundle.putString("url", guide.link_url)
        StudyNavigator.openExam(adapter.context, mBundle)
    }
}
