/*
 * Shows the units parsed from the "unit_list" JSON extra, keeping only those whose skilled key
 * equals the "key" extra. checkIntent must fill the fields before initData runs. initData parses
 * the JSON, filters it into mFinalData, then either shows the empty view or binds the adapter. The
 * inner adapter draws each row: a progress bar driven by the skilled key, a record icon when
 * history is 1, and a status label when is_current is 1. Tapping a row opens ExamActivity with
 * that row's url.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.GlideLoadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanUnitList
import kotlinx.android.synthetic.main.activity_unit_status.*
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import java.lang.reflect.Type

class UnitStatusActivity : BaseActivity() {

    /**
     * Raw JSON array text; toString turns the nullable extra into a non-null String.
     */
    private var mUnit: String = ""
    /**
     * Units that passed the key filter; it backs the adapter and is indexed by click position.
     */
    private val mFinalData: MutableList<BeanUnitList> = mutableListOf()
    private val mUnitList: MutableList<BeanUnitList> = mutableListOf()
    private var mStatus: String? = ""
    /**
     * Compared with each unit's skilled.key to choose which units are shown.
     */
    private var mKey: String? = ""

    override fun layoutId(): Int {
        return R.layout.activity_unit_status
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mUnit = getString("unit_list").toString()
            mStatus = getString("status")
            mKey = getString("key")
        }
    }

    override fun initActivityView() {
        titleBar_unitStatus.setTitleText(mStatus)
        setStatusBarColor("#6E9AD6", true)
    }

    override fun initData() {
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
        // BeanUnitList objects rather than maps.
        val json: Type = object : TypeToken<List<BeanUnitList?>?>() {}.getType()
        val dataList = Gson().fromJson<Any>(mUnit, json) as MutableList<BeanUnitList>
        mUnitList.addAll(dataList)


        if (mUnitList.isNotEmpty()) {
            mFinalData.clear()
            for (i in mUnitList.indices) {
                // Kotlin == compares string contents, so a null mKey matches only units whose key
                // is also null.
                if (mUnitList[i].skilled.key == mKey) {
                    mFinalData.add(mUnitList[i])
                }
            }
        }
        // Also reached when the parsed list was empty, since mFinalData then stays empty.
        if (mFinalData.isEmpty()) {
            loadHelper.showEmpty()
        } else {
            // For example, status "Learning" with 3 matches gives "Learning(3)".
            tv_unitStatus.text = "$mStatus(${mFinalData.size})"
            val adapter = UnitStatusAdapter()
            rv_unitStatus.layoutManager = LinearLayoutManager(this)
            rv_unitStatus.itemAnimator = DefaultItemAnimator()
            adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            adapter.isFirstOnly(false)
            rv_unitStatus.adapter = adapter
            adapter.setNewData(mFinalData)

            // Position indexes mFinalData, the same list handed to setNewData, so rows and clicks
            // line up.
            adapter.setOnItemClickListener { adapter, view, position ->
                startActivity<ExamActivity>(
                    "url" to mFinalData[position].url
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }
    }

    override fun initListener() {
    }

    /**
     * Lazy, so the helper is built on the first showEmpty call, after the layout's views exist.
     */
    private val loadHelper by lazy {
        LoadHelpView(rv_unitStatus)
    }


    inner class UnitStatusAdapter :
        BaseQuickAdapter<BeanUnitList, BaseViewHolder>(R.layout.item_heighten_skill) {
        /**
         * Every field is read through safe calls, so a null item gives empty texts and falls into
         * the else branch with progress 100.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList?) {
            val activity = this@UnitStatusActivity
            helper.setText(R.id.tv_unitName, item?.title)
                .setText(R.id.item_heighten_skill_2131367169, item?.skilled?.title)
            GlideLoadUtils.getInstance().glideLoad(
                activity, item?.icon_url,
                helper.getView<ImageView>(
                    R.id.iv_unitStatus
                )
            )
            // Mastery level key mapped to a progress percentage
            var progress = 0
            // Key "-1" gives 0, "0" gives 25, "1" gives 50, and any other key, including "2" or
            // null, gives 100.
            when (item?.skilled?.key) {
                "-1" -> progress = 0
                "0" -> progress = 25
                "1" -> progress = 50
                else -> progress = 100
            }
            if (item?.history == 1) {
                helper.setVisible(R.id.iv_record, true)
                // The listener is set on each bind and replaces the one left by the row's previous
                // item.
                helper.getView<View>(R.id.iv_record).onClick {


                    PublicUtil.setCheak(item, activity)


                }
            } else {
                helper.setVisible(R.id.iv_record, false)
            }

            val pro = helper.getView<ProgressBar>(R.id.pb_unit)
            // With max 100 the mapped values act as percentages.
            pro.max = 100
            pro.progress = progress

            // Only keys "0", "1" and "2" swap the drawable; other keys leave the bar's current
            // drawable in place.
            when (item?.skilled?.key) {
                "0" -> pro.progressDrawable =
                    activity.resources!!.getDrawable(R.drawable.bg_progress_ff5d65)
                "1" -> pro.progressDrawable =
                    activity.resources!!.getDrawable(R.drawable.bg_progress_f5b954)
                "2" -> pro.progressDrawable =
                    activity.resources!!.getDrawable(R.drawable.bg_progress_45b685)
            }

            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
            }
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
