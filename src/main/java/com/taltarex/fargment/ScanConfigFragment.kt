/*
 * Shows a scan setup screen with a "next" button that opens the scan screen in binding mode, plus
 * a finish button shown only for type "scanFinished". The type is set by newInstance and read back
 * from the arguments when the view is built.
 */
package com.taltarex.fargment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.taltarex.R
import kotlinx.android.synthetic.main.fragment_scan_config.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

class ScanConfigFragment : BaseFragment() {
    companion object {
        /**
         * mType is set on this instance and also kept in the fragment arguments.
         */
        fun newInstance(type: String) = ScanConfigFragment().apply {
            // Keeping type in the arguments lets it survive when the system recreates the
            // fragment, which loses the field set below.
            arguments = Bundle().apply { putString("type", type) }
            mType = type
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    private var mType: String = ""
    override fun initLayoutRes(): Int {
        return R.layout.fragment_scan_config
    }

    override fun initData() {
    }

    override fun initFragmentView(view: View) {
        // If the arguments have no "type", mType keeps its value, which defaults to empty and so
        // hides the finish button.
        arguments?.getString("type")?.let { mType = it }
        if (mType == "scanFinished") {
            tv_finishScan.visibility = View.VISIBLE
            tv_finishScan.onClick {
                // A sticky post is still delivered to subscribers that register later.
                EventBus.getDefault().postSticky(MessageEvent("XlAiNext", ""))
            }
        } else {
            tv_finishScan.visibility = View.GONE
        }
        tv_next.onClick {
            //跳转到 扫描绑定界面
            val bundle = Bundle()
            // Uses the same "type" key that this fragment reads, here with the value "bindXlAi".
            bundle.putString("type", "bindXlAi")
            ARouter.getInstance().build("/scan/ScanActivity").with(bundle).navigation()
        }
    }
}
