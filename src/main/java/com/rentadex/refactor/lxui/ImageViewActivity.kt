/*
 * Shows one image full screen. checkIntent keeps the "url" extra, and initData loads it into
 * fullscreen_image through GlideLoadUtils. A tap on the image acts as back.
 */
package com.rentadex.refactor.lxui

import android.content.Intent
import android.widget.ImageView

import com.common.base.BaseActivity
import com.common.util.GlideLoadUtils
import com.rentadex.R

class ImageViewActivity : BaseActivity() {

    private var url: String = ""

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun checkIntent(intent: Intent) {
        // A missing extra turns into the text "null", which is then passed on to the image loader
        // as the address.
        url = intent.getStringExtra("url").toString()
    }

    override fun initActivityView() {
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun initData() {
        val fullScreenImageView = findViewById<ImageView>(R.id.fullscreen_image)
        GlideLoadUtils.getInstance().glideLoad(this, url, fullScreenImageView)
    }

    override fun layoutId(): Int {
        return R.layout.activity_image_view
    }

    override fun initListener() {
        val fullScreenImageView = findViewById<ImageView>(R.id.fullscreen_image)
        // The whole image is the close target, so any tap leaves the screen just like the back
        // key.
        fullScreenImageView.setOnClickListener {
            onBackPressed()
        }
    }


}
