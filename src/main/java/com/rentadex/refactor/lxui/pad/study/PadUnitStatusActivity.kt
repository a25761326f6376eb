/*
 * Shows the units from a JSON list passed in through the intent, keeping only those whose mastery
 * key equals the requested key. checkIntent reads the JSON text, the status title and the key, and
 * initActivityView puts the title in the bar. initData parses and filters into mFinalData, then
 * either shows the empty view or fills a two-column grid. Its adapter binds each unit's name,
 * mastery label, icon, progress bar, record icon and current-unit marker. Tapping a card opens
 * PadExamActivity with that unit's url, found in the same mFinalData list the adapter shows.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.GlideLoadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.BeanUnitList

import kotlinx.android.synthetic.main.activity_pad_unit_status.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * 自主学堂榜总榜单,已掌握,待巩固,未掌握
 */
class PadUnitStatusActivity : BaseActivity() {
    /**
     * Raw JSON text of the unit list; a missing extra becomes the literal text "null", which Gson
     * parses to null, giving an empty list.
     */
    private var mUnit = ""
    /**
     * Every parsed unit, before filtering by mastery key.
     */
    private var mUnitList: MutableList<BeanUnitList> = ArrayList()
    /**
     * Units whose key matches mKey; it backs both the adapter and the click lookup, so one
     * position indexes both.
     */
    private val mFinalData: MutableList<BeanUnitList> = ArrayList()
    private var mStatus: String? = ""
    /**
     * Mastery key to keep, compared as text with each unit's skilled.key.
     */
    private var mKey: String? = ""

    /**
     * Lazy, so the recycler view is only looked up when the empty view is first needed, after the
     * layout is set.
     */
    private val loadHelper by lazy {
        LoadHelpView(rv_unitStatus)
    }

    override fun layoutId(): Int {
        return R.layout.activity_pad_unit_status
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mUnit = "${it.getString("unit_list")}"
            mStatus = it.getString("status")
            mKey = it.getString("key")
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#6E9AD6", true)
        titleBar_unitStatus.setTitleText(mStatus)
    }

    override fun initData() {
        val type = object : TypeToken<MutableList<BeanUnitList>>() {}.type
        // A null parse or failed cast falls back to an empty list, so addAll never gets null;
        // malformed JSON still throws from Gson.
        mUnitList.addAll(Gson().fromJson<Any>(mUnit, type) as? MutableList<BeanUnitList> ?: ArrayList())
        if (mUnitList.isNotEmpty()) {
            mFinalData.clear()
            for (index in 0 until mUnitList.size) {
                //更据已掌握,未掌握,待巩固,区分列表数据
                if (mUnitList[index].skilled.key == mKey) {
                    mFinalData.add(mUnitList[index])
                }
            }
        }
        // Reached both when nothing parsed and when no unit has the requested key.
        if (mFinalData.isEmpty()) {
            loadHelper.showEmpty()
        } else {
            // Header is status then count, e.g. three matching units under status S reads "S(3)".
            tv_unitStatus.text = "$mStatus(${mFinalData.size})"
            val adapter = UnitStatusAdapter()
            // Two cards per row.
            rv_unitStatus.layoutManager = GridLayoutManager(this, 2)
            rv_unitStatus.itemAnimator = DefaultItemAnimator()
            adapter.apply {
                openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                isFirstOnly(false)
                rv_unitStatus.adapter = this
                setNewData(mFinalData)
                // Looks up the url in mFinalData by adapter position, then plays the slide-in and
                // fade-out transition.
                setOnItemClickListener { adapter, view, position ->
                    startActivity<PadExamActivity>("url" to mFinalData[position].url)
                    overridePendingTransition(com.common.R.anim.slide_left_in,com.common.R.anim.fade_out_long_animation)
                }
            }
        }
    }

    override fun initListener() {
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {
    }

    inner class UnitStatusAdapter : BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_heighten_skill) {

        /**
         * Runs for each bound card; item may be null, so every read is null-safe and a null item
         * gets empty text and a full bar.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            val activity = this@PadUnitStatusActivity
            helper.setText(R.id.tv_unitName,item?.title)
            helper.setText(R.id.tv_unitStatus,item?.skilled?.title)
            GlideLoadUtils.getInstance().glideLoad(activity,item?.icon_url,helper.getView<ImageView>(R.id.iv_unitStatus))
            //判断已掌握/待巩固/未掌握.设置条目的颜色及背景
            val value = when (item?.skilled?.key) {
                "-1" -> {
                    // Bar fill out of 100 by key: "-1" gives 0, "0" gives 25, "1" gives 50, "2"
                    // gives 100, and any other key also 100.
                    0
                }
                "0" -> {
                    25
                }
                "1" -> {
                    50
                }
                "2" -> {
                    100
                }
                else->{
                    100
                }
            }
            //有学习记录时显示记录入口
            if(item?.history == 1){
                // Visibility is set in both branches because recycled holders keep the previous
                // card's state.
                helper.setVisible(R.id.iv_record,true)
                helper.getView<ImageView>(R.id.iv_record).onClick{
                    // Hands this activity and the tapped unit to UnitStatusClickHandler.
                    UnitStatusClickHandler(this@PadUnitStatusActivity,item)
                }
            }else{
                helper.setVisible(R.id.iv_record,false)
            }
            //设置进度条
            helper.getView<ProgressBar>(R.id.pb_unit).apply {
                max = 100
                progress = value
                // Only "0", "1" and "2" swap in a colored drawable; "-1" and other keys keep the
                // bar's current one.
                when(item?.skilled?.key){
                    "-1" -> {}
                    "0" -> { progressDrawable = activity.resources.getDrawable(R.drawable.bg_progress_ff5d65) }
                    "1" -> { progressDrawable = activity.resources.getDrawable(R.drawable.bg_progress_f5b954) }
                    "2" -> { progressDrawable = activity.resources.getDrawable(R.drawable.bg_progress_45b685) }
                }
            }

            //是否为当前学习单元
            if(item?.is_current == 1){
                // Same explicit show and hide as the record icon, for the unit flagged is_current
                // == 1.
                helper.setVisible(R.id.tv_studyStatus,true)
            }else{
                helper.setVisible(R.id.tv_studyStatus,false)
            }
        }
    }

}
