/*
 * Shows one gift's details and lets the user claim it, add it to a wish box or remove it from one.
 * On start it checks the network and then fetches the detail. The reply fills the banner, title,
 * HTML description, price and style list, and decides which buttons appear and what they do.
 * Picking a style in chooseGiftSize stores mGsAttr, which the claim paths need when the gift has
 * styles. Every claim ends in joinGiftHouse, either directly, after the address prompt, or through
 * ConfirmGiftDialogFragment calling confirmGiftAction; wish box changes reload the detail.
 */
package com.rentadex.refactor.lxui.pad.gift

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.text.Html
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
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
import com.common.util.NetWorkUtils
import com.ralrodor.bean.BeanGiftAttr
import com.ralrodor.lx100.LXHttpHelper
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.pad.PadGiftAddressActivity
import com.task.pad.PadHonorHallActivity
import kotlinx.android.synthetic.main.activity_pad_lx_gift_detail.*
import kotlinx.android.synthetic.main.dialog_gift_detail_size.view.*
import kotlinx.android.synthetic.main.dialog_yes_shengji.view.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/lxGift/Pad/PadLXGiftDetailActivity")
class PadLXGiftDetailActivity : BaseActivity(), ConfirmGiftDialogFragment.IConfirmGiftOnClickListener {
    /**
     * Gift id from the "gs_id" extra, sent with claim requests and passed to the share list
     * screen.
     */
    internal var mGsId = ""
    private var mTuId = ""
    /**
     * Chosen style, where "" means none is chosen yet. Only chooseGiftSize sets it, and every
     * claim path refuses to proceed while the style list is non-empty and this is still "".
     */
    internal var mGsAttr = ""
    private var mType = ""
    /**
     * Taken from each detail response; joinGiftHouse compares it with "medal" to decide whether to
     * go to the honor hall.
     */
    internal var exchangeType = ""
    /**
     * Replaced on every detail load; when it is empty no style is required and the size label is
     * hidden.
     */
    internal var mGiftAttrList: List<BeanGiftAttr> = ArrayList()
    /**
     * Lazy, so constraint_giftDetail is only looked up on first use, which happens in initData
     * after the layout exists.
     */
    private val loadHelper: LoadHelpView by lazy { LoadHelpView(constraint_giftDetail) }

    /**
     * Backed by SPUtilsOld under the key "giftType" with default "", and read in joinGiftHouse.
     */
    var giftType: String by SPUtilsOld("giftType", "")

    private val mGiftAttrAdapter: GiftAttrAdapter by lazy {
        GiftAttrAdapter()
    }

    /**
     * A missing extra becomes the text "null", not "", because toString is called on a nullable
     * value; with no "type" extra, mType therefore never equals "newborn".
     */
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        mGsId = extras?.getString("gs_id").toString()
        mTuId = extras?.getString("tu_id").toString()
        mType = extras?.getString("type").toString()
    }

    /**
     * Called by ConfirmGiftDialogFragment when the user confirms, so it claims with whatever id,
     * style and type are current at that moment.
     */
    override fun confirmGiftAction() {
        joinGiftHouse(mGsId, mGsAttr, exchangeType)
    }

    override fun initActivityView() {
        // Registers this activity as the dialog's listener through a static setter, so
        // confirmGiftAction can reach it.
        ConfirmGiftDialogFragment.setConfirmGift( this)
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {
        // When offline only the error view is shown and no request is made.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getGiftDetail()
        }
    }

    override fun initListener() {}

    override fun layoutId(): Int {
        return R.layout.activity_pad_lx_gift_detail
    }

    override fun onDestroy() {
        // Glide requests are cleared and drawables released before super.onDestroy.
        clearImageViews(mBGABanner)
        clearImageViews(iv_giftPrice)
        super.onDestroy()
    }


    /**
     * Walks the view tree depth-first. An ImageView has its Glide request cleared through the
     * application context and its drawable dropped, a ViewGroup is recursed into, and any other
     * view is ignored.
     */
    private fun clearImageViews(parent: View) {
        when (parent) {
            is ImageView -> {
                Glide.with(this.applicationContext).clear(parent)
                parent.setImageDrawable(null)
            }
            is ViewGroup -> {
                for (i in 0 until parent.childCount) {
                    clearImageViews(parent.getChildAt(i))
                }
            }
        }
    }

    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}

    /**
     * 获取礼物详情
     */
    private fun getGiftDetail() {
        // The first lambda handles a successful detail reply and binds the whole screen; the
        // second shows the error message.
        PGHttpHelper.getGiftDetail(mGsId, mTuId, {
            loadHelper.dismiss()
            mGiftAttrList = it.gift_attr
            exchangeType = it.exchange_type
            val adapter = GiftDetailBannerAdapter(this, it.pic_list)
            mBGABanner.setAdapter(adapter)
            // Auto-play is on only with more than one picture; for example, one picture stays
            // still and three pictures rotate.
            mBGABanner.setAutoPlayAble(it.pic_list.size > 1)
            mBGABanner.setData(it.pic_list, null)
            tv_title.text = it.title
            tv_giftDesc.text = Html.fromHtml(it.desc)
            // A "medal" gift shows exchange_need_value with the medal icon; any other type shows
            // lebi with the coin icon.
            if (it.exchange_type == "medal") {
                tv_giftPrice.text = it.exchange_need_value.toString()
                Glide.with(this).load(R.drawable.ic_gift_medal).into(iv_giftPrice)
            } else {
                tv_giftPrice.text = it.lebi.toString()
                Glide.with(this).load(R.drawable.ic_gift_lecoin).into(iv_giftPrice)
            }
            rv_giftDetail.layoutManager = LinearLayoutManager(this)
            rv_giftDetail.itemAnimator = DefaultItemAnimator()
            mGiftAttrAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            // With false, the fade-in animation runs every time an item is shown, not only the
            // first time.
            mGiftAttrAdapter.isFirstOnly(false)
            rv_giftDetail.adapter = mGiftAttrAdapter
            mGiftAttrAdapter.setNewData(mGiftAttrList)

            if (mGiftAttrList.isEmpty()) {
                tv_size.visibility = View.GONE
            }

            // The "newborn" flow hides the price, wish box and gift house controls and shows
            // tv_getGift, which claims directly with no confirmation dialog. It still needs a
            // style when styles exist.
            if (mType == "newborn") {
                tv_giftPrice.visibility = View.GONE
                tv_addBox.visibility = View.GONE
                tv_addGiftHouse.visibility = View.GONE
                tv_getGift.visibility = View.VISIBLE
                tv_getGift.setOnClickListener {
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
                // INVISIBLE keeps the button's space in the layout, unlike GONE.
                tv_getGift.visibility = View.INVISIBLE
                //是否显示晒点提交记录
                if (it.share_button.isShow == 1) {
                    titleBar_GiftDetail.setMoreTextContext(it.share_button.title)
                    titleBar_GiftDetail.setEndTextAction {
                        // Opens the share list for this gift with sd_type 0.
                        startActivity<PadSdListActivity>("gs_id" to mGsId, "sd_type" to 0)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)                    }
                }
                //是否显示加入愿望盒
                if (it.addbox_button.isShow == 1) {
                    tv_addBox.visibility = View.VISIBLE
                    tv_addBox.text = it.addbox_button.title
                    // The action is read from the reply that built this listener. After an add or
                    // remove, getGiftDetail reloads and rebinds the click, so the next tap uses
                    // the new action.
                    tv_addBox.onClick { _ ->
                        if (it.addbox_button.action == "join") {
                            addGiftBox(it.gs_id)
                        } else {
                            removeGiftBox(it.gs_id)
                        }
                    }
                } else {
                    tv_addBox.visibility = View.GONE
                }
                //是否显示加入礼品屋
                if (it.exchange_button.isShow == 1) {
                    tv_addGiftHouse.text = it.exchange_button.title
                    tv_addGiftHouse.visibility = View.VISIBLE
                    // A fresh dialog is built on each tap, carrying the title, the tip array as
                    // JSON, the exchange type and the needed value. Confirming it leads to
                    // confirmGiftAction.
                    tv_addGiftHouse.setOnClickListener { _ ->
                        val confirmGiftDialog = ConfirmGiftDialogFragment.newInstance(
                                "您选择的礼品是【${it.title}】，请确认信息：",
                                Gson().toJson(it.exchange_button.tip_array), it.exchange_type, it.exchange_need_value.toString()
                        )

                        if (mGiftAttrList.isNotEmpty()) {
                            if (mGsAttr == "") {
                                showToast("请选择礼品样式")
                            } else
                                confirmGiftDialog.show(supportFragmentManager, "ConfirmGift")
                        } else
                            confirmGiftDialog.show(supportFragmentManager, "ConfirmGift")
                    }
                } else {
                    tv_addGiftHouse.visibility = View.GONE
                }
            }

            // The row index maps into it.gift_attr, which is the same list the adapter was given.
            mGiftAttrAdapter.setOnItemClickListener { _, _, position ->
                chooseGiftSize(it.gift_attr[position].list)
            }
        }, {
            showToast(it)
        })
    }

    /**
     * 选择礼品规格
     */
    private fun chooseGiftSize(msg: List<String>) {
        val view = View.inflate(this, R.layout.dialog_gift_detail_size, null)
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        // The window is sized and filled after show(); size and content are applied to the window
        // created by show.
        dialog.show()
        dialog.window!!.setGravity(Gravity.CENTER)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // A square 35% of the screen width; for example, a 1000 px wide screen gives a 350 × 350
        // dialog.
        dialog.window!!.setLayout((ScreenUtils.getAppScreenWidth()*0.35).toInt(), (ScreenUtils.getAppScreenWidth()*0.35).toInt())
        dialog.window!!.setContentView(view)
        dialog.setContentView(view)
        view.findViewById<TextView>(com.pay.R.id.tv_title).text = "请选择你喜欢的样式"
        val vSizeDetail = view.rv_sizeDetail
        vSizeDetail.layoutManager = LinearLayoutManager(this@PadLXGiftDetailActivity)
        val giftSizeAdapter = GiftSizeAdapter()
        vSizeDetail.adapter = giftSizeAdapter
        giftSizeAdapter.setNewData(msg)
        // Tapping a style stores it, shows it on every attribute row and closes the dialog.
        giftSizeAdapter.setOnItemClickListener { _, _, position ->
            mGsAttr = msg[position]
            mGiftAttrAdapter.setAttrStatus(mGsAttr)
            dialog.dismiss()
        }
    }

    /**
     * 加入礼品屋
     */
    internal fun joinGiftHouse(gs_id: String, gs_attr: String, exchangeType: String) {
        // Code 200 shows the status text. For a medal gift while giftType is "honorGift", it also
        // resets the preference, closes this screen and opens the honor hall at position 1. Code
        // 212 asks for an address, and any other code shows the status text.
        LXHttpHelper.joinGiftHouse(gs_id,gs_attr, mTuId, {
            when (it.status.code) {
                200 -> {
                    ToastUtils.shortImageToast(it.status.desc)
                    if (exchangeType == "medal" && giftType == "honorGift") {
                        // Writes "normalGift" under the same key the giftType delegate reads, so
                        // the next claim skips the honor hall jump.
                        SPUtilsOld("giftType", "").save("giftType", "normalGift")
                        finish()
                        startActivity<PadHonorHallActivity>("position" to 1)
                        overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    }

                    // Posted sticky, so a subscriber that registers later still receives the
                    // refresh.
                    EventBus.getDefault().postSticky(MessageEvent("task", "refreshTaskHome"))
                }
                212 -> {
                    exchangeGiftRemind("你还没有填写收货地址\n是否去填写收货地址？", "address")
                }
                else -> {
                    showToast(it.status.desc)
                }
            }
        }, {
            showToast(this)
        })
    }

    /**
     * With type "address" the yes button opens the address screen. Any other type runs the same
     * style check and claim as the other buttons. The dialog is dismissed after yes in both cases.
     */
    internal fun exchangeGiftRemind(content: String, type: String) {
        val dialog = AlertDialog.Builder(this, R.style.BDAlertDialog).create()
        val view = View.inflate(this, R.layout.dialog_yes_shengji, null)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        dialog.setContentView(view)
        view.findViewById<TextView>(R.id.gx_title).text = content
        view.findViewById<TextView>(R.id.gx_no).text = "取消"
        view.findViewById<TextView>(R.id.gx_yes).text = "确定"
        view.gx_no.onClick {
            dialog.dismiss()
        }
        view.gx_yes.onClick {
            if (type == "address") {
                startActivity<PadGiftAddressActivity>()
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            } else {
                //点击确定下一步操作
                if (mGiftAttrList.isNotEmpty()) {
                    if (mGsAttr == "") {
                        showToast("请选择礼品样式")
                    } else
                        joinGiftHouse(mGsId, mGsAttr, exchangeType)
                } else
                    joinGiftHouse(mGsId, mGsAttr, exchangeType)
            }
            dialog.dismiss()
        }
    }

    /**
     * 删除愿望盒
     */
    internal fun removeGiftBox(gs_id: Int) {
        // Only code 200 reloads the detail, posts the refresh event and shows a toast; other codes
        // do nothing visible.
        PGHttpHelper.removeGiftBox(gs_id, {
            if (it.code == 200) {
                getGiftDetail()
                EventBus.getDefault().postSticky(MessageEvent("task", "refreshTaskHome"))
                showToast("删除愿望盒成功~")
            }
        }, {
            showToast(it)
        })
    }

    /**
     * 添加愿望盒
     */
    internal fun addGiftBox(gs_id: Int) {
        // Same flow as removeGiftBox: on code 200 it reloads the detail so the button shows the
        // new action, then posts the refresh event.
        PGHttpHelper.addGiftBox(gs_id, {
            if (it.code == 200) {
                getGiftDetail()
                EventBus.getDefault().postSticky(MessageEvent("task", "refreshTaskHome"))
                showToast("加入愿望盒成功~")
            }
        }, {
            showToast(it)
        })
    }

    /**
     * Loads each banner item from its own list by position, not from the model argument.
     */
    inner class GiftDetailBannerAdapter(context: Context?, mutableList: List<String>) :
            BGABanner.Adapter<ImageView, String> {
        var context: Context? = context
        private var mutableList: List<String> = mutableList
        override fun fillBannerItem(banner: BGABanner?, itemView: ImageView?, model: String?, position: Int) {
            context?.apply {
                if (itemView != null) {
                    val option = RequestOptions()
                            .placeholder(R.drawable.banner_default)
                            .override((ScreenUtils.getAppScreenWidth()*0.4).toInt(),(ScreenUtils.getAppScreenWidth()*0.4).toInt())
                    Glide.with(this).load(mutableList[position]).apply(option).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(15f)))).into(itemView)
                }
            }
        }
    }

    inner class GiftAttrAdapter :
            BaseQuickAdapter<BeanGiftAttr, BaseViewHolder>(R.layout.item_pad_gift_attr) {
        /**
         * One status string shared by all rows, so after a choice every attribute row shows the
         * same chosen style.
         */
        private var mStatus: String? = ""
        @SuppressLint("SetTextI18n")
        override fun convert(helper: BaseViewHolder, item: BeanGiftAttr?) {
            helper.setText(R.id.tv_attrTitle, item?.title)
            helper.setText(R.id.tv_attrStatus, mStatus)
        }

        /**
         * Rebinds every row so the new status appears on all of them.
         */
        fun setAttrStatus(status: String) {
            mStatus = status
            notifyDataSetChanged()
        }
    }

    /**
     * Lists the style strings of the tapped attribute inside the size dialog.
     */
    inner class GiftSizeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_unity_chose) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            helper.setText(com.pay.R.id.tv_title, item)
        }
    }
}
