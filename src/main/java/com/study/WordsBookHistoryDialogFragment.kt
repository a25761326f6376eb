/*
 * Shows a dialog that lists word-book print history records fetched for the sc_id, and opens a web
 * print page for a tapped record. newInstance packs four ids into the arguments, onCreate copies
 * them into fields, and onCreateDialog inflates the layout and calls initContentView, which wires
 * the close buttons and the list and starts the request. The request's result replaces the adapter
 * data, and tapping a row builds a URL from the ids and that record, navigates, then dismisses.
 * onResume resizes the window on a landscape pad, and show removes this instance from the manager
 * before showing it again.
 */
package com.study

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.study.StudyNavigator
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.ralrodor.bean.BeanPrintHistory
import com.ralrodor.bean.BeanWordsBookHistory
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val SCID = "sc_id"
private const val CTMID = "ctm_id"
private const val EDID = "ed_id"
private const val SUID = "su_id"

/**
 *  单词打印历史
 */
class WordsBookHistoryDialogFragment : DialogFragment() {
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", true)
    /**
     * These four ids stay empty until onCreate reads them from the arguments, and both the history
     * request and the print URL depend on them.
     */
    var mScId: String = ""
    var mCtmId: String = ""
    var mEdId: String = ""
    var mSuId: String = ""

    companion object {

        @JvmStatic
        fun newInstance(scId: String, ctmId: String, edId: String, suId: String) =
            WordsBookHistoryDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(SCID, scId)
                    putString(CTMID, ctmId)
                    putString(EDID, edId)
                    putString(SUID, suId)
                }
            }


        //点击事件
        private var mPop: IWordsBookHistoryOnClickListener? = null

        fun setWordsBookPop(taskPop: IWordsBookHistoryOnClickListener) {
            mPop = taskPop
        }
    }

    interface IWordsBookHistoryOnClickListener {
        fun popAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key gives null, and null.toString() yields the text "null", so these
            // fields are never null but may hold that text.
            mScId = it.getString(SCID).toString()
            mCtmId = it.getString(CTMID).toString()
            mEdId = it.getString(EDID).toString()
            mSuId = it.getString(SUID).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, com.common.R.style.AlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view =
            inflater.inflate(R.layout.layout_history_wordsbook, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // builder is null when no activity is attached, and the !! then throws instead of
        // returning a dialog.
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        //pad横屏适配
        if (SystemUtil.isPad(requireContext())
            && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            && dialog != null
        ) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            // Width and height are both taken from the screen width, so the dialog is square; a
            // 2000 px wide screen gives a 1000 by 1000 window.
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.5).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
            )
        }
    }

    private var adapter: WordsBookHistoryAdapter? = null
    private fun initContentView(view: View) {
        val mClose = view.findViewById<ImageView>(R.id.iv_close)
        mClose.onClick { dismiss() }
        val mClose2 = view.findViewById<TextView>(R.id.tv_close)
        mClose2.onClick { dismiss() }
        adapter = WordsBookHistoryAdapter()
        val mList = view.findViewById<RecyclerView>(R.id.rv_history)
        mList.layoutManager = LinearLayoutManager(context)
        mList.adapter = adapter
        // The request starts while the dialog is still being built, so rows appear only after the
        // callback runs; the list stays empty on failure.
        getWordsBookHistory()
    }

    private fun getWordsBookHistory() {
        PGHttpHelper.getWordsBookHistory(mScId, {
            // setNewData replaces any earlier rows with the returned list rather than appending.
            adapter?.setNewData(it.list)
        }, {
            // On failure the error object's text is shown as a short toast.
            ToastUtils.shortToast("$it")
        })
    }

    inner class WordsBookHistoryAdapter :
        BaseQuickAdapter<BeanPrintHistory, BaseViewHolder>(R.layout.item_history_wordsbook) {
        override fun convert(helper: BaseViewHolder?, item: BeanPrintHistory?) {
            helper?.apply {
                setText(R.id.tv_wordsBook, item?.title)
                itemView.onClick {
                    //跳转打印的web
                    val bundle = Bundle()
                    // The query string carries the dialog's ids plus the tapped record's print_id
                    // and title; a null item puts the text "null" into both.
                    bundle.putString(
                        "url",
                        "https://www.print-portal.example/computer.php/core/print-wordn?sc_id=${mScId}&print_id=${item?.print_id}&ctm_id=${mCtmId}&ed_id=${mEdId}&su_id=${mSuId}&un_id=32689&print_title=${item?.title}"
                    )
                    StudyNavigator.openExam(requireContext(), bundle)
                    // Dismissing after navigation closes the history dialog so it does not remain
                    // over the opened page.
                    dismiss()
                }
            }
        }
    }

    // 先移除已有的实例再显示
    override fun show(manager: FragmentManager, tag: String?) {
        // A destroyed manager cannot run transactions, so nothing is shown in that case.
        if (manager.isDestroyed) {
            return
        }
        // Any exception from the remove transaction or from super.show is printed and swallowed,
        // so the dialog can fail to appear without the caller knowing.
        try {
            manager
                .beginTransaction()
                .remove(this)
                .commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
