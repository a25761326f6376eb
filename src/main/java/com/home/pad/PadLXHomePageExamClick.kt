/*
 * Opens the exam page when a guidance button is tapped, putting the button's link_url into the
 * bundle under "url".
 */
package com.home.pad

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.ralrodor.bean.BeanGuiDanceBtn

class PadLXHomePageExamClick(
        private val guide: BeanGuiDanceBtn
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val bundle = Bundle()
        bundle.putString("url", guide.link_url)
        ARouter.getInstance().build("/exam/pad/PadExamActivity").with(bundle).navigation()
    }
}
