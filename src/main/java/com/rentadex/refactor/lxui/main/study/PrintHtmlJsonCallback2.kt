/*
 * After a permission is granted, writes the activity's html text to output.html in the "pdf" cache
 * directory, then opens PdfActivity with the print data's title as the "name" extra. A denial does
 * nothing.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.R
import com.common.callback.PermissionCallback
import com.common.util.AppHelpUtils
import com.ralrodor.bean.BeanPrintJson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class PrintHtmlJsonCallback2(private val activity: ExamActivity,private val data:BeanPrintJson) : PermissionCallback{
    override fun permissionGranted() {
        //权限已通过
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val file = File(AppHelpUtils.getMyCacheDir("pdf") + "/output.html")
                // The write runs on the IO dispatcher inside a new Default scope, and that scope
                // is not cancelled when the activity goes away.
                withContext(Dispatchers.IO) {
                    FileOutputStream(file).use {
                        it.write(activity.html.toByteArray())
                    }
                }
                file.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The activity start and its transition are switched to the main thread. This step is
            // reached even when writing the file threw an IOException.
            withContext(Dispatchers.Main) {
                activity.startActivity<PdfActivity>("name" to data.title)
                activity.overridePendingTransition(R.anim.slide_left_in,R.anim.fade_out_long_animation)
            }
        }
    }

    override fun permissionDenied() {

    }
}
