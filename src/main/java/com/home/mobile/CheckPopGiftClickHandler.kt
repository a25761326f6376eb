/*
 * Opens the exam screen when a pop gift is tapped, passing the gift's link_url under the "url" key
 * in a Bundle.
 */
package com.home.mobile

import android.os.Bundle
import com.common.study.StudyNavigator
import com.ralrodor.bean.BeanCheckPopGift

class CheckPopGiftClickHandler(
    private val gift: BeanCheckPopGift,
    private val fragment: LXHomePageFragment
) {
    operator fun invoke() {
        val mBundle = Bundle()
        mBundle.putString("url", gift.data.link_url)
        StudyNavigator.openExam(fragment.requireContext(), mBundle)
    }
}
