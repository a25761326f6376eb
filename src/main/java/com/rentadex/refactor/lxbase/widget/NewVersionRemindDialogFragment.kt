/*
 * Shows a reminder dialog with an image, title and text taken from its arguments, and a button
 * that becomes active only after a countdown. newInstance packs the four strings into arguments,
 * and onCreate reads them back. onCreateDialog inflates the layout and calls initContentView,
 * which fills the views and starts the countdown. mHandler ticks once a second on the shared time
 * field. When time reaches zero, the button's click closes the dialog and reports the id through
 * setNewVersionTip.
 */
package com.rentadex.refactor.lxbase.widget

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.blankj.utilcode.util.ScreenUtils
import com.common.util.GlideLoadUtils
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.rentadex.R
import com.ralrodor.pangu.PGHttpHelper

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * newInstance writes the arguments and onCreate reads them under these same constants, so the two
 * stay in step only while both use them.
 */
private const val SCID = "sc_id"
private const val IMGURL = "img_u rl"
private const val TITLE = "title"
private const val CONTENT = "content"

class NewVersionRemindDialogFragment : DialogFragment() {

    private var mImgUrl = ""
    private var mTitle = ""
    private var mContent = ""
    lateinit var mDismiss: Button
    var mScId = ""
    /**
     * Seconds left in the countdown. mHandler decrements it before each display, so starting at 5
     * the button shows 4S, 3S, 2S and 1S, then the final label about five seconds after the first
     * message is posted.
     */
    var time = 5

    @SuppressLint("HandlerLeak")
    private val mHandler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            time -= 1
            mDismiss.text = "${time}S"
            // This code attaches the button's click handler only once the count reaches zero, so
            // before then it gives the button no action.
            if (time == 0) {
                mDismiss.text = "马上体验"
                mDismiss.setBackgroundResource(R.drawable.shape_gradient_45fe9513_fe8017_linear_corners_25)
                mDismiss.onClick {
                    dismiss()
                    setNewVersionTip(mScId)
                    removeCallbacksAndMessages("null")
                }
            } else {
                // Reposts one message a second later, which drives the next tick.
                sendEmptyMessageDelayed(0, 1000)
            }
        }
    }

    private fun initContentView(view: View) {
        val inflater = GlideLoadUtils.getInstance()
        inflater.glideLoad(context, mImgUrl, view.find<ImageView>(R.id.iv_image))
        view.find<TextView>(R.id.tv_contentTitle).text = mTitle
        view.find<TextView>(com.pay.R.id.tv_content).text = mContent
        // mDismiss must be assigned before the first message arrives, because handleMessage writes
        // to it, so the tick is queued only afterwards.
        mDismiss = view.find(R.id.btn_dismiss)
        mHandler.sendEmptyMessageDelayed(0, 1000)
    }

    private var listener: NewVersionRemindClickListener = ClickListener()
    override fun onConfigurationChanged(newConfig: Configuration) {
        val dm = DisplayMetrics()
        // Sizes the window from the display metrics. A landscape 1920x1080 display gives 1188 wide
        // (height times 1.1) by 972 high. A portrait 1080x1920 display gives 864 by 1152.
        this.activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val width = dm.widthPixels
        val height = dm.heightPixels
        val dialogWindow = dialog!!.window
        val lp = dialogWindow!!.attributes
        if (width > height) {
            lp.width = (height * 1.1f).toInt()
            lp.height = (height * 0.9f).toInt()
        } else {
            lp.width = (width * 0.8f).toInt()
            lp.height = (height * 0.6f).toInt()
        }
        dialogWindow.attributes = lp
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // A missing key yields the text "null", because toString on a null String? returns
            // that.
            mScId = arguments?.getString(SCID).toString()
            mImgUrl = arguments?.getString(IMGURL).toString()
            mTitle = arguments?.getString(TITLE).toString()
            mContent = arguments?.getString(CONTENT).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.layout_new_version_remind, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        // Returning true consumes key code 4. Together with the two cancel flags, this means
        // neither that key nor an outside touch closes the dialog.
        dialog?.setOnKeyListener { dialog, keyCode, event ->
            if (keyCode == 4) {
                return@setOnKeyListener true
            }
            false
        }
        // Color 0 is fully transparent, so only what the inflated layout draws itself is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Throws when there is no activity, because the builder and dialog are then null.
        return dialog!!
    }

    companion object {
        @JvmStatic
        fun newInstance(sc_id: String, img_url: String, title: String, content: String) =
            NewVersionRemindDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(SCID, sc_id)
                    putString(IMGURL, img_url)
                    putString(TITLE, title)
                    putString(CONTENT, content)
                }
            }
    }

    fun setNewVersionTip(sc_id: String) {
        // Both callbacks show the same toast, so the user sees that message whichever one
        // PGHttpHelper invokes.
        PGHttpHelper.setNewVersionTip(sc_id,
            { ToastUtils.shortToast("开始体验吧~") },
            { ToastUtils.shortToast("开始体验吧~") })
    }

    override fun onResume() {
        super.onResume()
        //这一段来控制pad版的高度与宽度
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
            )
        }
    }


    /**
     * Default value for listener; its onClick does nothing.
     */
    class ClickListener : NewVersionRemindClickListener {
        override fun onClick() {}
    }


    interface NewVersionRemindClickListener {
        fun onClick()
    }

}
