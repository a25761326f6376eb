/*
 * Shows a course PDF fetched from the server and lets the user print it or share it to WeChat, but
 * only while the server reports it as downloadable. checkIntent reads the ids and title, and
 * initData asks for the paper info with isDown 0. That callback sets canDown, swaps the button
 * icons, and downloads the PDF into cacheDir on an IO coroutine before rendering it on the main
 * thread. The lateinit file written by that download is read by both the print adapter and the
 * WeChat share. Share result events arrive through EventBus, which is registered in
 * initActivityView and unregistered in onDestroy.
 */
package com.study.mobile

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
import android.widget.ImageView
import android.widget.LinearLayout

import com.bumptech.glide.Glide
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.util.WeChatUtil
import com.common.view.RemindDialogFragment
import com.common.view.TemplateTitle
import com.github.barteksc.pdfviewer.PDFView
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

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

class PaperInfoActivity : BaseActivity(),RemindDialogFragment.IRemindOnClickListener {
    /**
     * Registered through RemindDialogFragment.setRemind in initActivityView; confirming the
     * back-press dialog closes the screen here.
     */
    override fun remindAction() {
        finish()
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }


    private var mScId: String = ""
    private var mNptId: String = ""
    private var mTitle: String = ""
    /**
     * A value of 1 enables print and share and makes back press ask for confirmation; any other
     * value, including 0 before the server replies, blocks both actions.
     */
    private var canDown : Int = 0
    /**
     * Holds the base context from attachBaseContext and is used to look up the print service.
     */
    private var mContext: Context? = null

    override fun layoutId() = R.layout.activity_paper_info

    override fun attachBaseContext(newBase: Context) {
        mContext = newBase
        super.attachBaseContext(newBase)
    }

    override fun checkIntent(intent: Intent) {
        intent.extras.let {
            // A missing extra becomes the string "null", not an empty string, because toString on
            // a null String? returns "null".
            mScId = it?.getString("sc_id").toString()
            mNptId = it?.getString("npt_id").toString()
            mTitle = it?.getString("title").toString()
        }
    }

    override fun initData() {
        setStatusBarColor("#FFFFFF",true)
        findViewById<TemplateTitle>(R.id.titleBar).setTitleText(mTitle)
        // isDown 0 marks the first view; the print and share handlers send 1.
        getPaperInfo(mScId, mNptId, 0)
    }

    override fun initActivityView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        RemindDialogFragment.setRemind(this)
    }

    override fun initListener() {
        findViewById<LinearLayout>(R.id.linear_print).onClick {
            if (canDown == 1){
                // file is set only after the download finishes, so a tap before then returns early
                // instead of throwing UninitializedPropertyAccessException.
                if (!this@PaperInfoActivity::file.isInitialized) return@onClick
                val printManager = (mContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager)
                val jobName = "lx100"
                printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
                // Reports the action with isDown 1; the callback refreshes canDown and icons and
                // downloads the PDF again into the same file name.
                getPaperInfo(mScId, mNptId, 1)
            }else{
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            }
        }

        findViewById<LinearLayout>(R.id.linear_wx).onClick {
            if (canDown == 1){
                if (!this@PaperInfoActivity::file.isInitialized) return@onClick
                WeChatUtil.shareFileToWx(this@PaperInfoActivity,file.absolutePath, "$mTitle.pdf", "application/pdf")
                getPaperInfo(mScId, mNptId, 1)
            }else{
                showToast("课程已过期，请联系您的「专属顾问老师」继续学习之旅~")
            }
        }
    }

    override fun onBackPressed() {
        if (canDown == 1){
            val dialog = RemindDialogFragment.newInstance("温馨提示","还差最后一步发送，确定要放弃pdf文件分享/打印？")
            dialog.show(supportFragmentManager, "paperInfo")
        }else{
            finish()
        }
    }
    /**对接原生打印*/
    private val printAdapter: PrintDocumentAdapter = object : PrintDocumentAdapter() {
        override fun onLayout(
            oldAttributes: PrintAttributes,
            newAttributes: PrintAttributes,
            cancellationSignal: CancellationSignal,
            callback: LayoutResultCallback,
            metadata: Bundle
        ) {
            // 检查是否取消了打印
            if (cancellationSignal.isCanceled) {
                callback.onLayoutCancelled()
                return
            }
            // The page count is left unknown so the print framework reads it from the PDF bytes
            // written in onWrite, and layout is always reported as changed.
            val pdi = PrintDocumentInfo.Builder("document.pdf").setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                .setPageCount(PrintDocumentInfo.PAGE_COUNT_UNKNOWN)
                .build()
            callback.onLayoutFinished(pdi, true)
        }
        override fun onWrite(
            pages: Array<PageRange>,
            destination: ParcelFileDescriptor,
            cancellationSignal: CancellationSignal,
            callback: WriteResultCallback
        ) {
            // Copies the cached PDF byte for byte into the print destination, ignoring the
            // requested pages and reporting all pages written.
            val input = FileInputStream(file.absoluteFile)
            val output: OutputStream = FileOutputStream(destination.fileDescriptor)
            val buf = ByteArray(1024)
            var bytesRead: Int
            // read returns -1 at end of stream, so the loop stops once no bytes come back.
            while (input.read(buf).also { bytesRead = it } > 0) {
                output.write(buf, 0, bytesRead)
            }
            callback.onWriteFinished(arrayOf(PageRange.ALL_PAGES))
            input.close()
            output.close()
        }
    }

    /**获取课程PDF信息*/
    private fun getPaperInfo(scId : String ,nptId : String,isDown :Int){
        PGHttpHelper.getPaperInfo(scId, nptId, isDown, {
            // can_download from the server decides which icon set is shown and whether the click
            // handlers act.
            canDown = it.can_download
            if (canDown == 1){
                Glide.with(this).load(R.drawable.ic_paper_print).into(findViewById<ImageView>(R.id.iv_print))
                Glide.with(this).load(R.drawable.ic_paper_wx).into(findViewById<ImageView>(R.id.iv_wx))

            }else{
                Glide.with(this).load(R.drawable.ic_paper_print_unpress).into(findViewById<ImageView>(R.id.iv_print))
                Glide.with(this).load(R.drawable.ic_paper_wx_unpress).into(findViewById<ImageView>(R.id.iv_wx))
            }
            // The PDF is downloaded and shown whatever canDown is; only printing and sharing are
            // gated.
            loadPdfFromUrl(it.pdf_url,it.title)
        },{
            showToast(it)
        })
    }
    /**加载PDF文件*/
    lateinit var file :File
    private fun loadPdfFromUrl(url: String,title : String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val client = OkHttpClient()
                val request = Request.Builder().url(url).build()
                val response = client.newCall(request).execute()
                val inputStream = response.body?.byteStream()
                // Taking name of File("$title.pdf") drops any directory part, so a title "a/b" is
                // stored as "b.pdf" in cacheDir.
                file = File(cacheDir, File("$title.pdf").name)
                FileOutputStream(file).use {
                    // With no response body the stream is null and the file is created empty.
                    inputStream?.copyTo(it)
                }
                // PDFView is a view, so it is touched only after switching back to the main
                // thread.
                withContext(Dispatchers.Main) {
                    findViewById<PDFView>(R.id.pdfView).fromFile(file)
                        .enableSwipe(true) // 开启滑动
                        .swipeHorizontal(false) // 是否水平滑动
                        .onError { showToast("加载失败") }
                        .load()
                }
            } catch (e: IOException) {
                // Catches only IOException from the request or file write; other exceptions are
                // not handled here.
                showToast("网络错误")
            }
        }
    }
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent){
        // Only events of type "share" produce a toast; other types and other messages are ignored.
        if (message.type == "share"){
            when(message.message){
                "shareSuccess" -> showToast("分享成功")
                "shareCancel" -> showToast("取消分享")
            }
        }
    }
}
