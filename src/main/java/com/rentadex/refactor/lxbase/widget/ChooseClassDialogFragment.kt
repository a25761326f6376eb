/*
 * Shows a chapter picker as a dialog: a RecyclerView lists BeanChapterInfo titles, highlights the
 * entry whose isChecked flag is set, and reports a tapped row's position to the host. The host
 * context must implement OnItemClick, because onAttach stores it as the listener and rejects any
 * other context. The host fills the list through setChooseClassList, which changes the same list
 * object that setContentView hands to the adapter. The window size is adjusted on configuration
 * changes and, on tablets in landscape, on each resume.
 */
package com.rentadex.refactor.lxbase.widget

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.SystemUtil
import com.rentadex.R
import com.ralrodor.bean.BeanChapterInfo

import org.jetbrains.anko.sdk27.coroutines.onClick

class ChooseClassDialogFragment : DialogFragment() {
    /**
     * Set in onAttach and cleared in onDetach, so a click after detaching reaches no host.
     */
    private var listener: OnItemClick? = null
    /**
     * The adapter's backing list; it is only cleared and refilled, never reassigned.
     */
    private var mData = mutableListOf<BeanChapterInfo>()

    companion object {
        @JvmStatic
        fun newInstance(): ChooseClassDialogFragment {
            val fragment = ChooseClassDialogFragment()
            fragment.arguments = Bundle()
            return fragment
        }
    }

    /**
     * Inflates the layout, wires it in setContentView, and returns an AlertDialog themed with
     * BDAlertDialog that closes on an outside tap; the transparent window background lets the
     * layout draw its own shape.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var builder: AlertDialog.Builder? = null
        if (activity != null) {
            builder = AlertDialog.Builder(activity!!, R.style.BDAlertDialog)
        }

        val inflater = if (activity != null) activity!!.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater else null
        val layout = inflater!!.inflate(R.layout.dialog_change_class, null)
        setContentView(layout)
        builder?.setView(layout)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog!!
    }

    private fun setContentView(view: View) {
        val adapter= ChooseClassAdapter()
        view.findViewById<TextView>(R.id.dialog_title).text = "请选择章"
        val dialogDismiss = view.findViewById<View>(R.id.dialog_dissmiss)
        dialogDismiss.onClick {
            dismiss()
        }
        val rvChangeV = view.findViewById<RecyclerView>(R.id.rv_changeVersion)
        rvChangeV.layoutManager = LinearLayoutManager(context)
        rvChangeV.adapter = adapter
        adapter.setNewData(mData)
        // The listener gets the position first; then every entry's flag is cleared and only the
        // tapped one is set, so exactly one chapter stays marked.
        adapter.setOnItemClickListener { _, _, position ->
            listener?.onItemClick(position)
            for (i in mData.indices) {
                mData[i].isChecked = false
            }
            mData[position].isChecked = true
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast with a RuntimeException when the host does not implement OnItemClick.
        if (context is OnItemClick) {
            listener = context
        } else {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * Sizes the window from the current display: in landscape both sides follow the height, so
     * 1920x1080 gives 1188x972; in portrait, 1080x1920 gives 864x1152.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val dm = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(dm)
        val attributes = dialog!!.window!!.attributes

        //横向
        val width = dm.widthPixels
        val height = dm.heightPixels
        if (width > height) {
            attributes.width = (height * 1.1f).toInt()
            attributes.height = (height * 0.9f).toInt()
        } else {
            attributes.width = (width * 0.8f).toInt()
            attributes.height = (height * 0.6f).toInt()
        }
        dialog!!.window!!.attributes = attributes
        super.onConfigurationChanged(newConfig)
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    /**
     * On tablets in landscape, centers the window and sets both sides to 35% of the app screen
     * width, so 2000 px gives 700x700.
     */
    override fun onResume() {
        super.onResume()
        //平板专门设置
        if (SystemUtil.isPad(requireContext())) {
            // 横屏
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (dialog != null) {
                    val width = (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
                    val height = (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
                    dialog!!.window!!.setGravity(Gravity.CENTER)
                    dialog!!.window!!.setLayout(width, height)
                }
            }

        }

    }

    interface OnItemClick {
        fun onItemClick(position: Int)
    }

    /**
     * Replaces the contents in place and keeps duplicates as given.
     */
    fun setChooseClassList(list:List<BeanChapterInfo>){
        mData.clear();
        mData.addAll(list);
    }

    /**
     * Does nothing on a destroyed manager; otherwise it removes any earlier add of this instance
     * with a state-loss-tolerant commit before showing, and it prints and swallows exceptions.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    inner class ChooseClassAdapter :BaseQuickAdapter<BeanChapterInfo,
            BaseViewHolder>(R.layout.dialog_tv_class){
        /**
         * Sets the title, then uses the accent color for the checked chapter and the plain color
         * for all others.
         */
        override fun convert(helper: BaseViewHolder, item: BeanChapterInfo?) {
            helper.setText(R.id.tv_classMsg,item?.title)
            if(item?.isChecked!!){
               helper.setTextColor(R.id.tv_classMsg,Color.parseColor("#FF7A32"))
            }else{
                helper.setTextColor(R.id.tv_classMsg,Color.parseColor("#333335"))
            }
        }



    }
}
