/*
 * Shows a paged, pull-to-refresh list of records fetched by LXHttpHelper.getSdList for the gs_id
 * passed in the intent, and opens a detail screen or an image viewer from each row. checkIntent
 * reads the extras, initActivityView sizes and wires the refresh layout and list, and initData
 * requests page 1. The refresh and load-more listeners set isRefresh or isLoadMore and the page
 * before calling getSdList. Its success callback reads those flags to decide between replacing and
 * appending rows, then clears both. Each row hosts its own three-column image grid.
 */
package com.rentadex.refactor.lxui.pad.gift

import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.rentadex.LookImageViewActivity
import com.rentadex.R
import com.ralrodor.bean.BeanSdList.res
import com.ralrodor.lx100.LXHttpHelper
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

import kotlinx.android.synthetic.main.activity_pad_sd_list.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

@Route(path = "/lxGift/PadSdListActivity")
class PadSdListActivity : BaseActivity() {

    /**
     * Built lazily, so it takes whatever value mSdType holds on first access.
     */
    private val adapter: PadSdListAdapter by lazy { PadSdListAdapter(mSdType) }

    private var isRefresh = false  //下拉刷新标识
    private var isLoadMore = false //上拉加载
    private var mSdType: Int = 0
    /**
     * Page to request: it is reset to 1 on refresh and pre-incremented on each load-more, so the
     * first pull-up after the initial load asks for page 2.
     */
    private var mPage: Int = 1
    private var mGsId: String = ""
    private var mSdList: MutableList<res> = mutableListOf()//分享单数据

    override fun layoutId(): Int = R.layout.activity_pad_sd_list

    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        mGsId = extras?.getString("gs_id").toString()
        mSdType = extras?.getInt("sd_type")!!

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        val layoutParams = refresh_sdList.layoutParams
        // The refresh layout, and the list inside it, get 80% of the app screen width; for
        // example, 1080 px gives 864 px.
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        refresh_sdList.layoutParams = layoutParams
        refresh_sdList.setRefreshHeader(ClassicsHeader(this))
        refresh_sdList.setRefreshFooter(ClassicsFooter(this))
        refresh_sdList.setEnableRefresh(true)
        refresh_sdList.setEnableLoadMore(true)
        val manager = LinearLayoutManager(this)
        rv_sdList.layoutManager = manager
        rv_sdList.itemAnimator = DefaultItemAnimator()
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With isFirstOnly(false), the alpha-in animation plays every time a row is bound, not
        // only the first time.
        adapter.isFirstOnly(false)
        rv_sdList.adapter = adapter
    }

    override fun initData() {
        // Neither flag is set on this first call, so the callback takes the final branch and
        // replaces the adapter data.
        getSdList(mPage, mGsId)
    }

    override fun initListener() {
        refresh_sdList.setOnRefreshListener {
            isRefresh = true
            mSdList.clear()
            mPage = 1
            getSdList(1, mGsId)
        }

        refresh_sdList.setOnLoadMoreListener {
            isLoadMore = true
            // ++mPage raises the stored page before it is passed. The zero-delay post runs the
            // request on a later main-thread pass instead of inside the listener callback.
            refresh_sdList.layout.postDelayed({ getSdList(++mPage, mGsId) }, 0)
        }

    }

    private fun getSdList(page: Int, gs_id: String) {
        // Both callbacks stop the header and footer animations whichever gesture started the
        // request.
        LXHttpHelper.getSdList(page, gs_id, {
            refresh_sdList.finishRefresh()
            refresh_sdList.finishLoadMore()
            // Only the latest page is kept here; the adapter holds the rows from all pages.
            mSdList = it.res
            if (isRefresh) {
                adapter.setNewData(it.res)
            } else if (isLoadMore) {
                adapter.addData(it.res)
            } else {
                adapter.setNewData(it.res)
            }
            // Clearing both flags makes the next response replace the data unless a listener sets
            // a flag again.
            isRefresh = false
            isLoadMore = false
        }, {
            refresh_sdList.finishRefresh()
            refresh_sdList.finishLoadMore()
            showToast(this)
        })
    }

    inner class PadSdListAdapter(val type: Int) :
        BaseQuickAdapter<res, BaseViewHolder>(R.layout.item_pad_sd_list) {
        override fun convert(helper: BaseViewHolder, item: res?) {
            helper.setText(
                R.id.tv_giftName,
                Html.fromHtml("礼品名称：<font color='#ff7a32'>" + item?.gs_name + "</font>")
            )
            helper.setText(R.id.tv_giftDesc, Html.fromHtml("<font color='#999999'>心得：</font>" + item?.grtext))
            helper.setText(R.id.tv_userName, item?.stu_name)
            helper.setText(R.id.tv_time, item?.gr_time)

            Glide.with(this@PadSdListActivity).load(item?.avator_middle).into(helper.getView<ImageView>(R.id.civ_sdList))

            val imgList = helper.getView<RecyclerView>(R.id.rv_imgList)
            // The image field is split on ";", so "a.jpg;b.jpg" fills two cells of the
            // three-column grid. Each bind creates a new grid adapter and layout manager.
            val imgs = item?.grpic?.split(";")
            val adapter = PadSdImgAdapter()
            imgList.layoutManager = GridLayoutManager(this@PadSdListActivity, 3)
            imgList.adapter = adapter
            adapter.setNewData(imgs as MutableList<String>?)

            adapter.setOnItemClickListener { _, _, i ->
                val msrts = arrayOf("url" to item?.big_grpic, "iNum" to i)
                startActivity<LookImageViewActivity>(*msrts)
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }

            // This click uses the item captured at bind time, while the whole-row click below
            // looks up mData at layoutPosition when tapped. Both send the same keys.
            helper.getView<View>(R.id.tv_lookDetail).onClick {
                startActivity<GiftSdDetailActivity>(
                    "url" to item?.detail_url,
                    "title" to "晒单详情",
                    "gr_id" to item?.gr_id,
                    "gs_id" to item?.gs_id
                )
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }

            helper.itemView.onClick {
                startActivity<GiftSdDetailActivity>(
                    "url" to mData[helper.layoutPosition].detail_url,
                    "title" to "晒单详情",
                    "gr_id" to mData[helper.layoutPosition].gr_id,
                    "gs_id" to mData[helper.layoutPosition].gs_id
                )
                overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
            }
        }

    }


    inner class PadSdImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pad_img_list) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            // The 5 dp corner radius is converted to pixels for the current screen density.
            Glide.with(this@PadSdListActivity)
                .load(item)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(5f))))
                .into(helper.getView<ImageView>(R.id.iv_img))
        }
    }

    /**
     * The activity does nothing when the network drops or comes back.
     */
    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
