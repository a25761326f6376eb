/*
 * A dialog that fills default Chinese texts into its layout only where the XML leaves a view
 * empty. Once started, it makes its window background transparent.
 */
package com.common.view

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.common.databinding.LayoutAskQuestionBinding

/**
 * Offers a non-member a talk with the teacher about content they can't open yet: "咨询" runs the
 * listener set through setAskQuestion (shared by every instance), "取消" only closes.
 */
class AskQuestionDialogFragment : DialogFragment() {

    interface IAskQuestionOnClickListener {
        fun askQuestionAction()
    }

    companion object {
        /**
         * Static, so it outlives each dialog: the last listener set is the one every later dialog
         * calls, and it is held until replaced.
         */
        private var mAskQuestion: IAskQuestionOnClickListener? = null

        @JvmStatic
        fun newInstance(): AskQuestionDialogFragment = AskQuestionDialogFragment()

        @JvmStatic
        fun setAskQuestion(askQuestion: IAskQuestionOnClickListener) {
            mAskQuestion = askQuestion
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutAskQuestionBinding.inflate(inflater, container, false)
        textIfEmpty(binding.tvContent, "开通后即可学习，可以咨询老师了解详情~")
        textIfEmpty(binding.tvAskQuestion, "咨询")
        textIfEmpty(binding.tvDismiss, "取消")
        // The listener runs before dismiss(); with no listener set, the button only closes the
        // dialog.
        binding.tvAskQuestion.setOnClickListener {
            mAskQuestion?.askQuestionAction()
            dismiss()
        }
        binding.tvDismiss.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, once the dialog and its window exist, so the layout's own background
        // shape shows instead of the default dialog frame.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    /**
     * Text set in the layout is kept; only empty views get the default.
     */
    private fun textIfEmpty(view: TextView, text: String) {
        if (view.text.isNullOrEmpty()) view.text = text
    }
}
