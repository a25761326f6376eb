/*
 * Shows the closing screen from fragment_finish_bind and finishes its host activity when tv_next
 * is tapped; its lifecycle and network hooks are empty.
 */
package com.taltarex.fargment

import android.view.View

import com.common.base.BaseFragment
import com.common.util.SPUtils
import com.taltarex.R

import kotlinx.android.synthetic.main.fragment_finish_bind.*

import org.jetbrains.anko.sdk27.coroutines.onClick

class FinishBindFragment : BaseFragment() {
    /**
     * Property delegated to SPUtils under the key "isPadLandscape" with true passed as default.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)

    override fun initData() {
    }

    override fun initFragmentView(view: View) {
        tv_next.onClick {
            // Safe call, so nothing happens if the fragment is no longer attached.
            activity?.finish()
        }
    }


    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun initLayoutRes(): Int {
        return R.layout.fragment_finish_bind
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

}
