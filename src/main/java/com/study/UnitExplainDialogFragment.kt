/*
 * Shows a non-cancelable legend dialog that explains the unit status icons and the star counts.
 * Both legend lists are filled once when the fragment is constructed. onCreateDialog then inflates
 * the layout, binds each list to its own RecyclerView through ColorAdapter and StarAdapter, and
 * wraps the view in an AlertDialog with a transparent window background. On tablets in landscape,
 * onResume resizes the window to a centered square. show returns silently if the manager is
 * destroyed, and otherwise removes this instance before showing it again.
 */
package com.study

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.util.SystemUtil
import org.jetbrains.anko.sdk27.coroutines.onClick

class UnitExplainDialogFragment : DialogFragment() {
    /**
     * Color legend rows, each pairing a drawable resource id with its label; the index field is 0
     * in every row added in init.
     */
    private val mColorList: MutableList<BeanColorExplain> = mutableListOf()
    /**
     * Star legend rows; star is the number of lit stars (1 to 3) that StarAdapter draws for that
     * score range.
     */
    private val mStarList: MutableList<BeanStarExplain> = mutableListOf()

    companion object {
        @JvmStatic
        fun newInstance(): UnitExplainDialogFragment {
            val fragment = UnitExplainDialogFragment()
            val arg = Bundle()
            fragment.arguments = arg
            return fragment
        }

        // Held in the companion object, so a listener set here is shared by every instance and
        // outlives any single dialog.
        private var mUnitExplain: IUnitExplainOnClickListener? = null
        fun setUnitExplain(unitExplain: IUnitExplainOnClickListener) {
            mUnitExplain = unitExplain
        }
    }
    /**
     * Runs at construction, before onCreateDialog, so both lists are filled by the time
     * initContentView hands them to the adapters.
     */
    init {
        mColorList.add(BeanColorExplain(0, com.common.R.drawable.ic_unit_explain_finished, "代表单元「已通关」"))
        mColorList.add(BeanColorExplain(0, com.common.R.drawable.ic_unit_explain_studyed, "代表单元「待学习」"))
        mColorList.add(BeanColorExplain(0, com.common.R.drawable.ic_unit_explain_unstudy, "代表单元「待学习」"))
        mColorList.add(BeanColorExplain(0, com.common.R.drawable.ic_unit_explain_unfinish, "代表单元「未通关」"))

        mStarList.add(BeanStarExplain(0, 1, "单元分数≥85分"))
        mStarList.add(BeanStarExplain(1, 2, "90分≤单元分数<100分"))
        mStarList.add(BeanStarExplain(2, 3, "单元分数≥100分"))
    }
    /**
     * Called from onCreateDialog on the freshly inflated view; requireContext works because the
     * fragment is attached to its activity by then.
     */
    private fun initContentView(view: View) {
        val iv_close = view.findViewById<View>(com.common.R.id.iv_close)
        // The close button is the only way to dismiss the dialog, since onCreateDialog turns off
        // both back-press cancel and outside-touch cancel.
        iv_close.onClick{
            dismiss()
        }
        val rvColorExplain = view.findViewById<RecyclerView>(com.common.R.id.rv_colorExplain)
        val rvStarExplain = view.findViewById<RecyclerView>(com.common.R.id.rv_starExplain)

        val rvColorExplainAdapter = ColorAdapter(requireContext())
        rvColorExplain.layoutManager = LinearLayoutManager(requireContext())
        rvColorExplain.adapter = rvColorExplainAdapter
        rvColorExplainAdapter.setNewData(mColorList)

        val rvStarExplainAdapter = StarAdapter(requireContext())
        rvStarExplain.layoutManager = LinearLayoutManager(requireContext())
        rvStarExplain.adapter = rvStarExplainAdapter
        rvStarExplainAdapter.setNewData(mStarList)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //参数获取区域
        val arg = arguments
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Yields null when the fragment has no activity, and every later dialog call in this
        // method is then skipped through the safe calls.
        val dialogBuilder: AlertDialog.Builder? = activity?.let {
            AlertDialog.Builder(it, com.common.R.style.FullDialog)
        }
        val vLayout = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = vLayout.inflate(com.common.R.layout.layout_unit_explain, null)
        initContentView(view)
        dialogBuilder?.setView(view)
        val dialog = dialogBuilder?.create()
        //点击外围无响应
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        // 设置dialog圆角部分为透明色
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        return dialog!!
    }

    override fun onResume() {
        super.onResume()
        if (SystemUtil.isPad(requireContext())) {
            // For example, an app screen width of 2000px gives a 1000 by 1000 window, because both
            // dimensions are taken from the width. This check runs on every resume, so the size is
            // applied again after returning to the fragment; phones and portrait keep the style's
            // default size.
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && dialog != null) {
                dialog!!.window!!.setGravity(Gravity.CENTER)
                dialog!!.window!!.setLayout(
                        (ScreenUtils.getAppScreenWidth() * 0.5).toInt(),
                        (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
                )
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (manager.isDestroyed) {
            return
        }
        try {
            // Queues a removal of this instance ahead of the add that super.show commits, and
            // commitAllowingStateLoss lets it go through even after state is saved; if either call
            // throws, the trace is printed and nothing is shown.
            manager.beginTransaction().remove(this).commitAllowingStateLoss()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 颜色说明
     */
    data class BeanColorExplain(val index: Int, val img: Int, val title: String)

    inner class ColorAdapter(val context: Context) : BaseQuickAdapter<BeanColorExplain, BaseViewHolder>(
            com.common.R.layout.item_color_explain
    ) {
        public override fun convert(helper: BaseViewHolder, item: BeanColorExplain?) {
            // Glide receives the drawable resource id as its model; a null item passes null to
            // load.
            Glide.with(context).load(item?.img).into(helper.getView<ImageView>(com.common.R.id.ivColorExplain))
            helper.setText(com.common.R.id.tvColorExplain, item?.title)
        }


    }

    /**
     * 星级说明
     */
    data class BeanStarExplain(val index: Int, val star: Int, val title: String)

    inner class StarAdapter(val context: Context) : BaseQuickAdapter<BeanStarExplain, BaseViewHolder>(
            com.common.R.layout.item_star_explain
    ) {
        public override fun convert(helper: BaseViewHolder, item: BeanStarExplain?) {
            helper.setText(com.common.R.id.tvStarExplain, item?.title)
            // Maps the star count onto the three star views: 1 lights iv_star1, 2 lights the first
            // two, and 3 lights all three. Any other value, including a null item, sets all three
            // to off. Cases 1 and 2 set only the views they name and leave the others unchanged.
            when (item?.star) {
                1 -> {
                    helper.setImageResource(R.id.iv_star1, com.common.R.drawable.ic_unit_explain_star_on)
                }
                2 -> {
                    helper.setImageResource(R.id.iv_star1, com.common.R.drawable.ic_unit_explain_star_on)
                    helper.setImageResource(R.id.iv_star2, com.common.R.drawable.ic_unit_explain_star_on)
                }
                3 -> {
                    helper.setImageResource(R.id.iv_star1, com.common.R.drawable.ic_unit_explain_star_on)
                    helper.setImageResource(R.id.iv_star2, com.common.R.drawable.ic_unit_explain_star_on)
                    helper.setImageResource(R.id.iv_star3, com.common.R.drawable.ic_unit_explain_star_on)
                }
                else -> {
                    helper.setImageResource(R.id.iv_star1, com.common.R.drawable.ic_unit_explain_star_off)
                    helper.setImageResource(R.id.iv_star2, com.common.R.drawable.ic_unit_explain_star_off)
                    helper.setImageResource(R.id.iv_star3, com.common.R.drawable.ic_unit_explain_star_off)
                }
            }
        }
    }

    /**
     * Type of the listener stored in the companion; its single callback takes no arguments.
     */
    interface IUnitExplainOnClickListener {
        fun unitExplainAction()
    }

}
