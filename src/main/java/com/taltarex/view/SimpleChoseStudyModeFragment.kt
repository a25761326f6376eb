/*
 * Shows a dialog listing study modes, parsed from a JSON argument, in a grid. The mode whose title
 * matches the current mode is highlighted, and clicking an item sends that mode's id to
 * LXHttpHelper.setStudyMode. newInstance packs the arguments, onCreate unpacks and parses them,
 * and onCreateDialog builds the view through initContentView. setListener must run before a click
 * for the refresh and message callbacks to fire; any callback left unset is skipped. onResume
 * resizes the window only on tablets in landscape.
 */
package com.taltarex.view

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseRecyclerAdapter
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanStudyModeMenu
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import kotlin.math.min

/**
 * Bundle keys shared by newInstance and onCreate; each value must be written and read under the
 * same constant.
 */
private val ARG_PARAM1 = "title"
private val ARG_PARAM2 = "content"
private val ARG_PARAM3 = "cmt_id"
private val ARG_PARAM4 = "position"
private val ARG_PARAM5 = "mode"

/**
 * A simple [Fragment] subclass.
 * Use the [SimpleChoseStudyModeFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class SimpleChoseStudyModeFragment : DialogFragment() {
    private var title = "提示"
    private var content = ""
    private var cmt_id: String = ""
    private var mode = ""
    /**
     * Cookie handed to setStudyMode, read through the SPUtilsOld delegate under the key
     * auth_cookie.
     */
    private var auth_cookie by SPUtilsOld("auth_cookie", "")
    /**
     * Never used to index the menu; it is only passed back unchanged to refresh after a successful
     * request.
     */
    private var refreshPosition = 0

    lateinit var adapter: ChoseModeAdapter
    /**
     * Set only when arguments exist; the isInitialized checks in initContentView cover a fragment
     * created without them.
     */
    private lateinit var menu: MutableList<BeanStudyModeMenu>

    /**
     * Both stay uninitialized until setListener runs, so every call site checks isInitialized
     * first.
     */
    private lateinit var refresh: (Int) -> Unit
    private lateinit var showMsg: (String?) -> Unit

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param title Dialog title.
         * @param content Study mode menu as JSON.
         * @param cmt_id Id passed on when the study mode is set.
         * @param mode Title of the currently selected mode.
         * @param position Position handed back to the refresh listener.
         * @return A new instance of fragment SimpleChoseStudyModeFragment.
         */
        @JvmStatic
        fun newInstance(
            title: String,
            content: String,
            cmt_id: String,
            mode: String,
            position: Int
        ) =
            SimpleChoseStudyModeFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, title)
                    putString(ARG_PARAM2, content)
                    putString(ARG_PARAM3, cmt_id)
                    putInt(ARG_PARAM4, position)
                    putString(ARG_PARAM5, mode)
                }
            }
    }

    /**
     * The lambdas live only in fields, not in arguments, so a fragment re-created by the system
     * has neither set, and clicks then skip both callbacks.
     */
    fun setListener(listener: (Int) -> Unit, show: (String?) -> Unit) {
        refresh = listener
        showMsg = show
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing key makes getString return null, and toString turns that into the text
            // "null" rather than an empty string.
            content = it.getString(ARG_PARAM2).toString()
            title = it.getString(ARG_PARAM1).toString()
            cmt_id = it.getString(ARG_PARAM3).toString()
            mode = it.getString(ARG_PARAM5).toString()
            // getInt yields 0 when the key is absent.
            refreshPosition = arguments?.getInt(ARG_PARAM4)!!

            // The TypeToken keeps the generic element type, so Gson builds BeanStudyModeMenu
            // objects instead of maps; the cast relies on Gson returning a mutable list.
            val type = object : TypeToken<List<BeanStudyModeMenu>>() {}.type
            menu = Gson().fromJson<Any>(
                content,
                type
            ) as MutableList<BeanStudyModeMenu>

        }
    }

    private fun initContentView(view: View) {
        view.findViewById<TextView>(R.id.tv_title).text = title
        val recyclerChooseMode = view.findViewById<RecyclerView>(R.id.recycler_choose_mode)
        adapter = ChoseModeAdapter()
        recyclerChooseMode.run {
            // Column count is the menu size capped at 3 and kept at least 1: two modes give two
            // columns, five give three columns over two rows, and an empty list gives one.
            layoutManager = GridLayoutManager(this@SimpleChoseStudyModeFragment.context, if (::menu.isInitialized) min(menu.size, 3).coerceAtLeast(1) else 1)
            adapter = this@SimpleChoseStudyModeFragment.adapter
        }
        if (::menu.isInitialized)
            adapter.setData(menu)

        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<BeanStudyModeMenu> {
            override fun onItemLongClick(v: View?, position: Int, data: BeanStudyModeMenu?) {
            }

            override fun onItemClick(v: View?, position: Int, data: BeanStudyModeMenu?) {
                // The clicked position indexes the same menu list given to the adapter. On success
                // the stored position is handed back only if a refresh listener was set; a failure
                // message goes to showMsg only if one was set.
                LXHttpHelper.setStudyMode(auth_cookie, cmt_id, menu[position].id, { if (::refresh.isInitialized) refresh(refreshPosition) }) {
                    // Here this is the lambda's receiver, the message setStudyMode hands back on
                    // failure.
                    if (::showMsg.isInitialized) showMsg(this)
                }
            }

        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder is null when no activity is attached.
        val builder = activity?.let { AlertDialog.Builder(it, R.style.BDAlertDialog) }
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated without a parent because setView supplies the container.
        val view = inflater.inflate(R.layout.layout_simple_chose_study_mode, null)
        initContentView(view)
        builder?.setView(view) // 设置弹窗的布局
        val dialog = builder?.create()
        dialog?.setCanceledOnTouchOutside(true)//触摸外部可关闭
        // 设置弹窗背景为透明
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        return dialog!!
    }

    /**
     * Runs on every resume, so the size is applied again each time the dialog returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        val context = requireContext()
        val dialog = dialog
        //平板情况下可以动态布局
        if (SystemUtil.isPad(context) && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (dialog != null) {
                dialog.window!!
                    .setGravity(Gravity.CENTER)
                // Width and height both use 35% of the screen width, giving a square; a 2000 px
                // wide screen yields a 700 by 700 window.
                dialog.window!!.setLayout(
                    (ScreenUtils.getAppScreenWidth() * 0.35).toInt(),
                    (ScreenUtils.getAppScreenWidth() * 0.35).toInt()
                )
            }
        }
    }

    /**
     * Inner so that onBind can read the fragment's mode and resources.
     */
    inner class ChoseModeAdapter : BaseRecyclerAdapter<BeanStudyModeMenu>() {

        override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_mode, parent, false)
            return NotifyAdapterHolder(view)
        }

        override fun onBind(
            viewHolder: RecyclerView.ViewHolder?,
            position: Int,
            data: BeanStudyModeMenu
        ) {
            val sHolder = viewHolder as NotifyAdapterHolder
            sHolder.tv_mode.text = data.title
            // The match is by title, not id, so every item with that title is highlighted. Both
            // branches set the colour and the background, so a recycled holder never keeps the
            // previous item's style.
            if (mode == data.title) {
                sHolder.tv_mode.setTextColor(resources.getColor(R.color.white))
                sHolder.tv_mode.setBackgroundResource(R.drawable.shape_solid_ff7a32_corners_2)
            } else {
                sHolder.tv_mode.setTextColor(resources.getColor(R.color.xb_lexue_orange))
                sHolder.tv_mode.setBackgroundResource(R.drawable.shape_ffffff_stroke_1_ff7a32_corners_4)
            }
        }

        /**
         * The cast in onBind holds because onCreate only ever builds this holder type.
         */
        inner class NotifyAdapterHolder(itemView: View) :
            Holder(itemView) {
            val tv_mode: TextView = itemView.findViewById(R.id.tv_mode)
        }
    }
}
