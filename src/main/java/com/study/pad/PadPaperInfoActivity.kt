/*
 * Shows a paper's PDF and, when the server allows download, lets the user print it or share it to
 * WeChat. checkIntent reads the ids and title, then initData asks PGHttpHelper.getPaperInfo for
 * the paper. Its success callback stores canDown, swaps the button icons and calls loadPdfFromUrl,
 * which saves the PDF into cacheDir on an IO coroutine, assigns file and renders it in pdfView.
 * Print and share both need canDown == 1 and an assigned file, and each one calls getPaperInfo
 * again with isDown 1. EventBus is registered in initActivityView and unregistered in onDestroy,
 * and it delivers share results as MessageEvent.
 */
package com.study.pad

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

import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.WeChatUtil
import com.common.view.RemindDialogFragment
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

import kotlinx.android.synthetic.main.activity_pad_paper_info.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.OkHttpClient
import okhttp3.Request

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadPaperInfoActivity : BaseActivity(), RemindDialogFragment.IRemindOnClickListener {

    private var mScId: String = ""
    private var mNptId: String = ""
    private var mTitle: String = ""
    /**
     * Holds the can_download value from the latest server response; only 1 enables print, share
     * and the back-press confirmation.
     */
    private var canDown = 0 //是否可以下载  0:表示不可以下载
    /**
     * Assigned only by loadPdfFromUrl; both button handlers check isInitialized before they read
     * it.
     */
    lateinit var file: File
    /**
     * Captured in attachBaseContext and used to look up the PrintManager.
     */
    private var mContext: Context? = null

    /**
     * Passes the cached PDF bytes unchanged to the print framework instead of drawing pages
     * itself.
     */
    private val printAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal,
            callback: LayoutResultCallback,
            metadata: Bundle
        ) {
            // A cancelled layout must be reported through onLayoutCancelled before returning, not
            // finished.
            if (cancellationSignal.isCanceled) {
                callback.onLayoutCancelled()
                return
            }

            val info = PrintDocumentInfo.Builder("document.pdf")
                .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()

            // Passing true marks the content as changed, so the framework asks for a fresh write.
            callback.onLayoutFinished(info, true)
        }

        override fun onWrite(
            pages: Array<out PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal,
            callback: WriteResultCallback
        ) {
            val input = FileInputStream(file.absoluteFile)
            val output = FileOutputStream(destination.fileDescriptor)

            val buffer = ByteArray(1024)
            var length: Int
            // Copies in 1 KB chunks until read returns -1; a 2500-byte file goes through as 1024,
            // 1024 and 452 bytes.
            while (input.read(buffer).also { length = it } > 0) {
                output.write(buffer, 0, length)
            }

            // Reports ALL_PAGES because the whole file is written regardless of the requested
            // pages.
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            input.close()
            output.close()
        }
    }

    override fun attachBaseContext(newBase: Context) {
        mContext = newBase
        super.attachBaseContext(newBase)
    }

    override fun checkIntent(intent: Intent) {
        // Calling toString() on a null String? yields the text "null", so a missing extra becomes
        // "null" rather than empty.
        mScId = intent.extras?.getString("sc_id").toString()
        mNptId = intent.extras?.getString("npt_id").toString()
        mTitle = intent.extras?.getString("title").toString()
    }

    override fun initListener() {
        linear_print.onClick {
            if (canDown == 1) {
                // Leaves silently while the PDF has not been downloaded yet.
                if (!this@PadPaperInfoActivity::file.isInitialized) return@onClick
                (mContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager).print(
                    "lx100",
                    printAdapter,
                    PrintAttributes.Builder().build()
                )
                // Re-requests the info with isDown 1, and its success path downloads and reloads
                // the PDF again.
                getPaperInfo(mScId, mNptId, 1)
            } else {
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            }
        }
        linear_wx.onClick {
            if (canDown == 1) {
                if (!this@PadPaperInfoActivity::file.isInitialized) return@onClick
                // Shares the cached file under the display name mTitle plus ".pdf" with the PDF
                // MIME type.
                WeChatUtil.shareFileToWx(
                    this@PadPaperInfoActivity,
                    file.absolutePath,
                    "$mTitle.pdf",
                    "application/pdf"
                )
                getPaperInfo(mScId, mNptId, 1)
            } else {
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            }
        }
    }

    override fun layoutId(): Int = R.layout.activity_pad_paper_info

    override fun initActivityView() {
        // The check stops the same subscriber from being registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Hands this activity to RemindDialogFragment as its IRemindOnClickListener, whose
        // remindAction closes the screen.
        RemindDialogFragment.setRemind(this)
    }

    override fun initData() {
        setStatusBarColor("#FFFFFF", true)
        titleBar.setTitleText(mTitle)

        // isDown 0 marks the first load for viewing, as opposed to the value 1 sent after printing
        // or sharing.
        getPaperInfo(mScId, mNptId, 0)
    }


    private fun getPaperInfo(scId: String, ntpId: String, isDown: Int) {
        PGHttpHelper.getPaperInfo(scId, ntpId, isDown, {
            canDown = it.can_download

            if (canDown == 1) {
                Glide.with(this).load(R.drawable.ic_paper_print).into(iv_print)
                Glide.with(this).load(R.drawable.ic_paper_wx).into(iv_wx)
            } else {
                Glide.with(this).load(R.drawable.ic_paper_print_unpress).into(iv_print)
                Glide.with(this).load(R.drawable.ic_paper_wx_unpress).into(iv_wx)
            }

            // Every successful response starts a new download of pdf_url.
            loadPdfFromUrl(it.pdf_url, it.title)
        }, {
            showToast(it)
        })
    }

    private fun loadPdfFromUrl(url: String, title: String) {
        // The network call and file write run on the IO dispatcher, off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(url).build()
                val inputStream = client.newCall(request).execute().body?.byteStream()

                // The server title becomes the file name, so papers with the same title reuse one
                // cache file.
                val target = File(cacheDir, "$title.pdf")
                // A title such as "../x" resolves outside cacheDir and fails the prefix check,
                // which throws before anything is written.
                if (!target.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $title")
                }
                // file is assigned only after the path check passes and the download is written;
                // print and share read it later.
                target.outputStream().use { output ->
                    inputStream?.copyTo(output)
                }
                file = target

                // pdfView is a view, so loading it switches to the main dispatcher.
                withContext(Dispatchers.Main) {
                    pdfView
                        .fromFile(file)
                        .enableSwipe(true)
                        .swipeHorizontal(false)
                        .onError {
                            showToast("加载失败")
                        }
                        .load()
                }
            } catch (e: IOException) {
                // Catches failures from the request, the path check and the file write alike.
                showToast("网络错误")
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        val type = message.type
        // Only events of type "share" are handled, and any other message text in them is ignored.
        if (type == "share") {
            val message = message.message
            if (message == "shareSuccess") {
                showToast("分享成功")
            } else if (message == "shareCancel") {
                showToast("取消分享")
            }
        }
    }

    /**
     * Called as the listener when the back-press reminder is confirmed; it closes the activity.
     */
    override fun remindAction() {
        finish()
    }

    override fun onBackPressed() {
        // The user is warned only when print or share was possible; otherwise back closes at once.
        if (canDown == 1) {
            val remind =
                RemindDialogFragment.newInstance("温馨提示", "还差最后一步发送，确定要放弃pdf文件分享/打印？")
            remind.show(supportFragmentManager, "paperInfo")
        } else {
            finish()
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Network state changes need no handling on this screen.
     */
    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}
}
