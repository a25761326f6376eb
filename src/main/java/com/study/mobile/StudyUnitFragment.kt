/*
 * Loads a study section's units over HTTP and shows them in one RecyclerView, either flat or
 * grouped by branch, with an optional video banner as a list header. initData picks between a
 * retry screen and a loading state, then getUnitList calls PGHttpHelper. A successful response
 * fills mEdId, mPgData, mSectionTitle, mVideoList and urlList and builds fresh adapters. Taps on
 * units, history icons and banner pages build Bundles from item data and these fields, then open
 * exams, history or the video player. EventBus messages either push mPgData to the companion-held
 * callback, which setUnitPgData must set first, or reload the list.
 */
package com.study.mobile

import android.annotation.SuppressLint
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.alibaba.android.arouter.launcher.ARouter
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
import com.ralrodor.bean.BeanBranchList
import com.ralrodor.bean.BeanUnitIcons2
import com.ralrodor.bean.BeanUnitList2
import com.ralrodor.bean.BeanVideoList
import com.ralrodor.pangu.PGHttpHelper
import com.lihang.ShadowLayout
import com.ocnyang.pagetransformerhelp.cardtransformer.AlphaPageTransformer
import com.study.R

import java.util.ArrayList

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk27.coroutines.onClick

class StudyUnitFragment : BaseFragment(), WrongBookDialogFragment.IWrongBookCallBack {

    /**
     * Reset to false for each new unitAdapter and set true after the banner header is added, so
     * one adapter never gets the banner twice.
     */
    private var isVideoAdded = false
    /**
     * Sent with the unit-list request and compared with the numeric message of "unitProgress"
     * events.
     */
    private var mScene: Int = 0
    /**
     * Assigned only when a response has units; it is read only inside that branch.
     */
    private lateinit var unitAdapter: UnitListAdapter
    /**
     * An empty value means no wrong-book target: a JW unit with no wrong answers then shows its
     * lock reason instead of the wrong-book dialog.
     */
    var mWquizBook: String = ""
    private var mScId: String = ""
    var mCbId: String = ""
    private var mCId: String = ""
    private var mSuId: String = ""
    /**
     * Starts as the newInstance value and is overwritten by resp_ids.ed_id on every successful
     * load; history-list bundles send the latest value.
     */
    private var mEdId: String = ""
    var mSectionTitle = ""
    /**
     * Replaced only when a response carries videos; banner clicks index it by page position,
     * matching urlList, which is built from the same list.
     */
    var mVideoList: MutableList<BeanVideoList> = mutableListOf()
    /**
     * unit_icons_2 from the last successful response, stored even when the unit list is empty, and
     * handed to mCallBack on matching progress events.
     */
    private var mPgData: MutableList<BeanUnitIcons2> = mutableListOf()

    override fun initLayoutRes(): Int {
        return R.layout.fragment_study_unit
    }

    /**
     * Also rerun on a "refreshUnit" event. When offline the retry action calls getUnitList
     * directly, skipping the loading state; context!! throws if the fragment is detached.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(context)) {
            loadHelper.showNetError { getUnitList(context!!) }
        } else {
            loadHelper.showLoading()
            getUnitList(context!!)
        }
    }

    /**
     * Created on first access, so it needs the fragment view to exist; loading, empty and error
     * states are shown in place of the unit RecyclerView.
     */
    private val loadHelper: LoadHelpView by lazy {
        LoadHelpView(requireView().findViewById<View>(R.id.rv_unitData))
    }


    override fun initFragmentView(view: View) {
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Makes this fragment the receiver of wrongBookAction for the wrong-book dialog.
        WrongBookDialogFragment.setWrongBookListener(this)
    }

    @SuppressLint("InflateParams", "ObsoleteSdkInt")
    private fun getUnitList(context: Context) {
        PGHttpHelper.getCommonUnitList(mScId, mCbId, mCId, mScene, "", "", 0,
                {
                    mEdId = it.resp_ids.ed_id
                    loadHelper.dismiss()
                    // Stored before the empty check, so progress callbacks get fresh data even
                    // when no units come back.
                    mPgData = it.section.unit_icons_2.toMutableList()
                    mSectionTitle = it.section.short_title
                    // Emptiness is judged on unit_list alone, even when branch_list is what gets
                    // displayed.
                    if (it.section.unit_list.isEmpty()) {
                        this@StudyUnitFragment.context?.let { ctx -> Toast.makeText(ctx, "暂无数据", Toast.LENGTH_SHORT).show() }
                        loadHelper.showEmpty()
                    } else {
                        // A new adapter per load drops the old header and footer, which is why
                        // isVideoAdded is reset with it.
                        unitAdapter = UnitListAdapter(context)
                        isVideoAdded = false
                        unitAdapter.setFooterView(View.inflate(context, R.layout.layout_list_footer, null))
                        // A non-null branch_list shows grouped rows through SectionUnitAdapter,
                        // and unitAdapter is not attached; the banner header added below only
                        // shows in the flat layout.
                        if (it.section.branch_list != null) {
                            val adapter = SectionUnitAdapter(context)
                            requireView().findViewById<RecyclerView>(R.id.rv_unitData).layoutManager = LinearLayoutManager(context);
                            requireView().findViewById<RecyclerView>(R.id.rv_unitData).adapter = adapter
                            adapter.setNewData(it.section.branch_list)
                        } else {
                            requireView().findViewById<RecyclerView>(R.id.rv_unitData).layoutManager = LinearLayoutManager(context);
                            requireView().findViewById<RecyclerView>(R.id.rv_unitData).adapter = unitAdapter
                            unitAdapter.setNewData(it.section.unit_list)
                        }
                        // Inflated with a null parent on every load; the banner is built only when
                        // the response has videos.
                        val view = LayoutInflater.from(context).inflate(R.layout.layout_viewpage, null)
                        val pager = view.findViewById<ViewPager>(R.id.mViewPager)
                        if (it.video_list.isEmpty()) {
                            pager.visibility = View.GONE
                        } else {
                            mVideoList = it.video_list.toMutableList()
                            // Banner height is 27% of the screen height, e.g. 2000 px gives 540
                            // px.
                            pager.layoutParams.height = (ScreenUtils.getScreenHeight() * 0.27).toInt()
                            pager.visibility = View.VISIBLE
                            // Cleared before refilling so repeated loads do not pile up pages;
                            // index i of urlList pairs with index i of mVideoList.
                            urlList.clear()
                            for (index in 0 until mVideoList.size) {
                                urlList.add(BeanBannerVideo(it.video_list[index].image_url, it.video_list[index].title))
                            }
                            val pagerAdapter = BannerPagerAdapter(context, urlList)
                            // Keeps up to three pages on each side of the current one alive; pages
                            // are 20 dp apart.
                            pager.offscreenPageLimit = 3
                            pager.pageMargin = SizeUtils.dp2px(20f)

                            pager.setPageTransformer(true, AlphaPageTransformer());
                            pager.adapter = pagerAdapter
                            // The banner is added as a header once to each newly created
                            // unitAdapter when the load has videos.
                            if (!isVideoAdded) {
                                unitAdapter.addHeaderView(view)
                            }
                            isVideoAdded = true
                        }
                    }
                },
                { s ->
                    s?.let { msg -> this@StudyUnitFragment.context?.let { ctx -> Toast.makeText(ctx, msg, Toast.LENGTH_SHORT).show() } }
                    // The server message, when present, is toasted first; the list area then shows
                    // a retry.
                    loadHelper.showNetError { getUnitList(context) }
                }
        )
    }


    override fun lazyInit() {}
    override fun lazyLoadData() {}
    override fun onNetworkDisconnected() {}
    override fun onNetworkReConnected() {}
    override fun setDefaultFragmentTitle(title: String?) {}
    /**
     * The same list instance is handed to BannerPagerAdapter, so its page count follows what
     * getUnitList writes here.
     */
    private val urlList = ArrayList<BeanBannerVideo>()

    /**
     * For "unitProgress", message must be numeric or toInt throws; a matching scene forwards
     * mPgData through mCallBack, which throws if setUnitPgData was never called. Any other type
     * reloads only when the message is "refreshUnit".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun messageEvent(message: MessageEvent) {
        if (message.type == "unitProgress") {
            if (mScene == message.message.toInt()) {
                //界面学习进度更新的时候更新章节状态
                mCallBack.setPgData(mPgData)
            }
        } else {
            if (message.message == "refreshUnit") {
                initData()
            }
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no events reach a destroyed fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    /**
     * 章节模块
     */
    inner class SectionUnitAdapter(val context: Context) : BaseQuickAdapter<BeanBranchList, BaseViewHolder>(R.layout.item_section_unit_list) {
        /**
         * Each bind builds a new nested UnitListAdapter and layout manager for that row's inner
         * list; the nested adapters get no header or footer.
         */
        override fun convert(helper: BaseViewHolder, item: BeanBranchList?) {
            helper.setText(R.id.tv_sectionTitle, item?.title)
            val adapter = UnitListAdapter(context)
            helper.getView<RecyclerView>(R.id.rv_unitList).apply {
                layoutManager = LinearLayoutManager(context)
                this.adapter = adapter
            }
            adapter.setNewData(item?.unit_list)
        }
    }

    /**
     * 单元模块
     */
    inner class UnitListAdapter(val context: Context) : BaseQuickAdapter<BeanUnitList2, BaseViewHolder>(R.layout.item_study_unit_child) {

        /**
         * Holders are recycled, so every view changed in one branch below is reset in the other;
         * ctv_test is set first and only overridden for JW units.
         */
        override fun convert(helper: BaseViewHolder, item: BeanUnitList2?) {
            val ctv_test = helper.getView<DrawableCenterTextView>(R.id.ctv_test)
            val ptest_button = item?.ptest_button
            // The test button shows only when ptest_button exists and is_show is 1, with its tip
            // as text.
            if (ptest_button != null && ptest_button.is_show == 1) {
                ctv_test.visibility = View.VISIBLE
                ctv_test.text = ptest_button.tip
            } else {
                ctv_test.visibility = View.GONE
            }
            helper.setText(R.id.tv_sectionTitle, item?.title)
            helper.setText(R.id.tv_unitTag, item?.prop_name)
            Glide.with(context).load(item?.icon_url).into(helper.getView<ImageView>(R.id.iv_unitStatus))
            // JW units hide stars, tag, study time, history icon and test button and show a
            // wrong-answer message instead.
            if (item != null && item.prop == "JW") {
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.GONE
                helper.getView<DrawableCenterTextView>(R.id.ctv_test).visibility = View.INVISIBLE
                helper.getView<ImageView>(R.id.iv_record).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.INVISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.INVISIBLE
                helper.setVisible(R.id.tv_errorMsg, true)
                // A positive wrong_num shows the count; zero or less shows the all-corrected text
                // with the highlighted wrong-book link.
                if (item.wrong_num > 0) {
                    helper.setText(R.id.tv_errorMsg, "共有" + item.wrong_num + "道错题")
                } else {
                    helper.setText(R.id.tv_errorMsg, Html.fromHtml("错题已全部订正，想再次复习请前往<font color='#FF8812'>「错题本」</font>"))
                }
            } else {
                helper.setVisible(R.id.tv_errorMsg, false)
                helper.getView<LinearLayout>(R.id.lin_star).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_unitTag).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_studyTime).visibility = View.VISIBLE
                // star 1 to 3 lights that many stars; any other value, including null or 0, leaves
                // all three off.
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
                val study_times_data = item?.study_times_data
                // When the study-time tip is hidden or missing, a placeholder is shown in a
                // lighter gray.
                if (study_times_data != null && study_times_data.is_show == 1) {
                    helper.setText(R.id.tv_studyTime, study_times_data.tip)
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#666666"))
                } else {
                    helper.setText(R.id.tv_studyTime, "待学习")
                    helper.setTextColor(R.id.tv_studyTime, Color.parseColor("#CCCCCC"))
                }

                // Only units with history == 1 show the history icon; its bundle mixes item fields
                // with mScId and the response's mEdId.
                if (item != null && item.history == 1) {
                    helper.setVisible(R.id.iv_record, true)
                    helper.getView<ImageView>(R.id.iv_record)
                            .setOnClickListener {
                                val bundle = Bundle()
                                bundle.putString("sc_id", mScId)
                                bundle.putString("un_id", item.un_id)
                                bundle.putString("name", item.title)
                                bundle.putString("zt_url", item.url)
                                bundle.putInt("u_cando", item.u_cando)
                                bundle.putString("ed_id", mEdId)
                                bundle.putString("d_type", "CG")
                                // Appends show_model=MB with '&', so item.url is taken to already
                                // hold a query string.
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
            // The current unit gets the status label and an orange 1 dp stroke; others get a light
            // 1 dp stroke.
            if (item?.is_current == 1) {
                helper.setVisible(R.id.tv_studyStatus, true)
                mShadowLayout.setStrokeColor(Color.parseColor("#FF8812"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            } else {
                helper.setVisible(R.id.tv_studyStatus, false)
                mShadowLayout.setStrokeColor(Color.parseColor("#F0F4FA"))
                mShadowLayout.setStrokeWidth(SizeUtils.dp2px(1f))
            }

            mShadowLayout.onClick {
                val bundle = Bundle()
                // JW with wrong_num 0 shows either the lock reason (no wrong-book url) or the
                // wrong-book dialog; any other wrong_num opens the exam at item.url.
                if (item != null && item.prop == "JW") {
                    if (item.wrong_num == 0) {
                        if (mWquizBook == "") {
                            item.lock_reasion?.let {
                                this@StudyUnitFragment.context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() }
                            }
                        } else {
                            val wrongBookDialogFragment = WrongBookDialogFragment.newInstance("是否前往错题本？", mWquizBook)
                            wrongBookDialogFragment.show(childFragmentManager, "WrongBookDialogFragment")
                        }
                    } else {
                        bundle.putString("url", item.url)
                        StudyNavigator.openExam(context, bundle)
                    }
                } else {
                    // Non-JW: lock == 1 toasts the reason if there is one; otherwise the exam
                    // opens, with a null url when item is null.
                    if (item != null && item.lock == 1) {
                        item.lock_reasion?.let {
                            this@StudyUnitFragment.context?.let { ctx -> Toast.makeText(ctx, it, Toast.LENGTH_SHORT).show() }
                        }
                    } else {
                        bundle.putString("url", item?.url)
                        StudyNavigator.openExam(context, bundle)
                    }

                }

            }

        }
    }

    /**
     * 视频模块
     */
    @SuppressLint("InflateParams")
    inner class BannerPagerAdapter(val context: Context, val data: MutableList<BeanBannerVideo>) : PagerAdapter() {
        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView(`object` as View)
        }

        override fun getCount(): Int {
            return data.size
        }

        /**
         * Uses the fragment's layoutInflater; the view is both added to the container and returned
         * as the page key.
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = layoutInflater.inflate(R.layout.layout_video, container, false)
            view.findViewById<TextView>(R.id.tv_title).text = data[position].title
            Glide.with(context)
                    .load(data[position].url)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
                    .into(view.findViewById<ImageView>(R.id.iv_video))
            val layout = view.findViewById<ConstraintLayout>(R.id.mConstraintLayout)
            view.findViewById<ImageView>(R.id.iv_video).setColorFilter(0x26000000.toInt())
            // position indexes mVideoList, and the whole list travels with the bundle so the
            // player gets every video along with the tapped index.
            layout.onClick {
                val bundle = Bundle()
                bundle.putInt("position", position)
                bundle.putString("title", mSectionTitle)
                bundle.putString("video_type", "guidence")
                bundle.putString("cb_id", mCbId)
                bundle.putString("as_id", "0")
                bundle.putString("ed_id", "0")
                bundle.putString("un_id", "0")
                bundle.putString("suc_id", mVideoList[position].suc_id)
                bundle.putSerializable("videoData", mVideoList as ArrayList<BeanVideoList>)
                ARouter.getInstance().build("/Video/SuperPlayerActivity").with(bundle).navigation()
            }
            container.addView(view)
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            // Identity check, since instantiateItem returns the page view itself as the key.
            return view == `object`
        }
    }

    /**
     * Receiver for mPgData when a "unitProgress" event matches this fragment's scene.
     */
    interface IChangePgData {
        fun setPgData(data: MutableList<BeanUnitIcons2>)
    }

    /**
     * 弹出错题本
     */
    override fun wrongBookAction(url: String) {
        // Opens the exam screen at the url supplied through the callback; requireContext throws if
        // the fragment is detached.
        val bundle = Bundle()
        bundle.putString("url", url)
        StudyNavigator.openExam(requireContext(), bundle)
    }

    companion object {
        /**
         * Static and shared by every instance, so the last setUnitPgData call receives progress
         * data from all fragments.
         */
        private lateinit var mCallBack: IChangePgData
        /**
         * Writes fields straight onto the new instance; ed_id is only a starting value that the
         * first successful load replaces.
         */
        fun newInstance(sc_id: String, cb_id: String, c_id: String, su_id: String, ed_id: String, scene: Int, wquizBook: String): StudyUnitFragment {
            val fragment = StudyUnitFragment()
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


}
