/*
 * Shows an update prompt built from a JSON string. newInstance puts the JSON in the arguments,
 * onCreate parses it with Gson into BeanUpDate, and initView copies its title, content, version
 * and size into the layout. The host must implement OnSimpleAlertChooseListener; the yes button
 * dismisses and then notifies it, while the no button only dismisses.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanUpDate

import kotlin.jvm.JvmStatic

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

private const val ARG_PARAM_DATA = "data"

class SimpleAlert : DialogFragment() {

    private var data: String? = null
    private var listener: OnSimpleAlertChooseListener? = null
    /**
     * Set only in onCreate when arguments exist, so initView relies on the fragment having been
     * built through newInstance.
     */
    private lateinit var bean: BeanUpDate

    private fun initView(view: View) {
        view.find<TextView>(com.pay.R.id.tv_title).text = bean.av_title
        view.find<TextView>(com.pay.R.id.tv_content).text = bean.av_content
        view.find<TextView>(R.id.tv_version).text = "版本: V ${bean.av_version}"
        // The size is shown exactly as parsed with MB appended, so a value of 12 is displayed as
        // 12MB after the label.
        view.find<TextView>(com.pay.R.id.tv_size).text = "大小: ${bean.av_size}MB"
        // Dismiss runs before the host callback here, and the safe call skips the callback once
        // onDetach has cleared the listener.
        view.find<View>(R.id.tv_yes).onClick {
            dismiss()
            listener?.onYesClick()
        }
        view.find<View>(R.id.tv_no).onClick {
            dismiss()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnSimpleAlertChooseListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            data = it.getString(ARG_PARAM_DATA)
            bean = Gson().fromJson(data, BeanUpDate::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_simple_alert, container, false)
        initView(view)
        return view
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    interface OnSimpleAlertChooseListener {
        fun onYesClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(data: String) =
            SimpleAlert().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM_DATA, data)
                }
            }
    }
}
