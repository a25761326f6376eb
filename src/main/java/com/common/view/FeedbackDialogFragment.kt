/*
 * Shows a dialog with a title, an HTML description and three actions: back, open feedback, and
 * rate the app in a store. Each action calls feedbackDismissAction on the listener held in the
 * companion and then dismisses, so setFeedback should be called before the dialog is used.
 * newInstance stores title and desc as arguments, which onCreate copies into fields before
 * onCreateDialog builds the view. On a pad in landscape, onResume resizes the window.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Configuration.ORIENTATION_LANDSCAPE
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"

/**
 * A simple [Fragment] subclass.
 * Use the [FeedbackDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class FeedbackDialogFragment : DialogFragment() {

    interface IFeedbackOnClickListener {
        fun feedbackDismissAction()
    }

    private var mTitle: String = ""
    private var mDesc: String = ""
    private var mCtmId: String = ""
    private var mSuId: Int = 0
    private var mIsBottom: Boolean = false
    /**
     * Read through the SPUtils delegate under the key isPadLandscape, with true as the default.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)

    private fun goAppScore() {
        try {
            // The market scheme asks any installed store to open the listing. If none is
            // installed, startActivity throws, and the catch shows a toast instead.
            val uri = Uri.parse("market://details?id=com.example.studyapp")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }catch (e:Exception){
            e.printStackTrace()
            ToastUtils.shortToast("未发现应用市场，请手动跳转，并进行评分")
        }
    }

    private fun initContentView(view: View) {
        view.find<TextView>(R.id.tv_feedBackTitle).text = mTitle
        // Desc is parsed as HTML, so tags such as <b> render as styling rather than as text.
        view.find<TextView>(R.id.tv_feedBackDesc).text = Html.fromHtml(mDesc)
        with(view.find<View>(R.id.iv_back)) {
            onClick {
                mFeedback?.feedbackDismissAction()
                dismiss()
            }
        }

        view.find<View>(R.id.btn_feedback).onClick {
            // The screen is chosen by the stored flag and the device type, not the current
            // orientation. A pad with the flag true opens the pad screen even in portrait, while a
            // phone, or a false flag, opens the standard one.
            if (isPadLandscape && SystemUtil.isPad(requireContext())) {
                ARouter.getInstance()
                        .build("/Feedback/PadFeedbackActivity")
                        .navigation()
            } else {
                ARouter.getInstance()
                        .build("/Feedback/FeedbackActivity")
                        .navigation()
            }

            mFeedback?.feedbackDismissAction()
            dismiss()

        }


        view.find<View>(R.id.btn_evaluate).onClick {
            // goAppScore handles its own failures, so the listener call and dismiss still run when
            // no store exists.
            goAppScore()

            mFeedback?.feedbackDismissAction()
            dismiss()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This needs an attached activity: a null activity makes the LayoutInflater cast or the
        // final !! throw.
        val dialogBuilder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.layout_feed_back, null)
        initContentView(dialogView)

        dialogBuilder?.setView(dialogView)
        val alertDialog = dialogBuilder?.create()
        alertDialog?.setCanceledOnTouchOutside(true)
        alertDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return alertDialog!!
    }

    override fun onResume() {
        super.onResume()

        // Only a pad in landscape is resized; in every other case the size from the builder stays.
        if (!SystemUtil.isPad(requireContext()) || !resources.configuration.orientation.equals(ORIENTATION_LANDSCAPE)) {

        } else {
            if (dialog != null) {
                val dialog1 = dialog!!
                dialog1.window!!.setGravity(Gravity.CENTER)
                // Both sides are half the app screen width, which gives a square: on a
                // 2000-pixel-wide screen the window is 1000 by 1000.
                dialog1.window!!.setLayout((ScreenUtils.getAppScreenWidth() * 0.5).toInt(), (ScreenUtils.getAppScreenWidth() * 0.5).toInt())
            }
        }
    }

    /**
     * Returns without showing if the manager is destroyed. Otherwise it removes this instance,
     * committing even after state is saved, then adds it through super.show, and prints any
     * exception instead of showing.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            ft.remove(this)
            ft.commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * One listener serves every instance and stays set after dismiss; the last setFeedback
         * call wins.
         */
        private var mFeedback: IFeedbackOnClickListener? = null

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Parameter 1.
         * @param desc Parameter 2.
         * @return A new instance of fragment FeedbackDialogFragment.
         */
        @JvmStatic
        fun newInstance(title: String, desc: String) =
            FeedbackDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                }
            }

        fun setFeedback(listener: IFeedbackOnClickListener) {
            mFeedback = listener
        }
    }
}
