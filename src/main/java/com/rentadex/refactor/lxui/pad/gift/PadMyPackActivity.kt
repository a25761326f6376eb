/*
 * Fetches the user's package list once, when data is initialised, and shows it in a vertical list,
 * or an empty view if there are none. Tapping a row opens a web page whose address is the base URL
 * for the stored environment plus that row's ugw_id. Each row's status label is orange when status
 * is 1 and grey otherwise.
 */
package com.rentadex.refactor.lxui.pad.gift

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.rentadex.R
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.ralrodor.bean.BeanPackList
import com.ralrodor.pangu.PGHttpHelper
import org.jetbrains.anko.startActivity

class PadMyPackActivity : BaseActivity() {
    /**
     * The stored environmentStatus, default 0, selects the entry of Constants.HTTP.httpList used
     * as the base URL, so it must be a valid index into that list.
     */
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    override fun layoutId() = R.layout.activity_my_pack
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun checkIntent(intent: Intent) {
    }

    override fun initListener() {
    }

    override fun initData() {
        getMyPack()
    }

    private fun getMyPack() {
        PGHttpHelper.getMyPack({
            if (it.list.isEmpty()) {
                findViewById<View>(R.id.empty_myPack).visibility = View.VISIBLE
            } else {
                findViewById<View>(R.id.empty_myPack).visibility = View.GONE
                // A new adapter and layout manager are attached on each successful fetch.
                val adapter = PackAdapter()
                val manager = LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rv_packList).layoutManager = manager
                findViewById<RecyclerView>(R.id.rv_packList).adapter = adapter
                adapter.setNewData(it.list)
                // Here `it` is still the fetched response, since the listener's parameters are
                // named adapter, view and i, so i indexes the same list the adapter was filled
                // with.
                adapter.setOnItemClickListener { adapter, view, i ->
                    startActivity<BaseWebActivity>(
                            "at_url" to
                                    "${Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE}kuaidi.php?ugw_id=${it.list[i].ugw_id}",
                            "at_title" to "我的包裹",
                            "at_titleBar" to true
                    )
                    // Called right after startActivity so the transition applies to the page just
                    // opened.
                    overridePendingTransition(
                            com.common.R.anim.slide_left_in,
                            com.common.R.anim.fade_out_long_animation)
                }
            }
        }, {
            // On failure the message is only toasted, and the empty view keeps its current
            // visibility.
            showToast(it)
        })
    }

    inner class PackAdapter : BaseQuickAdapter<BeanPackList, BaseViewHolder>(R.layout.item_my_pack) {
        override fun convert(helper: BaseViewHolder, item: BeanPackList?) {
            helper.setText(com.pay.R.id.tv_status, item?.status_str)
            helper.setText(com.pay.R.id.tv_title, item?.gf_name)
            // A null item gets null texts and the grey style, because null == 1 is false.
            if (item?.status == 1) {
                helper.setTextColor(com.pay.R.id.tv_status, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(com.pay.R.id.tv_status, R.drawable.shape_solid_fff4e8_corners_2)
            } else {
                helper.setTextColor(com.pay.R.id.tv_status, Color.parseColor("#999999"))
                helper.setBackgroundRes(com.pay.R.id.tv_status, R.drawable.shape_solid_f8f8f8_corners_2)
            }
        }

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
