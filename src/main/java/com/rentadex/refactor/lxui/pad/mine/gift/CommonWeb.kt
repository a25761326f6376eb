package com.rentadex.refactor.lxui.pad.mine.gift

import android.content.Context
import com.rentadex.PublicWebViewActivity
import org.jetbrains.anko.startActivity

/**
 * Opens a web page of the gift list (a gift's show-off page) in the program's web screen.
 */
object CommonWeb {
    @JvmStatic
    fun intent(context: Context?, url: String?) {
        context?.startActivity<PublicWebViewActivity>("url" to (url ?: ""), "title" to "")
    }
}
