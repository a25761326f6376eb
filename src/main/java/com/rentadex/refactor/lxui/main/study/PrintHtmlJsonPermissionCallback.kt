/*
 * When permission is granted, runs the activity's HTML step on a background dispatcher and then
 * opens PadPdfActivity with the print title and a slide-in transition; denial does nothing.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.R
import com.common.callback.PermissionCallback
import com.ralrodor.bean.BeanPrintJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class PrintHtmlJsonPermissionCallback(
    private val activity: PadExamActivity,
    private val data: BeanPrintJson,
) : PermissionCallback {
    override fun permissionDenied() {

    }

    override fun permissionGranted() {
        // PadPdfActivity starts once printHtmlPermissionGranted has written the HTML.
        CoroutineScope(Dispatchers.Default).launch {
            activity.printHtmlPermissionGranted()
            // Starting an activity and setting its transition must happen on the main thread, so
            // the code switches back from the Default dispatcher only after the background call
            // returns.
            withContext(Dispatchers.Main) {
                // The title is passed as the "name" extra.
                activity.startActivity<PadPdfActivity>("name" to data.title)
                activity.overridePendingTransition(
                    R.anim.slide_left_in,
                    R.anim.fade_out_long_animation
                )
            }
        }
    }

}
