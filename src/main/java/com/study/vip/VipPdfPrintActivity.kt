/*
 * Hands an existing PDF file to the Android print framework and closes the activity once printing
 * ends. start puts the file's absolute path and a job name into the intent, and onCreate
 * immediately calls printPdf. printPdf checks the file, builds A4, colour, margin-free attributes
 * and passes an adapter to PrintManager. The adapter describes the document in onLayout, streams
 * the file's bytes to the print destination in onWrite, and finishes the activity from onFinish.
 * No layout of its own is set here.
 */
package com.study.vip

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintManager
import com.common.util.ToastUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

private const val EXTRA_PDF_PATH = "extra_pdf_path"

private const val EXTRA_PRINT_NAME = "extra_print_name"

class VipPdfPrintActivity : Activity() {

    companion object {
        /**
         * The job name falls back to "lx100" when the base name is blank; for example, a file
         * named ".pdf" has an empty name without extension.
         */
        fun start(context: Context, file: File) {
            context.startActivity(
                Intent(context, VipPdfPrintActivity::class.java)
                    .putExtra(EXTRA_PDF_PATH, file.absolutePath)
                    .putExtra(EXTRA_PRINT_NAME, file.nameWithoutExtension.ifBlank { "lx100" })
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        printPdf()
    }

    private fun printPdf() {
        val pdfFile = File(intent.getStringExtra(EXTRA_PDF_PATH).orEmpty())
        // A missing or empty file is rejected with a toast, and the activity ends before any print
        // job starts.
        if (!pdfFile.exists() || pdfFile.length() <= 0L) {
            ToastUtils.shortToast("PDF文件准备失败")
            finish()
            return
        }
        try {
            val printManager = getSystemService(PRINT_SERVICE) as PrintManager
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()
            // The activity stays open after this call until the adapter's onFinish closes it; if
            // print throws, the catch closes it at once.
            printManager.print(
                intent.getStringExtra(EXTRA_PRINT_NAME).orEmpty().ifBlank { "lx100" },
                createPrintAdapter(pdfFile),
                attributes
            )
        } catch (e: Exception) {
            ToastUtils.shortToast("打印失败")
            finish()
        }
    }

    /**
     * The file is passed through unchanged, so the adapter never renders pages: layout only
     * describes the document and write copies its bytes.
     */
    private fun createPrintAdapter(pdfFile: File): PrintDocumentAdapter {
        return object : PrintDocumentAdapter() {
            override fun onLayout(
                oldAttributes: PrintAttributes,
                newAttributes: PrintAttributes,
                cancellationSignal: CancellationSignal,
                callback: LayoutResultCallback,
                metadata: Bundle
            ) {
                if (cancellationSignal.isCanceled) {
                    callback.onLayoutCancelled()
                    return
                }
                // The page count stays unknown because the PDF is never parsed. Passing true marks
                // the content as changed, so the framework asks for a fresh write.
                callback.onLayoutFinished(
                    PrintDocumentInfo.Builder(pdfFile.name)
                        .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                        .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                        .build(),
                    true
                )
            }

            override fun onWrite(
                pages: Array<out PageRange>,
                destination: ParcelFileDescriptor,
                cancellationSignal: CancellationSignal,
                callback: WriteResultCallback
            ) {
                if (cancellationSignal.isCanceled) {
                    callback.onWriteCancelled()
                    return
                }
                try {
                    // The whole file is copied whatever pages were requested, which is why
                    // ALL_PAGES is reported; use closes both streams even if the copy throws.
                    FileInputStream(pdfFile.absoluteFile).use { input ->
                        FileOutputStream(destination.fileDescriptor).use { output ->
                            input.copyTo(output)
                        }
                    }
                    callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
                } catch (e: Exception) {
                    // Any failure while opening or copying is reported to the framework with the
                    // exception message, which may be null.
                    callback.onWriteFailed(e.message)
                }
            }

            override fun onFinish() {
                super.onFinish()
                // onFinish is posted to the UI thread before the activity is finished, and the
                // isFinishing check skips finish if the activity is already closing.
                runOnUiThread {
                    if (!isFinishing) {
                        finish()
                    }
                }
            }
        }
    }
}
