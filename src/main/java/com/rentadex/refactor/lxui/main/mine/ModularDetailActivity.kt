/*
 * Shows one service module: the category id from the launching intent is sent to a detail request,
 * and the reply fills the title, the feature text and an HTML body in a configured WebView. The
 * open button goes straight to PayActivity when the module has exactly one stage with at least one
 * item; otherwise it opens a bottom popup where a stage and then a size are picked. Click handlers
 * in that popup write the shared fields mPosition, mStage, mCgiId, mGsId and mPrice. The two inner
 * adapters read mStage and mCgiId to highlight the chosen cell. The chosen cgi_id and bv_id are
 * also copied into AppData before payment starts.
 */
package com.rentadex.refactor.lxui.main.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.PixelFormat
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.rentadex.R
import com.ralrodor.bean.BeanDetailData
import com.ralrodor.bean.BeanDetailDataList
import com.ralrodor.bean.BeanGoodsModDetail
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.smtt.sdk.WebSettings
import kotlinx.android.synthetic.main.activity_modular_detail.*
import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class ModularDetailActivity : BaseActivity() {
    override fun layoutId(): Int {
        return R.layout.activity_modular_detail
    }

    /**
     * Stays 0 when the intent has no extras or no "ctg_id" key, and that 0 is then sent to the
     * detail request.
     */
    private var mCtgId = 0// 服务分类-模块-id
    /**
     * Index into dataList that the size click handler reads, so it must name the stage whose list
     * the size adapter currently shows; reset to 0 each time the popup opens.
     */
    private var mPosition = 0// 选中阶段下标
    private lateinit var vPopWin: BasePopWindow

    /**
     * cgi_id of the chosen size; SizeAdapter highlights the item whose cgi_id equals it, and the
     * popup does not reset it.
     */
    private var mCgiId = 0
    private var mGsId = ""
    /**
     * Title of the last tapped stage; StageAdapter highlights every stage with this title, and the
     * popup does not reset it.
     */
    private var mStage = ""
    private var mPrice = 0 // 价格

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            mCtgId = it.getInt("ctg_id")
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        window.setFormat(PixelFormat.TRANSLUCENT)

        AppData.ztRefresh = false
        mWebView.settings.setSupportZoom(true)//支持页面放大
        mWebView.settings.setBuiltInZoomControls(true)//设置出现缩放工具
        mWebView.settings.setDisplayZoomControls(false)//隐藏webview缩放按钮
        mWebView.settings.savePassword = false//不保存密码
        mWebView.settings.javaScriptEnabled = true//支持js
        mWebView.settings.loadWithOverviewMode = true//充满全屏
        mWebView.settings.useWideViewPort = true  //将图片调整到适合webview的大小
        mWebView.settings.loadsImagesAutomatically = true //支持自动加载图片
        mWebView.settings.setMediaPlaybackRequiresUserGesture(false)//设置音频播放不需要用户手势
        mWebView.clearCache(true)
        mWebView.settings.databaseEnabled = false
        // The cache lives under the app's private files directory.
        val appCacheDir = filesDir.absolutePath + "/lexue_webcache"
        mWebView.settings.setAppCachePath(appCacheDir) ///设置Application Caches缓存目录;
        // 20 * 1024 is Int 20480, and multiplying by the Long 1024 gives 20,971,520 bytes as a
        // Long.
        mWebView.settings.setAppCacheMaxSize(20 * 1024 * 1024.toLong()) //设置Application Caches缓存大小
        mWebView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        mWebView.settings.setAppCacheEnabled(true)//开启Application Cache功能
        mWebView.settings.domStorageEnabled = true
    }

    override fun initData() {
        // Uses whatever mCtgId holds when this runs; checkIntent is what sets it from the intent.
        getGoodsModeDetail(mCtgId)
    }

    override fun initListener() {
        tv_consult.onClick {
            WeChatUtil.openWXChat(this@ModularDetailActivity)
        }
    }

    private fun getGoodsModeDetail(ctg_id: Int) {
        // The open button's listener is attached only inside the success callback, so it does
        // nothing until a reply arrives; inside that listener `it` still means the detail object,
        // because the click lambda names its own parameter `_`.
        PGHttpHelper.getGoodsModeDetail(ctg_id, success = {
            tv_courseName.text = it.title
            tv_CourseFeatures.text = "特色：${it.desc}"
            mWebView.loadDataWithBaseURL(null, it.detail, "text/html", "utf-8", null)
            tv_goOpen.onClick { _ ->
                if (it.dataList.size == 1 && it.dataList[0].list.isNotEmpty()) {
                    // Takes the first item of the only stage, when that stage holds one.
                    mCgiId = it.dataList[0].list[0].cgi_id
                    // Written to AppData as strings, in the same way as the popup path.
                    AppData.cgi_id = mCgiId.toString()
                    AppData.bv_id = it.dataList[0].list[0].bv_id.toString()
                    startActivity<PayActivity>(
                        Pair("gs_id", it.dataList[0].list[0].gs_id.toString()),
                        Pair("price", it.dataList[0].list[0].price)
                    )
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                } else {
                    // Reached for zero stages, for two or more stages, or for a single stage with
                    // no items.
                    openModularPop(it)
                }
            }
        }, failed = {
            showToast(it)
        })
    }


    /**
     * Inflates a new view and new adapters on each call, so nothing from an earlier popup's
     * adapters carries over.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun openModularPop(data: BeanGoodsModDetail) {
        val mView = LayoutInflater.from(this).inflate(R.layout.pop_open_modular, null)
        mView.findViewById<TextView>(R.id.tv_courseName).text = data.title
        val mStageAdapter = StageAdapter()
        val mSizeAdapter = SizeAdapter()
        // mCgiId and mStage are not reset here, so a second opening starts with the values picked
        // last time.
        mPosition = 0
        mGsId = ""
        mPrice = 0
        Glide.with(this).load(data.pic_url).into(mView.findViewById<ImageView>(R.id.iv_openModular))
        if (data.dataList.isNotEmpty()) {
            val rvStage = mView.find<RecyclerView>(R.id.rv_stage)
            val rvSize = mView.find<RecyclerView>(R.id.rv_size)
            rvStage.layoutManager = GridLayoutManager(this, 5)
            rvStage.adapter = mStageAdapter
            mStageAdapter.setNewData(data.dataList)
            // mPosition is set before the simulated size tap below, so the size handler reads from
            // the newly tapped stage. If that stage is empty, mGsId, mPrice and the price text
            // keep their previous values.
            mStageAdapter.setOnItemClickListener { adapter, view, position ->
                mStage = data.dataList[position].title
                mPosition = position
                mSizeAdapter.setNewData(data.dataList[position].list)
                // The new stage's first size becomes the choice, as the first stage's is at the start.
                if (data.dataList[position].list.isNotEmpty()) mSizeAdapter.onItemClickListener?.onItemClick(mSizeAdapter, null, 0)
                // Redraws every stage so that the highlight follows the new mStage.
                adapter.notifyDataSetChanged()
            }
            // When the first stage has no items, the price and validity texts are not set here and
            // the size fields keep their reset values.
            if (data.dataList[0].list.isNotEmpty()) {
                mView.findViewById<TextView>(R.id.tv_coursePrice).text = "￥${data.dataList[0].list[0].price}"
                mView.findViewById<TextView>(R.id.tv_courseTime).text = "有效期${data.dataList[0].list[0].dur}天"
                rvSize.layoutManager = GridLayoutManager(this, 4)
                rvSize.adapter = mSizeAdapter
                mCgiId = data.dataList[0].list[0].cgi_id
                mGsId = data.dataList[0].list[0].gs_id.toString()
                mPrice = data.dataList[0].list[0].price
                AppData.cgi_id = mCgiId.toString()
                AppData.bv_id = data.dataList[0].list[0].bv_id.toString()
                mSizeAdapter.setNewData(data.dataList[0].list)
            }
            // Registered after the stage listener, but it runs only on a tap, so it is in place
            // before the stage listener can call it.
            mSizeAdapter.setOnItemClickListener { adapter, view, position ->
                mCgiId = data.dataList[mPosition].list[position].cgi_id
                mGsId = data.dataList[mPosition].list[position].gs_id.toString()
                mPrice = data.dataList[mPosition].list[position].price
                AppData.cgi_id = mCgiId.toString()
                AppData.bv_id = data.dataList[mPosition].list[position].bv_id.toString()
                mView.findViewById<TextView>(R.id.tv_coursePrice).text = "￥${mPrice}"
                mView.findViewById<TextView>(R.id.tv_courseTime).text = "有效期${data.dataList[mPosition].list[position].dur}天"
                // Redraws the sizes so that the highlight moves to the new mCgiId.
                adapter.notifyDataSetChanged()
            }
        }

        vPopWin = BasePopWindow(this, mView, true)
        vPopWin.animationStyle = R.style.AnimBottom
        // ARGB with alpha 0x80 (128 of 255): a half-transparent black dim.
        val color: Int = Color.parseColor("#80000000")
        val drawable = ColorDrawable(color)
        vPopWin.setBackgroundDrawable(drawable)
        // Full height, so the dim background covers the whole screen behind the popup content.
        vPopWin.height = WindowManager.LayoutParams.MATCH_PARENT
        vPopWin.showAtLocation(mConstraintLayout, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 0)

        mView.findViewById<ImageView>(R.id.iv_close).onClick {
            vPopWin.dismiss()
        }
        // The popup is dismissed before PayActivity starts.
        mView.findViewById<Button>(R.id.btn_goOpen).onClick {
            vPopWin.dismiss()
            // mGsId and mPrice start as the first stage's first size, whose price is shown ("" and
            // 0 when that stage is empty), and change with each size tap and each stage tap.
            startActivity<PayActivity>(Pair("gs_id", mGsId), Pair("price", mPrice))
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }

    }

    /**
     * An inner class, so it reads the activity's mStage at bind time. The highlight is chosen by
     * title equality, not by position.
     */
    inner class StageAdapter : BaseQuickAdapter<BeanDetailData, BaseViewHolder>(R.layout.item_stage) {
        override fun convert(helper: BaseViewHolder, item: BeanDetailData?) {
            helper.setText(R.id.tv_stage, item?.title)
            if (mStage != item?.title) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)
            } else {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)
            }
        }
    }

    /**
     * Uses the same item layout as StageAdapter. A null item, or one whose cgi_id differs from
     * mCgiId, is drawn in the plain grey style.
     */
    inner class SizeAdapter : BaseQuickAdapter<BeanDetailDataList, BaseViewHolder>(R.layout.item_stage) {
        override fun convert(helper: BaseViewHolder, item: BeanDetailDataList?) {
            helper.setText(R.id.tv_stage, item?.title)
            if (item == null || mCgiId != item.cgi_id) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)
            } else {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)
            }
        }
    }

}
