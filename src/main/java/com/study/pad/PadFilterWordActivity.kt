/*
 * Shows the filtering screen for one word book. It loads the book's progress with
 * PGHttpHelper.getEWord and fills in the headline counts, a grid of progress circles (one per
 * check round), pass counts per skill, and a word list whose rows can reveal meanings and play
 * audio. The ids read from the Intent in checkIntent drive that request, and the same fields
 * (mScId, mCbId, mNpsId, unId) go to every screen opened from here. Settings changes come back as
 * EventBus MessageEvent posts, which switch the list's display mode and reload. MediaPlayerUtils
 * callbacks switch the playing icon in the word list, and WordRemindDialogFragment calls back into
 * remindAction to start practice.
 */
package com.study.pad

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils.dp2px
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseApplication
import com.common.base.BaseViewBindingActivity
import com.common.event.MessageEvent
import com.common.loadview.LoadHelpView
import com.common.study.StudyNavigator
import com.common.util.AppHelpUtils
import com.common.util.AppPermissionUtils
import com.common.util.ConstantUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.SPUtils
import com.common.view.BasePopWindow
import com.common.view.CircularProgressBar
import com.common.view.WordRemindDialogFragment
import com.google.gson.GsonBuilder
import com.ralrodor.HKD
import com.ralrodor.bean.BeanDoTimeStr
import com.ralrodor.bean.DistenceBz
import com.ralrodor.bean.PassBz
import com.ralrodor.bean.Type
import com.ralrodor.bean.Word
import com.ralrodor.bean.ZyBz
import com.ralrodor.pangu.PGHttpHelper
import com.study.R
import com.study.databinding.ActivityPadFilterWordBinding
import com.study.mobile.WordSettingActivity
import java.io.IOException
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.backgroundResource
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity as startActivityAnko
import org.jetbrains.anko.textColor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import unnamed.GsonTypeAdapterFactory

/**
 * Implements IRemindOnClickListener so the remind dialog can trigger remindAction. The activity
 * registers itself for that callback through WordRemindDialogFragment.setRemind in
 * initActivityView.
 */
class PadFilterWordActivity : BaseViewBindingActivity<ActivityPadFilterWordBinding>(),
    WordRemindDialogFragment.IRemindOnClickListener {

    /**
     * Pass threshold, taken from the times value of the pass standard whose is_current is 1.
     * TypeAdapter shows a check mark once a skill's times reaches it. It stays 0 until a
     * successful load supplies a current standard, and at 0 any times of 0 or more counts as
     * reached.
     */
    private var maxTime = 0
    private var mAdapter: WordListAdapter? = null
    private lateinit var mediaUtil: MediaPlayerUtils
    private var mCtmId = ""
    private var unId = ""
    private var mScId = ""
    private var mNpsId = ""
    private var mCbId = ""
    /**
     * Word class used three ways: as the index into collect_study in the check-pass reply, to pick
     * the branch in the continue-study callback, and to choose the query string in goExam.
     */
    private var mWordClass = 3
    /**
     * Setting lists from the last successful getEWord reply. getWordPop serializes them to JSON
     * for WordSettingActivity, and mZyBzList also sets the list's display mode.
     */
    private var mPassBzList = listOf<PassBz>()
    private var mDistenceBzList = listOf<DistenceBz>()
    private var mZyBzList = listOf<ZyBz>()
    /**
     * Words currently shown. Each successful load replaces the whole list, cbSeeAll toggles the
     * list in bulk, and the print screen receives it as JSON.
     */
    private var wordList = listOf<Word>()
    /**
     * Entries for the settings popup. getWordPop dispatches on the title text, so each title here
     * must match a branch there exactly or its tap does nothing but close the window.
     */
    private var popList = mutableListOf<BeanPop>()
    /**
     * Read through the SPUtils delegate under the key isFirstWordRemind, with false as the
     * default.
     */
    private val isFirstWordRemind by SPUtils("isFirstWordRemind", false)

    /**
     * Created on first access, so binding.mLinearLayout is read only when a loading or error state
     * is first needed. It wraps that layout with loading, dismiss and network-error states.
     */
    private val loadHelper by lazy {
        LoadHelpView(binding.mLinearLayout)
    }

    override fun useViewBinding(): Boolean = true

    override fun layoutId(): Int = 0

    /**
     * Sets up everything that does not depend on server data: status bar, remind callback,
     * EventBus, player, list adapter with its empty view, popup menu, bulk reveal toggle, print
     * button and player callbacks.
     */
    override fun initActivityView() {
        //沉浸式状态栏
        setStatusBarColor("#FFFFFF", false)
        //练习提醒点击事件
        WordRemindDialogFragment.setRemind(this)
        //注册eventBus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The isRegistered guard keeps EventBus from throwing on a second register of the same
            // subscriber. onDestroy undoes this registration.
            EventBus.getDefault().register(this)
        }
        //初始化播放器
        mediaUtil = MediaPlayerUtils.getInstance(this)
        // The adapter must exist before the player listeners below and getEWord run, since both
        // reach it through mAdapter.
        mAdapter = WordListAdapter(this)
        binding.rvWordList.layoutManager = LinearLayoutManager(this)
        binding.rvWordList.adapter = mAdapter

        // BaseQuickAdapter shows this view when the list has no items. Tapping its content goes
        // straight to the web practice through goExam.
        val emptyView: View = View.inflate(this, R.layout.layout_word_list_empty, null)
        emptyView.findViewById<View>(R.id.constraint_empty).onClick {
            goExam()
        }
        mAdapter?.emptyView = emptyView

        //设置弹窗数据
        popList = mutableListOf(
            BeanPop("过关标准设置", R.drawable.ic_edit_2_line, false),
            BeanPop("练习时间间隔", R.drawable.ic_time_line, false),
            BeanPop("中英切换", R.drawable.ic_translate_line, false)
        )
        // Opens the settings popup, anchored under cbSeeAll.
        binding.ivSetting.onClick {
            getWordPop(this@PadFilterWordActivity)
        }
        // Sets isChecked on every loaded word, then rebinds the whole list so each row's own
        // checkbox and meaning visibility follow. It also fires when refreshData changes isChecked
        // from code, but only if the value actually changes.
        binding.cbSeeAll.setOnCheckedChangeListener { _, isChecked ->
            for (i in wordList.indices) {
                wordList[i].isChecked = isChecked
            }
            mAdapter?.notifyDataSetChanged()
        }

        // Gson built with the project's type adapter factory. The print click captures it, so the
        // word list is serialized at tap time and reflects the latest load.
        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        // Passes the current word list as JSON together with the book ids. word_class is sent as
        // the literal 3, not read from mWordClass.
        binding.ivPrint.onClick {
            startActivityAnko<PadPrintWordsActivity>(
                "sc_id" to mScId,
                "data" to gson.toJson(wordList),
                "cb_id" to mCbId,
                "word_class" to 3,
                "unId" to unId
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        //设置播放监听
        mediaUtil.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, position: Int) {}
            // Completion, pause and stop all reset the row icons to the still image; only start
            // switches to the animation. Buffering, error and seek callbacks leave the icons as
            // they are.
            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                mAdapter?.setPlayingStatus(false)
            }

            override fun onError(mediaPlayer: MediaPlayer?, p1: Int, p2: Int) {}
            override fun onSeekBarProgress(progress: Int) {}
            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {}
        })

        //设置播放功能监听
        mediaUtil.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun pause() {
                mAdapter?.setPlayingStatus(false)
            }

            override fun prepared() {

            }

            override fun reset() {

            }

            override fun start() {
                mAdapter?.setPlayingStatus(true)
            }

            override fun stop() {
                mAdapter?.setPlayingStatus(false)
            }
        })
    }

    /**
     * Missing extras fall back to empty strings. These ids must be set before initData calls
     * getEWord, which reads them. The title extra is also reused as the prefix of the filter and
     * check-pass screen titles.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            mScId = bundle.getString("sc_id", "")
            mCbId = bundle.getString("cb_id", "")
            unId = bundle.getString("unId", "")
            binding.titleBar.setTitleText(bundle.getString("title", ""))
        }
    }

    override fun initListener() {
    }

    /**
     * Offline, the error view offers a retry that shows loading and then requests. Online, it
     * requests at once. Both paths call getEWord with the ids from checkIntent.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError {
                loadHelper.showLoading()
                getEWord(mScId, mCbId)
            }
        } else {
            loadHelper.showLoading()
            getEWord(mScId, mCbId)
        }
    }

    /**
     * Pairs with the registration in initActivityView. Without it, EventBus would keep a reference
     * to the destroyed activity and keep delivering events to refreshData.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {
    }

    /**
     * 获取单词本
     */
    private fun getEWord(scId: String, cb_id: String) {
        // On success, the callback fills every section of the screen from one reply. On failure,
        // it shows a toast and a network-error view whose retry repeats the call with the same
        // ids.
        PGHttpHelper.getEWord(scId, cb_id, unId, {
            loadHelper.dismiss()
            // Adopts the server's cb_id, so later requests and launched screens use the id the
            // server returned rather than the one from the Intent.
            mCbId = it.cb_id
            // If several standards are current, find takes the first. If none is current, maxTime
            // keeps its previous value.
            it.pass_bz_list.find { it.is_current == 1 }?.run {
                maxTime = times
            }
            // These lists are replaced only on success, so a failed reload leaves the last known
            // settings for the popup.
            mPassBzList = it.pass_bz_list
            mDistenceBzList = it.distence_bz_list
            mZyBzList = it.zy_bz_list
            mNpsId = it.nps_id.toString()
            //切换匹配事件
            if (mZyBzList.isNotEmpty()) {
                // Maps the current language setting to a display mode: key 1 puts English first, 2
                // Chinese first, 3 shows both. With no current entry, the nullable key prints as
                // "null" and falls through to English. An empty list leaves the mode unchanged.
                // The mode takes effect on the next bind, which setNewData below triggers.
                when (mZyBzList.find { zy -> zy.is_current == 1 }?.key.toString()) {
                    "1" -> mAdapter?.showStatus("english")

                    "2" -> {
                        mAdapter?.showStatus("chinese")
                    }

                    "3" -> {
                        mAdapter?.showStatus("all")
                    }

                    else -> {
                        mAdapter?.showStatus("english")
                    }
                }
            }
            // This headline uses total_progress.total_words, while tvWordSize below uses
            // collect_progress.total_words.
            binding.tvAllWordSize.text = "共${it.total_progress.total_words}词"
            binding.tvTip.text = "逐个快速检测整册单词，精准定位精学单词"
            binding.tvRemind.text = "适合考前快速筛词"
            // toInt truncates rather than rounds, so a rate of 67.9 shows as 67%. Html.fromHtml
            // colours only the number.
            binding.tvPg.text = Html.fromHtml("<font color='#74B9BE'>${it.collect_progress.shai_progress.rate.toInt()}%</font>")
            // Reads the first entry of type_list, so the reply must carry at least one type. The
            // same first entry feeds tvPgStudyCard and the check-pass request.
            binding.tvFilterWord.text = Html.fromHtml("<font color='#74B9BE'>${it.collect_progress.type_list.get(0).doData.total_num}</font>")
            // Statuses 1 and 2 share the light style and differ only in their label (continue or
            // restart). Any other status gets the filled orange start style with white icon and
            // text.
            when (it.collect_progress.status) {
                // 开始筛词中
                1 -> {
                    binding.linearFilter.backgroundResource = R.drawable.shape_solid_fff7e8_corners_8
                    binding.tvFilter.text = "继续筛词"
                    binding.ivFilter.imageResource = R.drawable.ic_lightning_fill
                    binding.tvFilter.textColor = Color.parseColor("#FF8812")
                }
                // 重新筛词
                2 -> {
                    binding.linearFilter.backgroundResource = R.drawable.shape_solid_fff7e8_corners_8
                    binding.tvFilter.text = "重新筛词"
                    binding.tvFilter.textColor = Color.parseColor("#FF8812")
                    binding.ivFilter.imageResource = R.drawable.ic_lightning_fill
                }
                // 初始状态可以筛词
                else -> {
                    binding.linearFilter.backgroundResource = R.drawable.shape_solid_ff8812_corners_8
                    binding.tvFilter.text = "开始筛词"
                    binding.ivFilter.imageResource = R.drawable.ic_lightning_fill_white
                    binding.tvFilter.textColor = Color.parseColor("#FFFFFF")
                }
            }
            // The listener is replaced on each load, so the total it sends comes from the latest
            // reply. total sums total_num over all types, WD_FC included: types with 100 and 80
            // words send 180.
            binding.linearFilter.onClick { _ ->
                startActivityAnko<PadFilterStudyActivity>(
                    "homeWordExam" to "0",
                    "mScId" to mScId,
                    "cbId" to mCbId,
                    "mCtmId" to mCtmId,
                    "mNpsId" to mNpsId,
                    "unId" to unId,
                    "total" to (it.collect_progress.type_list).map { it.doData.total_num }.sum().toInt(),
                    "isTestPaper" to "0",
                    "title" to "${binding.titleBar.getTitle()} - 筛词"
                )
            }

            val typeList = it.collect_progress.type_list
            val radarMap = typeList.map { it.d_type to it.doData.pass_num.toFloat() }.toMap()
            binding.tvWordSize.text = "${it.collect_progress.total_words}词"
            //设置适配器
            binding.rvRadar.adapter = RadarAdapter()
            binding.rvStudyPg.adapter = TextAdapter()
            val words = it.collect_progress.type_list
            // The bar's max and progress come from check_total_data. The text beside it shows that
            // data's rate as a percent string.
            binding.pgbStudyWord.max = it.collect_progress.check_total_data.total
            binding.pgbStudyWord.progress = it.collect_progress.check_total_data.pass
            binding.tvPgStudyCard.text =
                "已学${it.collect_progress.type_list.get(0).doData.pass_num}/${it.collect_progress.type_list.get(0).doData.total_num}"
            binding.tvPgStudy.text = "${it.collect_progress.check_total_data.rate}%"

            // WD_FC is left out of the skill grid here, but it is still counted in the total sent
            // to the filter screen.
            val allWords = words.filter { it.d_type != "WD_FC" }.toMutableList()
            //设置行/列数
            setEvenGridLayout(binding.rvRadar, 5, it.collect_progress.check_times_arr.size)
            // Sets the column counts: up to 5 round circles and up to 4 skill cells per row,
            // shrunk to the item count so a few items spread evenly.
            setEvenGridLayout(binding.rvStudyPg, 4, allWords.size)
            (binding.rvRadar.adapter as RadarAdapter).setNewData(it.collect_progress.check_times_arr)
            (binding.rvStudyPg.adapter as TextAdapter).setNewData(allWords)
            // Kept in the field so cbSeeAll and print work on exactly what is displayed.
            wordList = it.collect_progress.word_list
            mAdapter?.setNewData(wordList)

            // Separate Gson for the flash-card and check-pass launches. It serializes type_list
            // when those taps happen.
            val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            // The bottom bar with study buttons appears only when there are words. Each button's
            // visibility and label come from the study_button entry with the matching key.
            if (it.collect_progress.word_list.isNotEmpty()) {
                binding.constraintBottom.visibility = View.VISIBLE
                if (it.collect_progress.study_button.isNotEmpty()) {
                    // Keys other than flash_card and check_pass are ignored. A button whose key is
                    // absent keeps whatever visibility the layout or an earlier load gave it.
                    for (i in 0 until it.collect_progress.study_button.size) {
                        if (it.collect_progress.study_button.get(i).key == "flash_card") {
                            if (it.collect_progress.study_button.get(i).is_show == 1) {
                                binding.tvFlashCard.visibility = View.VISIBLE
                                binding.tvFlashCard.text = it.collect_progress.study_button.get(i).title
                                binding.tvFlashCard.onClick {
                                    // 闪卡背单词按钮
                                    goFlashCard(this@PadFilterWordActivity, gson, mNpsId, mCbId, mCtmId, unId)
                                }
                            } else {
                                binding.tvFlashCard.visibility = View.GONE
                            }
                        } else if (it.collect_progress.study_button.get(i).key == "check_pass") {
                            if (it.collect_progress.study_button.get(i).is_show == 1) {
                                binding.tvCheckPass.visibility = View.VISIBLE
                                binding.tvCheckPass.text = it.collect_progress.study_button.get(i).title
                                // dialogIsShowing stops a second tap from starting another request
                                // while the loading dialog is up.
                                binding.tvCheckPass.onClick { _ ->
                                    // 过关按钮
                                    if (!dialogIsShowing()) {
                                        showLoading()
                                        // Inside this success callback, it refers to the
                                        // check-pass reply, not the getEWord reply. collect_study,
                                        // collect_progress, nps_id and cb_id below are all read
                                        // from the check result.
                                        PGHttpHelper.checkPassWord(mNpsId, mCbId, it.collect_progress.type_list[0].doData.total_num, unId, {
                                            // When collect_study holds 1 at index mWordClass, the
                                            // check-pass dialog opens with continue-study and
                                            // select-review callbacks. Otherwise, the remind path
                                            // below runs.
                                            if (it.collect_study[mWordClass] == 1) {
                                                // The dialog receives typeList captured from the
                                                // getEWord reply, while the continue-study bundle
                                                // serializes type_list from the check reply.
                                                WordRemindDialogFragment.showCheckPassDialog(supportFragmentManager, "0", mScId, mCbId, mCtmId, mNpsId, typeList, it.collect_progress.is_study_add_total,
                                                    continueStudy = {
                                                        //继续学习
                                                        when (mWordClass) {
                                                            // Both branches open the check-pass screen with the
                                                            // same keys. They differ only in isAddTotal: the
                                                            // class-3 branch takes it from is_study_add_total ==
                                                            // 1, and the other branch fixes it at false.
                                                            3 -> {
                                                                val bundle = Bundle()
                                                                bundle.putString("mScId", mScId)
                                                                bundle.putString("mCtmId", mCtmId)
                                                                bundle.putString("cbId", mCbId)
                                                                bundle.putString("mNpsId", mNpsId)
                                                                bundle.putString("js", "")
                                                                bundle.putBoolean("isSeven", false)
                                                                bundle.putBoolean("isAddTotal", it.collect_progress.is_study_add_total == 1)
                                                                // Stored with putSerializable as a JSON String,
                                                                // which is Serializable. The receiving screen reads
                                                                // the type list back from that text.
                                                                bundle.putSerializable("data", gson.toJson(it.collect_progress.type_list))
                                                                bundle.putString("unId", unId)
                                                                bundle.putString("goWords", ConstantUtils.CHECK_PASS)
                                                                bundle.putString("title", "${binding.titleBar.getTitle()} - 过关检测")
                                                                StudyNavigator.openCheckPassKt(bundle, this@PadFilterWordActivity, ConstantUtils.CHECK_PASS)
                                                            }

                                                            else -> {
                                                                val bundle = Bundle()
                                                                bundle.putString("mScId", mScId)
                                                                bundle.putString("mCtmId", mCtmId)
                                                                bundle.putString("cbId", mCbId)
                                                                bundle.putString("mNpsId", mNpsId)
                                                                bundle.putString("js", "")
                                                                bundle.putBoolean("isAddTotal", false)
                                                                bundle.putBoolean("isSeven", false)
                                                                bundle.putSerializable("data", gson.toJson(it.collect_progress.type_list))
                                                                bundle.putString("unId", unId)
                                                                bundle.putString("goWords", ConstantUtils.CHECK_PASS)
                                                                bundle.putString("title", "${binding.titleBar.getTitle()} - 过关检测")
                                                                StudyNavigator.openCheckPassKt(bundle, this@PadFilterWordActivity, ConstantUtils.CHECK_PASS)
                                                            }
                                                        }
                                                    }, selectToReview = {
                                                        val bundle = Bundle()
                                                        bundle.putString("title", "选择复习词")
                                                        bundle.putString("mScId", mScId)
                                                        bundle.putString("mCtmId", mCtmId)
                                                        bundle.putString("mCbId", mCbId)
                                                        bundle.putString("mNpsId", mNpsId)
                                                        bundle.putBoolean("isDifficult", (it.collect_progress.check_pass_error_num > 0))
                                                        bundle.putString("scene_name", ConstantUtils.WORD_SCENE)
                                                        bundle.putString("scene_stage", ConstantUtils.WORD_SCENE_STAGE)
                                                        bundle.putString("scene_stage_id", mScId)
                                                        bundle.putString("unId", unId)
                                                        bundle.putString("sign", "")
                                                        bundle.putBoolean("isExamineUnit", false)
                                                        StudyNavigator.openSelectReview(this@PadFilterWordActivity, bundle)
                                                    },
                                                    isTestPaper = "0",
                                                    scene_name = ConstantUtils.WORD_SCENE,
                                                    scene_stage = ConstantUtils.WORD_SCENE_STAGE,
                                                    isSeven = false,
                                                    title = "${binding.titleBar.getTitle()} - 过关检测", unId
                                                )
                                            } else {
                                                // Stores the ids returned by the check, so the
                                                // remind dialog and a later initWord call in
                                                // remindAction use them.
                                                mNpsId = it.nps_id.toString()
                                                mCbId = it.cb_id
                                                // The remind dialog gets the updated ids. Its action
                                                // calls back into remindAction through the listener
                                                // registered in initActivityView.
                                                WordRemindDialogFragment.showDialog(mCtmId, mNpsId, mCbId, WordRemindDialogFragment.WORD_REMIND_TYPE, intArrayOf(1, 4))
                                            }
                                            // The success path hides loading only after the dialog
                                            // calls. The failure path hides it before the toast.
                                            hideLoading()
                                        }, { msg ->
                                            hideLoading()
                                            showToast(msg)
                                        })
                                    }
                                }
                            } else {
                                binding.tvCheckPass.visibility = View.GONE
                            }
                        }
                    }
                }
            } else {
                // Hidden when the reply carries no words, so no study button can act on an empty
                // list.
                binding.constraintBottom.visibility = View.GONE
            }
            if (wordList.isEmpty()) {
                binding.emptyUi.root.visibility = View.GONE
                binding.rvWordList.visibility = View.VISIBLE
            } else {
                binding.emptyUi.root.visibility = View.GONE
                binding.rvWordList.visibility = View.VISIBLE
            }
        }, { msg ->
            showToast(msg)
            // The retry captures this call's parameters, not the current fields, so it repeats the
            // same request even if mCbId changed in between.
            loadHelper.showNetError {
                loadHelper.showLoading()
                getEWord(scId, cb_id)
            }
        })
    }

    /**
     * Called from WordRemindDialogFragment. It asks the server to initialise class-3 word practice
     * for the current ids and opens the web practice only when the reply code is 200; any other
     * code does nothing.
     */
    override fun remindAction() {
        PGHttpHelper.initWord(mNpsId, mCbId, 3, unId, {
            if (it.code == 200) {
                goExam()
            }
        }, {
            showToast(it)
        })
    }

    /**
     * Builds the practice page address from the current ids and opens it with
     * StudyNavigator.openExam. The address is built at call time, so it reflects ids updated by
     * getEWord or the check-pass flow.
     */
    private fun goExam() {
        val bundle = Bundle()
        // Class 3 adds word_class and un_id to the query; other classes send only the base ids.
        if (mWordClass == 3) {
            bundle.putString("url", "https://www.practice-site.example/computer.php/word-practice?ctm_id=${mCtmId}&sc_id=${mScId}&cb_id=${mCbId}&ed_id=8&word_class=3&nps_id=${mNpsId}&un_id=$unId")
        } else {
            bundle.putString("url", "https://www.practice-site.example/computer.php/word-practice?ctm_id=${mCtmId}&sc_id=${mScId}&cb_id=${mCbId}&ed_id=8&nps_id=${mNpsId}")
        }
        StudyNavigator.openExam(this@PadFilterWordActivity, bundle)
    }

    /**
     * 弹窗列表展示
     *context
     */
    private fun getWordPop(context: Context) {
        // Builds a fresh popup on each tap of the settings icon; nothing is kept between openings.
        val view: View = LayoutInflater.from(this).inflate(R.layout.layout_pop_words_book, null)
        val window = BasePopWindow(this, view, false)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_pop)
        val popAdapter = PopAdapter(this)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = popAdapter
        popAdapter.setNewData(popList)

        val gson = GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
        // Each entry opens WordSettingActivity with a type key and that setting's list as JSON.
        // The window closes after any tap, including one on a title with no branch.
        popAdapter.setOnItemClickListener { adapter, view, position ->
            when (popList[position].title) {
                "过关标准设置" -> {
                    startActivityAnko<WordSettingActivity>(
                        "type" to "pass_bz_list",
                        "data" to gson.toJson(mPassBzList),
                        "cb_id" to mCbId,
                        "nps_id" to mNpsId
                    )
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }

                "练习时间间隔" -> {
                    startActivityAnko<WordSettingActivity>(
                        "type" to "distence_bz_list",
                        "data" to gson.toJson(mDistenceBzList),
                        "cb_id" to mCbId,
                        "nps_id" to mNpsId
                    )
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }

                "中英切换" -> {
                    startActivityAnko<WordSettingActivity>(
                        "type" to "zy_bz_list",
                        "data" to gson.toJson(mZyBzList),
                        "cb_id" to mCbId,
                        "nps_id" to mNpsId
                    )
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }
            window.dismiss()
        }
        //展示弹窗
        window.showAsDropDown(binding.cbSeeAll, 0, 20)
    }

    /**
     * Inner class, so rows can reach the activity's loadHelper, startMedia and showToast. While
     * binding, showStatus decides which language leads each row, and each Word's isChecked decides
     * whether its meaning is open.
     */
    inner class WordListAdapter(val context: Context) :
        BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_word_study_list) {

        /**
         * One of "english", "chinese" or "all". Any other string matches no branch in convert, so
         * row texts keep whatever the recycled view last showed.
         */
        private var showStatus = "english"
        var wordStatus = false
        private var isPlaying = false
        /**
         * Hold the voice icons of the most recently bound row, because convert overwrites them on
         * every bind. setPlayingStatus animates only these two views.
         */
        private var ivVoiceWord: ImageView? = null
        private var ivVoiceWord1: ImageView? = null
        fun showStatus(show: String) {
            showStatus = show
        }

        fun getShowStatus(): String {
            return showStatus
        }

        /**
         * Loads the animated GIF while playing, and the same resource as a still bitmap otherwise.
         * It skips the load once the activity is destroyed, because Glide refuses loads tied to a
         * destroyed activity.
         */
        fun setPlayingStatus(status: Boolean) {
            isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PadFilterWordActivity)) {
                if (isPlaying) {
                    ivVoiceWord?.let { Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it) }
                    ivVoiceWord1?.let { Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it) }
                } else {
                    ivVoiceWord?.let { Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it) }
                    ivVoiceWord1?.let { Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it) }
                }
            }
        }

        /**
         * Binds the texts by display mode first, then the meaning toggle overrides visibilities
         * according to isChecked. The final state of each row therefore depends on both.
         */
        override fun convert(helper: BaseViewHolder?, item: Word?) {
            helper?.apply {
                item?.apply {
                    // Points the shared icon fields at this row's views; see setPlayingStatus.
                    ivVoiceWord = getView(R.id.iv_voiceWord)
                    ivVoiceWord1 = getView(R.id.iv_voiceWord1)
                    setText(R.id.tv_pronunciation, item.phonetic_e)
                    setText(R.id.tv_pronunciation1, item.phonetic_e)
                    // English mode shows the word with its meaning hidden and the first voice
                    // icon. Chinese mode swaps word and meaning between the two texts and uses the
                    // second icon. "all" only opens the meaning and leaves icon visibility to the
                    // toggle block below.
                    when (getShowStatus()) {
                        "english" -> {
                            setText(R.id.tv_wordName, word)
                            setText(R.id.tv_wordChinese, chinese)
                            setText(R.id.cb_wordStatus, "查看释义")
                            getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }

                        "all" -> {
                            setText(R.id.tv_wordName, word)
                            setText(R.id.tv_wordChinese, chinese)
                            setText(R.id.cb_wordStatus, "隐藏释义")
                            getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                        }

                        "chinese" -> {
                            setText(R.id.tv_wordName, chinese)
                            setText(R.id.tv_wordChinese, word)
                            setText(R.id.cb_wordStatus, "查看释义")
                            getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        }
                    }
                    // Plays voice_en from the audio base path. If storage permission is missing,
                    // it requests permission with code 52 and nothing plays on that tap. The base
                    // path is cached app-wide in BaseApplication.savedUrl; when that is empty,
                    // getVoice fetches and stores it, and playback then starts.
                    ivVoiceWord!!.onClick {
                        if (!AppPermissionUtils.hasStoragePermission(context)) {
                            AppPermissionUtils.requestStorage(context, 52, "开启后才可以语音播放")
                        } else {
                            // Switches the icon to the animation before the path is known. A later
                            // start, pause or stop callback from the player sets it to match the
                            // player.
                            setPlayingStatus(true)
                            // This non-null and non-empty test chooses between playing at once and
                            // fetching the base path first.
                            if (BaseApplication.savedUrl != null && BaseApplication.savedUrl!!.isNotEmpty()) {
                                BaseApplication.savedUrl.let {
                                    if (!voice_en.equals("")) {
                                        startMedia("${HKD.basePG}${BaseApplication.savedUrl}/${voice_en}")
                                    } else {
                                        showToast("播放失败，请重试")
                                    }
                                }
                            } else {
                                loadHelper.showLoading()
                                PGHttpHelper.getVoice({ bean ->
                                    loadHelper.dismiss()
                                    // url_path_short is cached for the whole app, so later taps on
                                    // any row skip this request.
                                    BaseApplication.savedUrl = bean.url_path_short
                                    if (!voice_en.equals("")) {
                                        startMedia("${HKD.basePG}${BaseApplication.savedUrl}/${voice_en}")
                                    } else {
                                        showToast("播放失败，请重试")
                                    }
                                }, { msg ->
                                    loadHelper.dismiss()
                                    showToast(msg)
                                })
                            }
                        }
                    }
                    // Same flow as the first icon, but the path is built from HKD.Audio, bookName,
                    // and en with each "|" turned into a space, followed by a dot and HKD.MP3. For
                    // example, en "ice|cream" gives the file name "ice cream".
                    ivVoiceWord1!!.onClick {
                        if (!AppPermissionUtils.hasStoragePermission(context)) {
                            AppPermissionUtils.requestStorage(context, 52, "开启后才可以语音播放")
                        } else {
                            setPlayingStatus(true)
                            if (BaseApplication.savedUrl != null && BaseApplication.savedUrl!!.isNotEmpty()) {
                                BaseApplication.savedUrl.let {
                                    if (!voice_en.equals("")) {
                                        startMedia("${HKD.basePG}${BaseApplication.savedUrl}/${HKD.Audio}$bookName/${en.replace("|", " ")}.${HKD.MP3}")
                                    } else {
                                        showToast("播放失败，请重试")
                                    }
                                }
                            } else {
                                loadHelper.showLoading()
                                PGHttpHelper.getVoice({ bean ->
                                    loadHelper.dismiss()
                                    BaseApplication.savedUrl = bean.url_path_short
                                    if (!voice_en.equals("")) {
                                        startMedia("${HKD.basePG}${BaseApplication.savedUrl}/${HKD.Audio}$bookName/${en.replace("|", " ")}.${HKD.MP3}")
                                    } else {
                                        showToast("播放失败，请重试")
                                    }
                                }, { msg ->
                                    loadHelper.dismiss()
                                    showToast(msg)
                                })
                            }
                        }
                    }
                    // Rows are recycled, so the old listener is cleared before isChecked is set.
                    // Otherwise setting it here would fire the previous item's listener and write
                    // this row's state into that item.
                    val checkBox = getView<CheckBox>(R.id.cb_wordStatus)
                    checkBox.setOnCheckedChangeListener(null)
                    // Restores the row's meaning state from the item: open shows the up arrow and
                    // the meaning, closed shows the down arrow and hides it. setCompoundDrawables
                    // draws nothing without bounds, hence setBounds with the intrinsic size.
                    if (item.isChecked) {
                        checkBox.isChecked = true
                        setText(R.id.cb_wordStatus, "隐藏释义")
                        //设置 checkbox右侧的图片
                        val drawableTopUp = ContextCompat.getDrawable(context, R.drawable.ic_up_74b9be)
                        drawableTopUp?.let {
                            // 设置图片的 bounds
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        }
                        // 设置 CheckBox 右侧的图片
                        checkBox.setCompoundDrawables(null, null, drawableTopUp, null)

                        getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                        if (getShowStatus() == "chinese") {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                    } else {
                        checkBox.isChecked = false
                        setText(R.id.cb_wordStatus, "查看释义")
                        //设置 checkbox右侧的图片
                        val drawableTopDown = ContextCompat.getDrawable(context, R.drawable.ic_down_74b9be)
                        drawableTopDown?.let {
                            // 设置图片的 bounds
                            it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                        }
                        // 设置 CheckBox 右侧的图片
                        checkBox.setCompoundDrawables(null, null, drawableTopDown, null)

                        getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                        // In Chinese mode, a closed row hides both pronunciations and both icons,
                        // so English audio appears only after the meaning is opened. Other modes
                        // keep the English pronunciation and the first icon.
                        if (getShowStatus() == "chinese") {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                        } else {
                            getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                            getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                            getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                        }
                    }
                    checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                        item.isChecked = isChecked
                        // Applies the same visibility rules as the restore block above, now on
                        // user taps. The choice has just been recorded in item.isChecked, so a
                        // rebind restores it.
                        if (isChecked) {
                            setText(R.id.cb_wordStatus, "隐藏释义")
                            //设置 checkbox右侧的图片
                            val drawableTopUp = ContextCompat.getDrawable(context, R.drawable.ic_up_74b9be)
                            drawableTopUp?.let {
                                // 设置图片的 bounds
                                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                            }
                            // 设置 CheckBox 右侧的图片
                            checkBox.setCompoundDrawables(null, null, drawableTopUp, null)

                            getView<TextView>(R.id.tv_wordChinese).visibility = View.VISIBLE
                            if (getShowStatus() == "chinese") {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.VISIBLE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.VISIBLE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                            } else {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                            }
                        } else {
                            setText(R.id.cb_wordStatus, "查看释义")
                            //设置 checkbox右侧的图片
                            val drawableTopDown = ContextCompat.getDrawable(context, R.drawable.ic_down_74b9be)
                            drawableTopDown?.let {
                                // 设置图片的 bounds
                                it.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
                            }
                            // 设置 CheckBox 右侧的图片
                            checkBox.setCompoundDrawables(null, null, drawableTopDown, null)

                            getView<TextView>(R.id.tv_wordChinese).visibility = View.GONE
                            if (getShowStatus() == "chinese") {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.GONE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.GONE
                            } else {
                                getView<TextView>(R.id.tv_pronunciation).visibility = View.VISIBLE
                                getView<TextView>(R.id.tv_pronunciation1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord1).visibility = View.GONE
                                getView<ImageView>(R.id.iv_voiceWord).visibility = View.VISIBLE
                            }
                        }
                    }
                    // Each bind creates a new nested adapter for the word's skill types, laid out
                    // five per row.
                    val rv = getView<RecyclerView>(R.id.rv_status)
                    val typeAdapter = TypeAdapter()
                    rv.layoutManager = GridLayoutManager(context, 5)
                    rv.adapter = typeAdapter
                    typeAdapter.setNewData(item.type_list)
                }
            }
        }
    }

    /**
     * Renders the skill chips for one word. Each key gets its own colour for the count badge, with
     * a low-alpha tint of that colour behind the chip. Keys other than ren, xx, du, mo and ting
     * keep the layout's defaults.
     */
    inner class TypeAdapter : BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_study_type) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.apply {
                item?.apply {
                    setText(R.id.tv_type, item.t_sample)
                    val shape1 = GradientDrawable()
                    val shape2 = GradientDrawable()
                    shape1.shape = GradientDrawable.RECTANGLE
                    when (item.key) {
                        "ren" -> {
                            //启用状态
                            shape1.setColor(Color.parseColor("#45B685"))
                            shape1.cornerRadius = dp2px(20f).toFloat()
                            setTextColor(R.id.tv_type, Color.parseColor("#45B685"))
                            getView<TextView>(R.id.tv_typeStatus).background = shape1
                            //linear_type背景
                            shape2.setColor(Color.parseColor("#1A45B685"))
                            shape2.cornerRadius = dp2px(20f).toFloat()
                            getView<LinearLayout>(R.id.linear_type).background = shape2
                            // Times at or above maxTime show a check mark: with maxTime 3, times 3
                            // or 4 show "✓", while times 2 shows "2".
                            if (item.doData.times >= maxTime) {
                                setText(R.id.tv_typeStatus, "✓")
                            } else {
                                setText(R.id.tv_typeStatus, item.doData.times.toString())
                            }
                        }

                        "xx" -> {
                            //启用状态
                            shape1.setColor(Color.parseColor("#74B9BE"))
                            shape1.cornerRadius = dp2px(20f).toFloat()
                            setTextColor(R.id.tv_type, Color.parseColor("#74B9BE"))
                            getView<TextView>(R.id.tv_typeStatus).background = shape1
                            //linear_type背景
                            shape2.setColor(Color.parseColor("#1A74B9BE"))
                            shape2.cornerRadius = dp2px(20f).toFloat()
                            getView<LinearLayout>(R.id.linear_type).background = shape2
                            // The xx key ignores maxTime and caps the badge instead: times 12
                            // shows "9+", times 9 shows "9".
                            if (item.doData.times > 9) {
                                setText(R.id.tv_typeStatus, "9+")
                            } else {
                                setText(R.id.tv_typeStatus, item.doData.times.toString())
                            }
                        }

                        "du" -> {
                            //启用状态
                            shape1.setColor(Color.parseColor("#1289FF"))
                            shape1.cornerRadius = dp2px(20f).toFloat()
                            setTextColor(R.id.tv_type, Color.parseColor("#1289FF"))
                            getView<TextView>(R.id.tv_typeStatus).background = shape1
                            //linear_type背景
                            shape2.setColor(Color.parseColor("#1A1289FF"))
                            shape2.cornerRadius = dp2px(20f).toFloat()
                            getView<LinearLayout>(R.id.linear_type).background = shape2
                            if (item.doData.times >= maxTime) {
                                setText(R.id.tv_typeStatus, "✓")
                            } else {
                                setText(R.id.tv_typeStatus, item.doData.times.toString())
                            }
                        }

                        "mo" -> {
                            //启用状态
                            shape1.setColor(Color.parseColor("#FF5D65"))
                            shape1.cornerRadius = dp2px(20f).toFloat()
                            setTextColor(R.id.tv_type, Color.parseColor("#FF5D65"))
                            getView<TextView>(R.id.tv_typeStatus).background = shape1
                            //linear_type背景
                            shape2.setColor(Color.parseColor("#1AFF5D65"))
                            shape2.cornerRadius = dp2px(20f).toFloat()
                            getView<LinearLayout>(R.id.linear_type).background = shape2
                            if (item.doData.times >= maxTime) {
                                setText(R.id.tv_typeStatus, "✓")
                            } else {
                                setText(R.id.tv_typeStatus, item.doData.times.toString())
                            }
                        }

                        "ting" -> {
                            //启用状态
                            shape1.setColor(Color.parseColor("#F5B954"))
                            shape1.cornerRadius = dp2px(20f).toFloat()
                            setTextColor(R.id.tv_type, Color.parseColor("#F5B954"))
                            getView<TextView>(R.id.tv_typeStatus).background = shape1
                            //linear_type背景
                            shape2.setColor(Color.parseColor("#1AF5B954"))
                            shape2.cornerRadius = dp2px(20f).toFloat()
                            getView<LinearLayout>(R.id.linear_type).background = shape2
                            if (item.doData.times >= maxTime) {
                                setText(R.id.tv_typeStatus, "✓")
                            } else {
                                setText(R.id.tv_typeStatus, item.doData.times.toString())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the popup entries: the title text, and the drawable resource id loaded through
     * Glide.
     */
    inner class PopAdapter(val context: Context) : BaseQuickAdapter<BeanPop, BaseViewHolder>(R.layout.item_pop_words_book) {
        override fun convert(helper: BaseViewHolder?, item: BeanPop?) {
            helper?.apply {
                setText(R.id.tv_wordsBook, item?.title)
                Glide.with(context).load(item?.img).into(getView<ImageView>(R.id.iv_wordsBook))
            }
        }
    }

    /**
     *  雷达图适配器
     */
    inner class RadarAdapter : BaseQuickAdapter<BeanDoTimeStr, BaseViewHolder>(R.layout.item_word_study_msg) {
        /**
         * Renders one cell per check round: a label with the round number, and the finished icon
         * only when rate is exactly 100.0f (so 99.99 counts as unfinished). The circular bar shows
         * num out of total, labelled with the rate rounded by roundToInt, so 66.5 shows as 67%.
         */
        override fun convert(helper: BaseViewHolder?, item: BeanDoTimeStr?) {
            helper?.let { holder ->
                item?.let {
                    holder.setText(R.id.tv_pg, "第${it.times}次")
                    if (item.rate == 100.0f) {
                        val drawable =
                            resources?.getDrawable(R.drawable.ic_times_finished_status)
                        // setCompoundDrawables needs bounds, so the drawable's minimum size is set
                        // before it is attached.
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        holder.getView<TextView>(R.id.tv_pg)
                            .setCompoundDrawables(drawable, null, null, null)
                    } else {
                        val drawable =
                            resources?.getDrawable(R.drawable.ic_times_no_finished_status)
                        drawable?.setBounds(
                            0,
                            0,
                            drawable.minimumWidth,
                            drawable.minimumHeight
                        )
                        holder.getView<TextView>(R.id.tv_pg)
                            .setCompoundDrawables(drawable, null, null, null)
                    }
                    holder.getView<CircularProgressBar>(R.id.cpg_wordStudy).apply {
                        setText("${item.rate.roundToInt()}%")
                        setMaxProgress(item.total)
                        setProgress(item.num)
                        setBgColor(Color.parseColor("#F1F8F8"))
                    }
                }
            }
        }
    }

    /**
     * Renders the skill summary cells: pass_num over total_num for WD_REN, WD_DU, WD_MO and
     * WD_TING, with the passed count coloured.
     */
    inner class TextAdapter :
        BaseQuickAdapter<Type, BaseViewHolder>(R.layout.item_word_text) {
        override fun convert(helper: BaseViewHolder?, item: Type?) {
            helper?.let { holder ->
                item?.let {
                    val spanned = when (item.d_type) {
                        "WD_REN" -> {
                            Html.fromHtml("会认 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}")
                        }

                        "WD_DU" -> {
                            Html.fromHtml("会读 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}")
                        }

                        "WD_MO" -> {
                            Html.fromHtml("会默 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}")
                        }

                        "WD_TING" -> {
                            Html.fromHtml("会听 <font color='#74B9BE'>${item.doData.pass_num}</font>/${item.doData.total_num}")
                        }

                        else -> {
                            // Any other type hides the text view and binds empty text.
                            holder.getView<TextView>(R.id.tv_content).visibility = View.GONE
                            Html.fromHtml("")
                        }
                    }
                    holder.setText(
                        R.id.tv_content,
                        spanned
                    )
                }
            }
        }
    }

    /**
     * Span count is wordSize clamped to the range 1 to maxSize: 0 items gives 1 column, 3 items
     * with max 5 gives 3, and 7 items with max 4 gives 4. The lower bound matters because
     * GridLayoutManager rejects a span count below 1.
     */
    private fun setEvenGridLayout(rv: RecyclerView, maxSize: Int, wordSize: Int) {
        rv.layoutManager = GridLayoutManager(rv.context, min(max(wordSize, 1), maxSize))
    }

    /**
     * Pauses any current playback before switching the source, then starts the new path. The
     * player callbacks registered in initActivityView then update the row icons.
     */
    fun startMedia(path: String) {
        try {
            if (mediaUtil.isPlaying) {
                mediaUtil.pause()
                mediaUtil.setNetPath(path)
                mediaUtil.start()
            } else {
                mediaUtil.setNetPath(path)
                mediaUtil.start()
            }
        } catch (e: IOException) {
        }
    }

    /**
     * Receives MessageEvent on the main thread, as required for touching views. Every event ends
     * in a reload through getEWord.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(message: MessageEvent) {
        // Only zy_bz_list messages carry a display-mode value. refreshUnit, refreshPadUnit and any
        // other message go straight to a reload.
        if (message.type == "zy_bz_list") {
            when (message.message) {
                "1" -> {
                    mAdapter?.showStatus("english")
                    // Changing cbSeeAll from code fires its listener when the value changes. So
                    // modes 1 and 2 close every meaning and mode 3 opens every meaning, before the
                    // reload.
                    binding.cbSeeAll.isChecked = false
                }

                "2" -> {
                    mAdapter?.showStatus("chinese")
                    binding.cbSeeAll.isChecked = false
                }

                "3" -> {
                    mAdapter?.showStatus("all")
                    binding.cbSeeAll.isChecked = true
                }
            }
            // Rebinds at once with the new mode. The reload then sets the mode again from the
            // server's current language entry.
            mAdapter?.notifyDataSetChanged()
            getEWord(mScId, mCbId)
        } else if (message.message == "refreshUnit" || message.message == "refreshPadUnit") {
            getEWord(mScId, mCbId)
        } else {
            getEWord(mScId, mCbId)
        }
    }

    /**
     * Popup entry: title is matched as text in getWordPop, and img is a drawable resource id
     * loaded by PopAdapter.
     */
    data class BeanPop(var title: String, val img: Int, val isCheck: Boolean)
}
