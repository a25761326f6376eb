/*
 * Shows a local HTML file in a WebView and, once it has loaded, exports it to an A4 PDF in the
 * "pdf" cache folder, then offers to share or print it. Export calls the WebView's
 * PrintDocumentAdapter directly in the order onStart, then onLayout, then onWrite, with result
 * callbacks built at runtime as dexmaker proxies. printPDFFile stores the file, descriptor, page
 * ranges and adapter in fields, and onLayoutSuccess reads them once layout finishes. A second
 * route, createWebPagePdf2, scrolls the WebView one page at a time and draws each screen onto a
 * PdfDocument page, updating the progress dialog as it goes.
 */
package com.rentadex.refactor.lxui.main.study

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentAdapter.LayoutResultCallback
import android.print.PrintDocumentAdapter.WriteResultCallback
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
import com.common.view.PopUpSharePrintDialogFragment.OnSharePopItemClick
import com.rentadex.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

import kotlin.math.ceil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

import org.droidparts.dexmaker.stock.ProxyBuilder

/**
 * Also receives item clicks from the share/print popup, which is shown only after a PDF has been
 * written.
 */
class PdfActivity : BaseActivity(), OnSharePopItemClick {

    private lateinit var progressDialog: AlertDialog
    private lateinit var progressText: TextView
    /**
     * Set in attachBaseContext and used later to look up the print service.
     */
    private var mContext: Context? = null
    /**
     * Base name of the exported PDF, read from the "name" extra; if the extra is absent, getString
     * gives null and toString() turns it into "null".
     */
    private lateinit var mName: String
    /**
     * Output PDF, assigned in printPDFFile and later read by the WeChat share branch.
     */
    private lateinit var file: File
    /**
     * Private directory where ProxyBuilder writes the generated callback classes.
     */
    lateinit var dexCacheFile: File
    /**
     * Fields from descriptor to printAdapter are set in printPDFFile before onLayout starts,
     * because onLayoutSuccess reads them from the layout callback.
     */
    lateinit var descriptor: ParcelFileDescriptor
    lateinit var ranges: Array<PageRange>
    lateinit var printAdapter: PrintDocumentAdapter
    private lateinit var circleProgressBar: CircleProgressBar



    /**
     * Gets the page's CSS scrollHeight through JavaScript. The result arrives later on the main
     * thread, so the coroutine suspends in 100 ms steps until the callback has set a non-zero
     * value. A non-numeric result is stored as 0.
     */
    private suspend fun computeVerticalScrollRangeHeight(webView: WebView): Int {
        return withContext(Dispatchers.Main) {
            var content = 0
            webView.evaluateJavascript("(function() { return document.body.scrollHeight; })();") { s ->
                Log.d("第二次打印高度", "scrollHeight=$s")
                content = s.toIntOrNull() ?: 0
            }
            while (content == 0) {
                delay(100)  // Non-blocking wait until content is not zero
            }
            content

        }

    }

    /**
     * Same polling pattern as the height method, but reads document.body.scrollWidth.
     */
    private suspend fun computeVerticalScrollRangeWidth(webView: WebView): Int {
        return withContext(Dispatchers.Main) {
            var contentWidthCss=0

            webView.evaluateJavascript("(function() { return document.body.scrollWidth; })();") { s ->
                Log.d("第二次打印高度", "scrollWidth=$s")
                contentWidthCss = s.toIntOrNull() ?: 0
            }
            while (contentWidthCss == 0) {
                delay(100)  // Non-blocking wait until content is not zero
            }
            contentWidthCss

        }

    }

    /**
     * Checks whether the input Double number is greater than the whole number part plus one-tenth.
     */
    private fun isGreaterThanWholeNumberPlusOneTenth(number: Double): Boolean {
        // toInt truncates toward zero, so -2.5 gives threshold -1.9 and returns false. 2.15 gives
        // threshold 2.1 and returns true.
        val wholePart = number.toInt()  // 获取 Double 的整数部分
        val threshold = wholePart + 0.1  // 计算整数部分加上0.1
        return number > threshold  // 判断 number 是否大于阈值
    }
    /**
     * Renders the page into a PdfDocument one A4 page at a time by scrolling the WebView and
     * drawing it onto each page canvas. It expects showProgressDialog to have run first, because
     * it updates circleProgressBar and progressText and dismisses progressDialog.
     */
    private suspend fun createWebPagePdf2(webView: WebView) = withContext(Dispatchers.Main) {
        val pdfDocument = PdfDocument()
        val a4WidthPoints = 595 // A4 宽度（点）
        val a4HeightPx = 842 // A4 高度（点）
        // Density is only logged. Page sizing uses widthPixels alone.
        val screenDensity = resources!!.displayMetrics.density // 屏幕密度
        val screenWidth=resources!!.displayMetrics.widthPixels
        Log.d("第二次打印高度","   screenWidth=$screenWidth")
        // Scale from screen pixels to PDF points. On a 1080 px wide screen, i5 = 595/1080 ≈ 0.551.
        val i5=a4WidthPoints.toFloat()/screenWidth
        // One A4 page expressed in screen pixels: 842/0.551 ≈ 1528 px on that screen. The WebView
        // is resized to this height so each draw covers exactly one page.
        val a4HeightPx2=(a4HeightPx/i5).toInt()
        Log.d("第二次打印高度","放大后的高=$a4HeightPx2    i5=$i5")
        // 设置WebView的高度
        val layoutParams: ViewGroup.LayoutParams = webView.layoutParams
        layoutParams.height = a4HeightPx2 // 设置为计算的高度
        webView.layoutParams = layoutParams

        // Gives the new layout height time to apply before the content is measured.
        delay(500) // 等待 layout 更新

        Log.d("第二次打印高度","density=$screenDensity")

        val contentHeightCss = computeVerticalScrollRangeHeight(webView)
        val contentWidthCss = computeVerticalScrollRangeWidth(webView)
        Log.d("第二次打印高度","contentWidthCss=$contentWidthCss"+"    contentHeightCss=$contentHeightCss")

        // Ratio of CSS width to screen pixels. It converts CSS height into pixels: with
        // scrollWidth 360 on 1080 px, the ratio is 0.333, so scrollHeight 2000 becomes 6000 px.
        val content2=contentWidthCss/screenWidth.toFloat()

        val contentHeight2=contentHeightCss/content2
        Log.d("第二次打印高度","screenWidth和contentWidthCss缩放比=$content2"+"    缩放后高度=$contentHeight2")

        val pageCount = (contentHeight2 / a4HeightPx2).toDouble()
        // Rounds up so a partly filled last page is kept: 6000/1528 ≈ 3.93 gives 4 pages.
        val pageCount2= ceil(pageCount).toInt()
        Log.d("第二次打印高度","pageCount=$pageCount2"+"      toDouble=$pageCount")
        circleProgressBar.maxProgress = pageCount2.toFloat()
        for(i in 0 until pageCount2){
            // Top of page i in scaled pixels. contentWidth2 below is the height still left from
            // that point on, for example 6000 - 3×1528 = 1416 on the last page.
            val contentHeight= (i* a4HeightPx2)
            // 当前页之后剩余的高度
            val contentWidth2 = contentHeight2 - contentHeight
            Log.d("第二次打印高度","第一页"+i+"  总高=$contentHeight2  最后滚动位置="+contentHeight+"  剩余高度="+contentWidth2)
            val currentParams = webView.layoutParams
            Log.d("第二次打印高度","宽度="+currentParams.width+"      高度="+currentParams.height)
            val pageInfo = PdfDocument.PageInfo.Builder(a4WidthPoints, a4HeightPx, i + 1).create()
            val page = pdfDocument.startPage(pageInfo)
            val canvas = page.canvas
            // The last page of a multi-page document scrolls a little further and shifts the
            // canvas by the difference between a full page and the leftover height. This lines up
            // the final partial page against the content end. With the numbers above, the extra
            // shift is -(1528-1416)+9 = -103.
            if(i+1==pageCount2&&pageCount2>1){
                Log.d("第二次打印高度","剩余高度="+(contentWidth2.toInt()-i)+"      最后滚动位置="+contentHeight)
                // Scrolling is posted to the UI thread, and the one-second delay lets it finish
                // before scrollY is read.
                runOnUiThread { webView.scrollBy(0,(a4HeightPx2+i)) }
                delay(1000)
                // 缩放和平移 Canvas
                canvas.scale(i5, i5, 0f, 0f)
                canvas.translate(0f, -webView.scrollY.toFloat() -(a4HeightPx2-contentWidth2)+i*3)
            }else{
                runOnUiThread {
                    if(i==0){
                        // The first page draws from the top, so no scroll is needed. Each later
                        // page scrolls by one page height from the last position.
                        webView.scrollBy(0,0)
                    }else{
                        webView.scrollBy(0, a4HeightPx2)
                    }
                }
                delay(1000)
                // 缩放和平移 Canvas
                canvas.scale(i5, i5, 0f, 0f)
                canvas.translate(0f, -webView.scrollY.toFloat())
            }


            circleProgressBar.progress = (i+1).toFloat()
            progressText.text = "${i+1}/${pageCount2}"
            canvas.save()
            // 绘制 WebView 内容到 PDF Page
            webView.draw(canvas)
            delay(1000)
            // 完成当前页
            pdfDocument.finishPage(page)
            delay(1000)
        }
        val fOut: FileOutputStream
        try {
            // Uses the same path as printPDFFile, so either route leaves the PDF at the location
            // the share popup relies on.
            val targetPdf ="${AppHelpUtils.getMyCacheDir("pdf")}/$mName"+".pdf"
            val filePath = File(targetPdf)
            if (!filePath.exists()) {
                if (filePath.isDirectory) {
                    filePath.mkdirs()
                }
            }
            // Opening and closing the stream run on the IO dispatcher. writeTo itself runs on the
            // main thread.
            fOut = withContext(Dispatchers.IO) {
                FileOutputStream(filePath)
            }
            pdfDocument.writeTo(fOut)
            withContext(Dispatchers.IO) {
                fOut.close()
            }
            pdfDocument.close()
            progressDialog.dismiss()
            Log.d("PDFCreate", "PDF created at: $filePath")
            // Restores the WebView to full app height minus 44 dp once the per-page sizing is no
            // longer needed.
            layoutParams.height = ScreenUtils.getAppScreenHeight()- SizeUtils.dp2px(44f)
            webView.layoutParams = layoutParams
            val popUpSharePrintDialogFragment = PopUpSharePrintDialogFragment.newInstance()
            popUpSharePrintDialogFragment.show(supportFragmentManager, "print")
        } catch (e: IOException) {
            e.printStackTrace()
            progressDialog.dismiss()
            Log.d("PDFCreate", "Error creating PDF: ${e.message}")
        }
    }


    /**
     * Second step of the adapter route, called from the layout proxy. onWriteFinished counts as
     * success and dismisses the dialog before showing the share popup. Any other method called on
     * the proxy only shows a failure toast. The handler returns null because these callback
     * methods return void.
     */
    private fun onLayoutSuccess() {
        val writeResultCallback =
            getWriteResultCallback(
                InvocationHandler { proxy: Any?, method: Method, args: Array<Any?>? ->
                    if (method.name == "onWriteFinished") {
                        // 导出成功
                        progressDialog.dismiss()
                        val popUpSharePrintDialogFragment = PopUpSharePrintDialogFragment.newInstance()
                        popUpSharePrintDialogFragment.show(supportFragmentManager, "print")
                    } else {
                        Toast.makeText(this, "导出失败", Toast.LENGTH_SHORT).show()
                    }
                    null
                }
                , dexCacheFile.absoluteFile
            )
        // Writes every page, since ranges holds ALL_PAGES, into the descriptor opened on the
        // target file.
        printAdapter.onWrite(
            ranges,
            descriptor,
            CancellationSignal(),
            writeResultCallback
        )
    }
    /**
     * Starts the adapter route: sets up the output file and proxy dex cache, then asks the
     * WebView's adapter to lay out A4 pages. Writing continues in onLayoutSuccess.
     */
    private fun printPDFFile(webView: WebView) {
        val targetPdf ="${AppHelpUtils.getMyCacheDir("pdf")}/$mName"+".pdf"
        file=File(targetPdf)
        dexCacheFile = getDir("dex", 0)
        if (!dexCacheFile.exists()) {
            dexCacheFile.mkdir()
        }
        try {
            // Deleting and recreating the file means onWrite always starts from an empty file.
            if (file.exists()) {
                file.delete()
            }
            file.createNewFile()
            descriptor = ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_WRITE
            )
            // A4 at 300×300 dpi in color with no margins. The same attributes are passed as both
            // old and new layout settings.
            val printAttributes =
                PrintAttributes.Builder()
                    .setMediaSize(PrintAttributes.MediaSize.ISO_A4)
                    .setResolution(
                        PrintAttributes.Resolution(
                            "id",
                            "print",
                            300,
                            300
                        )
                    ) // 设置分辨率
                    .setColorMode(PrintAttributes.COLOR_MODE_COLOR) // 设置彩色
                    .setMinMargins(PrintAttributes.Margins.NO_MARGINS) // 设置页面边距
                    .build()
            ranges= arrayOf(PageRange.ALL_PAGES)
            printAdapter = webView.createPrintDocumentAdapter()
            // PrintDocumentAdapter expects onStart before onLayout.
            printAdapter.onStart()
            printAdapter.onLayout(
                printAttributes,
                printAttributes,
                CancellationSignal(),
                getLayoutResultCallback(
                    InvocationHandler { proxy: Any?, method: Method, args: Array<Any?>? ->
                        if (method.name == "onLayoutFinished") {
                            // Only a finished layout leads to writing. Other layout callbacks
                            // return without doing anything.
                            onLayoutSuccess()
                        }
                        null
                    }
                    , dexCacheFile.absoluteFile
                ),
                Bundle()
            )
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a WriteResultCallback subclass at runtime that sends every overridable call to the
     * handler, with the generated class stored in dexCacheDir.
     */
    @SuppressLint("NewApi")
    fun getWriteResultCallback(
        invocationHandler: InvocationHandler?,
        dexCacheDir: File?
    ): WriteResultCallback {
        return ProxyBuilder.forClass(WriteResultCallback::class.java)
            .dexCache(dexCacheDir)
            .handler(invocationHandler)
            .build()
    }

    /**
     * Same as getWriteResultCallback, for layout results.
     */
    @SuppressLint("NewApi")
    fun getLayoutResultCallback(
        invocationHandler: InvocationHandler?,
        dexCacheDir: File?
    ): LayoutResultCallback {
        return ProxyBuilder.forClass(LayoutResultCallback::class.java)
            .dexCache(dexCacheDir)
            .handler(invocationHandler)
            .build()
    }
    /**
     * Not cancellable, so the dialog closes only when code dismisses it. It also binds the
     * progress views that createWebPagePdf2 updates.
     */
    private fun showProgressDialog() {
        val builder = AlertDialog.Builder(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.dialog_progress, null)
            circleProgressBar = dialogView.findViewById(R.id.circleProgressBar)
            progressText = dialogView.findViewById(R.id.progressText)
        builder.setView(dialogView)
        builder.setCancelable(false)
        progressDialog = builder.create()
        progressDialog.show()
    }
    override fun attachBaseContext(newBase: Context) {
        mContext =newBase
        super.attachBaseContext(newBase)
    }
    override fun checkIntent(intent: Intent) {
        val bundle=intent.extras
        bundle?.let {
            // Runs only when the intent carries extras. Otherwise mName stays uninitialised, and
            // the export path would fail when it reads it.
            mName = it.getString("name").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val webSettings = findViewById<WebView>(R.id.webView).settings
        // 启用JavaScript
        webSettings.javaScriptEnabled = true
        // 设置自动加载图片
        webSettings.loadsImagesAutomatically = true
        // 启用本地存储
        webSettings.domStorageEnabled = true
        // File URLs cannot reach other files or origins through JavaScript, but allowFileAccess
        // below still lets the WebView load the local output.html.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.setSupportZoom(false)
        webSettings.builtInZoomControls = false
        webSettings.displayZoomControls = false
        // 开启屏幕适应
        webSettings.useWideViewPort = true
        // 缩放至屏幕的大小
        webSettings.loadWithOverviewMode = true
        webSettings.allowFileAccess = true
        webSettings.allowContentAccess = true
        webSettings.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM)
        // 设置允许JS弹窗
        findViewById<WebView>(R.id.webView).webChromeClient= WebChromeClient()
        findViewById<WebView>(R.id.webView).webViewClient = WebViewClient()
        // 允许混合模式
        findViewById<WebView>(R.id.webView).settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // Loads output.html from the same "pdf" cache folder that receives the exported PDF, which
        // starts onPageFinished and then the export.
        findViewById<WebView>(R.id.webView).loadUrl("file:///${AppHelpUtils.getMyCacheDir("pdf")}/output.html")
    }
    override fun initData() {

    }

    override fun initListener() {
        // Replaces any WebViewClient set earlier. onPageFinished can fire more than once; a dialog
        // left from an earlier call is dismissed before a new one is shown. Export starts only
        // when progress reports 100.
        findViewById<WebView>(R.id.webView).webViewClient=object : WebViewClient(){
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
               if(view?.progress==100){
                   if (::progressDialog.isInitialized) progressDialog.dismiss()
                   showProgressDialog()
                   printPDFFile(view)
               }
            }
        }

    }

    override fun layoutId(): Int=R.layout.activity_pdf

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * The integer is the id of the tapped popup row. Ids that match neither branch do nothing.
     */
    override fun onShareItemClick(integer: Int?) {
        when(integer){
            R.id.constraint_wechat->{

                // Shares the file exported earlier as application/pdf under the name mName.pdf.
                WeChatUtil.shareFileToWx(
                    this,
                    file.absolutePath, "$mName"+".pdf","application/pdf"
                )

            }
            R.id.constraint_print->{
                try {
                    // If mContext is null, the cast throws, and the catch below absorbs it along
                    // with any print error.
                    val printManager = mContext?.getSystemService(Context.PRINT_SERVICE) as PrintManager
                    val webView = findViewById<WebView>(R.id.webView)
                    // Builds a new adapter from the WebView rather than reusing the exported file,
                    // so the system print dialog lays out the page again with default attributes.
                    val printAdapter = webView.createPrintDocumentAdapter("lx100")
                    val jobName = "1x100"
                    printManager.print(jobName, printAdapter, PrintAttributes.Builder().build())
                }catch (e:Exception){
                    e.toString()
                }

            }

        }
    }

}
