package com.rentadex

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseViewBindingActivity
import com.rentadex.databinding.ActivityPublicWebViewBinding

/**
 * Plain web page: loads the "url" extra, under the "title" extra (policies, rules, banners, orders).
 * Without a network the error state shows instead of the page.
 */
@Route(path = "/PublicWebView/PublicWebViewActivity")
class PublicWebViewActivity : BaseViewBindingActivity<ActivityPublicWebViewBinding>() {
    private var url = ""

    override fun useViewBinding() = true

    override fun layoutId() = R.layout.activity_public_web_view

    override fun checkIntent(intent: Intent) {
        url = intent.getStringExtra("url") ?: ""
        title = intent.getStringExtra("title") ?: ""
    }

    override fun initActivityView() {
        binding.publicWebView.settings.javaScriptEnabled = true
    }

    override fun initData() {
        binding.publicWebError.root.visibility = View.GONE
        binding.publicWebView.loadUrl(url)
    }

    override fun initListener() {
        binding.publicWebError.root.setOnClickListener { initData() }
    }

    override fun onNetworkDisconnected() {
        binding.publicWebError.root.visibility = View.VISIBLE
    }

    override fun onNetworkReConnected() {
    }
}
