/*
 * Writes the activity's html as UTF-8 bytes to output.html in the pdf cache directory on the IO
 * dispatcher. Each call overwrites the earlier file, and IOExceptions are logged instead of
 * rethrown to the caller.
 */
package com.rentadex.refactor.lxui.main.study

import com.common.util.AppHelpUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun writeHtmlPdf(activity: PadExamActivity) {
    try {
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
}
