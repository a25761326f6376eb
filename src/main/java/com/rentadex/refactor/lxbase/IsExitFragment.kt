/*
 * Shows a two-option confirmation dialog whose title comes from the fragment arguments and whose
 * options are drawn as buttons in a grid. newInstance stores the title, onCreate reads it back,
 * and onCreateDialog inflates the layout and calls initContentView to set the title and wire up
 * the adapter. Tapping an option passes its position to the callback registered through
 * setListener, where 0 is the first menu entry and 1 the second.
 */
package com.rentadex.refactor.lxbase

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseRecyclerAdapter
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanStudyModeMenu
import com.pay.R

class IsExitFragment : DialogFragment() {

    //    菜单数据
    private val menu: MutableList<BeanStudyModeMenu> =
        mutableListOf(BeanStudyModeMenu("取消", 0), BeanStudyModeMenu("确定", 1))

    // 标题
    private var title: String = "提示"

    // 列表
    lateinit var adapter: ChoseModeAdapter

    //    刷新回调
    private var refresh: ((position: Int) -> Unit)? = null

    //    刷新位置
    private var refreshPosition: Int = 0
    private var showMsg: ((msg: String) -> Unit)? = null

    companion object {

        @JvmStatic
        fun newInstance(title: String) =
            IsExitFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                }
            }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).apply {
            text = title
        }
        val recycler = view.findViewById<androidx.recyclerview.widget.RecyclerView>(com.rentadex.R.id.recycler_choose_mode)
        adapter = ChoseModeAdapter()
        // The column count is the menu size capped at three, so the two entries here sit side by
        // side in one row, and a fourth entry would wrap onto a second row.
        recycler.layoutManager =
            androidx.recyclerview.widget.GridLayoutManager(this.context, menu.size.coerceAtMost(3))
        recycler.adapter = adapter
        adapter.setData(menu)
        adapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener<BeanStudyModeMenu> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanStudyModeMenu?) {
            }

            override fun onItemClick(v: View?, position: Int, data: BeanStudyModeMenu?) {
                // This only forwards the position and does not dismiss the dialog, so the listener
                // decides what happens next.
                refresh?.invoke(position)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // When arguments exist they must hold a title, because the non-null assertion throws
            // otherwise; without arguments the default title stays.
            title = it.getString("title")!!
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This needs an attached activity: without one the builder and inflater are null, and the
        // later cast or assertion throws.
        val builder = activity?.let { AlertDialog.Builder(it, com.rentadex.R.style.FullDialog) }
        val inflater =
            activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(com.rentadex.R.layout.layout_simple_chose_study_mode, null)
        initContentView(view)
        builder?.setView(view)
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)
        val win: Window? = dialog?.window
        win?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        //调整dialog的大小
        //pad需要调整dialog大小
        if (SystemUtil.isPad(this.context!!)) {
            val config = resources.configuration
            if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (dialog != null) {
                    dialog!!.window!!.setGravity(Gravity.CENTER)
                    // Both sides use 35% of the app screen width, which gives a square: a
                    // 2000-pixel-wide screen yields a 700 by 700 window. It runs only on pads in
                    // landscape, and again each time the fragment resumes.
                    dialog!!.window!!.setLayout(
                            (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                            (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
                    )
                }
            }
        }
    }

    inner class ChoseModeAdapter : BaseRecyclerAdapter<BeanStudyModeMenu>() {


        override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(this@IsExitFragment.context).inflate(com.rentadex.R.layout.item_choose_mode, parent, false)
            return NotifyAdapterHolder(view)
        }

        override fun onBind(viewHolder: RecyclerView.ViewHolder?, itemPosition: Int, data: BeanStudyModeMenu) {
            val holder = viewHolder as NotifyAdapterHolder
            holder.tv_mode.text = data.title
            // Index 0 gets the outlined drawable and its matching text color, while all other
            // indices get the filled drawable with white text, so reordering the menu swaps the
            // styles.
            if (itemPosition == 0) {
                holder.tv_mode.setTextColor(resources.getColor(com.rentadex.R.color.color_FF8812))
                holder.tv_mode.setBackgroundResource(com.rentadex.R.drawable.shape_stroke_1_ff8812_corners_5)
            } else {
                holder.tv_mode.setTextColor(resources.getColor(com.rentadex.R.color.white))
                holder.tv_mode.setBackgroundResource(com.rentadex.R.drawable.shape_solid_ff8812_corners_5)
            }
        }


        inner class NotifyAdapterHolder(itemView: View) : Holder(itemView) {
            val tv_mode: TextView = itemView.findViewById(R.id.tv_mode)
        }
    }


    /**
     * 设置点击事件，item的点击事件的回调
     *
     * @param listener item的点击回调
     * @param show      消息显示回调
     */
    fun setListener(
        listener: ((position: Int) -> Unit),
        show: ((msg: String) -> Unit)
    ) {
        // Replaces any earlier callbacks. The click handler reads the field when a tap happens, so
        // this can be called before or after the dialog is shown.
        refresh = listener
        showMsg = show
    }


}
