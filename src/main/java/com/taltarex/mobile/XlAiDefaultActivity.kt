/*
 * Runs a five-step device setup wizard in a ViewPager2 with swiping turned off, so pages advance
 * only when a matching EventBus message arrives. A page-change callback keeps the step view in
 * line with the current page. mType, read from the "type" extra in checkIntent, is passed to the
 * scan page when that page is created. EventBus registration happens in initActivityView and is
 * undone in onDestroy.
 */
package com.taltarex.mobile

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.view.CustomStepView
import com.taltarex.R
import com.taltarex.fargment.BindAgreementFragment
import com.taltarex.fargment.BluetoothFragment
import com.taltarex.fargment.FinishBindFragment
import com.taltarex.fargment.ScanConfigFragment
import com.taltarex.fargment.WifiConfigFragment
import kotlinx.android.synthetic.main.activity_xl_ai_default.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class XlAiDefaultActivity : BaseActivity() {

    private var mType = ""
    /**
     * Step labels; refreshData also uses their count to decide when the last page has been
     * reached.
     */
    private val steps = listOf("相关规定", "蓝牙连接", "WiFi配置", "扫一扫", "完成")

    override fun layoutId(): Int {
        return R.layout.activity_xl_ai_default
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // A missing "type" value becomes the text "null" through toString rather than staying
            // null.
            mType = it.getString("type").toString()
        }
    }

    override fun initActivityView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)
        stepView.setSteps(steps)
        val adapter = SetupPagerAdapter(supportFragmentManager, lifecycle)
        vp2_default.adapter = adapter
        // With user swiping off, refreshData is the only thing that moves between pages.
        vp2_default.setUserInputEnabled(false)
        stepView.setProgress(0)
    }

    override fun initData() {

    }

    override fun initListener() {
        vp2_default.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                stepView.setProgress(position)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only the two listed message types act: on page 2 the pager moves to page 3, and on page
        // 4 (steps.size - 1) the activity finishes instead; all other types are ignored.
        var index = vp2_default.currentItem
        if (message.type == "XlAiNext" || message.type == "BluetoothFragment") {
            if (index < steps.size - 1) {
                index++
                vp2_default.setCurrentItem(index)
            } else {
                finish()
            }
        }
    }

    inner class SetupPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * A fixed count of 5 matches the positions handled below, and any other position falls
         * back to the agreement page.
         */
        override fun getItemCount(): Int = 5

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BindAgreementFragment()
                1 -> BluetoothFragment()
                2 -> WifiConfigFragment()
                3 -> ScanConfigFragment.newInstance(mType)
                4 -> FinishBindFragment()
                else -> {
                    BindAgreementFragment()
                }
            }
        }
    }
}
