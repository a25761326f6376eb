/*
 * Shows one grade's detail page for the gs_id passed in through the fragment arguments: a web
 * description, then fields, a horizontal item list and buttons filled from a grade-detail request.
 * initData starts both the detail and version-list requests; each detail response overwrites
 * gradeList, the AppData ids and the views, and re-attaches the click handlers so they act on that
 * response. A popup lists grade items and versions; tapping one writes its id into AppData, the
 * shared state the popup adapters compare against for highlighting. Confirm then reloads the
 * detail with the chosen ids and dismisses the popup.
 */
package com.rentadex.refactor.lxui.pad.home

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.base.BaseFragment
import com.common.view.BasePopWindow
import com.rentadex.R
import com.ralrodor.UrlStrings
import com.ralrodor.bean.BeanChooseVersion.gslist.bv_infor
import com.ralrodor.bean.BeanClassDetail.glist.gitem
import com.ralrodor.lx100.LXHttpHelper

import kotlinx.android.synthetic.main.fragment_pad_grade_detail.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.toast

class PadGradeDetailFragment : BaseFragment() {
    /**
     * Assigned only inside initGradePop, and dismissed only by that popup's confirm button, so it
     * is always set before dismiss runs.
     */
    private lateinit var vPopWin:BasePopWindow

    companion object {
        /**
         * Storing gs_id in the arguments bundle keeps it across fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(gs_id: String): PadGradeDetailFragment {
            val fragment = PadGradeDetailFragment()
            fragment.arguments = bundleOf("gs_id" to gs_id)
            return fragment
        }
    }

    /**
     * Read from the arguments on every access; without arguments or without the key it yields an
     * empty string.
     */
    val mGsId: String get() = arguments?.getString("gs_id") ?: ""
    /**
     * Replaced wholesale on each detail response; the popup and the list click handler read
     * whatever the latest response stored.
     */
    private var gradeList : List<gitem> = mutableListOf<gitem>()
    /**
     * Stays empty until the version request succeeds, and stays empty if the response has no
     * gslist entry.
     */
    private var versionList : List<bv_infor> = mutableListOf<bv_infor>()
    /**
     * Created once and reused, so repeated detail loads only swap its data through setNewData.
     */
    private val adapter : PadGradeSizeAdapter by lazy {
         PadGradeSizeAdapter()
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }

    override fun initLayoutRes(): Int = R.layout.fragment_pad_grade_detail

    override fun lazyLoadData() {
    }

    override fun initFragmentView(view: View) {
        // For gs_id "12" this appends "?do=course_desc&gs_id=12" to UrlStrings.MK; the id is
        // concatenated as is.
        web_gradeDetail.loadUrl(UrlStrings.MK + "?do=course_desc&gs_id=" + mGsId)
    }

    override fun lazyInit() {
    }

    /**
     *年级详情
     */
    private fun getGradeDetail(gs_id:String,cgi_id:String,bv_id:String){
        // The first lambda handles success and the second handles failure; each call attaches
        // fresh click listeners that replace the previous ones.
        LXHttpHelper.getGradeDetail(gs_id, cgi_id, bv_id,{ beanGradeDetail ->
            gradeList = beanGradeDetail.glist.gitem
            // The price is captured per response, so the sign-up listener below always sends the
            // price and the cgi_id of the most recently loaded detail.
            val price = beanGradeDetail.glist.cgi_price.toString()

            // AppData is shared state: the popup adapters read it to decide which item is
            // highlighted.
            AppData.bv_id = beanGradeDetail.glist.bv_id
            AppData.cgi_id = beanGradeDetail.glist.cgi_id

            // The views below are gone once the page's view is destroyed, e.g. scrolled off.
            if (view == null) return@getGradeDetail
            tv_gradeName.text = beanGradeDetail.glist.gs_name
            // A cgi_dur of 30 displays as "30天（自购买完成时间起）".
            tv_gradeTime.text =
                beanGradeDetail.glist.cgi_dur.toString() + "天（自购买完成时间起）"
            tv_gradeTrait.text = "工具特色   " + beanGradeDetail.glist.server_desc
            tv_gradePrice.text = beanGradeDetail.glist.cgi_price.toString()
            // A price of 99 shows "99" in tv_gradePrice and "99 报名" on the sign-up button.
            tv_signUp.text = beanGradeDetail.glist.cgi_price.toString() + " 报名"

            // The layout manager and adapter are set again on every response; the data itself
            // comes from setNewData below.
            rv_gradeSize.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            rv_gradeSize.adapter = adapter
            adapter.setNewData(beanGradeDetail.glist.gitem)

            tv_qiMoor.onClick {
                val intent = Intent(context, LoginActivity::class.java)
                startActivity(intent)
            }

            tv_shape.onClick {
                // The check uses this response's items, while the popup shows the gradeList and
                // versionList fields, so versions can still be empty if that request has not
                // succeeded.
                if (beanGradeDetail.glist.gitem.isNotEmpty()){
                    initGradePop(gradeList,versionList)
                }
            }
            tv_signUp.onClick {
                // If the fragment is no longer attached, activity is null and the tap does
                // nothing.
                activity?.run {
                    val intent = Intent(this, SignUpActivity::class.java)
                    intent.putExtra(AppConst.KEY_GS_ID,mGsId)
                    intent.putExtra(AppConst.KEY_CGI_ID,beanGradeDetail.glist.cgi_id)
                    intent.putExtra(AppConst.KEY_CGI_PRICE,price)
                    startActivity(intent)
                }
            }
        },{
            // A failure shows a toast only when it carries a message and the fragment still has a
            // context.
            it?.let { msg -> context?.toast(msg) }
        })
    }

    private fun getVersionList(cgi_id: String){
        // Only the first group's versions are kept; later groups are ignored.
        LXHttpHelper.getVersionList(cgi_id, { beanVersionList ->
            versionList = beanVersionList.gslist.firstOrNull()?.bv_infor ?: emptyList()
        },{
            it?.let { msg -> context?.toast(msg) }
        })
    }

    /**
     * Each call inflates a new layout and builds a new popup, overwriting vPopWin.
     */
    private fun initGradePop(gradeList:List<gitem>,versionList:List<bv_infor>) {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_pad_switch_size, null)
        val rvSwitchSize = view.findViewById<RecyclerView>(R.id.rv_switchSize)
        val rvVersion = view.findViewById<RecyclerView>(R.id.rv_version)
        view.findViewById<ConstraintLayout>(R.id.constraint_switchSize).apply {
            layoutParams.apply {
                // The content panel is half the app screen width, e.g. 1600 px gives 800 px.
                this.width = (ScreenUtils.getAppScreenWidth() * 0.5).toInt()
            }.also {
                layoutParams = it
            }
        }

        val pagerAdapter1 = PadSwitchSizeAdapter()
        rvSwitchSize.layoutManager = GridLayoutManager(context, 3)
        rvSwitchSize.adapter = pagerAdapter1
        pagerAdapter1.setNewData(gradeList)

        val pagerAdapter2 = PadSwitchVersionAdapter()
        rvVersion.layoutManager = GridLayoutManager(context, 3)
        rvVersion.adapter = pagerAdapter2
        pagerAdapter2.setNewData(versionList)

        vPopWin = BasePopWindow(context, view, true).apply {
            animationStyle = R.style.AnimBottom
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            setBackgroundDrawable(ColorDrawable(Color.parseColor("#66000000")))
            showAtLocation(constraint_gradeDetail, Gravity.CENTER, 0, 0)
            // Tapping an item writes its id to AppData, and notifyDataSetChanged re-runs convert
            // so the highlight moves to it.
            pagerAdapter1.setOnItemClickListener { adapter, _, position ->
                AppData.cgi_id = gradeList[position].cgi_id
                adapter.notifyDataSetChanged()
            }
            pagerAdapter2.setOnItemClickListener { adapter, _, position ->
                AppData.bv_id = versionList[position].bv_id
                adapter.notifyDataSetChanged()
            }
        }

        view.findViewById<View>(com.pay.R.id.tv_confirm).onClick {
            // The request uses the ids picked in the popup; its response then overwrites AppData
            // with the server's values.
            getGradeDetail(mGsId, AppData.cgi_id, AppData.bv_id)
            vPopWin.dismiss()
        }
    }

    /**
     * Highlights the item whose cgi_id equals AppData.cgi_id and shows every other item plain, so
     * at most the ids matching AppData are marked.
     */
    inner class PadSwitchSizeAdapter : BaseQuickAdapter<gitem, BaseViewHolder>(R.layout.item_home_grade_list){
        override fun convert(helper: BaseViewHolder, item: gitem?) {
            helper.run {
                setText(R.id.tv_itemHomeGrade,item?.cgi_title)
                if (item?.cgi_id == AppData.cgi_id){
                    setTextColor(R.id.tv_itemHomeGrade,Color.parseColor("#ffffff"))
                    setBackgroundRes(R.id.tv_itemHomeGrade,R.drawable.shape_solid_ff8812_corners_20)
                }else{
                    setTextColor(R.id.tv_itemHomeGrade,Color.parseColor("#333333"))
                    setBackgroundRes(R.id.tv_itemHomeGrade,R.drawable.shape_solid_f8f8f8_corners_20)
                }
            }
        }

    }

    /**
     * Same highlighting as the size adapter, keyed on bv_id against AppData.bv_id.
     */
    inner class PadSwitchVersionAdapter : BaseQuickAdapter<bv_infor,BaseViewHolder>(R.layout.item_home_grade_list){
        override fun convert(helper: BaseViewHolder, item: bv_infor?) {
            helper.run {
                setText(R.id.tv_itemHomeGrade,item?.bv_title)
                if (item?.bv_id == AppData.bv_id){
                    setTextColor(R.id.tv_itemHomeGrade,Color.parseColor("#ffffff"))
                    setBackgroundRes(R.id.tv_itemHomeGrade,R.drawable.shape_solid_ff8812_corners_20)
                }else{
                    setTextColor(R.id.tv_itemHomeGrade,Color.parseColor("#333333"))
                    setBackgroundRes(R.id.tv_itemHomeGrade,R.drawable.shape_solid_f8f8f8_corners_20)
                }
            }
        }

    }

    /**
     * Only sets each item's title; the selection lives in the popup's adapters.
     */
    inner class PadGradeSizeAdapter : BaseQuickAdapter<gitem,BaseViewHolder>(R.layout.item_pad_grade_size){
        override fun convert(helper: BaseViewHolder, item: gitem?) {
            helper.run {
                setText(R.id.tv_gradeSize,item?.cgi_title)
            }
        }

    }

    override fun initData() {
        // The first load takes cgi_id from AppData but a fixed bv_id of "1"; the response then
        // replaces both AppData ids.
        getGradeDetail(mGsId,AppData.cgi_id,"1")
        // The version list is fetched once, for the cgi_id held at start-up.
        getVersionList(AppData.cgi_id)
        adapter.setOnItemClickListener { _, _, _ ->
            if (gradeList.isNotEmpty() || versionList.isNotEmpty()){
                initGradePop(gradeList,versionList)
            }
        }
    }
}
