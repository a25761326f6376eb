/*
 * Shows a dialog whose title and content come from the fragment arguments. A back button and an
 * "old" button close it, while a "new" button reports to the hosting Context through OnItemClick.
 * newInstance stores the arguments, onAttach binds the listener, onCreate reads the arguments, and
 * onCreateDialog inflates the layout and wires the buttons. The overridden show adds the fragment
 * with a commit that tolerates state loss.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.rentadex.R

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
 */
private const val ARG_PARAM1 = "title"
private const val ARG_PARAM2 = "content"

/**
 * Use the [ChangeEnglishVersionDialogFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ChangeEnglishVersionDialogFragment : DialogFragment() {
    /**
     * Set in onAttach to the host Context, which must implement OnItemClick.
     */
    private var listener: OnItemClick? = null
    private var mDismissed: Boolean = false
    private var mShownByMe: Boolean = false
    private var mTitle: String=""
    private var mContent: String=""
    private var mCtmid: String=""
    private var mChapterTitle: String=""

    interface OnItemClick {
        fun onNewItemClick()
    }

    private fun initContentView(mContentView: View) {
        val tvTitle = mContentView.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = mTitle
        val tvContent = mContentView.findViewById<TextView>(R.id.tv_content)
        tvContent.text = mContent
        val ivBack = mContentView.findViewById<View>(R.id.iv_back)
        ivBack.onClick {
            dismiss()
        }
        val btnOld = mContentView.findViewById<View>(R.id.btn_old)
        btnOld.onClick {
            dismiss()
        }
        val btnNew = mContentView.findViewById<View>(R.id.btn_new)
        // This button does not dismiss the dialog; it only notifies the listener.
        btnNew.onClick {
            listener?.onNewItemClick()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a Context that does not implement OnItemClick throws, so the hosting
        // activity has to implement the interface.
        if (context is OnItemClick) {
            listener = context
        } else {
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the key is missing, toString on the null result gives the text "null", not an empty
        // string.
        mTitle = arguments?.getString(ARG_PARAM1).toString()
        mContent = arguments?.getString(ARG_PARAM2).toString()
    }

    /**
     * Uses commitAllowingStateLoss, so calling show after the host has saved its state does not
     * throw, though the dialog may not be restored afterwards.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        mDismissed = false
        mShownByMe = true
        val ft = manager.beginTransaction()
        ft.add(this, tag)
        ft.commitAllowingStateLoss()

    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no activity attached the builder stays null, and the !! on create below then
        // throws, so this needs an attached activity.
        val builder: AlertDialog.Builder? = activity?.let {
            AlertDialog.Builder(it, R.style.BDAlertDialog)
        }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val mContentView: View = inflater.inflate(R.layout.layout_dialog_change_english_verison, null)
        initContentView(mContentView)
        builder?.setView(mContentView)
        val alertDialog:AlertDialog = builder?.create()!!
        alertDialog.setCanceledOnTouchOutside(true)
        val window = alertDialog.window
        // The background is fully transparent (alpha zero), so only the inflated layout's own
        // drawing is visible.
        window?.setBackgroundDrawable(ColorDrawable(0x00000000))
        return alertDialog
    }



    companion object {
        // Only title and content are passed on; ctm_id and chapterTitle are not stored.
        @JvmStatic
        fun newInstance(title: String, content: String, ctm_id: String,chapterTitle:String) =
                ChangeEnglishVersionDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, title)
                        putString(ARG_PARAM2, content)
                    }
                }
    }
}
