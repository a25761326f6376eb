/*
 * Shows a dialog that lets the user give one or two coins to the person described by a JSON
 * payload, and reports the choice to the host activity. newInstance stores the JSON in the
 * arguments, onCreate parses it into beanPop, and onCreateDialog inflates the layout and fills it
 * from beanPop through initContentView. That order (onAttach, onCreate, onCreateDialog) ensures
 * beanPop and listener exist before any view reads them. A send click passes the selected amount
 * to OnCoinItemClick and closes the dialog; onDetach clears the listener.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.common.util.GlideLoadUtils
import com.google.gson.Gson
import com.rentadex.R
import com.ralrodor.bean.BeanPop
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Bundle key written by newInstance and read by onCreate for the JSON payload.
 */
private const val ARG_PARAM1 = "data"

/**
 * 老师打赏学乐币
 */
class PopUpCoinDialogFragment : DialogFragment() {
    private lateinit var beanPop: BeanPop
    private var listener: OnCoinItemClick? = null
    /**
     * The host context must implement OnCoinItemClick, otherwise attaching throws, so the callback
     * is only ever the host activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context !is OnCoinItemClick) {
            throw RuntimeException(
                    "$context must implement OnSimplePopItemClick"
            )
        }
        listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val json = arguments?.getString(ARG_PARAM1)
        beanPop = Gson().fromJson(json, BeanPop::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // If the fragment has no activity, builder and dialog stay null and the final dialog!!
        // throws.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.layout_popupwindow_coin, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()

        // Replaces the default window background with a transparent one, so only the inflated
        // layout's own drawing is visible.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    private lateinit var radioGroup: RadioGroup
    private fun initContentView(view: View) {
        val imageView = view.find<ImageView>(R.id.im_avatar)
        GlideLoadUtils.getInstance().glideLoad(context, beanPop.avator, imageView)
        val nameView = view.find<TextView>(R.id.name)
        nameView.text = beanPop.name
        val coinView = view.find<TextView>(R.id.tv_coin)
        coinView.text = beanPop.coin.toInt().toString()
        radioGroup = view.find(R.id.group)
        val sendView = view.find<View>(R.id.tv_send_coin)
        sendView.onClick {
            //coin 打赏学乐币
            listener?.onCoinClick(if (radioGroup.checkedRadioButtonId == R.id.rb_one) {
                1
            } else {
                2
            })
            dismiss()
        }
        val closeView = view.find<View>(R.id.im_close)
        closeView.onClick {
            dismiss()
        }
        val rbOne = view.find<RadioButton>(R.id.rb_one)
        // Each option is enabled only when the balance covers it: with coin 1, rb_one is enabled
        // and rb_two is disabled.
        rbOne.isEnabled = beanPop.coin >= 1
        val rbTwo = view.find<RadioButton>(R.id.rb_two)
        rbTwo.isEnabled = beanPop.coin >= 2
    }


    override fun onDetach() {
        super.onDetach()
        // Cleared so a detached host gets no callbacks; the listener?. call then does nothing.
        listener = null
    }


    companion object {
        @JvmStatic
        fun newInstance(data: String): PopUpCoinDialogFragment =
                PopUpCoinDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(ARG_PARAM1, data)
                    }
                }
    }

    /**
     * Callback the host activity implements; coin is the 1 or 2 chosen in initContentView.
     */
    interface OnCoinItemClick {

        fun onCoinClick(coin: Int)
    }
}
