/*
 * Shows a confirmation dialog whose description comes from the arguments set by newInstance and
 * read back in onCreate. The confirm button runs the callback registered through setRemoveAction
 * and then dismisses; the other button only dismisses. onStart centres the window at 343 dp wide,
 * and onResume, which runs after it, replaces that size with a square on a landscape tablet. show
 * drops this instance from the manager before showing it.
 */
package com.study

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.common.util.SystemUtil
import com.common.util.onListenerDestroyed
import org.jetbrains.anko.sdk27.coroutines.onClick

@Suppress("DEPRECATION")
class RemoveDialogFragment : DialogFragment() {
	
	private var mTitle: String = ""

	private var mDesc: String = ""

	interface IRemoveWordsBookCallBack {
		fun action()
	}
	
	companion object {
		/**
		 * This is static and shared by every dialog, so each setRemoveAction call replaces the
		 * previous one. It is cleared when the screen that set it is destroyed.
		 */
		private var mPop: IRemoveWordsBookCallBack? = null

		@JvmStatic
		fun newInstance(title: String, desc: String): RemoveDialogFragment {
			val removeDialogFragment = RemoveDialogFragment()
			val bundle = Bundle().apply {
				putString("title", title)
				putString("desc", desc)
			}
			removeDialogFragment.arguments = bundle
			return removeDialogFragment
		}
		
		fun setRemoveAction(action: IRemoveWordsBookCallBack) {
			mPop = action
			// The identity check keeps a newer registration in place when an older callback's
			// owner is destroyed.
			onListenerDestroyed(action) { if (mPop === action) mPop = null }
		}
	}

	@SuppressLint("InflateParams")
	private fun initContentView(view: View) {
		view.findViewById<TextView>(R.id.tv_desc).text = mDesc

		view.findViewById<TextView>(R.id.tv_confirm).onClick {
			// With no callback registered, the button just closes the dialog.
			mPop?.action()
			dismiss()
		}
		view.findViewById<TextView>(R.id.tv_dismiss).onClick {
			dismiss()
		}
		
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let { 
			// A missing key gives null, which toString turns into the text "null".
			mTitle = it.getString("title").toString()
			mDesc = it.getString("desc").toString()
		}
		
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// The fragment must be attached to an activity; without one, the cast on this line throws.
		val layoutInflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

		val builder =
			if (null != activity) {
				AlertDialog.Builder(activity!!, com.common.R.style.AlertDialog)
			} else {
				null
			}
		val contentView: View = layoutInflater.inflate(R.layout.layout_remove_wordsbook, null)
		initContentView(contentView)
		builder?.setView(contentView)
		val tempDialog = builder?.create()

		tempDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		return tempDialog!!
	}

	override fun onResume() {
		super.onResume()
		// Example: with an app screen width of 2000 px, the window becomes 700 by 700 px.
		if (SystemUtil.isPad(requireContext()) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
			dialog!!.window!!.setGravity(Gravity.CENTER)
			dialog!!.window!!.setLayout(
				(ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
				(ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
			)
		}
	}

	override fun onStart() {
		super.onStart()

		// 对话框大小初始化
		dialog?.run {
			window?.apply {
				setGravity(Gravity.CENTER)
				setLayout(SizeUtils.dp2px(343f), ViewGroup.LayoutParams.WRAP_CONTENT)
				setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
			}
		}
	}

	override fun show(manager: FragmentManager, tag: String?) {
		// Returns without showing when the manager is destroyed; an exception from the removal or
		// from showing is printed and the dialog stays hidden.
		if (manager.isDestroyed) return
		try {
			val ft = manager.beginTransaction()
			ft.remove(this).commitAllowingStateLoss()
			super.show(manager, tag)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}
}
