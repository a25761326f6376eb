/*
 * Shows one chapter's word list, with pull-to-refresh, a popup for display mode and sort order,
 * and a chapter picker. Setup runs in order: checkIntent reads the ids, initActivityView builds
 * the views and the popup, and initListener wires the clicks. Every path that loads words goes
 * through getWordsList, which replaces mWordList and redraws the list. The adapters read shared
 * state (mMode, each word's isShow, the isChecked flags) while drawing, so each handler changes
 * that state first and then calls notifyDataSetChanged.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.util.MediaPlayerUtils
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.common.view.BaseRefreshHeader
import com.google.gson.Gson
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout
import com.rentadex.R
import com.common.util.NetWorkUtils
import com.rentadex.refactor.lxbase.widget.ChooseClassDialogFragment
import com.rentadex.refactor.lxbase.widget.NewTemplateTitleBar
import com.ralrodor.bean.BeanChapterInfo
import com.ralrodor.bean.BeanSortList
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper
import java.io.IOException
import kotlinx.android.synthetic.main.activity_pad_words_list.*
import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class PadWordsListActivity : BaseActivity(), ChooseClassDialogFragment.OnItemClick {
    /**
     * Holds one of the three labels in mModeList, and WordsListAdapter matches on it. Null or any
     * other text falls to the adapter's else branch, which shows both languages.
     */
    private var mMode: String? = ""
    private var c_id: Int = 0//章节id
    private var sc_id: Int = 0
    /**
     * Used both as an index into mSortList and as the sort_type sent to the server.
     */
    private var mSort: Int = 0
    private val mPopAdapter by lazy { PopAdapter() }
    /**
     * Labels for the popup's mode rows. A row's position must match the string set for it in the
     * popup click handler, and each string must match the adapter's when branches.
     */
    private var mModeList = mutableListOf(
        TypeBean("仅显示英文", false),
        TypeBean("仅显示词义", false),
        TypeBean("中英文显示", false)
    )
    /**
     * Assigned only in changePopWindow, so that must run before any click handler calls show or
     * dismiss.
     */
    private lateinit var vPopWin: BasePopWindow
    /**
     * Shared by the list adapter, the word-click handler and the JSON sent to the dictation and
     * spelling screens.
     */
    private var mWordList: MutableList<BeanWordList> = mutableListOf()
    private var mSortList: MutableList<BeanSortList> = mutableListOf()
    private var mChooseClassList: MutableList<BeanChapterInfo> = mutableListOf()
    private var mMenuList = mutableListOf(
        R.drawable.ic_listen,
        R.drawable.ic_spell,
        R.drawable.ic_menu
    )
    private val mWordsListAdapter: WordsListAdapter by lazy { WordsListAdapter() }
    private val mChooseClassFragment by lazy { ChooseClassDialogFragment() }
    private val loadHelper by lazy { LoadHelpView(refresh_words) }
    private val mediaUtil by lazy { MediaPlayerUtils.getInstance(this) }
    /**
     * Read through the SPUtils delegate; once the overlay is dismissed it becomes true and the
     * hint GIF no longer shows.
     */
    private var firstWordsList by SPUtils("firstWordsList", false)


    override fun layoutId(): Int = R.layout.activity_pad_words_list

    /**
     * Missing ints default to 0, and a missing mode leaves mMode null.
     */
    override fun checkIntent(intent: Intent) {
        //读取传入的参数
        intent?.extras?.let {
            mMode = it.getString("mode")
            sc_id = it.getInt("sc_id", 0)
            c_id = it.getInt("c_id", 0)
            mSort = it.getInt("sort", 0)
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#ff74b9be", true)
        // First-visit overlay: a GIF scaled to 180dp that hides itself and saves the flag when its
        // button is tapped.
        if (!firstWordsList) {
            //第一次进入展示点击单词的动图
            val radius = SizeUtils.dp2px(180f)
            val options1 = RequestOptions().skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.DATA).override(radius, radius)
            Glide.with(this).asGif().load(R.drawable.gif_word_click).apply(options1).into(iv_click)
            layout_wordClick.visibility = View.VISIBLE
            btn_click.onClick {
                layout_wordClick.visibility = View.GONE
                SPUtils("firstWordsList", false).save("firstWordsList", true)
            }
        }
        //设置下拉刷新
        refresh_words.setEnableRefresh(true)
        refresh_words.setEnableLoadmore(false)
        val headerView = BaseRefreshHeader(this)
        refresh_words.setHeaderView(headerView)
        // Chapter and sort lists are copied from static lists on PadWordsStartActivity, so that
        // screen must have filled them first.
        mChooseClassList.addAll(PadWordsStartActivity.mChooseClassList)
        mChooseClassFragment.setChooseClassList(mChooseClassList)
        mSortList.addAll(PadWordsStartActivity.mWordSortList)
        // Resets every sort tick and then checks index mSort. mSort must be below the list size or
        // this line throws.
        if (mSortList.isNotEmpty()) {
            for (index in 0 until mSortList.size) {
                mSortList[index].isChecked = false
            }
            mSortList[mSort].isChecked = true
        }

        // The loop does not break, so if several chapters are checked, the title shows the last
        // one.
        if (mChooseClassList.isNotEmpty()) {
            for (index in 0 until mChooseClassList.size) {
                if (mChooseClassList[index].isChecked)
                    titleBar_words.setTitle(mChooseClassList[index].words_unit_title)
            }
        }
        // Builds the popup before the mode ticks are set below; the ticks appear the next time the
        // popup rows are drawn.
        changePopWindow()
        titleBar_words.setTitleBarBgDrawable(R.drawable.shape_status_bar_ff74b9be)
        titleBar_words.setImageList(mMenuList)
        titleBar_words.setBackRes(R.drawable.icon_back_white)
        rv_words.layoutManager = LinearLayoutManager(this)
        rv_words.adapter = mWordsListAdapter
        // With no mode passed, no row is ticked; otherwise every label equal to mMode is ticked.
        when (mMode) {
            null -> {
            }
            else -> {
                for (index in 0 until mModeList.size) {
                    if (mModeList[index].type == mMode) {
                        mModeList[index].isChecked = true
                    }
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        //点击事件
        titleBar_words.setImageOnClicklistener { barText, position, index ->
            when (index) {
                // Menu index 0 opens dictation and 1 opens spelling. The word list goes as a
                // sticky EventBus message, so the new screen gets it even if it registers after
                // this post.
                0 -> {
                    //听写英文
                    startActivity<PadDictationWordsActivity>(
                        "title" to titleBar_words.titleText,
                        "sc_id" to sc_id,
                        "c_id" to c_id
                    )
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    EventBus.getDefault().postSticky(MessageEvent("dictionWord", Gson().toJson(mWordList)))
                }

                1 -> {
                    //拼写单词
                    startActivity<PadSpellWordsActivity>(
                        "title" to titleBar_words.titleText,
                        "sc_id" to sc_id,
                        "c_id" to c_id
                    )
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    EventBus.getDefault().postSticky(MessageEvent("spellWord", Gson().toJson(mWordList)))
                }

                2 -> {
                    //选择显示模式和排序
                    vPopWin.showAsDropDown(iv_placeholder, 0, 0)
                }
            }
        }
        // Adds the chapter dialog by a fragment transaction; commitAllowingStateLoss avoids an
        // exception when state has already been saved.
        titleBar_words.setTitleClickListener { text ->
            //展示选择章节
            supportFragmentManager.beginTransaction().add(mChooseClassFragment, "changeClass")
                .commitAllowingStateLoss()
        }
        //展示内容选择
        mPopAdapter.setOnItemClickListener { adapter, view, position ->
            for (index in 0 until mModeList.size) {
                mModeList[index].isChecked = false
            }
            mModeList[position].isChecked = true
            mPopAdapter.notifyDataSetChanged()
            when (position) {
                0 -> {
                    mMode = "仅显示英文"
                }

                1 -> {
                    mMode = "仅显示词义"
                }

                2 -> {
                    mMode = "中英文显示"
                }
            }
            mWordsListAdapter.notifyDataSetChanged()
            vPopWin.dismiss()

        }
        //点击单词，显示单词意思
        mWordsListAdapter.setOnItemClickListener { adapter, _, position ->
            for (index in 0 until mWordList.size) {
                mWordList[index].isShow = false
            }
            mWordList[position].isShow = true
            val audio = mWordList[position].audio
            if (audio.isNotEmpty()) {
                //播放网络音频
                readWords(audio)
            }
            adapter.notifyDataSetChanged()
        }

        //下拉刷新
        refresh_words.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                // A refresh reloads the current chapter with the current sort order.
                getWordsList(sc_id, c_id, mSort)
            }
        })
    }

    /*
   展示选择模式
    */
    private fun changePopWindow() {
        // The popup is a list of the three modes, with the sort choices in a footer list below
        // them.
        val layoutView = layoutInflater.inflate(
            R.layout.layout_pop_recycle, null
        )
        val vRecycle = layoutView.findViewById<View>(R.id.mRecycleView) as RecyclerView
        vRecycle.layoutManager = LinearLayoutManager(this)
        vRecycle.adapter = mPopAdapter
        mPopAdapter.setNewData(mModeList)
        addFootView(mPopAdapter)
        vPopWin = BasePopWindow(this, layoutView, false)
    }

    private fun addFootView(mPopAdapter: PopAdapter) {
        val layoutFoot = layoutInflater.inflate(R.layout.layout_recycle_foot, null)
        val vRecycle = layoutFoot.findViewById<View>(R.id.mRecycleView) as RecyclerView
        val mSortAdapter = SortAdapter()
        vRecycle.layoutManager = LinearLayoutManager(this)
        vRecycle.adapter = mSortAdapter
        mSortAdapter.setNewData(mSortList)
        mPopAdapter.addFooterView(layoutFoot)
        // Footer taps store the sort in mSort. Positions 0 to 2 start a request with that
        // sort_type; a higher position only moves the tick. The word list redraws again when the
        // response arrives.
        mSortAdapter.setOnItemClickListener { _, _, position ->
            mSort = position
            when (position) {
                0 -> getWordsList(sc_id, c_id, 0)
                1 -> getWordsList(sc_id, c_id, 1)
                2 -> getWordsList(sc_id, c_id, 2)
            }
            for (index in 0 until mSortList.size) {
                mSortList[index].isChecked = false
            }
            mSortList[position].isChecked = true
            mSortAdapter.notifyDataSetChanged()
            mWordsListAdapter.notifyDataSetChanged()
            vPopWin.dismiss()
        }
    }

    inner class PopAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_pop_text) {
        override fun convert(helper: BaseViewHolder, item: TypeBean?) {
            helper.setText(R.id.tv_content, item?.type)
            if (item?.isChecked!!) {
                helper.setVisible(R.id.iv_right, true)
            } else {
                helper.setVisible(R.id.iv_right, false)
            }
        }
    }

    inner class SortAdapter : BaseQuickAdapter<BeanSortList, BaseViewHolder>(R.layout.item_pop_text) {
        override fun convert(helper: BaseViewHolder, item: BeanSortList?) {
            helper.setText(R.id.tv_content, item?.title)
            if (item?.isChecked!!) {
                helper.setVisible(R.id.iv_right, true)
            } else {
                helper.setVisible(R.id.iv_right, false)
            }
        }
    }

    //获取单词列表
    private fun getWordsList(sc_id: Int, c_id: Int, sort_type: Int) {
        // On success, an empty word_list shows the empty view and clears the rows. Otherwise the
        // contents of mWordList are replaced and the adapter is redrawn. On either result the
        // refresh header and loading view are closed, and a failure shows its message as a toast.
        PGHttpHelper.getWordsList(sc_id, c_id, sort_type, {
            refresh_words.finishRefreshing()
            loadHelper.dismiss()
            if (it.word_list.isEmpty()) {
                empty_words.visibility = View.VISIBLE
                mWordList.clear()
                mWordsListAdapter.notifyDataSetChanged()
            } else {
                empty_words.visibility = View.GONE
                mWordList.clear()
                mWordList.addAll(it.word_list)
                mWordsListAdapter.setNewData(mWordList)
                mWordsListAdapter.notifyDataSetChanged()
            }
        }, { message ->
            refresh_words.finishRefreshing()
            loadHelper.dismiss()
            showToast(message)
        })
    }

    //展示单词
    inner class WordsListAdapter :
        BaseQuickAdapter<BeanWordList, BaseViewHolder>(R.layout.item_pad_words) {

        override fun convert(helper: BaseViewHolder, item: BeanWordList) {
            // Rows alternate backgrounds by position: even rows white, odd rows light grey.
            if (helper.layoutPosition % 2 == 0) {
                helper.getView<View>(R.id.mWords).setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                helper.getView<View>(R.id.mWords).setBackgroundColor(Color.parseColor("#F3F3F3"))
            }
            // Each right-answer count is capped for display: 12 shows "10+" and 7 shows "7". The
            // hear and write counts are checked separately, so any mix is possible.
            if (item.hear_right_times > 10) {
                helper.setText(R.id.tv_hearRightTimes, "10+")
                if (item.write_right_times > 10) {
                    helper.setText(R.id.tv_writeRightTimes, "10+")
                } else if (item.write_right_times <= 10) {
                    helper.setText(R.id.tv_writeRightTimes, item.write_right_times.toString())
                }
            } else if (item.hear_right_times <= 10) {
                helper.setText(R.id.tv_hearRightTimes, item.hear_right_times.toString())
                if (item.write_right_times > 10) {
                    helper.setText(R.id.tv_writeRightTimes, "10+")
                } else if (item.write_right_times <= 10) {
                    helper.setText(R.id.tv_writeRightTimes, item.write_right_times.toString())
                }
            }
            // Badge colours come from the server as colour strings; Color.parseColor throws
            // IllegalArgumentException if one is not in a format it accepts.
            helper.setBackgroundColor(R.id.tv_hearRightTimes, Color.parseColor(item.hear_color))
            helper.setBackgroundColor(R.id.tv_writeRightTimes, Color.parseColor(item.write_color))
            helper.setText(R.id.mChinese, item.chinese)
            helper.setText(R.id.mEnglish, item.word)
            // The first mode hides the meaning and the second hides the word until that row's
            // isShow is set. INVISIBLE keeps the hidden text's space, so rows do not change height
            // when revealed.
            when (mMode) {
                "仅显示英文" -> {
                    helper.getView<TextView>(R.id.mChinese).visibility = View.INVISIBLE
                    helper.getView<TextView>(R.id.mEnglish).visibility = View.VISIBLE
                    if (item.isShow) {
                        helper.getView<TextView>(R.id.mChinese).visibility = View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.mChinese).visibility = View.INVISIBLE
                    }
                }

                "仅显示词义" -> {
                    helper.getView<TextView>(R.id.mChinese).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.mEnglish).visibility = View.INVISIBLE
                    if (item.isShow) {
                        helper.getView<TextView>(R.id.mEnglish).visibility = View.VISIBLE
                    } else {
                        helper.getView<TextView>(R.id.mEnglish).visibility = View.INVISIBLE
                    }
                }

                else -> {
                    helper.getView<TextView>(R.id.mChinese).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.mEnglish).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Switching chapter keeps the current sort: it updates the title and c_id, then reloads.
     */
    override fun onItemClick(position: Int) {
        val bannerInfo = mChooseClassList[position]
        titleBar_words.setTitle(mChooseClassList[position].words_unit_title)
        c_id = bannerInfo.c_id
        getWordsList(sc_id, c_id, mSort)
        mChooseClassFragment.dismiss()
    }

    /**
     * Reloads on every resume, including returning from dictation or spelling, so the counts
     * update. When offline, it shows a network error whose retry calls the same load.
     */
    override fun onResume() {
        super.onResume()
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError { getWordsList(sc_id, c_id, mSort) }
        } else {
            loadHelper.showLoading()
            getWordsList(sc_id, c_id, mSort)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player with the screen; onPause only pauses it.
        mediaUtil?.destory()
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun onPause() {
        super.onPause()
        mediaUtil?.pause()
    }

    /**
     * A null or empty URL does nothing, and an IOException from setting the source or starting
     * playback is dropped, so a failed clip stays silent.
     */
    private fun readWords(audioUrl: String?) {

        if (audioUrl.isNullOrEmpty()) {

        } else {
            try {
                mediaUtil?.setNetPath(audioUrl)
                mediaUtil?.start()
            } catch (e: IOException) {
            }
        }
    }

}
