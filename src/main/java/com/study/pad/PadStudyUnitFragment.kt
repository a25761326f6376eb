/*
 * Shows a pad study screen: a two-column grid of unit cards loaded from
 * PGHttpHelper.getCommonUnitList, with an optional video banner placed as the list header. The ids
 * given to newInstance go into each request. A successful response replaces mEdId, mPgData and
 * mVideoList, then builds a fresh UnitListAdapter. When the response has videos, it also builds a
 * ViewPager driven by BannerPagerAdapter over urlList. Card taps go to the exam page, the history
 * list, a toast or the wrong-book dialog, depending on item fields. Banner taps open the video
 * player with the whole mVideoList. The fragment is registered with EventBus from initFragmentView
 * until onDestroy. That lets messageEvent reload the list, or pass mPgData to the shared static
 * callback.
 */
package com.study.pad

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseFragment
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.NetWorkUtils
import com.common.view.DrawableCenterTextView
import com.common.view.WrongBookDialogFragment
import com.ralrodor.bean.BeanBannerVideo
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer
import com.study.R

import com.alibaba.android.arouter.launcher.ARouter

import java.util.ArrayList

import kotlinx.android.synthetic.main.fragment_study_unit.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class PadStudyUnitFragment : BaseFragment() {

    private var mScId: String = ""
    internal var mCbId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    /**
     * Starts as the value passed to newInstance, but each successful load replaces it with
     * resp_ids.ed_id; history-list taps then send this server value.
     */
    private var mEdId: String = ""
    /**
     * Records whether the banner header is on the current adapter; it is reset whenever a load
     * builds a new adapter.
     */
    private var isVideoAdded = false
    /**
     * Sent as the "title" extra when a banner page opens the player.
     */
    internal var mSectionTitle: String = ""
    /**
     * Sent with every unit-list request and compared with the numeric text of "unitProgress"
     * events, so only the matching scene answers.
     */
    private var mScene = 0
    /**
     * An empty value makes a fully corrected "JW" card show its lock_reasion toast; otherwise the
     * tap offers the wrong-book dialog with this value.
     */
    internal var mWquizBook: String  = ""
    /**
     * Holds the last non-empty video_list. Banner taps index it by page position, so it must stay
     * in the same order as urlList.
     */
    internal var mVideoList: List<BeanVideoList> = mutableListOf()
    private val urlList: MutableList<BeanBannerVideo> = mutableListOf()
    /**
     * Built on first use around rv_unitData, so the first access must come after the fragment's
     * view exists.
     */
    private val loadHelper by lazy { LoadHelpView(rv_unitData) }
    private lateinit var unitAdapter: UnitListAdapter
    /**
     * Replaced by unit_icons_2 on every successful load, including loads that return an empty unit
     * list.
     */
    private var mPgData: List<BeanUnitIcons2> = mutableListOf()

    companion object {
        // One static slot shared by every instance, so the last setUnitPgData call wins. It must
        // be set before a matching "unitProgress" event arrives, or the lateinit access throws.
        private lateinit var mCallBack: IChangePgData
        // Copies each argument into its field. mEdId is only a starting value until the first load
        // returns.
        fun newInstance(sc_id: String, cb_id: String, c_id: String, su_id: String, ed_id: String, scene : Int,wquizBook :String): PadStudyUnitFragment {
            val fragment = PadStudyUnitFragment()
            fragment.mScId = sc_id
            fragment.mCbId = cb_id
            fragment.mCId = c_id
            fragment.mSuId = su_id
            fragment.mEdId = ed_id
            fragment.mScene = scene
            fragment.mWquizBook = wquizBook
            return fragment
        }

        fun setUnitPgData(callback: IChangePgData) {
            mCallBack = callback
        }
    }

    /**
     * Receives the latest unit icon list when a matching "unitProgress" event arrives.
     */
    interface IChangePgData {
        fun setPgData(list: List<BeanUnitIcons2>)
    }

    /**
     * The guard avoids a second registration if the view is built again, because EventBus rejects
     * registering the same subscriber twice.
     */
    override fun initFragmentView(view: View) {
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    /**
     * Runs on start and on each "refreshPadUnit" event. When offline it shows the network-error
     * view, whose retry loads straight away without showing the loading state first.
     */
    override fun initData() {
        if(!NetWorkUtils.isNetWorkOn(context)){
            loadHelper.showNetError {
                getUnitList(context!!)
            }
            return
        }
        loadHelper.showLoading()
        getUnitList(context!!)
    }

    /**
     * Sends the request; the first lambda handles success and the second handles failure. Both
     * update rv_unitData through loadHelper.
     */
    private fun getUnitList(context: Context) {
        PGHttpHelper.getCommonUnitList(mScId, mCbId, mCId, mScene, "", "", 0, {
            mEdId = it.resp_ids.ed_id
            loadHelper.dismiss()
            mPgData = it.section.unit_icons_2
            // An empty unit list stops here with a toast and the empty view. No adapter is built,
            // but mEdId and mPgData have already been updated.
            if (it.section.unit_list.isEmpty()) {
                this@PadStudyUnitFragment.context?.let { ctx -> Toast.makeText(ctx, "暂无数据", Toast.LENGTH_SHORT).show() }
                loadHelper.showEmpty()
                return@getCommonUnitList
            }
            // A new adapter per load drops the old items, footer and banner header instead of
            // merging into them.
            unitAdapter = UnitListAdapter(context)
            isVideoAdded = false
            unitAdapter.setFooterView(View.inflate(context, R.layout.layout_list_footer, null))
            rv_unitData.layoutManager = GridLayoutManager(context, 2)
            rv_unitData.adapter = unitAdapter
            unitAdapter.setNewData(it.section.unit_list)
            // The banner view is inflated on every load, but it reaches the list only when there
            // are videos.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_viewpage, null)
            val viewPager: ViewPager = view.findViewById(R.id.mViewPager)
            if (it.video_list.isEmpty()){
                viewPager.visibility = View.GONE
            } else {
                mVideoList = it.video_list
                // A page is 60% of the app screen width, so a 1200 px wide screen gives 720 px
                // pages that are 345 dp tall.
                viewPager.layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.6).toInt()
                viewPager.layoutParams.height = SizeUtils.dp2px(345f)
                viewPager.visibility = View.VISIBLE
                // Rebuilt from video_list in the same order, so banner page n shows mVideoList[n].
                urlList.clear()
                (0 until mVideoList.size).forEach { index ->
                    urlList.add(BeanBannerVideo(it.video_list[index].image_url,it.video_list[index].title))
                }
                val adapter = BannerPagerAdapter(context, urlList)
                // Keeps up to three pages on each side of the current one alive, and 20 dp apart,
                // while the alpha transformer fades pages near the edges.
                viewPager.offscreenPageLimit = 3
                viewPager.pageMargin = SizeUtils.dp2px(20f)
                viewPager.setPageTransformer(true, AlphaPageTransformer())
                viewPager.adapter = adapter
                if (!isVideoAdded){
                    unitAdapter.addHeaderView(view)
                }
                isVideoAdded = true
            }
        }, {
            // On failure, any server message is shown as a toast. The retry in the error view
            // shows loading again and repeats the same request.
            it?.let { msg ->
                this@PadStudyUnitFragment.context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() }
            }
            loadHelper.showNetError {
                loadHelper.showLoading()
                getUnitList(context)
            }
        })
    }

    override fun initLayoutRes(): Int  = R.layout.fragment_study_unit

    override fun lazyInit() {
    }

    /**
     * Binds BeanUnitList2 rows to item_pad_study_unit_child cards; the fragment's ids and
     * navigators are used for card taps.
     */
    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_pad_study_unit_child) {

        /**
         * Rows are recycled, so every branch sets both the shown and hidden state of each view it
         * touches. Otherwise a card would keep state from the last item bound to it.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            val ctv_test = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            val buttonDetail = item?.ptest_button
            // The test button appears only when ptest_button exists and its is_show is 1.
            if (item != null && buttonDetail != null && buttonDetail.is_show == 1) {
                ctv_test.visibility = View.VISIBLE
                ctv_test.text = buttonDetail.tip
            } else {
                ctv_test.visibility = View.GONE
            }
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // "JW" cards hide the stars, record, tag and study time, and show a wrong-question
            // line instead. For example, wrong_num 3 gives "共有3道错题", and 0 gives the HTML hint
            // pointing to the wrong book.
            if (item != null && item.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                if(item.wrong_num > 0){
                    helper.setText(R.id.tv_errorMsg, "共有"+item.wrong_num+"道错题")
                }else{
                    helper.setText(R.id.tv_errorMsg, Html.fromHtml("错题已全部订正，想再次复习请前往<font color='#FF8812'>「错题本」</font>"))
                }
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                // Lights the first star values in order: 2 turns on star1 and star2. Any value
                // other than 1 to 3, including null, leaves all three off.
                when (item?.star) {
                    1 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_off)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
                    }
                    2 -> {
                        helper.setImageResource(R.id.iv_star1, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star2, R.drawable.ic_read_star_on)
                        helper.setImageResource(R.id.iv_star3, R.drawable.ic_read_star_off)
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

                val studyTimeDetail = item?.study_times_data
                // A shown study-time tip appears in dark grey; otherwise the card reads "待学习" in
                // light grey.
                if (item != null && studyTimeDetail != null && studyTimeDetail.is_show == 1) {
                    helper.setText(R.id.tv_studyTime, studyTimeDetail.tip)
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                }

                // Only items with history 1 show the record icon. Its tap sends the item, mScId
                // and the latest mEdId to the history list. testUrl adds "&show_model=MB" to
                // item.url, so "x?a=1" becomes "x?a=1&show_model=MB".
                if (item != null && item.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record).setOnClickListener {
                        val bundle = Bundle()
                        bundle.putString("sc_id", mScId)
                        bundle.putString("un_id", item.un_id)
                        bundle.putString("name", item.title)
                        bundle.putString("zt_url", item.url)
                        bundle.putInt("u_cando", item.u_cando)
                        bundle.putString("ed_id", mEdId)
                        bundle.putString("d_type", "CG")
                        bundle.putString("testUrl", item.url + "&show_model=MB")
                        bundle.putString("can_use", item.u_cando.toString())
                        bundle.putString("title", item.title)
                        StudyNavigator.openHistoryList(context, bundle)
                    }
                } else {
                    helper.setVisible(R.id.iv_record, false)
                }
            }

            val mShadowLayout = helper.getView<ShadowLayout>(R.id.mShadowLayout)
            // The current unit gets an orange stroke and the status label; the others get a pale
            // stroke of the same 1 dp width.
            if (item != null && item.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor("#FF8812"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            }

            // A "JW" card with wrong questions opens its url as an exam. With none, it shows the
            // dialog if mWquizBook is set, or else the lock reason. Any other card shows the lock
            // reason when lock is 1, and otherwise opens its url.
            mShadowLayout.onClick {
                if (item != null && item.prop == "JW") {
                    if(item.wrong_num == 0){
                        if(mWquizBook == ""){
                            item.lock_reasion?.let { it ->
                                this@PadStudyUnitFragment.context?.let { context ->
                                    Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                                }
                            }
                        }else{
                            val dialog = WrongBookDialogFragment.newInstance("是否前往错题本？",mWquizBook)
                            dialog.show(childFragmentManager,"WrongBookDialogFragment")
                        }
                    }else{
                        val bundle = Bundle()
                        bundle.putString("url", item.url)
                        StudyNavigator.openExam(context,bundle)
                    }
                } else {
                    if (item?.lock == 1) {
                        item.lock_reasion?.let { it ->
                            this@PadStudyUnitFragment.context?.let { context ->
                                Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                            }
                        }
                    } else {
                        val bundle = Bundle()
                        bundle.putString("url", item?.url)
                        StudyNavigator.openExam(context,bundle)
                    }
                }
            }
        }
    }

    override fun lazyLoadData() {
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    /**
     * Delivered on the main thread. For "unitProgress", message must be numeric text, since toInt
     * throws otherwise. The type check comes first, so a "unitProgress" event never triggers a
     * refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        when{
            message.type == "unitProgress" -> {
                if (mScene == message.message.toInt()) {
                    mCallBack.setPgData(mPgData)
                }
            }
            // Reloads the list as on first start, including the offline check.
            message.message == "refreshPadUnit" -> {
                initData()
            }
        }
    }

    /**
     * Builds one banner page per urlList entry, using the fragment's layoutInflater and the outer
     * fragment's video fields.
     */
    inner class BannerPagerAdapter constructor(val context: Context, val data: List<BeanBannerVideo>) : androidx.viewpager.widget.PagerAdapter() {

        /**
         * Each page's key object is its own root view, which is returned by instantiateItem and
         * removed by destroyItem.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        override fun getCount(): Int {
            return data.size
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            val url = data[position]
            Glide.with(context).load(url.url).apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f)))).into(view.findViewById<ImageView>(R.id.iv_video))
            val constraint = view.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            view.findViewById<ImageView>(R.id.iv_video).setColorFilter(0x26000000)
            // The tap sends the page position and the full video list, so the player can start at
            // that entry. The asset, edition and unit ids are sent as "0".
            constraint.onClick {
                val bundle = Bundle()
                bundle.putInt("position",position)
                bundle.putString("title",mSectionTitle)
                bundle.putString("video_type","guidence")
                bundle.putString("cb_id",mCbId)
                bundle.putString("as_id","0")
                bundle.putString("ed_id","0")
                bundle.putString("un_id","0")
                bundle.putString("suc_id",mVideoList[position].suc_id)
                bundle.putSerializable("videoData",mVideoList as ArrayList<BeanVideoList>)
                ARouter.getInstance().build("/Video/PadSuperPlayerActivity").with(bundle).navigation()
            }
            container.addView(view)
            return view
        }

        /**
         * Removes the page view the pager stops keeping, such as pages beyond offscreenPageLimit.
         */
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }

    /**
     * Unregisters before super.onDestroy so a destroyed fragment no longer receives refresh or
     * progress events.
     */
    override fun onDestroy() {
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun setDefaultFragmentTitle(title: String?) {
    }
}
