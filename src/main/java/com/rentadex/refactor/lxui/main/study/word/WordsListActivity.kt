/*
 * Shows the word list for one unit of a class and lets the user switch unit, sort order and
 * display mode, or move to dictation or spelling with the current words. checkIntent fills sc_id,
 * c_id, mSort and mMode from the extras. initActivityView copies the unit and sort lists from
 * WordsStartActivity and builds a single popup that holds both the mode list and the sort list.
 * onResume then fetches the words through PGHttpHelper.getWordsList into mWordList, which
 * WordsListAdapter renders. mMode and each word's isShow flag are state shared between the
 * listeners and the adapter: listeners change them, then call notifyDataSetChanged so convert
 * redraws the rows.
 */
package com.rentadex.refactor.lxui.main.study.word

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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
import com.ralrodor.bean.BeanChapterInfo
import com.ralrodor.bean.BeanSortList
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper

import java.io.IOException

import kotlinx.android.synthetic.main.activity_words_list.*

import org.greenrobot.eventbus.EventBus
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

/**
 * Implements ChooseClassDialogFragment.OnItemClick so that picking a unit in the dialog arrives in
 * onItemClick.
 */
class WordsListActivity : BaseActivity(), ChooseClassDialogFragment.OnItemClick {

    /*
    * sc_id:报名班级，c_id:单元文件ID
    */
    private var sc_id = 0
    /**
     * Both ids are sent with every fetch and passed on to the dictation and spelling screens; c_id
     * is replaced when another unit is picked.
     */
    private var c_id = 0

    /**
     * Index into mSortList and also the sort_type sent to the server; the sort popup sets it to 0,
     * 1 or 2.
     */
    private var mSort = 0  //排列方式

    private lateinit var vPopWin: BasePopWindow

    /**
     * Compared by exact string with the mModeList labels in WordsListAdapter.convert; null, empty
     * or any other value falls through to showing both word and meaning.
     */
    private var mMode: String? = ""   //显示方式

    private val mPopAdapter: PopAdapter by lazy { PopAdapter() }

    /**
     * The order of these entries must match the position switch in the mPopAdapter click listener,
     * which maps 0, 1 and 2 back to these same labels.
     */
    private val mModeList = mutableListOf(
            TypeBean("仅显示英文", false),
            TypeBean("仅显示词义", false),
            TypeBean("中英文显示", false)
    )

    /**
     * Handed to the adapter as the same list object, so adapter positions index it directly; it is
     * also serialized to JSON for the dictation and spelling screens.
     */
    private val mWordList: MutableList<BeanWordList> = ArrayList()  // 单元单词列表

    private val mSortList: MutableList<BeanSortList> = ArrayList()

    private val mChooseClassList = mutableListOf<BeanChapterInfo>()

    /**
     * Title bar icons; initListener treats positions 0, 1 and 2 as dictation, spelling and the
     * popup menu in this order.
     */
    private val mMenuList = mutableListOf(
            R.drawable.ic_listen,
            R.drawable.ic_spell,
            R.drawable.ic_menu
    )
    private val mWordsListAdapter: WordsListAdapter by lazy { WordsListAdapter() }

    private val mChooseClassFragment: ChooseClassDialogFragment by lazy { ChooseClassDialogFragment() }

    private val loadHelper: LoadHelpView by lazy { LoadHelpView(refresh_words) }

    private val mediaUtil: MediaPlayerUtils by lazy { MediaPlayerUtils.getInstance(this) }

    /**
     * Preference-backed flag that stays false until the guide's button stores true.
     */
    private var firstWordsList by SPUtils("firstWordsList", false)


    override fun layoutId(): Int {
        return R.layout.activity_words_list
    }



    override fun initActivityView() {
        setStatusBarColor("#ff74b9be", true)

        // The click guide shows only while the flag is false; the button saves true through a
        // separate SPUtils instance, so the guide is skipped on later launches.
        if (!firstWordsList) {
            val options = RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(this).asGif().load(R.drawable.gif_word_click).apply(options).into(iv_click)
            layout_wordClick.visibility = View.VISIBLE
            val btn = findViewById<Button>(R.id.btn_click)
            btn.onClick {
                layout_wordClick.visibility = View.GONE
                SPUtils("firstWordsList", false).save("firstWordsList", true)
            }
        }


        refresh_words.setEnableRefresh(true)
        refresh_words.setEnableLoadmore(false)

        val header = BaseRefreshHeader(this)
        refresh_words.setHeaderView(header)

        mChooseClassList.addAll(WordsStartActivity.mChooseClassList)
        mChooseClassFragment.setChooseClassList(mChooseClassList)

        // Marks only the entry at mSort, so mSort from the intent must be a valid index whenever
        // the copied list is non-empty.
        mSortList.addAll(WordsStartActivity.mWordSortList)
        //判断mSortList是否为空
        if (!mSortList.isEmpty()) {
            for (i in 0 until mSortList.size) {
                mSortList[i].isChecked = false
            }
            mSortList[mSort].isChecked = true
        }

        //赋值Title
        if (!mChooseClassList.isEmpty()) {
            // The loop does not stop at the first match, so if several chapters are checked the
            // last one sets the title.
            for (i in 0 until mChooseClassList.size) {
                if (mChooseClassList[i].isChecked) {
                    titleBar_words.setTitle(mChooseClassList[i].words_unit_title)
                }
            }
        }

        // Assigns the lateinit vPopWin, which the menu icon and both popup listeners use, so it
        // must run before any of them fire.
        changePopWindow()
        titleBar_words.setTitleBarBgDrawable(R.drawable.shape_status_bar_ff74b9be)
        titleBar_words.setImageList(mMenuList)
        rv_words.layoutManager = LinearLayoutManager(this)
        rv_words.adapter = mWordsListAdapter

        // Checks the matching mode without clearing the others first; if mMode matches no label,
        // for example "", no row gets a check mark.
        mMode?.let {
            for (i in 0 until mModeList.size) {
                if (mModeList[i].type == mMode) {
                    mModeList[i].isChecked = true
                }
            }
        }

    }

    /*
     *设置底部排列方式并订阅事件监听器
     */
    private fun addFootView(adapter: PopAdapter) {
        // Adds the sort options as a footer of the mode list, so both choices appear in the same
        // popup.
        val footView = layoutInflater.inflate(R.layout.layout_recycle_foot, null)
        val mRecycleView = footView.findViewById<RecyclerView>(R.id.mRecycleView)
        val sortAdapter = SortAdapter()
        mRecycleView.layoutManager = LinearLayoutManager(this)
        mRecycleView.adapter = sortAdapter
        sortAdapter.setNewData(mSortList)

        adapter.addFooterView(footView)

        // Each position is sent as its own sort_type; the list reloads asynchronously, and the
        // success callback refreshes the word adapter again once the data arrives.
        sortAdapter.setOnItemClickListener { adapter, view, position ->
            mSort = position
            when (position) {
                0 -> getWordsList(sc_id, c_id, 0)
                1 -> getWordsList(sc_id, c_id, 1)
                2 -> getWordsList(sc_id, c_id, 2)
            }
            for (i in 0 until mSortList.size) {
                mSortList[i].isChecked = false
            }
            mSortList[position].isChecked = true
            sortAdapter.notifyDataSetChanged()
            mWordsListAdapter.notifyDataSetChanged()
            vPopWin.dismiss()
        }
    }

    /**
     * 更改弹窗布局
     */
    private fun changePopWindow() {
        // The popup view and its adapters are built once and reused every time the menu opens.
        val popView = layoutInflater.inflate(R.layout.layout_pop_recycle, null)
        val mRecycleView = popView.findViewById<RecyclerView>(R.id.mRecycleView)
        val layoutManager = LinearLayoutManager(this)
        mRecycleView.layoutManager = layoutManager
        mRecycleView.adapter = mPopAdapter
        mPopAdapter.setNewData(mModeList)
        addFootView(mPopAdapter)
        vPopWin = BasePopWindow(this, popView, false)
    }

    /*
    * 获取默认单元单词数据
     */

    private fun getWordsList(sc_id: Int, c_id: Int, sort_type: Int) {
        // Both callbacks end the pull-to-refresh animation and hide the loading view. An empty
        // result shows the empty view, while a non-empty one replaces the contents of mWordList.
        PGHttpHelper.getWordsList(
                su_id = sc_id,
                c_id = c_id,
                sort_type = sort_type,
                success = {
                    refresh_words.finishRefreshing()
                    loadHelper.dismiss()
                    if (it.word_list.isEmpty()) {
                        loadHelper.showEmpty()
                        mWordList.clear()
                    } else {
                        mWordList.clear()
                        mWordList.addAll(it.word_list)
                        mWordsListAdapter.setNewData(mWordList)
                        mWordsListAdapter.notifyDataSetChanged()
                    }
                },
                failed = {
                    refresh_words.finishRefreshing()
                    loadHelper.dismiss()
                    showToast(it)
                }
        )
    }

    override fun initData() {

    }

    override fun initListener() {
        // Positions follow mMenuList; the two learning screens get the current title and both ids.
        titleBar_words.setImageOnClicklistener { adapter, view, position ->
            when (position) {
                0 -> {
                    //听写通道
                    startActivity<DictationWordsActivity>(
                            "title" to titleBar_words.titleText,
                            "sc_id" to sc_id,
                            "c_id" to c_id
                    )
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    // Posted as sticky so the started screen can still receive the word list if it
                    // subscribes after this post; the key tells it which mode it is in.
                    EventBus.getDefault().postSticky(MessageEvent("dictionWord", Gson().toJson(mWordList)))
                }
                1 -> {
                    //拼写通道
                    startActivity<SpellWordsActivity>(
                            "title" to titleBar_words.titleText,
                            "sc_id" to sc_id,
                            "c_id" to c_id
                    )
                    overridePendingTransition(R.anim.slide_left_in, R.anim.fade_out_long_animation)
                    EventBus.getDefault().postSticky(MessageEvent("spellWord", Gson().toJson(mWordList)))
                }
                2 -> {
                    //菜单通道
                    vPopWin.apply {
                        // Opens the shared popup below iv_placeholder with no offset.
                        showAsDropDown(
                                iv_placeholder,
                                0, 0)

                    }
                }

            }

        }

        titleBar_words.setTitleClickListener {
            // commitAllowingStateLoss keeps the transaction from throwing if the activity state
            // has already been saved.
            supportFragmentManager.beginTransaction().add(mChooseClassFragment, "changeClass").commitAllowingStateLoss()
        }

        // Moves the check mark to the tapped mode, stores its label in mMode and redraws the word
        // rows so convert applies the new visibility.
        mPopAdapter.setOnItemClickListener { adapter, view, position ->
            for (i in 0 until mModeList.size) {
                mModeList[i].isChecked = false
            }
            mModeList[position].isChecked = true
            mPopAdapter.notifyDataSetChanged()

            when (position) {
                0 -> mMode = "仅显示英文"
                1 -> mMode = "仅显示词义"
                2 -> mMode = "中英文显示"
            }
            mWordsListAdapter.notifyDataSetChanged()
            vPopWin.dismiss()
        }

        // Only the tapped word is marked shown, which reveals its hidden half in convert; its
        // audio plays at the same time.
        mWordsListAdapter.setOnItemClickListener { adapter, view, position ->
            //只展开当前点击的单词，其他收起
            for (i in 0 until mWordList.size) {
                mWordList[i].isShow = false
            }
            mWordList[position].isShow = true
            readWords(mWordList[position].audio)
            adapter.notifyDataSetChanged()
        }

        // Pull-to-refresh reloads the same unit with the current sort order.
        refresh_words.setOnRefreshListener(object : RefreshListenerAdapter() {

            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                getWordsList(sc_id, c_id, mSort)
            }
        })

    }

    /**
     * 播放单词音频
     */
    private fun readWords(path: String) {
        // An empty path plays nothing; an IOException from setting the source or starting playback
        // is swallowed, so the tap just stays silent.
        try {
            if (path.isNotEmpty() && path != "") {
                mediaUtil.apply {
                    setNetPath(path)
                    start()
                }
            }

        } catch (e: IOException) {
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    /**
     * Missing extras leave defaults: getInt gives 0 and getString gives null, so a null mode shows
     * both word and meaning.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            mMode = getString("mode")
            sc_id = getInt("sc_id")
            c_id = getInt("c_id")
            mSort = getInt("sort")
        }
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback so audio stops when the screen leaves the foreground.
        mediaUtil?.pause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from dictation or spelling reloads the list with
        // updated counts; offline, the error view offers a retry that performs the same fetch.
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                getWordsList(sc_id, c_id, mSort)
            }
        } else {
            loadHelper.showLoading()
            getWordsList(sc_id,c_id,mSort)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaUtil?.destory()
    }

    /**
     * Only the unit changes; sc_id and the current sort are kept, and c_id must be non-null or the
     * assertion throws.
     */
    override fun onItemClick(position: Int) {
        val chapter = mChooseClassList[position]
        titleBar_words.setTitle(mChooseClassList[position].words_unit_title)
        c_id = chapter.c_id!!
        getWordsList(sc_id, c_id!!, mSort)
        mChooseClassFragment.dismiss()
    }

    /**
     * The check icon is shown only for the selected mode.
     */
    inner class PopAdapter : BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_pop_text) {
        override fun convert(helper: BaseViewHolder, item: TypeBean?) {
            helper.setText(R.id.tv_content, item?.type)
            if (item?.isChecked!!) helper.setVisible(R.id.iv_right, true) else helper.setVisible(R.id.iv_right, false)
        }

    }

    /**
     * Same row layout as PopAdapter, used for the sort options in the popup footer.
     */
    inner class SortAdapter : BaseQuickAdapter<BeanSortList, BaseViewHolder>(R.layout.item_pop_text) {
        override fun convert(helper: BaseViewHolder, item: BeanSortList?) {
            helper.setText(R.id.tv_content, item?.title)
            if (item?.isChecked!!) helper.setVisible(R.id.iv_right, true) else helper.setVisible(R.id.iv_right, false)
        }
    }

    /**
     * Rows alternate white and light grey by layoutPosition. Each count above 10 is shown as
     * "10+", so 12 becomes "10+" and 7 stays "7". The colour fields must be strings that
     * Color.parseColor accepts, otherwise it throws IllegalArgumentException.
     */
    inner class WordsListAdapter : BaseQuickAdapter<BeanWordList, BaseViewHolder>(R.layout.item_words) {
        override fun convert(helper: BaseViewHolder, item: BeanWordList) {
            if (helper.layoutPosition % 2 == 0) {
                helper.getView<View>(R.id.mWords).setBackgroundColor(Color.parseColor("#FFFFFF"))
            } else {
                helper.getView<View>(R.id.mWords).setBackgroundColor(Color.parseColor("#F3F3F3"))
            }
            if (item.hear_right_times > 10) {
                helper.setText(R.id.tv_hearRightTimes, "10+")


                if (item.write_right_times > 10) {
                    helper.setText(R.id.tv_writeRightTimes, "10+")
                } else if (item.write_right_times <= 10) {
                    helper.setText(R.id.tv_writeRightTimes, item?.write_right_times.toString())
                }

            } else if (item.hear_right_times <= 10) {
                helper.setText(R.id.tv_hearRightTimes, item?.hear_right_times.toString())

                if (item.write_right_times > 10) {
                    helper.setText(R.id.tv_writeRightTimes, "10+")
                } else if (item.write_right_times <= 10) {
                    helper.setText(R.id.tv_writeRightTimes, item?.write_right_times.toString())
                }
            }

            helper.setBackgroundColor(R.id.tv_hearRightTimes, Color.parseColor("${item.hear_color}"))
            helper.setBackgroundColor(R.id.tv_writeRightTimes, Color.parseColor("${item.write_color}"))
            helper.setText(R.id.tv_mean, item.chinese)
            helper.setText(R.id.tv_word, item.word)

            // In the two single-language modes the hidden text is INVISIBLE rather than GONE, so
            // rows keep their height; an item's isShow reveals the hidden half.
            when (mMode) {
                "仅显示英文" -> {
                    helper.getView<TextView>(R.id.tv_mean).visibility = View.INVISIBLE
                    helper.getView<TextView>(R.id.tv_word).visibility = View.VISIBLE
                    if (item.isShow) helper.getView<TextView>(R.id.tv_mean).visibility = View.VISIBLE else helper.getView<TextView>(R.id.tv_mean).visibility = View.INVISIBLE
                }
                "仅显示词义" -> {
                    helper.getView<TextView>(R.id.tv_mean).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_word).visibility = View.INVISIBLE
                    if (item.isShow) helper.getView<TextView>(R.id.tv_word).visibility = View.VISIBLE else helper.getView<TextView>(R.id.tv_word).visibility = View.INVISIBLE
                }
                else -> {
                    helper.getView<TextView>(R.id.tv_mean).visibility = View.VISIBLE
                    helper.getView<TextView>(R.id.tv_word).visibility = View.VISIBLE
                }
            }

        }
    }
}
