/*
 * Loads a goods module detail for the ctg_id passed in the intent, shows its title, features and
 * HTML description, and sends the user to PayActivity with a gs_id and price. The detail request's
 * success callback fills the views and wires the open button, which either buys directly or opens
 * a pop-up for choosing a stage and then a size. The pop-up's two adapters share the activity
 * fields mStage, mPosition, mCgiId, mGsId and mPrice: stage taps set the position and refill the
 * size list, size taps set the chosen item, and both adapters pick their highlight by comparing
 * each row with these fields. The chosen cgi_id and bv_id are also written to AppData.
 */
package com.rentadex.refactor.lxui.pad.mine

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

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.AppData
import com.common.base.BaseActivity
import com.common.util.WeChatUtil
import com.common.view.BasePopWindow
import com.rentadex.R
import com.rentadex.refactor.lxui.main.mine.PayActivity
import com.ralrodor.bean.BeanDetailData
import com.ralrodor.bean.BeanDetailDataList
import com.ralrodor.bean.BeanGoodsModDetail
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.smtt.sdk.WebSettings

import kotlinx.android.synthetic.main.activity_pad_modular_detail.*
import kotlinx.android.synthetic.main.pop_pad_open_modular.view.*

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadModularDetailActivity : BaseActivity() {
    /**
     * Category id read from the intent extras; stays 0 when there are no extras, and is the id
     * initData requests.
     */
    private var mCtgId = 0
     /**
      * cgi_id of the current size choice; SizeAdapter highlights the row whose cgi_id equals it.
      */
     var mCgiId  = 0
    /**
     * Index into dataList of the current stage; size taps read their item from the list of this
     * stage.
     */
    private var mPosition = 0
    /**
     * Price of the current size choice, sent to PayActivity from the pop-up's open button.
     */
    private var mPrice = 0
    private  var  mGsId = ""
    /**
     * Title of the last tapped stage, set only in the stage tap handler; StageAdapter highlights
     * rows whose title equals it.
     */
    private    var  mStage = ""
    /**
     * Assigned each time openModularPop runs; the close and open buttons that dismiss it are
     * created after that assignment.
     */
    private lateinit var  vPopWin: BasePopWindow
    override fun layoutId(): Int {
        return R.layout.activity_pad_modular_detail
    }
    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        window.setFormat(PixelFormat.TRANSLUCENT)
        AppData.ztRefresh = false
        // Pinch zoom is on while the on-screen zoom buttons are hidden, and wide viewport with
        // overview mode fits the page to the view's width.
        mWebView.settings.apply {
            setSupportZoom(true)
            builtInZoomControls = true
            setDisplayZoomControls(false)
            savePassword = false
            mWebView.getSettings().javaScriptEnabled = true;
            mWebView.getSettings().loadWithOverviewMode = true;
            mWebView.getSettings().useWideViewPort = true;
            mWebView.getSettings().setLoadsImagesAutomatically(true);
            mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            // Passing true also drops cached files on disk, so each opening reloads content before
            // the app cache below is set up.
            mWebView.clearCache(true);
            mWebView.getSettings().setDatabaseEnabled(false);
            // App cache lives under the app's files dir, capped at 20 * 1024 * 1024 = 20,971,520
            // bytes.
            val dir = this@PadModularDetailActivity.filesDir.absolutePath + "/lexue_webcache"
            mWebView.getSettings().setAppCachePath(dir);
            mWebView.getSettings().setAppCacheMaxSize((20 * 1024 * 1024).toLong());
            mWebView.getSettings().cacheMode = WebSettings.LOAD_DEFAULT
            mWebView.getSettings().setAppCacheEnabled(true);
            mWebView.getSettings().domStorageEnabled = true
        }
        // The web container gets 41% of the app screen width, for example 1080 px gives 442.8,
        // truncated to 442.
        var layoutParams = relative_web.layoutParams
        layoutParams.width = (ScreenUtils.getAppScreenWidth() *0.41).toInt()
        relative_web.layoutParams = layoutParams
    }

    override fun initListener() {
        tv_consult.onClick {
            //意向咨询
            WeChatUtil.openWXChat(this@PadModularDetailActivity)
        }
    }

    /**
     * Bundle.getInt returns 0 when ctg_id is absent, so a missing key also leaves mCtgId at 0.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            mCtgId = bundle.getInt("ctg_id")
        }
    }

    override fun initData() {
        getGoodsModeDetail(mCtgId)
    }

    private fun getGoodsModeDetail(ctg_id: Int) {
        // The trailing lambda is the failure path and shows its message as a toast; on failure
        // tv_goOpen gets no listener here.
        PGHttpHelper.getGoodsModeDetail(
                ctg_id,
                success = { detail ->

                    tv_courseName.text = detail.title
                    //特色
                    tv_CourseFeatures.text = "特色："+detail.desc
                    //课程介绍
                    mWebView.loadDataWithBaseURL(null, detail.detail,
                            "text/html", "utf-8"
                            , null)
                    tv_goOpen.onClick {
                        // With exactly one stage that holds items the pop-up is skipped and the
                        // first item of that stage is bought directly.
                        if (detail.dataList.size ==1 && detail.dataList[0].list.isNotEmpty()){
                            //不需要打开弹窗，直接购买
                            mCgiId = detail.dataList[0].list[0].cgi_id //默认值
                            // Direct purchase writes cgi_id and bv_id to AppData but leaves mGsId
                            // and mPrice unchanged, passing the item's own values instead.
                            AppData.cgi_id = mCgiId.toString()
                            AppData.bv_id = detail.dataList[0].list[0].bv_id.toString()
                            this@PadModularDetailActivity.startActivity<PayActivity>(
                                    "gs_id"  to detail.dataList[0].list[0].gs_id.toString(),
                                    "price" to detail.dataList[0].list[0].price)
                            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)

                        }else{
                            // Reached when there are several stages, when the single stage has no
                            // items, or when dataList is empty.
                            openModularPop(detail)
                        }

                    }
                }
        ) {
            showToast(it)
        }
    }


    /**
     * 打开套餐弹窗
     */
    @SuppressLint("NotifyDataSetChanged")
    fun openModularPop(mData: BeanGoodsModDetail) {
        val coursePopView = LayoutInflater.from(this).inflate(R.layout.pop_pad_open_modular, null)
        coursePopView.tv_courseName.text = mData.title
        val stageAdapter = StageAdapter()
        val sizeAdapter = SizeAdapter()

        Glide.with(this).load(mData.pic_url).into(coursePopView.iv_openModular)

            // With an empty dataList neither grid gets an adapter, yet the pop-up is still shown
            // below.
            if (!(mData.dataList.isEmpty())) {
                val rvStages = coursePopView.find<RecyclerView>(R.id.rv_stage)
                val rvSize = coursePopView.find<RecyclerView>(R.id.rv_size)
                // Stages are laid out five per row, sizes four per row.
                rvStages.layoutManager = GridLayoutManager(this, 5)
                rvStages.adapter = stageAdapter
                stageAdapter.setNewData(mData.dataList)
                stageAdapter.setOnItemClickListener { adapter, view, position ->
                    mStage = mData.dataList[position].title
                    mPosition = position
                    sizeAdapter.setNewData(mData.dataList[position].list)
                    // Calls the size listener by hand for row 0 with a null view, which that
                    // listener ignores, so the price, duration and globals follow the new stage.
                    if (mData.dataList[position].list.isNotEmpty()) sizeAdapter.onItemClickListener?.onItemClick(sizeAdapter, null, 0)
                    // Redraws the stage grid so StageAdapter compares every row against the new
                    // mStage.
                    adapter.notifyDataSetChanged()

                }
                //初始化
                if (mData.dataList[0].list.isNotEmpty()) {
                    // For example price 199 and dur 365 show as "￥199" and "有效期365天".
                    coursePopView.tv_coursePrice.text  =  "￥"+mData.dataList[0].list[0].price
                    coursePopView.tv_courseTime.text ="有效期"+ mData.dataList[0].list[0].dur+"天"
                    rvSize.layoutManager = GridLayoutManager(this, 4)
                    rvSize.adapter = sizeAdapter
                    // Reset to 0 so size taps read from the first stage each time the pop-up
                    // opens, even after a different stage was chosen earlier.
                    mPosition = 0
                    mCgiId = mData.dataList[0].list[0].cgi_id
                    mGsId = mData.dataList[0].list[0].gs_id.toString()
                    mPrice = mData.dataList[0].list[0].price
                    AppData.cgi_id = mCgiId.toString()
                    AppData.bv_id = mData.dataList[0].list[0].bv_id.toString()
                    sizeAdapter.setNewData(mData.dataList[0].list)
                }
                sizeAdapter.setOnItemClickListener { adapter, view, position ->
                    mCgiId = mData.dataList[mPosition].list[position].cgi_id
                    mGsId = mData.dataList[mPosition].list[position].gs_id.toString()
                    mPrice =  mData.dataList[mPosition].list[position].price
                    AppData.cgi_id = mCgiId.toString()
                    AppData.bv_id = mData.dataList[mPosition].list[position].bv_id.toString()
                    coursePopView.tv_coursePrice.text  =  "￥"+mPrice
                    coursePopView.tv_courseTime.text ="有效期"+ mData.dataList[mPosition].list[position].dur+"天"
                    // Redraws all size rows because highlighting depends on mCgiId, which just
                    // changed.
                    adapter.notifyDataSetChanged()

                }
            }
        // The pop-up content takes 37% of the app screen width, for example 1080 px gives 399.6,
        // truncated to 399.
        coursePopView.constraint_modular.apply {
            var layoutParams = coursePopView.constraint_modular.layoutParams
            layoutParams.width = (ScreenUtils.getAppScreenWidth() *0.37).toInt()
            coursePopView.constraint_modular.layoutParams = layoutParams
        }

        // Fills the whole window with a semi-transparent black background, centred on the decor
        // view.
        vPopWin = BasePopWindow(this, coursePopView, true).apply {
            animationStyle = R.style.AnimBottom
            val backgroundColor = Color.parseColor("#80000000")
            setBackgroundDrawable(ColorDrawable(backgroundColor))
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            showAtLocation(window.decorView, Gravity.CENTER, 0, 0)

        }
        coursePopView.findViewById<ImageView>(R.id.iv_close).onClick {
            vPopWin.dismiss()
        }
        // The gs_id and price sent here come from the current choice, which starts as the first
        // item of the first stage and changes with each size tap and each stage tap.
        coursePopView.findViewById<Button>(R.id.btn_goOpen).onClick {
            vPopWin.dismiss()
            this@PadModularDetailActivity.startActivity<PayActivity>(
                    "gs_id" to  mGsId,
                    "price" to mPrice)
            overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
        }
    }
    /**
     * 学期适配器
     */
    inner class StageAdapter : BaseQuickAdapter<BeanDetailData, BaseViewHolder>(R.layout.item_stage) {
        /**
         * Highlight uses title equality, so stages sharing a title are all drawn orange together.
         */
        override fun convert(helper: BaseViewHolder, item: BeanDetailData?) {
            helper.setText(R.id.tv_stage, item?.title)
            if (mStage!= item?.title) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)

            } else {

                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)

            }
        }

    }

    /**
     * 价格适配器
     */
    inner class SizeAdapter : BaseQuickAdapter<BeanDetailDataList, BaseViewHolder>(R.layout.item_stage) {
        /**
         * Highlight uses cgi_id equality against mCgiId, so rows sharing a cgi_id are highlighted
         * together.
         */
        override fun convert(helper: BaseViewHolder, item: BeanDetailDataList?) {
            helper.setText(R.id.tv_stage, item?.title)
            // A stage tap chooses its first size, so that row is highlighted until another is tapped.
            if (item?.cgi_id!= mCgiId) {
                helper.setTextColor(R.id.tv_stage, Color.parseColor("#666666"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_solid_f8f8f8_corners_4)

            } else {

                helper.setTextColor(R.id.tv_stage, Color.parseColor("#FF8812"))
                helper.setBackgroundRes(R.id.tv_stage, R.drawable.shape_stroke_1_ff8812_solid_fff3e6_corners_4)

            }
        }

    }
    /**
     * Network changes are ignored on this screen; the loaded detail stays as it is.
     */
    override fun onNetworkReConnected()  = Unit


    override fun onNetworkDisconnected()  = Unit
    }
