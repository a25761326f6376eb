/*
 * Shows a cached HTML page in a WebView, exports it to a PDF in the same "pdf" cache folder, and
 * then offers WeChat sharing or system printing. Once the page reports full progress, the listener
 * opens a progress dialog and calls printPDFFile, which drives the WebView's PrintDocumentAdapter
 * by hand: onStart, then onLayout with a runtime-generated callback proxy. When layout finishes,
 * that proxy triggers onLayoutSuccess, which calls onWrite with a second proxy; a finished write
 * dismisses the dialog and opens the share/print sheet. The fields file, descriptor, ranges,
 * printAdapter and dexCacheFile are set in printPDFFile and read by the later steps, so that
 * method must run first. createWebPagePdf2 is a second exporter that scrolls the WebView and draws
 * it slice by slice onto PdfDocument pages.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintManager
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.common.base.BaseActivity
import com.common.util.AppHelpUtils
import com.common.util.WeChatUtil
import com.common.view.CircleProgressBar
import com.common.view.PopUpSharePrintDialogFragment
import com.rentadex.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlinx.android.synthetic.main.activity_pdf.webView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.droidparts.dexmaker.stock.ProxyBuilder

class PadPdfActivity : BaseActivity(), PopUpSharePrintDialogFragment.OnSharePopItemClick {
    /**
     * Filled from the "name" extra in checkIntent and used as the PDF base name and the shared
     * file name; as a lateinit, reading it when no extras arrived throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mName: String
    /**
     * Assigned in printPDFFile; onShareItemClick reads its path for WeChat, so an export must have
     * started before sharing.
     */
    private lateinit var file: File
    /**
     * Opened read-write on file in printPDFFile and handed to onWrite, so the adapter's output
     * lands directly in the PDF file.
     */
    lateinit var descriptor: ParcelFileDescriptor
    lateinit var ranges: Array<android.print.PageRange>
    lateinit var printAdapter: android.print.PrintDocumentAdapter
    /**
     * Private "dex" app directory where ProxyBuilder stores the classes it generates for both
     * callback proxies.
     */
    lateinit var dexCacheFile: File
    /**
     * Captured in attachBaseContext; onShareItemClick uses it to obtain the print service.
     */
    private var mContext: Context? = null
    override fun attachBaseContext(newBase: Context) {
        mContext = newBase
        super.attachBaseContext(newBase)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pdf
    }

    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            // getString may return null, and toString then turns it into the text "null", which
            // would become the file name.
            mName = extras.getString("name").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val settings: WebSettings = webView.settings
        // 启用JavaScript
        settings.javaScriptEnabled = true
        // 允许自动加载图片
        settings.loadsImagesAutomatically = true
        // 启用DOM存储
        settings.domStorageEnabled = true
        // 不允许本地页面中的脚本读取其他本地文件
        settings.allowFileAccessFromFileURLs = false
        // 不允许本地页面中的脚本跨源访问
        settings.allowUniversalAccessFromFileURLs = false

        // 设置WebView是否支持缩放
        settings.setSupportZoom(false)
        // 设置WebView缩放按钮
        settings.builtInZoomControls = false
        // 设置WebView缩放按钮
        settings.displayZoomControls = false
        // 设置WebView使用宽视口
        settings.setUseWideViewPort(true);
        // 设置WebView缩放为全屏显示
        settings.setLoadWithOverviewMode(true);
        settings.allowFileAccess = true // 允许访问文件
        settings.allowContentAccess = true // 允许内容访问
        // 设置WebView缩放为中等
        settings.defaultZoom = WebSettings.ZoomDensity.MEDIUM
        // 设置WebView的WebChromeClient，用于支持网站标题显示进度条等
        webView.webChromeClient = WebChromeClient()
        // 设置WebView的WebViewClient，用于在网页加载完成或出错时通知应用程序
        webView.webViewClient = WebViewClient()
        // 允许加载混合内容
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Loads output.html from the same "pdf" cache directory the PDF is later written to, so
        // the page must already be there.
        val url = "/${AppHelpUtils.getMyCacheDir("pdf")}/output.html"
        webView.loadUrl("file://$url")


    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initData() {
    }

    /**
     * Recreates the target PDF, builds A4 print attributes and starts the adapter's layout; the
     * write step runs only from the layout callback.
     */
    private fun printPDFFile(webView: WebView) {
        file = File(AppHelpUtils.getMyCacheDir("pdf") + "/" + mName + ".pdf")

        // Create an internal directory for dex caching
        val dexCacheDir = getDir("dex", MODE_PRIVATE)
        this.dexCacheFile = dexCacheDir
        if (!dexCacheDir.exists()) {
            dexCacheDir.mkdir()
        }

        // Set up the PrintAttributes with desired properties
        try {
            // Deleting and recreating gives an empty file, so bytes left by a longer earlier
            // export cannot trail the new PDF.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE)

            // A4 at 300 x 300 dpi, colour, no margins; the same object is passed as both old and
            // new attributes to onLayout.
            val attributes = PrintAttributes.Builder()
                .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                .setResolution(PrintAttributes.Resolution("id", "print", 300, 300))
                .setColorMode(PrintAttributes.COLOR_MODE_COLOR)
                .setMinMargins(PrintAttributes.Margins.NO_MARGINS)
                .build()

            ranges = arrayOf(android.print.PageRange.ALL_PAGES)
            printAdapter = webView.createPrintDocumentAdapter()
            // PrintDocumentAdapter expects onStart before onLayout and a finished layout before
            // onWrite; the proxy callback enforces the second step.
            printAdapter.onStart()
            printAdapter.onLayout(
                attributes,
                attributes,
                CancellationSignal(),
                getLayoutResultCallback(object : InvocationHandler {
                    @Throws(Throwable::class)
                    override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                        // Only onLayoutFinished moves on to writing; every other callback method
                        // returns null and does nothing.
                        if (method.name == "onLayoutFinished") {
                            onLayoutSuccess()
                        }
                        return null
                    }
                }, dexCacheFile.absoluteFile),
                Bundle()
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    fun getLayoutResultCallback(invocationHandler: InvocationHandler?, dexCacheDir: File?): PrintDocumentAdapter.LayoutResultCallback {
        // ProxyBuilder generates a subclass of the abstract callback at runtime, writes its dex
        // into dexCacheDir and routes each overridden call to the handler; this is needed because
        // the callback constructors are not available to app code.
        return ProxyBuilder.forClass(PrintDocumentAdapter.LayoutResultCallback::class.java)
            .dexCache(dexCacheDir).handler(invocationHandler).build()
    }


    @SuppressLint("NewApi")
    @Throws(IOException::class)
    fun getWriteResultCallback(invocationHandler: InvocationHandler?, dexCacheDir: File?): PrintDocumentAdapter.WriteResultCallback {
        // Same proxy technique as getLayoutResultCallback, applied to the write callback.
        return ProxyBuilder.forClass(PrintDocumentAdapter.WriteResultCallback::class.java)
            .dexCache(dexCacheDir).handler(invocationHandler).build()
    }

    @Throws(IOException::class)
    private fun onLayoutSuccess() {
        val writeResultCallback = getWriteResultCallback(object : InvocationHandler {
            @Throws(Throwable::class)
            override fun invoke(proxy: Any, method: Method, args: Array<out Any>?): Any? {
                // Any other routed method, such as onWriteFailed or onWriteCancelled, shows the
                // export-failed toast instead.
                if (method.name == "onWriteFinished") {
                    // Closes the dialog that the page-finished listener opened before the export
                    // began.
                    progressDialog.dismiss()
                    val instance = PopUpSharePrintDialogFragment.newInstance()
                    instance.show(supportFragmentManager,"print")
                } else {
                    Toast.makeText(this@PadPdfActivity, "导出失败", Toast.LENGTH_SHORT).show()
                }
                return null
            }
        }, dexCacheFile.absoluteFile)
        // Writes ALL_PAGES through descriptor into file, using the adapter that printPDFFile
        // created and laid out.
        printAdapter.onWrite(
            ranges,
            descriptor,
            CancellationSignal(),
            writeResultCallback
        )
    }

    private lateinit var progressDialog: AlertDialog // 弹出式进度条的 Dialog
    private lateinit var progressText: TextView // 弹出式进度条显示进度的 TextView
    private lateinit var circleProgressBar: CircleProgressBar
    /**
     * Dismisses a dialog that is still showing before building a new one, so repeated
     * page-finished events do not stack dialogs; it also re-binds circleProgressBar and
     * progressText, which createWebPagePdf2 updates.
     */
    private fun showProgressDialog() {
        if (::progressDialog.isInitialized && progressDialog.isShowing) {
            progressDialog.dismiss()
        }
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_progress, null)
        circleProgressBar = dialogView.findViewById(R.id.circleProgressBar)
        progressText = dialogView.findViewById(R.id.progressText)

        progressDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false) // 设置不能取消
            .create()
        progressDialog.show()
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    override fun initListener() {
        // 设置WebViewClient用于在网页加载完成或出错时通知应用程序
        webView.webViewClient = object : WebViewClient() {
            @SuppressLint("SetTextI18n", "MissingPermission")
            override fun onPageFinished(webView: WebView?, url: String?) {
                super.onPageFinished(webView, url)
                // The dialog is shown and export starts only when progress has reached 100.
                webView?.apply {
                    // onPageFinished can fire before loading completes; checking progress == 100
                    // starts the export only on a fully loaded page, and each such event starts a
                    // new export.
                    if (this.progress == 100) {
                        showProgressDialog()
                        printPDFFile(this)
                    }
                }
            }
        }

    }

    // 判断小数部分是否超过0.1
    private fun isGreaterThanWholeNumberPlusOneTenth(number: Double): Boolean {
        // Compares against the truncated integer part: 3.15 > 3.1 is true, 3.05 > 3.1 is false;
        // for -2.5, toInt gives -2, and -2.5 > -1.9 is false.
        return number > number.toInt() + 0.1
    }

    /**
     * Paginates the live WebView into A4 pages of 595 x 842 points, showing page progress in the
     * dialog, and writes the result to the same path that printPDFFile uses.
     */
    private suspend fun createWebPagePdf2(webView: WebView) = withContext(Dispatchers.Main) {
        val a4Width = 595// A4尺寸的PDF宽度
        val a4Height = 842// A4尺寸的PDF高度


        val pdfDocument = PdfDocument()
        val resources = this@PadPdfActivity.resources
        val displayMetrics = resources!!.displayMetrics
        val density = displayMetrics.density
        //屏幕宽度
        val screenWidth = displayMetrics.widthPixels
        Log.d("集合啊6", "   screenWidth=$screenWidth")
        // Points per screen pixel: for a 1080 px screen, i5 = 595 / 1080 ≈ 0.551, so
        // enlargedHeight = 842 / 0.551 ≈ 1528 px of WebView maps to one A4 page.
        val i5 = (a4Width / screenWidth.toFloat())

        val eheight = a4Height / i5
        val enlargedHeight = eheight.toInt()
        Log.d("集合啊6", "放大后的高=$enlargedHeight    i5=$i5")

        //将webView重新定义的大小
        val layoutParams: ViewGroup.LayoutParams = webView.layoutParams
        // Sizes the WebView to one page slice and waits 500 ms so the new layout is applied before
        // measuring and scrolling.
        layoutParams.height = enlargedHeight
        webView.layoutParams = layoutParams
        delay(500)

        Log.d("集合啊4", "density=$density")
        val wellHeight = computeVerticalScrollRangeHeight(webView)
        val wellWidth = computeVerticalScrollRangeWidth(webView)
        Log.d("集合啊4", "contentWidthCss=$wellWidth    contentHeightCss=$wellHeight")
        //screenWidth,wellWidth的比例
        val wi = wellWidth.toFloat() / screenWidth
        //除以比例转换px
        val wweel = wellHeight / wi

        Log.d("集合啊6", "screenWidth和contentWidthCss缩放比=$wi    缩放后高度=$wweel")
        // Rounds up so a partial last slice still gets a page: 9000 / 1528 ≈ 5.89 gives 6 pages.
        val pageCount = Math.ceil((wweel / enlargedHeight).toDouble()).toInt()
        Log.d(
            "集合啊6",
            "pageCount=$pageCount      toDouble=${(wweel / enlargedHeight).toDouble()}"
        )
        circleProgressBar.setMaxProgress(pageCount)
        var i = 0
        while (i < pageCount) {
            val y = enlargedHeight * i
            val pixelY = (wweel - y)
            val i7 = pixelY.toInt()
            Log.d(
                "集合啊7",
                "第一页$i  总高=$wweel  最后滚动位置=$y  剩余高度=$pixelY"
            )
            val pageInfo = PdfDocument.PageInfo.Builder(a4Width, a4Height, i + 1).create()
            val page: PdfDocument.Page = pdfDocument.startPage(pageInfo)

            val canvas: Canvas = page.canvas
            //用布局获取屏幕高度
            Log.d(
                "集合啊7",
                "宽度=${layoutParams.width}      高度=${layoutParams.height}"
            )

            // The last page of a multi-page export scrolls once more and then shifts by the
            // remainder, so the final partial slice is placed using pixelY instead of a full
            // slice.
            if (i + 1 == pageCount && pageCount > 1) {
                Log.d(
                    "集合啊7",
                    "剩余高度=${(i7 - i)}      最后滚动位置=$y"
                )
                runOnUiThread { webView.scrollBy(0, enlargedHeight.plus(i)) }
                delay(1000)
                canvas.scale(i5, i5, 0f, 0f)

                canvas.translate(0f, -webView.scrollY -
                        (enlargedHeight - pixelY) + i * 3)
            } else {
                // Page 0 draws the unscrolled top; each later page scrolls one slice further down
                // before drawing.
                runOnUiThread {
                    //第一页没有滚动过不需要添加滚动坐标
                    if (i == 0) {
                        webView.scrollBy(0, 0)
                    } else {
                        webView.scrollBy(0, enlargedHeight)
                    }
                }
                delay(1000)
                // Scaling by i5 first maps screen pixels to A4 points; translating by -scrollY
                // then puts the currently scrolled region at the top of the page.
                canvas.scale(i5, i5, 0f, 0f)
                canvas.translate(0f, -webView.scrollY.toFloat())
            }
            // 更新进度条进度
            val progress = i + 1
            circleProgressBar.setProgress(progress)

            progressText.text = "$progress/$pageCount"
            canvas.save()
            webView.draw(canvas)//必须draw不然画面是空白的
            // With the one-second waits after scrolling, drawing and finishing, each page takes at
            // least three seconds, so six pages take about 18 s plus the initial 500 ms.
            delay(1000)
            pdfDocument.finishPage(page)
            delay(1000)
            i++
        }
        // 写入文件
        try {
            val path =
                AppHelpUtils.getMyCacheDir("pdf") + "/" + mName + ".pdf"
            val pdfFile = File(path)
            if (!pdfFile.exists()) {
                val parent = pdfFile.isDirectory

                if (parent) {
                    pdfFile.mkdirs()//创建全部父路径下缺少的文件夹及文件夹
                }
            }
            // The stream is opened and closed on the IO dispatcher, while writeTo runs on Main
            // inside this withContext block.
            val outputStream = withContext(Dispatchers.IO) {
                FileOutputStream(pdfFile)
            }
            pdfDocument.writeTo(outputStream)
            withContext(Dispatchers.IO) {
                outputStream.close()
            }
            pdfDocument.close()
            progressDialog.dismiss()
            Log.d("PDFCreate", "PDF created at: $pdfFile")

            // Restores the WebView to the app screen height minus 44 dp after the slice-sized
            // layout used for capture.
            layoutParams.height = ScreenUtils.getAppScreenHeight() - SizeUtils.dp2px(44f)
            webView.layoutParams = layoutParams
            // 弹出分享打印弹窗
            val actionSheet = PopUpSharePrintDialogFragment.newInstance()
            actionSheet.show(supportFragmentManager, "print")
        } catch (e: IOException) {
            e.printStackTrace()
            progressDialog.dismiss()
            Log.d("PDFCreate", "Error creating PDF: ${e.message}")
        }

    }

    /**
     * The evaluateJavascript callback runs on the main thread; delay suspends without blocking it,
     * so the callback can set scrollHeight, and polling repeats every 100 ms while the value is 0
     * or fails to parse as an integer.
     */
    private suspend fun computeVerticalScrollRangeHeight(webView: WebView) = withContext(Dispatchers.Main) {
        var scrollHeight = 0
        webView.evaluateJavascript(
            "(function() { return document.body.scrollHeight; })();"
        ) { value: String ->
            Log.d("集合啊", "scrollHeight=$value")
            scrollHeight = value.toIntOrNull() ?: 0
        }
        while (scrollHeight == 0) {
            // 等待值返回
            delay(100)
        }
        scrollHeight
    }

    /**
     * Same polling scheme as the height query, reading document.body.scrollWidth.
     */
    private suspend fun computeVerticalScrollRangeWidth(webView: WebView) = withContext(Dispatchers.Main) {
        var scrollWidth = 0
        webView.evaluateJavascript(
            "(function() { return document.body.scrollWidth; })();"
        ) { value: String ->
            Log.d("集合啊", "scrollWidth=$value")
            scrollWidth = value.toIntOrNull() ?: 0

        }
        while (scrollWidth == 0) {
            // 等待值返回
            delay(100)
        }
        scrollWidth
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * WeChat sharing sends the exported PDF file; printing builds a new adapter from the WebView,
     * so the system print job renders the HTML page rather than the saved PDF.
     */
    override fun onShareItemClick(type: Int?) {
        when (type) {
            R.id.constraint_wechat -> {
                WeChatUtil.shareFileToWx(
                    this, file.absolutePath, "$mName.pdf",
                    "application/pdf"
                )
            }
            R.id.constraint_print -> {
                try {
                    // If mContext is null, the cast to PrintManager throws and the catch below
                    // absorbs it.
                    val printManager = (mContext?.getSystemService(Context.PRINT_SERVICE)) as PrintManager
                    val printWebView: WebView = findViewById(R.id.webView)
                    //创建默认 PrintDocumentAdapter
                    val printAdapter = printWebView.createPrintDocumentAdapter("lx100")
                    printManager.print("1x100", printAdapter, PrintAttributes.Builder().build())
                } catch (e: Exception) {
                    e.toString()
                }
            }
        }
    }
}
