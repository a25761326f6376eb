/*
 * Shows phonetic symbols in a two-column grid split across three tabs, plays each symbol's audio
 * on tap and gates its detail page behind membership. initData fetches the list. Its success
 * callback sets the membership flag, builds the adapter and wires the tabs. Row taps hand the
 * record path to startMedia, and the MediaPlayerUtils listeners from initListener call back into
 * the adapter to switch the tapped row's icon between animated and still. Non-members get a dialog
 * whose action opens a WeChat chat when the server answers with code 200.
 */
package com.home.mobile

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.loadview.LoadHelpView
import com.common.util.AppHelpUtils
import com.common.util.MediaPlayerUtils
import com.common.util.NetWorkUtils
import com.common.util.ToastUtils
import com.common.util.WeChatUtil
import com.common.view.AskQuestionDialogFragment
import com.home.R
import com.ralrodor.bean.BeanPhoneticList
import com.ralrodor.pangu.PGHttpHelper
import java.io.IOException
import kotlinx.android.synthetic.main.activity_phonetics_list.*
import org.jetbrains.anko.internals.AnkoInternals
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/Phonetics/PhoneticsListActivity")
class PhoneticsListActivity : BaseActivity(), AskQuestionDialogFragment.IAskQuestionOnClickListener {
    //听音频
    private var mediaUtil: MediaPlayerUtils? = null
    /**
     * Tool id taken from the list response and sent with every play report; it stays 0 until the
     * list has loaded.
     */
    var stId: Int = 0

    private val loadHelper by lazy {
        LoadHelpView(rv_phoneticsList)
    }

    /**
     * Built on first use and takes mIsVip by value at that moment, so a later change of mIsVip
     * does not reach it.
     */
    private val adapter by lazy {
        PhoneticListAdapter(this, mIsVip)
    }

    private var mIsVip = 1    // 0：非会员，1：会员

    /**
     * Binds one phonetic item per cell and tracks a single playing row: playingPosition is its
     * layout position (-1 for none) and ivVoice its voice icon, which the player callbacks animate
     * through setPlayingStatus.
     */
    inner class PhoneticListAdapter(val context: Context, val isVip: Int) : BaseQuickAdapter<BeanPhoneticList, BaseViewHolder>(R.layout.item_phonetics_list) {
        private var ivVoice: ImageView? = null
        private var playingPosition = -1
        private var isPlaying = false
        /**
         * When playing, the drawable is shown as an animated GIF; when stopped, the same drawable
         * is loaded as a bitmap, which gives a still image. Loads are skipped once the activity is
         * destroyed, since Glide rejects loads into a destroyed activity.
         */
        fun setPlayingStatus(status: Boolean) {
            this.isPlaying = status
            if (!AppHelpUtils.isDestroy(this@PhoneticsListActivity)) {
                if (isPlaying) {//播放中
                    ivVoice?.let {
                        Glide.with(context).asGif().load(R.drawable.gif_phonetic_playing).into(it)
                    }
                } else {//停止播放
                    ivVoice?.let {
                        Glide.with(context).asBitmap().load(R.drawable.gif_phonetic_playing).into(it)
                    }
                }
            }
        }


        /**
         * Rebinds the icon reference for the playing row and attaches three click handlers; each
         * handler reads the holder's position when it fires, not when it is bound.
         */
        override fun convert(helper: BaseViewHolder, item: BeanPhoneticList?) {
            // Only the tapped row's bind updates it, so it holds the icon of the tapped row.
            if (helper.layoutPosition == playingPosition) {
                ivVoice = helper.getView(R.id.iv_voice)
            }
            helper.setText(R.id.tv_name, item?.content)
            helper.getView<View>(R.id.iv_read).onClick {//查看
                // Non-members get the ask-question dialog, whose action returns through
                // askQuestionAction; members open the detail page with the item's id.
                if (isVip == 0) {//非会员
                    AskQuestionDialogFragment.newInstance().show(supportFragmentManager, "askQuestion")
                } else {//是会员
                    AnkoInternals.internalStartActivity(this@PhoneticsListActivity, PhoneticsDetailActivity::class.java, arrayOf("id" to item?.id))
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
            }
            helper.itemView.onClick { //播放
                item?.apply {
                    // Resets the previous row's icon before ivVoice moves to this row. For
                    // example, tapping row 3 while row 1 plays stops row 1's animation and stores
                    // 3, and the player's start callback then animates row 3. Only a failed usage
                    // report for stId is surfaced, as a toast.
                    this@PhoneticListAdapter.setPlayingStatus(false)
                    this@PhoneticListAdapter.playingPosition = helper.layoutPosition
                    this@PhoneticListAdapter.ivVoice = helper.getView(R.id.iv_voice)
                    this@PhoneticsListActivity.startMedia(this.record)
                    notifyItemChanged(helper.layoutPosition)
                    PGHttpHelper.updateToolPg(stId, {}, failed = { errorMsg -> showToast(errorMsg) })
                }
            }
            // Same steps as a tap on the whole cell, so tapping the icon plays the item too.
            helper.getView<View>(R.id.iv_voice).onClick {//播放
                item?.apply {
                    this@PhoneticListAdapter.setPlayingStatus(false)
                    this@PhoneticListAdapter.playingPosition = helper.layoutPosition
                    this@PhoneticListAdapter.ivVoice = helper.getView(R.id.iv_voice)
                    this@PhoneticsListActivity.startMedia(this.record)
                    notifyItemChanged(helper.layoutPosition)
                    PGHttpHelper.updateToolPg(stId, {}, failed = { errorMsg -> showToast(errorMsg) })
                }
            }
        }

    }

    /**
     * Fetches all groups at once; the tab listener only swaps in the already-loaded list of a
     * group, with no further request.
     */
    private fun getPhoneticList() {
        PGHttpHelper.getPhoneticList(success = { phoneticList ->
            stId = phoneticList.tool_info.id
            loadHelper.dismiss()
            when {
                // A non-empty response must hold at least three groups, since indices 0 to 2 are
                // read for the tab titles and data.
                phoneticList.phonetic_List.isNotEmpty() -> {//有数据
                    // Must come before the first adapter access below, because the lazy adapter
                    // copies the flag when it is built.
                    mIsVip = phoneticList.have_ctm
                    rv_phoneticsList.layoutManager = GridLayoutManager(this, 2)
                    rv_phoneticsList.itemAnimator = DefaultItemAnimator()
                    adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
                    adapter.isFirstOnly(false)
                    rv_phoneticsList.adapter = adapter
                    rg_tab.check(0)
                    br_vowel.isChecked = true
                    // The first group is loaded directly because the change listener is attached
                    // only after the vowel tab is checked.
                    adapter.setNewData(phoneticList.phonetic_List[0].list)
                    br_vowel.text = phoneticList.phonetic_List[0].type_str
                    br_consonant.text = phoneticList.phonetic_List[1].type_str
                    br_diphthong.text = phoneticList.phonetic_List[2].type_str
                    rg_tab.setOnCheckedChangeListener { _, checkedId ->
                        when {
                            checkedId == R.id.br_vowel -> {//元音
                                adapter.setNewData(phoneticList.phonetic_List[0].list)
                            }
                            checkedId == R.id.br_consonant -> {//辅音
                                adapter.setNewData(phoneticList.phonetic_List[1].list)
                            }
                            checkedId == R.id.br_diphthong -> {//双元音
                                adapter.setNewData(phoneticList.phonetic_List[2].list)
                            }
                        }
                    }
                }
                else -> {//无数据
                    loadHelper.showEmpty()
                }
            }
        }, failed = { errorMsg ->
            loadHelper.showNetError()
            showToast(errorMsg)
        })
    }


    /**
     * Does nothing until initActivityView has obtained mediaUtil. A sound that is already playing
     * is paused before the new path is set and started.
     */
    internal fun startMedia(path: String) {
        try {
            this.mediaUtil?.apply {
                if (this.isPlaying) {
                    this@PhoneticsListActivity.mediaUtil?.pause()
                    this@PhoneticsListActivity.mediaUtil?.setNetPath(path)
                    this@PhoneticsListActivity.mediaUtil?.start()
                } else {
                    this@PhoneticsListActivity.mediaUtil?.setNetPath(path)
                    this@PhoneticsListActivity.mediaUtil?.start()
                }
            }
        } catch (e: IOException) {
        }
    }

    override fun askQuestionAction() {
        getHolidayMsg()
    }

    /**
     * A 200 response opens a WeChat chat; any other code shows its desc, and a request failure
     * shows its message when that message is not null.
     */
    private fun getHolidayMsg() {
        PGHttpHelper.holidayMsg(success = { baseResp ->
            if (baseResp.code == 200) {
                WeChatUtil.openWXChat(this)
            } else {
                ToastUtils.shortToast(baseResp.desc)
            }
        }, failed = { errMsg ->
            errMsg?.apply {
                ToastUtils.shortToast(this)
            }
        })
    }

    override fun checkIntent(intent: Intent) {

    }

    /**
     * Registers this activity as the dialog's click target and obtains the shared player that
     * startMedia and initListener use.
     */
    override fun initActivityView() {
        AskQuestionDialogFragment.setAskQuestion(this)
        setStatusBarColor("#EDF4F4", false)
        mediaUtil = MediaPlayerUtils.getInstance(this)
    }

    /**
     * Without a network, the error view is shown and no request is made; otherwise the loading
     * view stays until getPhoneticList's callbacks replace it.
     */
    override fun initData() {
        if (!NetWorkUtils.isNetWorkOn(this)) {
            loadHelper.showNetError()
        } else {
            loadHelper.showLoading()
            getPhoneticList()
        }
    }

    /**
     * Only completion, pause and start are handled, keeping the row icon in step with the player.
     * No listener is registered if mediaUtil is still null.
     */
    override fun initListener() {
        mediaUtil?.setMediaPlayInfoListener(object : MediaPlayerUtils.MediaPlayInfoListener {
            override fun onSeekBarProgress(progress: Int) {
            }

            override fun onError(mp: MediaPlayer?, what: Int, extra: Int) {
            }

            override fun onCompletion(mediaPlayer: MediaPlayer?) {
                adapter.setPlayingStatus(false)
            }

            override fun onSeekComplete(mediaPlayer: MediaPlayer?) {
            }

            override fun onBufferingUpdate(mediaPlayer: MediaPlayer?, percent: Int) {
            }
        })
        mediaUtil?.setMediaPlayFunctionListener(object : MediaPlayerUtils.MediaPlayFunctionListener {
            override fun reset() {
            }

            override fun stop() {
            }

            override fun prepared() {
            }

            override fun pause() {
                adapter.setPlayingStatus(false)
            }

            override fun start() {
                adapter.setPlayingStatus(true)
            }

        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_phonetics_list
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    /**
     * Releases the player only when it is playing or running.
     */
    override fun onDestroy() {
        super.onDestroy()
        mediaUtil?.let {
            if (it.isPlaying || it.isRunning) {
                it.destory()
            }
        }
    }
}
