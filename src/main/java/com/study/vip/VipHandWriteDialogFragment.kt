/*
 * Shows a bottom sheet that lists PDF items parsed from a JSON string in the arguments, and lets
 * the user share a chosen item's PDF to WeChat or open it for printing. Tapping a row stores the
 * item and any valid cached file, then opens a share/print popup. The popup calls back into
 * onShareItemClick, which gets the file through preparePdfFile: it reuses a cached copy or
 * downloads one on an IO coroutine while a progress dialog shows. currentItem and currentPdfFile
 * carry state from the row tap to that callback.
 */
package com.study.vip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.AppHelpUtils
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.common.util.WeChatUtil
import com.common.view.BaseBottomSheetDialogFragment
import com.common.view.MyDialog
import com.common.view.PopUpSharePrintDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanVipPdfItem
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Argument key; writer and reader must use this same string.
 */
private const val HAND_WRITE_DATA = "hand_write_data"

class VipHandWriteDialogFragment : BaseBottomSheetDialogFragment(),
    PopUpSharePrintDialogFragment.OnSharePopItemClick {
    /**
     * Raw JSON list from the arguments; onCreate sets it before onCreateView parses it.
     */
    private var data: String = ""
    /**
     * Delegated to SPUtilsOld under "auth_cookie" with default ""; appended to PDF URLs only when
     * not blank.
     */
    private var authCookie by SPUtilsOld("auth_cookie", "")
    private val adapter = HandWriteAdapter(mutableListOf())
    /**
     * Item from the last row tap; onShareItemClick does nothing while this is null.
     */
    private var currentItem: BeanVipPdfItem? = null
    /**
     * PDF for currentItem when one is known; it is set at tap time and after a download, and is
     * checked again before reuse.
     */
    internal var currentPdfFile: File? = null
    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    internal val loadingDialog: MyDialog by lazy { MyDialog(requireContext()) }

    companion object {
        @JvmStatic
        fun newInstance(data: String): VipHandWriteDialogFragment {
            return VipHandWriteDialogFragment().apply {
                // Keeping the string in arguments lets onCreate read it again after the fragment
                // is re-created.
                arguments = Bundle().apply { putString(HAND_WRITE_DATA, data) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument becomes "", which parseList turns into an empty list.
        data = arguments?.getString(HAND_WRITE_DATA).orEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val contentView =
            inflater.inflate(com.study.R.layout.dialog_vip_hand_write, container, false)
        initContentView(contentView)
        dialog?.setCanceledOnTouchOutside(true)
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.run {
            setDimAmount(0.6f)
        }
    }

    private fun initContentView(contentView: View) {
        // Height is screen height minus 104dp, but never below 300dp; e.g. a 2000px screen at
        // density 3 gives 2000 - 312 = 1688px, above the 900px floor.
        contentView.findViewById<ConstraintLayout>(com.study.R.id.cl_handWriteRoot).layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                (ScreenUtils.getScreenHeight() - SizeUtils.dp2px(104f)).coerceAtLeast(
                    SizeUtils.dp2px(300f)
                )
            )
        contentView.findViewById<View>(com.study.R.id.iv_close).setOnClickListener { dismiss() }

        val rv = contentView.findViewById<RecyclerView>(com.study.R.id.rv_handWrite)
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.adapter = adapter
        adapter.setNewData(parseList(data))
        // A null item from getItem is handled by showSharePrintPop, which shows a toast for it.
        adapter.setOnItemClickListener { _, _, position ->
            showSharePrintPop(adapter.getItem(position))
        }
    }

    private fun parseList(data: String?): MutableList<BeanVipPdfItem> {
        // Blank input and the literal text "null" both give an empty list without calling Gson.
        if (data.isNullOrBlank() || data == "null") return mutableListOf()
        val type = object : TypeToken<MutableList<BeanVipPdfItem>>() {}.type
        return try {
            // orEmpty covers a null Gson result, and malformed JSON is caught, so the list always
            // ends up non-null.
            Gson().fromJson<MutableList<BeanVipPdfItem>>(data, type).orEmpty().toMutableList()
        } catch (e: Exception) {
            mutableListOf()
        }
    }

    private fun showSharePrintPop(item: BeanVipPdfItem?) {
        val pdfUrl = getPdfUrl(item)
        if (pdfUrl.isEmpty()) {
            ToastUtils.shortToast("暂无打印链接")
            return
        }
        currentItem = item
        val authUrl = appendAuthCookie(pdfUrl)
        val pdf = getCachedPdfFile(item, authUrl)
        // A cached file is remembered only if it passes the header check; otherwise preparePdfFile
        // downloads it later.
        currentPdfFile = if (isPdfFile(pdf)) pdf else null
        PopUpSharePrintDialogFragment.newInstance()
            .show(childFragmentManager, "VipHandWriteSharePrint")
    }

    private fun preparePdfFile(item: BeanVipPdfItem?, onReady: (File) -> Unit) {
        val pdfUrl = getPdfUrl(item)
        if (pdfUrl.isEmpty()) {
            ToastUtils.shortToast("暂无打印链接")
            return
        }

        val authUrl = appendAuthCookie(pdfUrl)
        // Prefers the remembered file, then the cache path; each is checked again because the file
        // may have been removed since the tap.
        val currentPdf = currentPdfFile?.takeIf { isPdfFile(it) }
        val cachedPdf = currentPdf ?: getCachedPdfFile(item, authUrl).takeIf { isPdfFile(it) }
        if (cachedPdf != null) {
            currentPdfFile = cachedPdf
            onReady(cachedPdf)
            return
        }

        loadingDialog.buildProgressDialog()
        // Runs on a new IO scope; results come back on Main, and onReady runs only if the fragment
        // is still added.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // Writes to the same cache path that later taps compute, so a second share reuses
                // the file.
                val pdfFile = downloadPdf(authUrl, getCachedPdfFile(item, authUrl))
                withContext(Dispatchers.Main) {
                    loadingDialog.cancelProgressDialog()
                    currentPdfFile = pdfFile
                    if (isAdded) onReady(pdfFile)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    loadingDialog.cancelProgressDialog()
                    ToastUtils.shortToast("PDF文件准备失败")
                }
            }
        }
    }

    private fun getPdfUrl(item: BeanVipPdfItem?): String {
        // url wins, and cpf_data.pdf_url is the fallback; if both are empty the result is "" and
        // callers show a toast.
        return item?.url.orEmpty().ifEmpty { item?.cpf_data?.pdf_url.orEmpty() }
    }

    private fun getCachedPdfFile(item: BeanVipPdfItem?, pdfUrl: String): File {
        // A blank title becomes "hand_write"; each run of path characters or whitespace becomes
        // one underscore, e.g. "Week 1: A/B" becomes "Week_1_A_B".
        val title = item?.title.orEmpty().ifBlank { "hand_write" }
            .replace(Regex("[\\\\/:*?\"<>|\\s]+"), "_")
        // The suffix is the hex of the URL's hashCode, e.g. -1 gives "ffffffff", so the
        // cookie-bearing URL is part of the name.
        return File(
            AppHelpUtils.getMyCacheDir("vip_pdf"),
            "${title}_${Integer.toHexString(pdfUrl.hashCode())}.pdf"
        )
    }

    /**
     * Blocking network and file work; it is only called from the IO coroutine.
     */
    private fun downloadPdf(pdfUrl: String, targetFile: File): File {
        targetFile.parentFile?.let { parentFile ->
            if (!parentFile.exists()) parentFile.mkdirs()
        }
        val request = Request.Builder().url(pdfUrl).build()
        // execute blocks; use closes the response. A non-2xx status throws with its code.
        OkHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("download failed: ${response.code}")
            val body = response.body ?: throw IOException("empty pdf body")
            try {
                targetFile.outputStream().use { output ->
                    body.byteStream().use { input -> input.copyTo(output) }
                }
            } catch (e: Exception) {
                // The partial file is removed so a truncated download, which could still pass the
                // header check, is never reused.
                targetFile.delete()
                throw e
            }
        }
        // A successful response whose body is not PDF is deleted and reported as a failure.
        if (!isPdfFile(targetFile)) {
            targetFile.delete()
            throw IOException("download file is not pdf")
        }
        return targetFile
    }

    private fun appendAuthCookie(pdfUrl: String): String {
        if (authCookie.isBlank() || pdfUrl.contains("auth_cookie=")) return pdfUrl
        // e.g. "a.pdf" becomes "a.pdf?auth_cookie=X", and "a.pdf?v=1" becomes
        // "a.pdf?v=1&auth_cookie=X".
        val separator = if (pdfUrl.contains("?")) "&" else "?"
        return "${pdfUrl}${separator}auth_cookie=${authCookie}"
    }

    // A valid PDF starts with the "%PDF" magic header
    private fun isPdfFile(file: File): Boolean {
        // Files of 4 bytes or fewer are rejected, so a file holding only the header fails.
        if (!file.exists() || file.length() <= 4L) return false
        return file.inputStream().use { input ->
            val header = ByteArray(4)
            // A short read returns false instead of comparing partial bytes.
            input.read(header) == 4 &&
                String(
                    header,
                    Charsets.UTF_8
                ) == "%PDF"
        }
    }

    override fun onShareItemClick(integer: Int?) {
        val item = currentItem ?: return
        preparePdfFile(item) { pdfFile ->
            when (integer) {
                com.study.R.id.constraint_wechat -> {
                    WeChatUtil.shareFileToWx(
                        requireContext(),
                        pdfFile.absolutePath,
                        pdfFile.name,
                        "application/pdf"
                    )
                }

                com.study.R.id.constraint_print -> {
                    VipPdfPrintActivity.start(requireContext(), pdfFile)
                }
            }
        }
    }

    class HandWriteAdapter(list: MutableList<BeanVipPdfItem>) :
        BaseQuickAdapter<BeanVipPdfItem, BaseViewHolder>(com.study.R.layout.item_vip_hand_write, list) {

        override fun convert(helper: BaseViewHolder, item: BeanVipPdfItem?) {
            helper.setText(com.study.R.id.tv_itemTitle, item?.title.orEmpty())
            // The subtitle uses type_title and falls back to sub_title when it is empty.
            helper.setText(
                com.study.R.id.tv_itemSubTitle,
                item?.type_title.orEmpty().ifEmpty { item?.sub_title.orEmpty() }
            )
            helper.getView<TextView>(com.study.R.id.tv_print).text = "去打印"
        }
    }
}
