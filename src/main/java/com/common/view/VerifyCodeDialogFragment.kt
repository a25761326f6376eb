/*
 * Shows an image-captcha dialog. newInstance puts a check id and an image URL into the arguments,
 * and onCreate reads them back. onCreateDialog inflates the layout, loads the image with Glide and
 * wires the buttons. Refresh and confirm taps go to the listener in the companion object, which
 * the caller sets through setVerifyCode. A new image is pushed through setVerifyCodeImg, which
 * reaches the live dialog through the ImageView held in the companion object. onResume sizes the
 * window by orientation, and onDestroyView clears that static view reference.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.common.R
import com.common.util.SystemUtil
import com.common.util.ToastUtils

import org.jetbrains.anko.sdk27.coroutines.onClick

class VerifyCodeDialogFragment : DialogFragment() {

    interface IVerifyCodeOnClickListener {
        /**
         * 校验验证码
         */
        fun checkVerifyCode(checkId: String, code: String)

        /**
         * 刷新验证码图片
         */
        fun updateVerifyCode()
    }

    /**
     * Filled from the "check_id" argument in onCreate and sent back unchanged with every answer.
     */
    private var mCheckId = ""

    companion object {
        /**
         * Static, so one listener is shared by all instances and outlives each dialog; while it is
         * null, button taps do nothing.
         */
        var mVerifyCode: IVerifyCodeOnClickListener? = null
        /**
         * Points at the current dialog's image so setVerifyCodeImg can reload it; while null, that
         * call only stores the URL.
         */
        private var ivVerifyContent: ImageView? = null

        /**
         * Shared by all instances; both onCreate and setVerifyCodeImg overwrite it, and
         * initContentView loads whatever it holds at that moment.
         */
        private var mImg: String = ""

        @JvmStatic
        fun newInstance(checkId: String, img: String) =
            VerifyCodeDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("check_id", checkId)
                    putString("img", img)
                }
            }

        fun setVerifyCode(listener: IVerifyCodeOnClickListener) {
            mVerifyCode = listener
        }

        fun setVerifyCodeImg(img: String, context: Context) {
            mImg = img
            ivVerifyContent?.let {
                Glide.with(context).load(img).into(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // toString turns a missing key into the text "null", not a null value.
            mCheckId = it.getString("check_id").toString()
            mImg = it.getString("img").toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder? = activity?.let {
            AlertDialog.Builder(it, R.style.dialog_style)
        }
        // 获取布局填充器以填充此对话框的布局
        val inflater = (activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        val rootView: View = inflater.inflate(R.layout.dialog_login_verify, null)
        initContentView(rootView)
        builder?.setView(rootView)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true) //点击空白多余的 区域就dissmiss
        // A transparent window background means only the layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()

        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            // Width fraction is 0.85 in portrait, 0.5 on a landscape phone and 0.35 on a landscape
            // pad; for example, 1080 px × 0.85 gives 918 px.
            var wp = 0.85
            val appScreenWidth = ScreenUtils.getAppScreenWidth()
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && SystemUtil.isPad(requireContext())) {
                wp = 0.35
            } else if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                wp = 0.5
            }
            // -2 is WRAP_CONTENT, so the height follows the layout.
            it.setLayout((appScreenWidth * wp).toInt(), -2)
        }
    }

    override fun onDestroyView() {
        // Clears the static reference only if it still points at this dialog's image, so an older
        // dialog being destroyed does not detach a newer one.
        if (ivVerifyContent === dialog?.findViewById<ImageView>(R.id.iv_verify_content)) {
            ivVerifyContent = null
        }
        super.onDestroyView()
    }

    /**
     * 初始化布局
     */
    private fun initContentView(rootView: View) {
        val edVerifyAnswer: EditText = rootView.findViewById(R.id.ed_verify_answer)
        val tvVerifyNo: TextView = rootView.findViewById(R.id.tv_verify_no)
        val tvVerifyYes: TextView = rootView.findViewById(R.id.tv_verify_yes)
        ivVerifyContent = rootView.findViewById(R.id.iv_verify_content)
        context?.let {
            val glideUrl: RequestBuilder<Drawable> = Glide.with(it).load(mImg)
            glideUrl.into(ivVerifyContent!!)
        }
        rootView.findViewById<View>(R.id.iv_verifyCut).onClick {
            mVerifyCode?.updateVerifyCode()   //刷新验证码
        }
        tvVerifyYes.onClick {
            // Empty input only shows a hint toast. The dialog stays open after a confirm, so
            // closing it on success is left to the listener's owner.
            if (edVerifyAnswer.text.isEmpty()) {
                ToastUtils.shortToast(getString(R.string.hint_login_validate))
            } else {
                mVerifyCode?.checkVerifyCode(mCheckId, edVerifyAnswer.text.toString())
            }
        }
        tvVerifyNo.onClick {
            dismiss()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Returns silently, without showing anything, once the manager is destroyed.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Queues removal of this same fragment before super.show adds it again; any exception
            // is printed and swallowed, and the dialog then stays unshown.
            manager.beginTransaction().run {
                this.remove(this@VerifyCodeDialogFragment)
                commitAllowingStateLoss()
            }
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
