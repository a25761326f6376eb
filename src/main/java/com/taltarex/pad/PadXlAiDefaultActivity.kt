/*
 * Runs a five-step setup flow in a ViewPager2 that the user cannot swipe. The pager moves forward
 * only when an EventBus MessageEvent of type "XlAiNext" or "BluetoothFragment" arrives on the main
 * thread. A page-change callback keeps the step indicator in step with the current page. The
 * "type" extra is passed to the scan page when the adapter creates it. The activity registers with
 * EventBus while it builds its views and unregisters in onDestroy.
 */
package com.taltarex.pad

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.taltarex.R
import com.taltarex.fargment.BindAgreementFragment
import com.taltarex.fargment.BluetoothFragment
import com.taltarex.fargment.FinishBindFragment
import com.taltarex.fargment.ScanConfigFragment
import com.taltarex.fargment.WifiConfigFragment
import kotlinx.android.synthetic.main.activity_pad_xl_ai_default.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PadXlAiDefaultActivity : BaseActivity() {

    private var mType =""

    private val steps = listOf("相关规定", "蓝牙连接", "WiFi配置", "扫一扫", "完成")

    override fun layoutId(): Int {
        return R.layout.activity_pad_xl_ai_default
    }

    override fun checkIntent(intent: Intent) {
        intent?.extras?.apply {
            // If the "type" extra is missing, mType holds the text "null" instead of an empty
            // string, because toString is called on a nullable String.
            mType=getString("type").toString()
        }
    }

    override fun initActivityView() {
        // EventBus throws if the same subscriber registers twice, so registration is checked
        // first.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#FFFFFF", true)
        stepView.setSteps(steps)
        val adapter = SetupPagerAdapter(supportFragmentManager, lifecycle)
        vp2_default.adapter = adapter
        // 禁用手动滑动
        vp2_default.isUserInputEnabled = false

        stepView.setProgress(0)
    }

    override fun initData() {

    }

    override fun initListener() {
        // This callback also fires when refreshData sets currentItem in code, so the indicator
        // follows every page move.
        vp2_default.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // 同步步骤条进度
                stepView.setProgress(position)
            }
        })
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

     override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {  //监听刷新
        var item = vp2_default.currentItem
        // Other event types are ignored. For example, on page 3 an event moves to page 4; on page
        // 4, 4 is not below 4, so the activity finishes.
        if (message.type == "XlAiNext" || message.type == "BluetoothFragment") {
            if (item < steps.size - 1) {
                vp2_default.currentItem = ++item
            } else {
                finish()
            }
        }
    }
    inner class SetupPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Positions 0 to 4 match the five labels in steps, which refreshData uses as its upper
         * bound.
         */
        override fun getItemCount(): Int = 5

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> BindAgreementFragment()
                1 -> BluetoothFragment()
                2 -> WifiConfigFragment()

                // mType is read when this page is created, not when the adapter is built.
                3 -> ScanConfigFragment.newInstance(mType)
                4 -> FinishBindFragment()
                else -> BindAgreementFragment()
            }
        }

    }
}
