/*
 * Lists the user's packages from the server, showing an empty view when there are none and
 * otherwise a RecyclerView whose rows open a web page. That page's URL joins the base address of
 * the environment stored under "environmentStatus" with the tapped row's ugw_id.
 */
package com.rentadex.refactor.lxui.main.gift

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.rentadex.R
import com.rentadex.refactor.lxbase.BaseWebActivity
import com.ralrodor.bean.BeanPackList
import com.ralrodor.pangu.PGHttpHelper
import kotlinx.android.synthetic.main.activity_my_pack.*
import org.jetbrains.anko.startActivity

class MyPackActivity : BaseActivity() {

    /**
     * The stored value indexes Constants.HTTP.httpList when a row is tapped, so it must lie within
     * that list's range.
     */
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)

    override fun initListener() {
    }

    override fun initData() {
        getMyPack()
    }

    /**
     * Called only from initData, so the list is loaded once per activity creation.
     */
    private fun getMyPack() {
        PGHttpHelper.getMyPack({
            // For an empty list the RecyclerView gets no adapter or layout manager, so only the
            // empty view has content.
            if (it.list.isEmpty()) {
                empty_myPack.visibility = View.VISIBLE
            } else {
                empty_myPack.visibility = View.GONE
                val packAdapter = PackAdapter()
                rv_packList.layoutManager = LinearLayoutManager(this)
                rv_packList.adapter = packAdapter
                packAdapter.setNewData(it.list)
                // The position indexes it.list, the same list given to setNewData, so each row
                // maps to its own ugw_id; for example, tapping the third row opens
                // kuaidi.php?ugw_id= followed by it.list[2].ugw_id.
                packAdapter.setOnItemClickListener { _, _, position ->
                    startActivity<BaseWebActivity>("at_url" to (Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE + "kuaidi.php?ugw_id=" + it.list[position].ugw_id), "at_title" to "我的包裹", "at_titleBar" to true)
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }
        }, {
            showToast(it)
        })
    }

    inner class PackAdapter: BaseQuickAdapter<BeanPackList, BaseViewHolder>(R.layout.item_my_pack) {
        /**
         * item is nullable, so the safe calls set null text for a null item.
         */
        override fun convert(helper: BaseViewHolder, item: BeanPackList?) {
            helper.setText(com.pay.R.id.tv_status, item?.status_str)
            helper.setText(com.pay.R.id.tv_title, item?.gf_name)
            // Status 1 gets text colour FF8812 on the fff4e8 shape, and every other value,
            // including a null item since null == 1 is false, gets 999999 on the f8f8f8 shape.
            if (item?.status == 1) {
                helper.setTextColor(com.pay.R.id.tv_status, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(com.pay.R.id.tv_status, R.drawable.shape_solid_fff4e8_corners_2)
            } else {
                helper.setTextColor(com.pay.R.id.tv_status, Color.parseColor("#999999"))
                helper.setBackgroundRes(com.pay.R.id.tv_status, R.drawable.shape_solid_f8f8f8_corners_2)
            }
        }
    }

    override fun layoutId() = R.layout.activity_my_pack
    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun onNetworkReConnected() {
    }


    override fun onNetworkDisconnected() {
    }


}
