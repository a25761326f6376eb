/*
 * Shows a one-off gift dialog built from eight strings that newInstance packs into the fragment
 * arguments and onCreate copies into fields. onCreateDialog inflates the layout, and
 * initContentView fills it and wires the close icon and the gift button. Tapping the gift button
 * opens the exam screen with the link and dismisses. Every dismiss notifies one listener held in
 * the companion object, which all instances share. On tablets in landscape, onResume resizes the
 * window.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils
import com.common.R
import com.common.study.StudyNavigator
import com.common.util.GlideLoadUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.common.util.onListenerDestroyed
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val UFID = "uf_id"
private const val IMGURL = "img_url"
private const val DESC = "desc"
private const val REMARK = "remark"
private const val TITLE = "title"
private const val TYPE = "type"
private const val LINKURL = "link_url"
private const val BUTTONTITLE = "button_title"
private const val BTNSTATUS = "btn_status"

class GiftForBeginnersDialogFragment : DialogFragment() {

    private var mGfId: String = ""
    private var mImgUrl: String = ""
    private var mDesc: String = ""
    private var mRemark: String = ""
    private var mTitle: String = ""
    private var mType: String = ""
    private var mLinkUrl: String = ""
    private var mButtonTitle: String = ""
    private val isPadLandscape: Boolean by SPUtils("isPadLandscape", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The string templates turn a missing key into the literal text "null", not an empty
        // string, so each field always holds a non-null value.
        arguments?.let {
            mGfId = "${it.getString(UFID)}"
            mImgUrl = "${it.getString(IMGURL)}"
            mDesc = "${it.getString(DESC)}"
            mRemark = "${it.getString(REMARK)}"
            mTitle = "${it.getString(TITLE)}"
            mType = "${it.getString(TYPE)}"
            mLinkUrl = "${it.getString(LINKURL)}"
            mButtonTitle = "${it.getString(BUTTONTITLE)}"
        }
    }

    /**
     * Needs an attached activity: without one the builder is null, the cast to LayoutInflater
     * fails and the final non-null assertion throws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        var builder = activity?.let {
            AlertDialog.Builder(it, R.style.AlertDialog)
        }

        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_gift_for_beginners, null /* root */)

        initContentView(view)

        builder?.setView(view)


        val dialog = builder?.create()
        // Touches outside do not close the dialog, so the close icon, the gift button or the back
        // key must end it.
        dialog?.setCanceledOnTouchOutside(false)

        val window = dialog?.window
        // Colour 0 is fully transparent, so only the inflated layout's own background is visible
        // around the content.
        window?.setBackgroundDrawable(ColorDrawable(0))

        return dialog!!
    }

    private fun initContentView(view: View) {
        val dismissImg = view.findViewById<View>(R.id.iv_back)
        dismissImg.onClick {
            dismiss()
        }

        view.findViewById<TextView>(R.id.tv_title).text = mTitle
        view.findViewById<TextView>(R.id.tv_intro).text = mDesc
        view.findViewById<TextView>(R.id.tv_status).text = mRemark
        view.findViewById<Button>(R.id.btn_get_gift).text = mButtonTitle
        GlideLoadUtils.getInstance().glideLoad(context, mImgUrl, view.findViewById<ImageView>(R.id.iv_details))

        val getGiftView = view.findViewById<Button>(R.id.btn_get_gift)
        // The link goes under the "url" key, which is what StudyNavigator.openExam receives. The
        // dialog closes after navigating, which also triggers onDismiss.
        getGiftView.onClick {
            val bundle = Bundle()
            bundle.putString("url", mLinkUrl)

            StudyNavigator.openExam(requireContext(), bundle)

            dismiss()
        }

        view.findViewById<View>(R.id.iv_back).onClick {
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Runs on every dismissal, whether from a button, the back key or the system, so the
        // registered listener refreshes even if no gift was taken.
        mGiftMsg?.refreshGiftMsg()
    }

    override fun onResume() {
        super.onResume()
        // Runs again on every resume, so the size is reapplied after the dialog returns to the
        // foreground. Both sides use the app screen width, giving a square: a 2000 px wide screen
        // yields a 1200 x 1200 window.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
            val window = dialog?.window
            window!!.setGravity(Gravity.CENTER)
            window.setLayout(
                (ScreenUtils.getAppScreenWidth() * 0.6).toInt(),
                (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
            )
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         */
        @JvmStatic
        fun newInstance(
            uf_id: String,
            img_url: String,
            desc: String,
            remark: String,
            title: String,
            type: String,
            link: String,
            buttonTitle: String
        ) =
            GiftForBeginnersDialogFragment().apply {
                // Keeping the values in arguments rather than fields lets them survive fragment
                // recreation, since onCreate rereads them.
                arguments = Bundle().apply {
                    putString(UFID, uf_id)
                    putString(IMGURL, img_url)
                    putString(DESC, desc)
                    putString(REMARK, remark)
                    putString(TITLE, title)
                    putString(TYPE, type)
                    putString(LINKURL, link)
                    putString(BUTTONTITLE, buttonTitle)
                }
            }

        /**
         * Lives in the companion object, so one listener is shared by every dialog instance, and a
         * new registration replaces the previous one.
         */
        private var mGiftMsg: IGetGiftOnClickListener? = null

        fun getGiftMsg(giftMsg: IGetGiftOnClickListener) {
            mGiftMsg = giftMsg
            // The cleanup callback only clears the field while it still holds this same listener
            // (identity check). This keeps an older listener's destruction from wiping a newer
            // registration.
            onListenerDestroyed(giftMsg) { if (mGiftMsg === giftMsg) mGiftMsg = null }
        }
    }

    interface IGetGiftOnClickListener {
        fun refreshGiftMsg()
    }
}
