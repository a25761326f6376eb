/*
 * Loads a list of recommended units for the log id and push type taken from the launching intent,
 * and shows each unit with its pass state, stars, title and icon. initActivityView builds the
 * adapter and registers this screen with EventBus and as the wrong-book callback. initData then
 * checks the network and calls getWqUnit, whose success callback fills the adapter and whose
 * failure callback shows the empty state. A "refreshExam" event repeats the load. Tapping a row
 * and wrongBookAction both open the exam page route with a url. onStop posts a sticky event each
 * time the screen stops.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.annotation.SuppressLint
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

class PadRecommendedUnitActivity : BaseViewBindingActivity<ActivityRecommendedUnitBinding>(), WrongBookDialogFragment.IWrongBookCallBack {

    /**
     * Created in initActivityView, so getWqUnit's callbacks can only fill it after that step has
     * run.
     */
    private lateinit var unitAdapter: UnitListAdapter
    /**
     * Lazy, so binding.rvUnitList is read on first use rather than at construction, before the
     * binding exists.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(binding.rvUnitList)
    }

    /**
     * Both stay "" when the intent has no extras; a missing key becomes the text "null" because
     * getString returns null and toString is applied to it.
     */
    private var logId = ""
    private var pushType = ""

    override fun checkIntent(intent: Intent) {
        if (intent.extras != null) {
            logId = intent.extras!!.getString("log_id").toString()
            pushType = intent.extras!!.getString("push_type").toString()
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        WrongBookDialogFragment.setWrongBookListener(this)
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this)
        unitAdapter = UnitListAdapter(this)
        binding.rvUnitList.layoutManager = LinearLayoutManager(this)
        binding.rvUnitList.adapter = unitAdapter
    }

    override fun initData() {
        // When offline, no request is made yet; the error view's retry runs the fetch directly,
        // without showing the loading state first.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getWqUnit(logId, pushType)
            }
        } else {
            loadHelper.showLoading()
            getWqUnit(logId, pushType)
        }
    }

    private fun getWqUnit(logId: String, pushType: String) {
        PGHttpHelper.getWqUnit(logId, pushType, {
            loadHelper.dismiss()
            // setNewData replaces the whole list; the empty view set afterwards appears when
            // push_list has no items.
            unitAdapter.setNewData(it.push_list)
            unitAdapter.emptyView = View.inflate(this, R.layout.state_ui_no_data, null)
        }, {
            // The failure callback's argument is shown as a toast after the empty state replaces
            // the loader.
            loadHelper.dismiss()
            loadHelper.showEmpty()
            showToast(it)
        })
    }

    override fun initListener() {
    }

    override fun layoutId() = R.layout.activity_recommended_unit

    override fun useViewBinding() = true

    /**
     * Delivered on the main thread, so initData can touch views; any other message text is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.message == "refreshExam") {
            initData()
        }
    }

    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<Push, BaseViewHolder>(R.layout.item_vip_unit) {
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: Push?) {
            // Row views are reused, so tags, record icon and all three stars are reset before the
            // pass state applies.
            helper.getView<LinearLayout>(R.id.linear_tag).visibility = View.GONE
            helper.getView<ImageView>(R.id.iv_record).visibility = View.GONE
            helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
            helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
            helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
            // Only is_pass == 1 counts as passed. A null item or any other value takes the blue
            // style, and star icons stay off.
            if (item?.is_pass == 1) {
                helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_45b685_corners_25)
                helper.setTextColor(R.id.tv_index, Color.parseColor("#45b685"))
                // The star value lights that many stars from the left, so star 2 lights the first
                // two; any value outside 1 to 3 leaves all three off.
                when (item.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                    }
                    3 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_on)
                    }
                    else -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                }
            } else {
                helper.setBackgroundRes(R.id.tv_index, R.drawable.shape_stroke_1_6e9bd6_corners_25)
                helper.setTextColor(R.id.tv_index, Color.parseColor("#6E9BD6"))
            }
            // The connector lines join rows: the first row hides its top line and the last hides
            // its bottom one, so a single row hides both.
            if (helper.layoutPosition == 0) {
                helper.getView<View>(R.id.view_lineTop).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineTop).visibility = View.VISIBLE
            }
            if (helper.layoutPosition == data.size - 1) {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.GONE
            } else {
                helper.getView<View>(R.id.view_lineBottom).visibility = View.VISIBLE
            }
            // The index is 1-based, so layout position 0 shows "1".
            helper.setText(R.id.tv_index, "${helper.layoutPosition + 1}")
            // This id comes from the com.home module's R class rather than this app's.
            helper.setText(com.home.R.id.tv_sectionTitle, item?.title)
            Glide.with(context)
                .load(item?.icon_url)
                .into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // The click captures this row's item, so the bundle carries that row's url to the exam
            // route.
            helper.getView<ShadowLayout>(R.id.mShadowLayout).onClick {
                val bundle = Bundle()
                bundle.putString("url", item?.url)
                ARouter.getInstance().build("/exam/pad/PadExamActivity")
                        .with(bundle)
                        .navigation()
            }
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events from reaching the screen while it is
        // being torn down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * Called by WrongBookDialogFragment, and opens the same route as a row click.
     */
    override fun wrongBookAction(url: String) {
        val bundle = Bundle()
        bundle.putString("url", url)
        ARouter.getInstance().build("/exam/pad/PadExamActivity")
                .with(bundle)
                .navigation()
    }

    override fun onStop() {
        super.onStop()
        // A sticky post is kept by EventBus, so subscribers that register later still receive the
        // latest copy.
        EventBus.getDefault().postSticky(MessageEvent("saveWQImgSuccess", ""))
    }

}
