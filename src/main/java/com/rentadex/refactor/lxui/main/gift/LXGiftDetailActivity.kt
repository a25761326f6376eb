/*
 * Loads one gift's detail by id and fills the screen with a picture banner, title, HTML
 * description, a medal or coin price and a list of attribute rows. The user picks a style from a
 * dialog opened by an attribute row, and the pick is kept in mGsAttr. That value is shown on the
 * rows and sent by every claim path. In newborn mode the claim button calls joinGiftHouse
 * directly; otherwise the exchange button opens ConfirmGiftDialogFragment, whose confirmation
 * comes back through confirmGiftAction. Adding or removing the gift from the wish box re-runs
 * getGiftDetail, which rebuilds the whole screen.
 */
package com.rentadex.refactor.lxui.main.gift

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.bingoogolapple.bgabanner.BGABanner

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.SPUtilsOld
import com.common.util.ToastUtils
import com.common.view.ConfirmGiftDialogFragment
import com.google.gson.Gson
import com.rentadex.R
import com.rentadex.find.view.activity.SdListActivity
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanGiftAttr
import com.ralrodor.bean.BeanGiftDetail
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.mobile.GiftAddressActivity
import com.task.mobile.HonorHallActivity

import kotlinx.android.synthetic.main.activity_lx_gift_detail.*
import kotlinx.android.synthetic.main.dialog_yes_shengji.view.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/lxGift/LXGiftDetailActivity")
class LXGiftDetailActivity : BaseActivity(), ConfirmGiftDialogFragment.IConfirmGiftOnClickListener {

    var mGsId: String = ""
    private var mTuId: String = ""
    /**
     * Style picked in the size dialog; an empty string means nothing is chosen yet, and every
     * claim path compares against it.
     */
    var mGsAttr: String = ""
    /**
     * Only "newborn" is checked; it swaps the price and box buttons for the single claim button.
     */
    private var mType: String = ""
    var exchangeType: String = ""
    /**
     * Starts empty, so before the detail arrives the style checks treat the gift as having no
     * attributes.
     */
    var mGiftAttrList: List<BeanGiftAttr> = mutableListOf()
    private val mGiftAttrAdapter by lazy { GiftAttrAdapter() }
    /**
     * Lazy because constraint_giftDetail only exists once the layout is inflated; building this
     * earlier would find no view.
     */
    private val loadHelper by lazy {
        LoadHelpView(constraint_giftDetail)
    }

    override fun layoutId(): Int {
        return R.layout.activity_lx_gift_detail
    }

    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getGiftDetail()
        }
    }

    override fun initListener() {
    }

    override fun checkIntent(intent: Intent) {
        // A missing extra becomes the text "null" rather than an empty string, because toString is
        // called on a nullable value.
        mGsId = intent.extras?.getString("gs_id").toString()
        mTuId = intent.extras?.getString("tu_id").toString()
        mType = intent.extras?.getString("type").toString()
    }

    override fun initActivityView() {
        // Registers this activity through a static setter so the confirm dialog can call
        // confirmGiftAction when the user accepts.
        ConfirmGiftDialogFragment.setConfirmGift(this)
        setStatusBarColor("#FFFFFF", true)
    }

    private fun getGiftDetail() {
        // Runs on first load and again after each wish-box change, so each success replaces the
        // adapter data, button texts and click listeners with fresh ones.
        PGHttpHelper.getGiftDetail(mGsId, mTuId, { detail ->
            loadHelper.dismiss()
            exchangeType = detail.exchange_type
            mGiftAttrList = detail.gift_attr
            val giftDetailBannerAdapter = GiftDetailBannerAdapter(this, detail.pic_list)
            mBGABanner.setAdapter(giftDetailBannerAdapter)
            // Autoplay is on only when there are at least two pictures; with one picture the
            // banner stays still.
            mBGABanner.setAutoPlayAble(detail.pic_list.size > 1)
            mBGABanner.setData(detail.pic_list, null)
            tv_title.text = detail.title
            tv_giftDesc.text = Html.fromHtml(detail.desc)
            // Medal gifts show exchange_need_value with a medal icon; every other exchange type
            // shows lebi with a coin icon.
            if (detail.exchange_type == "medal") {
                tv_giftPrice.text = detail.exchange_need_value.toString()
                Glide.with(this).load(R.drawable.ic_gift_medal).into(iv_giftPrice)
            } else {
                tv_giftPrice.text = detail.lebi.toString()
                Glide.with(this).load(R.drawable.ic_gift_lecoin).into(iv_giftPrice)
            }
            rv_giftDetail.layoutManager = LinearLayoutManager(this)
            rv_giftDetail.itemAnimator = DefaultItemAnimator()
            mGiftAttrAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            // With isFirstOnly(false) the fade-in plays on every bind, not just the first time a
            // row appears.
            mGiftAttrAdapter.isFirstOnly(false)
            rv_giftDetail.adapter = mGiftAttrAdapter
            mGiftAttrAdapter.setNewData(mGiftAttrList)
            if (mType == "newborn") {//新生专属礼物页，数据和其它礼物详情页是一样的，只有按钮的显示和功能有区别
                tv_giftPrice.visibility = View.GONE
                tv_addBox.visibility = View.GONE
                tv_addGiftHouse.visibility = View.GONE
                tv_getGift.visibility = View.VISIBLE
                tv_getGift.setOnClickListener {
                    // A style is required only when the gift has attribute rows; without them an
                    // empty mGsAttr is sent as is.
                    if (mGiftAttrList.isNotEmpty()) {
                        if (mGsAttr == "") {
                            showToast("请选择礼品样式")
                        } else {
                            joinGiftHouse(mGsId, mGsAttr, exchangeType)
                        }
                    } else {
                        joinGiftHouse(mGsId, mGsAttr, exchangeType)
                    }
                }
            } else {
                tv_getGift.visibility = View.INVISIBLE
                // Share entry appears only when isShow is 1; it opens the share list for this gift
                // with sd_type 0.
                if (detail.share_button.isShow == 1) {
                    titleBar_GiftDetail.setMoreTextContext(detail.share_button.title)
                    titleBar_GiftDetail.setEndTextAction {
                        AnkoInternals.internalStartActivity(this, SdListActivity::class.java, arrayOf("gs_id" to mGsId.toString(), "sd_type" to 0))
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                }
                if (detail.addbox_button.isShow == 1) {
                    tv_addBox.visibility = View.VISIBLE
                    tv_addBox.text = detail.addbox_button.title
                    tv_addBox.onClick {
                        // The server's action decides the toggle: "join" adds, any other value
                        // removes.
                        if (detail.addbox_button.action == "join") {
                            addGiftBox(detail.gs_id)
                        } else {
                            removeGiftBox(detail.gs_id)
                        }
                    }
                } else {
                    tv_addBox.visibility = View.GONE
                }
                if (detail.exchange_button.isShow == 1) {
                    tv_addGiftHouse.text = detail.exchange_button.title
                    tv_addGiftHouse.visibility = View.VISIBLE
                    tv_addGiftHouse.setOnClickListener {
                        val title = "您选择的礼品是【${detail.title}】，请确认信息："
                        // Tips are serialized to JSON so they can travel to the fragment as a
                        // plain string argument.
                        val tipArray = Gson().toJson(detail.exchange_button.tip_array)
                        val dialogFragment = ConfirmGiftDialogFragment.newInstance(title, tipArray, detail.exchange_type, detail.exchange_need_value.toString())
                        // The dialog is built first but shown only if a style was chosen or the
                        // gift has no attributes.
                        if (mGiftAttrList.isNotEmpty()) {
                            if (mGsAttr == "") {
                                showToast("请选择礼品样式")
                            } else {
                                dialogFragment.show(supportFragmentManager, "ConfirmGift")
                            }
                        } else {
                            dialogFragment.show(supportFragmentManager, "ConfirmGift")
                        }
                    }
                } else {
                    tv_addGiftHouse.visibility = View.GONE
                }
            }
            // Each row opens the chooser with that row's own options, but the pick is written to
            // the single mGsAttr.
            mGiftAttrAdapter.setOnItemClickListener { _, _, position ->
                chooseGiftSize(detail.gift_attr[position].list)
            }
        }, { msg -> showToast(msg) })
    }


    //领取规格弹窗
    private fun chooseGiftSize(list: List<String>) {
        val customDialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val dialogView = View.inflate(this, R.layout.dialog_gift_detail_size, null)
        customDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // setContentView comes after show() because the dialog installs its own layout when first
        // shown, which would replace a view set earlier.
        customDialog.show()
        customDialog.setContentView(dialogView)
        dialogView.findViewById<TextView>(com.pay.R.id.tv_title).text = "请选择你喜欢的样式"
        val rvSizeDetail = dialogView.findViewById<RecyclerView>(R.id.rv_sizeDetail)
        rvSizeDetail.layoutManager = LinearLayoutManager(this)
        val giftAttrAdapter = GiftSizeAdapter()
        rvSizeDetail.adapter = giftAttrAdapter
        giftAttrAdapter.setNewData(list)
        // A tap stores the style, pushes it to the attribute rows and closes the dialog.
        giftAttrAdapter.setOnItemClickListener { _, _, position ->
            mGsAttr = list[position]
            mGiftAttrAdapter.setAttrStatus(mGsAttr)
            customDialog.dismiss()
        }
    }

    inner class GiftAttrAdapter : BaseQuickAdapter<BeanGiftAttr, BaseViewHolder>(R.layout.item_gift_attr) {

        /**
         * One status string for the whole adapter, so every attribute row displays the same chosen
         * style.
         */
        private var mStatus: String? = ""
        fun setAttrStatus(status: String) {
            mStatus = status
            // A full refresh is needed because every visible row shows this value.
            notifyDataSetChanged()
        }

        override fun convert(helper: BaseViewHolder, item: BeanGiftAttr?) {
            helper.setText(R.id.tv_attrTitle, item?.title)
            helper.setText(R.id.tv_attrStatus, mStatus)
        }
    }

    inner class GiftSizeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_unity_chose) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(com.pay.R.id.tv_title, item)
        }
    }

    /**
     * Only a 200 code refreshes the screen and notifies; any other code shows nothing.
     */
    fun removeGiftBox(gs_id: Int) {
        PGHttpHelper.removeGiftBox(gs_id, {
            if (it.code == 200) {
                getGiftDetail()
                // Posted sticky so a task-home subscriber that registers later still receives the
                // refresh.
                EventBus.getDefault().postSticky(MessageEvent("task", "refreshTaskHome"))
                showToast("删除愿望盒成功~")
            }
        }, { msg -> showToast(msg) })
    }

    fun addGiftBox(gs_id: Int) {
        PGHttpHelper.addGiftBox(gs_id, {
            if (it.code == 200) {
                getGiftDetail()
                EventBus.getDefault().postSticky(MessageEvent("task", "refreshTaskHome"))
                showToast("加入愿望盒成功~")
            }
        }, { msg -> showToast(msg) })
    }

    /**
     * Called by ConfirmGiftDialogFragment after the user confirms; it uses the current style and
     * exchange type.
     */
    override fun confirmGiftAction() {
        joinGiftHouse(mGsId, mGsAttr, exchangeType)
    }

    /**
     *领取礼品
     */
    fun joinGiftHouse(gs_id: String, gs_attr: String, exchangeType: String) {
        // The task id comes from the mTuId field, not from a parameter.
        LXHttpHelper.joinGiftHouse(gs_id, gs_attr, mTuId, {
            when (it.status.code) {
                200 -> {
                    ToastUtils.shortImageToast(it.status.desc)
                    // A medal gift claimed while giftType is "honorGift" resets the stored type to
                    // "normalGift", closes this screen and opens the honor hall at position 1.
                    if (exchangeType == "medal" && giftType == "honorGift") {
                        SPUtilsOld("giftType", "").save("giftType", "normalGift")
                        finish()
                        AnkoInternals.internalStartActivity(this, HonorHallActivity::class.java, arrayOf("position" to 1))
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }
                    EventBus.getDefault().postSticky(MessageEvent("task", "refreshTaskHome"))
                }
                212 -> {
                    // Status 212 means no shipping address; the "address" type makes the prompt
                    // open the address screen.
                    exchangeGiftRemind("你还没有填写收货地址\n是否去填写收货地址？", "address")
                }
                else -> {
                    showToast(it.status.desc)
                }
            }
        }, { showToast(this) })
    }

    /**
     * Delegated property: each read and write goes through SPUtilsOld under key "giftType", with
     * an empty default.
     */
    private var giftType by SPUtilsOld("giftType", "")

    /**
     * With type "address" the confirm button opens the address screen; any other type retries the
     * claim under the same style rule as the buttons.
     */
    fun exchangeGiftRemind(content: String, type: String) {
        val customDialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val dialogView = View.inflate(this, R.layout.dialog_yes_shengji, null)
        customDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        customDialog.show()
        customDialog.setContentView(dialogView)
        dialogView.gx_title.text = content
        dialogView.gx_no.text = "取消"
        dialogView.gx_yes.text = "确定"
        dialogView.gx_no.onClick {
            customDialog.dismiss()
        }
        dialogView.gx_yes.onClick {
            if (type == "address") {
                AnkoInternals.internalStartActivity(this@LXGiftDetailActivity, GiftAddressActivity::class.java, arrayOf())
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            } else {
                if (mGiftAttrList.isNotEmpty()) {
                    if (mGsAttr == "") {
                        showToast("请选择礼品样式")
                    } else {
                        joinGiftHouse(mGsId, mGsAttr, exchangeType)
                    }
                } else {
                    joinGiftHouse(mGsId, mGsAttr, exchangeType)
                }
            }
            // Dismissed after either branch, including when the style toast is shown.
            customDialog.dismiss()
        }
    }

    /**
     * Feeds picture URLs to the banner and stretches the banner to the screen width.
     */
    inner class GiftDetailBannerAdapter(var context: Context?, private var mutableList: List<String>) : BGABanner.Adapter<ImageView, String> {

        /**
         * Measured once when the adapter is created, using the activity's window service.
         */
        private var screenWidth: Int = getScreenWidth()

        private fun getScreenWidth(): Int {
            val windowmanager = getSystemService(WINDOW_SERVICE) as WindowManager
            val outMetrics = Point()
            windowmanager.defaultDisplay.getSize(outMetrics)
            // Writes the field as well as returning it; the initializer assigns the same value
            // again.
            screenWidth = outMetrics.x
            return screenWidth
        }

        override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
            println("fillBannerItem() running")
            // Non-null assertion: a null banner here throws rather than skipping the item.
            val params = banner!!.layoutParams
            params.width = this.screenWidth
            banner.layoutParams = params
            if (context != null && itemView != null) {
                // Glide loads at the banner's current size, width from the screen and height from
                // the layout, with a placeholder until the image arrives.
                val options = RequestOptions().placeholder(R.drawable.banner_default).override(params.width, params.height)
                Glide.with(context!!).load(mutableList[position]).apply(options).into(itemView)
            }
        }
    }

    /**
     * Glide requests are cleared before super.onDestroy so no load finishes into a view of a
     * destroyed activity.
     */
    override fun onDestroy() {
        clearImageViews(mBGABanner)
        clearImageViews(iv_giftPrice)
        super.onDestroy()
    }

    /**
     * Walks the tree depth-first: ImageViews are cleared and emptied, groups recurse into
     * children, other views are left alone.
     */
    private fun clearImageViews(view: View) {
        if (view is ImageView) {
            Glide.with(applicationContext).clear(view)
            view.setImageDrawable(null)
        } else if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                clearImageViews(view.getChildAt(index))
            }
        }
    }

    /**
     * Network changes are ignored here; only initData checks connectivity, once at load.
     */
    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }
}
