/*
 * Shows a list of setting options for a word-study item and sends the one the user picks to the
 * server. The intent supplies a mode string, a JSON array of options and an id. initActivityView
 * uses the mode to set the title, parse the JSON into the matching bean list and attach one of
 * three adapters. Tapping a row calls the matching PGHttpHelper request with the id and the row's
 * key; on a response it shows a toast, posts a sticky EventBus MessageEvent carrying the key and
 * closes the activity.
 */
package com.study.mobile

import android.content.Intent
import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.DistenceBz
import com.ralrodor.bean.PassBz
import com.ralrodor.bean.ZyBz
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import kotlinx.android.synthetic.main.layout_normal_setting.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick

import unnamed.GsonTypeAdapterFactory

class WordSettingActivity : BaseActivity() {
    /**
     * Mode string that picks the title, bean type, adapter and request in initActivityView; any
     * value other than the three handled ones leaves the list empty.
     */
    private var type = ""
    /**
     * JSON array of option objects, parsed in initActivityView according to type.
     */
    private var data = ""
    /**
     * Id sent with every setting request made from a row click.
     */
    private var npsId = ""

    /**
     * Both the close icon and view_other finish the activity without sending anything.
     */
    override fun initListener() {
        iv_close.onClick { finish() }
        view_other.onClick { finish() }
    }

    override fun layoutId(): Int {
        return R.layout.layout_normal_setting
    }

    /**
     * A key missing from the bundle becomes the text "null", because toString on a null String?
     * yields "null", so a missing type matches no branch below. If extras itself is null, the
     * fields keep their empty defaults.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            type = it.getString("type").toString()
            data = it.getString("data").toString()
            npsId = it.getString("nps_id").toString()
        }
    }

    /**
     * Connectivity changes need no handling here.
     */
    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        tv_setting.visibility = View.GONE
        constraint_bottom.setBackgroundResource(R.drawable.shape_solid_f7f7f7_corners_tl16_tr16)
        // Parsing goes through this Gson instance with GsonTypeAdapterFactory registered, so the
        // beans are read through whatever adapters that factory supplies.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        rv_list.layoutManager = LinearLayoutManager(this)
        // Each branch sets the title, parses data into its own bean list and binds that list to
        // the adapter. The click handler indexes the same list by position, so a tapped row maps
        // to the bean shown in it.
        when (type) {
            "pass_bz_list" -> {
                tv_title.text = "过关标准设置"
                val data: List<PassBz> = gson.fromJson(
                    data,
                    object : TypeToken<List<PassBz>>() {}.type
                )
                PassBzAdapter().let {
                    rv_list.adapter = it
                    it.setNewData(data)
                    it.setOnItemClickListener { adapter, view, position ->
                        wordPassSetting(npsId, data[position].key.toString())
                    }
                }
            }
            "zy_bz_list" -> {
                tv_title.text = "中英切换"
                val data: List<ZyBz> = gson.fromJson(
                    data,
                    object : TypeToken<List<ZyBz>>() {}.type
                )
                ZyBzAdapter().let {
                    rv_list.adapter = it
                    it.setNewData(data)
                    it.setOnItemClickListener { adapter, view, position ->
                        wordCutEc(npsId, data[position].key.toString())
                    }
                }
            }
            "distence_bz_list" -> {
                tv_title.text = "练习时间间隔"
                val data: List<DistenceBz> = gson.fromJson(
                    data,
                    object : TypeToken<List<DistenceBz>>() {}.type
                )
                DistenceBzAdapter().let {
                    rv_list.adapter = it
                    it.setNewData(data)
                    it.setOnItemClickListener { adapter, view, position ->
                        wordStudyTimeSetting(npsId, data[position].key.toString())
                    }
                }
            }
        }
    }

    override fun initData() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * 中英文切换
     */
    private fun wordCutEc(npsId: String, key: String) {
        // A response with code 200 shows the completion toast and any other code shows the failure
        // toast. A sticky MessageEvent tagged "zy_bz_list" with the chosen key is then posted, so
        // a subscriber that registers after this activity closes still receives it. Finally the
        // activity finishes.
        PGHttpHelper.wordCutEc(npsId, key, {
            if (it.code == 200)
                showToast("设置完成")
            else
                showToast("设置失败")
            EventBus.getDefault().postSticky(
                MessageEvent("zy_bz_list", key)
            )
            finish()
        }, {
            // The failure callback only shows its message, and the activity stays open so the user
            // can pick again.
            showToast(it)
        })
    }

    /**
     * 词汇过关标准
     */
    private fun wordPassSetting(npsId: String, key: String) {
        // Same response handling as wordCutEc, but the sticky event is tagged "wordPassSetting".
        PGHttpHelper.wordPassSetting(npsId, key, {
            if (it.code == 200)
                showToast("设置完成")
            else
                showToast("设置失败")
            EventBus.getDefault().postSticky(
                MessageEvent("wordPassSetting", key)
            )
            finish()
        }, {
            showToast(it)
        })
    }

    /**
     * 词汇练习时间间隔设置
     * @param key（时间key）
     */
    private fun wordStudyTimeSetting(npsId: String, key: String) {
        // Same response handling as the other two requests, and the sticky event carries the
        // chosen interval key.
        PGHttpHelper.wordStudyTimeSetting(npsId, key, {
            if (it.code == 200)
                showToast("设置完成")
            else
                showToast("设置失败")
            EventBus.getDefault().postSticky(
                MessageEvent("wordPassSetting", key)
            )
            finish()
        }, {
            showToast(it)
        })
    }

    /**
     * Renders each option's title and highlights the option that is currently selected. The
     * nullable helper and item parameters are unwrapped with let, so a null for either skips
     * binding.
     */
    inner class ZyBzAdapter : BaseQuickAdapter<ZyBz, BaseViewHolder>(R.layout.item_word_setting) {
        override fun convert(helper: BaseViewHolder?, item: ZyBz?) {
            helper?.let { helper ->
                item?.let { item ->
                    helper.setText(R.id.tv_text, item.title)
                    // Both branches set the text colour and the background because row views are
                    // recycled. Without the else branch, a reused row could keep the highlight of
                    // a previously current option.
                    if (item.is_current == 1) {
                        helper.setTextColor(R.id.tv_text, Color.parseColor("#FFFFFF"))
                        helper.setBackgroundRes(
                            R.id.constraint_setting,
                            R.drawable.shape_solid_74b9be_corners_16
                        )
                    } else {
                        helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
                        helper.setBackgroundRes(
                            R.id.constraint_setting,
                            R.drawable.shape_solid_ffffff_corners_16
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders DistenceBz rows exactly as ZyBzAdapter renders its rows.
     */
    inner class DistenceBzAdapter :
        BaseQuickAdapter<DistenceBz, BaseViewHolder>(R.layout.item_word_setting) {
        override fun convert(helper: BaseViewHolder?, item: DistenceBz?) {
            helper?.let { helper ->
                item?.let { item ->
                    helper.setText(R.id.tv_text, item.title)
                    if (item.is_current == 1) {
                        helper.setTextColor(R.id.tv_text, Color.parseColor("#FFFFFF"))
                        helper.setBackgroundRes(
                            R.id.constraint_setting,
                            R.drawable.shape_solid_74b9be_corners_16
                        )
                    } else {
                        helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
                        helper.setBackgroundRes(
                            R.id.constraint_setting,
                            R.drawable.shape_solid_ffffff_corners_16
                        )
                    }
                }
            }
        }
    }

    /**
     * Renders PassBz rows exactly as ZyBzAdapter renders its rows.
     */
    inner class PassBzAdapter : BaseQuickAdapter<PassBz, BaseViewHolder>(R.layout.item_word_setting) {
        override fun convert(helper: BaseViewHolder?, item: PassBz?) {
            helper?.let { helper ->
                item?.let { item ->
                    helper.setText(R.id.tv_text, item.title)
                    if (item.is_current == 1) {
                        helper.setTextColor(R.id.tv_text, Color.parseColor("#FFFFFF"))
                        helper.setBackgroundRes(
                            R.id.constraint_setting,
                            R.drawable.shape_solid_74b9be_corners_16
                        )
                    } else {
                        helper.setTextColor(R.id.tv_text, Color.parseColor("#333333"))
                        helper.setBackgroundRes(
                            R.id.constraint_setting,
                            R.drawable.shape_solid_ffffff_corners_16
                        )
                    }
                }
            }
        }
    }
}
