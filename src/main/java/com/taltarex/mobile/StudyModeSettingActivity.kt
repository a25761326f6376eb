/*
 * Lists the user's courses with their current study mode and lets them change the mode of a row.
 * initData fetches the list with the stored auth cookie and keeps the whole response in
 * beanStudyMode before filling StudyModeAdapter. Tapping a changeable row stores its index in
 * editPosition and opens SimpleChoseStudyModeFragment built from that response. When the dialog
 * reports success, the list is fetched again and the dialog is dismissed. A tap opens nothing
 * until one fetch has succeeded, because showChooseDialog needs beanStudyMode.
 */
package com.taltarex.mobile

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.base.BaseActivity
import com.common.base.BaseRecyclerAdapter
import com.common.util.SPUtilsOld
import com.google.gson.Gson
import com.ralrodor.bean.BeanStudyMode
import com.ralrodor.bean.BeanStudyModeList
import com.ralrodor.lx100.LXHttpHelper
import com.taltarex.R
import com.taltarex.view.SimpleChoseStudyModeFragment

class StudyModeSettingActivity : BaseActivity() {

    /**
     * Holds the latest successful getStudyModeList response and stays null until then.
     * showChooseDialog reads both menu and list from it.
     */
    private var beanStudyMode: BeanStudyMode? = null

    /**
     * Read through SPUtilsOld under the key "auth_cookie", with "" as the default, and sent as the
     * credential for the list request.
     */
    private val auth_cookie: String by SPUtilsOld("auth_cookie", "")
    private val adapter by lazy { StudyModeAdapter(this) }

    private var dialog: SimpleChoseStudyModeFragment? = null
    /**
     * -1 means no row has been tapped yet. Afterwards it holds the tapped row index, which is used
     * by the dialog and by later reloads.
     */
    private var editPosition = -1

    override fun checkIntent(intent: Intent) {
    }

    override fun layoutId(): Int = R.layout.activity_study_mode_setting

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        findViewById<RecyclerView>(R.id.recycler_mode).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.recycler_mode).adapter = adapter
    }

    override fun initData() {
        // The failure callback is empty, so a failed request leaves both the shown list and
        // beanStudyMode unchanged.
        LXHttpHelper.getStudyModeList(
            auth_cookie,
            { bean ->
                beanStudyMode = bean
                // The first load calls the one-argument setData. A reload after an edit also
                // passes the edited row index.
                if (editPosition == -1)
                    adapter.setData(bean.list)
                else
                    adapter.setData(bean.list, editPosition)
            },
            { }
        )
    }

    override fun initListener() {
        adapter.setOnItemClickListener(object :
            BaseRecyclerAdapter.OnItemClickListener<BeanStudyModeList> {
            override fun onItemClick(v: View?, position: Int, data: BeanStudyModeList) {
                // An ope_id of 0 marks a row whose mode cannot be changed. The handler returns
                // early, so editPosition keeps its previous value.
                if (data.ope_id == 0) {
                    showToast("该课程不支持更换学习模式哦~")
                    return
                }
                // The index is stored before the dialog opens because showChooseDialog reads
                // list[editPosition].
                editPosition = position
                showChooseDialog()
            }

            override fun onItemLongClick(v: View?, position: Int, data: BeanStudyModeList?) {
            }
        })

    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    private fun showChooseDialog() {
        // If no list has been loaded yet, nothing happens.
        beanStudyMode?.let { bean ->
            val modes = Gson().toJson(bean.menu)
            val service_user_id = bean.list[editPosition].cmt_id
            val hint = bean.list[editPosition].mode
            // The dialog receives the title, the modes JSON, the row's cmt_id, the row's current
            // mode as a hint, and the row index.
            dialog = SimpleChoseStudyModeFragment.newInstance(
                "选择学习模式", modes, service_user_id, hint,editPosition
            )
            dialog?.setListener(
                { position ->
                    initData()
                    dialog?.dismiss()
                },
                {
                    // Error messages are shown as a toast. The dialog is not dismissed here.
                    message ->
                    showToast(message)
                }
            )

            dialog?.show(supportFragmentManager, "chose study mode")
        }
    }

    class StudyModeAdapter(val context: Context) :
        BaseRecyclerAdapter<BeanStudyModeList>() {

        override fun onCreate(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val holder = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_study_mode, parent, false)
            return SettingModeHolder(holder)
        }

        override fun onBind(
            viewHolder: RecyclerView.ViewHolder?,
            position: Int,
            data: BeanStudyModeList
        ) {
            val holder = viewHolder as SettingModeHolder
            holder.start.text = data.name
            // isSelected is set in a posted runnable, so it takes effect after the view has been
            // attached and laid out.
            holder.start.post { holder.start.isSelected = true }
            holder.middle.text = data.mode
            holder.end.text = data.operate
            // The colour depends only on the operate label, where "更换" gets orange and everything
            // else grey. Clicks are decided by ope_id, not by this label.
            if (holder.end.text.toString() == "更换") {
                holder.end.setTextColor(Color.parseColor("#FF8812"))
            } else {
                holder.end.setTextColor(Color.parseColor("#CCCCCC"))
            }
        }

        /**
         * The holder is declared inner because it extends the adapter's inner Holder class, which
         * needs an enclosing adapter instance.
         */
        inner class SettingModeHolder(itemView: View) :
            BaseRecyclerAdapter<BeanStudyModeList>.Holder(itemView) {
            val start: TextView = itemView.findViewById(R.id.tv_start)
            val middle: TextView = itemView.findViewById(R.id.tv_middle)
            val end: TextView = itemView.findViewById(R.id.tv_end)
        }
    }

}
