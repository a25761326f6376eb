/*
 * Loads a list of units for a log id and push type and opens an exam screen for the chosen unit.
 * `checkIntent` reads the ids, `initActivityView` builds the adapter and registers for EventBus
 * and the wrong-book callback, and `initData` checks the network before calling `getWqUnit`. On
 * success, `getWqUnit` hands the result to the adapter. A matching `MessageEvent` reruns
 * `initData`, `onStop` posts a sticky event, and `onDestroy` unregisters. Both unit taps and
 * `wrongBookAction` route to "/exam/ExamActivity" with the url in a bundle.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.common.event.ExamRefreshTarget
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.NetWorkUtils
import com.common.view.WrongBookDialogFragment
import com.rentadex.R
import com.rentadex.databinding.ActivityRecommendedUnitBinding
import com.ralrodor.bean.Push
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class RecommendedUnitActivity : BaseViewBindingActivity<ActivityRecommendedUnitBinding>(),
    WrongBookDialogFragment.IWrongBookCallBack {

    /**
     * Lazy, so `binding.rvUnitList` exists by the time the helper is first built in `initData` or
     * `getWqUnit`.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(binding.rvUnitList)
    }

    /**
     * Stays empty when the intent carries no extras, and is then sent as-is to `getWqUnit`.
     */
    private var logId: String = ""
    private var pushType: String = ""
    /**
     * Assigned in `initActivityView`; `getWqUnit` touches it, so that method must have run before
     * any load.
     */
    private lateinit var unitAdapter: UnitListAdapter

    inner class UnitListAdapter(val context: Context) :
        BaseQuickAdapter<Push, BaseViewHolder>(R.layout.item_vip_unit) {
        override fun convert(helper: BaseViewHolder, item: Push?) {
            // Every bind first resets the tag, record icon and all three stars, because holders
            // are recycled and would otherwise keep the previous row's state.
            helper.getView<LinearLayout>(R.id.linear_tag).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
            helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
            helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
            helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
            //是否过穿管
            if (item?.is_pass == 1) {
                //过穿关
                helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                //星级显示状态
                when (item.star) {
                    // The star count lights that many stars from the left; for example, star 2
                    // turns on star1 and star2, while star3 keeps the off image from the reset.
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                    }
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                    }

                    else -> {
                        // Any other value, such as 0 or a negative number, leaves all three stars
                        // off.
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }

            } else {
                //未过穿关
                helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
            }

            // The first row hides its top connector line and the last row hides its bottom one, so
            // a single-item list hides both.
            if (helper.layoutPosition == 0) {
                helper.getView<View>(R.id.view_lineTop).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineTop).visibility = View.VISIBLE
            }

            if (helper.layoutPosition == mData.size - 1) {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.VISIBLE
            }

            // The shown index is 1-based, so layoutPosition 0 displays "1".
            helper.setText(R.id.tv_index, (helper.layoutPosition + 1).toString())
            // This id comes from `com.home.R`, not this module's R.
            helper.setText(com.home.R.id.tv_sectionTitle, item?.title)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The listener is set again on every bind and captures the current item, so a tap
            // opens that row's url; a null item passes a null url.
            mShadowLayout.onClick {
                val bundle = Bundle()
                bundle.putString("url", item?.url)
                ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
            }
        }

    }

    /**
     * On success, the list is replaced with `push_list`. On failure, the empty state is shown
     * along with a toast of the error message.
     */
    private fun getWqUnit(logId: String, pushType: String) {
        PGHttpHelper.getWqUnit(logId, pushType, {
            loadHelper.dismiss()
            unitAdapter.setNewData(it.push_list)
            // The no-data layout appears only when the new list is empty.
            unitAdapter.setEmptyView(View.inflate(this, R.layout.state_ui_no_data, null))
        }, {
            loadHelper.dismiss()
            loadHelper.showEmpty()
            showToast(it)
        })
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // `getString` returns null for a missing key, and `toString` turns that into the text
            // "null".
            logId = bundle.getString("log_id").toString()
            pushType = bundle.getString("push_type").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        WrongBookDialogFragment.setWrongBookListener(this)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        unitAdapter = UnitListAdapter(this)
        binding.rvUnitList.layoutManager = LinearLayoutManager(this)
        binding.rvUnitList.adapter = unitAdapter

    }

    override fun initData() {
        // When offline, the retry action calls `getWqUnit` directly, without showing the loading
        // state first.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getWqUnit(logId, pushType)
            }
        } else {
            loadHelper.showLoading()
            getWqUnit(logId, pushType)
        }

    }

    override fun initListener() {

    }


    override fun layoutId(): Int {
        return R.layout.activity_recommended_unit
    }

    override fun useViewBinding(): Boolean = true

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }


    /**
     * 刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        // The full load, including the network check, reruns only for events that `shouldRefresh`
        // matches with "study_module".
        if (ExamRefreshTarget.shouldRefresh(message, "study_module")) {
            initData()
        }
    }

    override fun onDestroy() {
        // Unregisters before `super.onDestroy` so no event reaches a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Called by `WrongBookDialogFragment` and opens the given url on the same exam route as a unit
     * tap.
     */
    override fun wrongBookAction(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ARouter.getInstance().build("/exam/ExamActivity").with(bundle).navigation()
    }

    override fun onStop() {
        super.onStop()
        // Posted on every stop; being sticky, it also reaches subscribers that register later.
        EventBus.getDefault().postSticky(MessageEvent("saveWQImgSuccess", ""))
    }

}
