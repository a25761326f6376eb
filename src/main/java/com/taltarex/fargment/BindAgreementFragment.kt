/*
 * Shows the bind agreement description, and its next button posts a sticky XlAiNext MessageEvent
 * on the default EventBus.
 */
package com.taltarex.fargment

import android.view.View

import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.taltarex.R

import kotlinx.android.synthetic.main.fragment_bind_agreement.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * 功能：绑定协议说明
 */
class BindAgreementFragment : BaseFragment() {
    override fun initLayoutRes(): Int = R.layout.fragment_bind_agreement

    override fun lazyInit() {
    }

    override fun lazyLoadData() {
    }

    override fun initData() {
    }

    override fun initFragmentView(view: View) {
        tv_next.onClick {
            // Posted as sticky, so a subscriber that registers after the click still receives the
            // latest event of this type.
            EventBus.getDefault().postSticky(MessageEvent("XlAiNext", ""))
        }
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
