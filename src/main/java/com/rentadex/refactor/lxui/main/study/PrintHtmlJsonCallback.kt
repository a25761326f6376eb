/*
 * After the permission is granted, writes the activity's current html to a fixed output.html in
 * the pdf cache directory on the IO dispatcher. It then opens PadPdfActivity with the document
 * title as "name". Denial does nothing.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.R
import com.common.callback.PermissionCallback
import com.common.util.AppHelpUtils
import com.ralrodor.bean.BeanPrintJson
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.anko.startActivity

class PrintHtmlJsonCallback(val activity: PadExamActivity, val data: BeanPrintJson) :
    PermissionCallback {
    override fun permissionGranted() {
        // Starts on Main so the activity launch after the write runs on the UI thread, with only
        // the file write moved to IO.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // Every call writes to the same path, overwriting the previous file.
                val outputFile = File(AppHelpUtils.getMyCacheDir("pdf") + "/output.html")
                withContext(Dispatchers.IO) {
                    // 使用FileOutputStream向文件中写入数据
                    FileOutputStream(outputFile).use { outputStream ->
                        outputStream.write(activity.html.toByteArray())
                    }
                }
                val path = outputFile.absolutePath
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // This sits after the try, so the PDF screen opens even when the write threw an
            // IOException.
            activity.startActivity<PadPdfActivity>("name" to data.title)
            activity.overridePendingTransition(
                R.anim.slide_left_in, R.anim.fade_out_long_animation
            )
        }
    }

    override fun permissionDenied() {
    }
}
