/*
 * Shows a bottom-sheet comment input that starts with given text and hint and raises the keyboard
 * on open. newInstance stores both strings, onCreate reads them back, onCreateView inflates the
 * layout and wires the field and send button, and onViewCreated focuses the field. Every text
 * change goes to the host through contentChange and recolours the send button. Send reports the
 * trimmed text through onSendClick and dismisses, but only when the field is not empty. The host
 * must implement OnPopActionListener, which onAttach enforces.
 */
package com.rentadex.refactor.lxbase.widget

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rentadex.R
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * Bundle keys shared by newInstance and onCreate.
 */
private const val ARG_PARAM1 = "content"
private const val ARG_PARAM2 = "hint"
/**
 * 评论输入框
 */
class PopUpInputFragment : BottomSheetDialogFragment() {
    private var content: String = ""
    private var hint: String = ""

    /**
     * Set in onAttach, which throws first if the host lacks the interface, so later calls assume
     * it is initialised.
     */
    private lateinit var listener: OnPopActionListener
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnPopActionListener) {
            throw RuntimeException(
                    "$context must implement OnFragmentInteractionListener")
        }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before the dialog is built, which is when the style set here is applied.
        setStyle(R.style.PopUpInput, 0)
        super.onCreate(savedInstanceState)
        arguments?.let {
            content = it.getString(ARG_PARAM1).toString()
            hint = it.getString(ARG_PARAM2).toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_popup_input_fragment, null)
        initContentView(view)
        return view
    }

    private lateinit var editText: EditText
    private lateinit var tvSend: TextView
    private fun initContentView(view: View) {
        editText = view.find(R.id.pop_title)
        tvSend = view.find(R.id.tv_send)
        editText.setText(content)
        editText.hint = hint
        // An alpha of 1 out of 255 makes the field's background drawable nearly invisible.
        editText.background.alpha = 1
        editText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int,
                                           after: Int) {

            }

            override fun onTextChanged(str: CharSequence?, start: Int, before: Int,
                                       count: Int) {
                // Forwards the whole current text on every change, so the host always holds the
                // latest draft.
                listener.contentChange(str.toString())
                // The send label is grey while the field is empty and switches to the accent
                // colour once text is present.
                tvSend?.textColor = if (str.isNullOrEmpty()) {
                    resources.getColor(R.color.textColorSecondary)
                } else {
                    resources.getColor(R.color.color_FF7A32)
                }
            }
        })
        tvSend?.onClick {
            // With empty text, the sheet shows a toast and stays open; the host is not called.
            if (editText.text.toString().isEmpty()) {
                context?.let { ctx -> Toast.makeText(ctx, "请输入评论内容", Toast.LENGTH_SHORT).show() }
            } else {
                // Leading and trailing whitespace is removed before the text reaches the host.
                listener.onSendClick(editText.text.toString().trim())
                dismiss()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        editText?.isFocusable = true
        editText?.isFocusableInTouchMode = true
        editText?.requestFocus()
        // Deferred with post until the field is attached and focused; toggleSoftInput toggles, so
        // the keyboard opens when it is hidden.
        editText?.post {
            val inputManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }


    interface OnPopActionListener {

        fun contentChange(str: String)
        fun onSendClick(str: String)
    }

    companion object {

        @JvmStatic
        fun newInstance(title: String, hint: String) =
                PopUpInputFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, title)
                        putString(ARG_PARAM2, hint)
                    }
                }
    }
}
