/*
 * Shows a dialog with a remote image loaded by Glide into a rounded-corner view, plus a close
 * button. newInstance puts title and desc into the fragment arguments, and onCreate copies them
 * into fields before onCreateDialog builds the view. The desc string is the image source. A
 * listener kept in the companion object is shared by every instance and is called after the close
 * button dismisses the dialog. On a tablet in landscape, onResume resizes the window to a centred
 * square, and show guards against a destroyed manager.
 */
package com.common.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.R
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val TITLE = "title"
private const val DESC = "desc"

class PreviewDialogFragment : DialogFragment() {

    private var mTitle: String = ""
    private var mDesc: String = ""

    companion object {
        @JvmStatic
        fun newInstance(title: String, desc: String) =
            PreviewDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(TITLE, title)
                    putString(DESC, desc)
                }
            }

        /**
         * Stored statically, so one listener serves every instance and stays set until it is
         * replaced.
         */
        private var mPreview: IPreviewOnClickListener? = null
        fun setPreview(listener: IPreviewOnClickListener) {
            mPreview = listener
        }
    }

    interface IPreviewOnClickListener {
        fun previewDismissAction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mTitle = it.getString(TITLE).toString()
            mDesc = it.getString(DESC).toString()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder and inflater both depend on the host activity, so this dialog can only be
        // built while the fragment is attached.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.AlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val rootView = inflater.inflate(R.layout.layout_preview, null)

        initContentView(rootView)

        builder?.setView(rootView)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)

        // A transparent window background lets the layout's own shape and rounded image show
        // instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }


    private fun initContentView(rootView: View) {
        //增加圆角
        var radius = SizeUtils.dp2px(16f)
        // The 16dp radius is converted to pixels so the corners look the same size on every screen
        // density.
        val options = RequestOptions.bitmapTransform(RoundedCorners(radius))
        Glide.with(rootView)
            .load(mDesc)
            .apply(options)
            .into(rootView.findViewById<ImageView>(R.id.iv_img))

        val close = rootView.findViewById<View>(R.id.btn_close)

        // The dialog is dismissed before the shared listener is told, so the listener runs after
        // the dismiss request.
        close.onClick() {
            dismiss()
            mPreview?.previewDismissAction()
        }

    }

    override fun onResume() {
        super.onResume()
        // Only tablets in landscape get this sizing; other devices keep the size set by the
        // AlertDialog style.
        if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (dialog != null) {
                dialog!!.window!!.setGravity(Gravity.CENTER)
                // Width and height both use the screen width, so the window is a square; on a
                // 2000px-wide screen it becomes 1000×1000.
                dialog!!.window!!.setLayout(
                    (ScreenUtils.getAppScreenWidth() * 0.5).toInt(),
                    (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
                )
            }
        }

    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing on a destroyed manager would fail, so the call returns quietly.
        if (manager.isDestroyed) {
            return
        }
        try {
            // Removing this fragment first lets it be shown again without being added twice, and
            // commitAllowingStateLoss keeps this from throwing after state is saved.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            // Any failure while showing is printed and swallowed, so callers never see an
            // exception.
            e.printStackTrace();
        }
    }
}
