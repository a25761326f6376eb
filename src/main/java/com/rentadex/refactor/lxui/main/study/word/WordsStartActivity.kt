/*
 * Fetches the word data for the ids passed in the intent, lets the user pick a display mode, a
 * sort option and a chapter through dialog fragments, then opens WordsListActivity with those
 * choices. initData sends one request. Its success callback fills the sort titles, the word list
 * and the chapter list, marks the current chapter as checked, gives the chapter list to the
 * chapter dialog and sets up the video thumbnail. Because the companion lists are static, each
 * fetch clears and refills them in place. Picks from the dialogs come back through onPopItemClick
 * and onItemClick, which update the labels and the values sent on start.
 */
package com.rentadex.refactor.lxui.main.study.word

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseActivity
import com.common.view.PopUpDialogFragment
import com.rentadex.refactor.lxbase.widget.ChooseClassDialogFragment
import com.ralrodor.bean.BeanChapterInfo
import com.ralrodor.bean.BeanSortList
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper
import com.rentadex.R
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.sdk27.coroutines.onClick

class WordsStartActivity : BaseActivity(), PopUpDialogFragment.OnPopItemClick,
    ChooseClassDialogFragment.OnItemClick {


    companion object {
        /**
         * Static, so it keeps the sort entries from the latest fetch across instances; each
         * BeanSortList is built with false as its second argument.
         */
        val mWordSortList = arrayListOf<BeanSortList>()
        /**
         * Shared with the chapter dialog; onItemClick indexes into it by the position the dialog
         * reports, so its order must match what setChooseClassList received.
         */
        val mChooseClassList = mutableListOf<BeanChapterInfo>()
    }

    private val mModeList = arrayListOf("仅显示英文", "仅显示词义", "中英文显示")
    /**
     * Filled only after the fetch succeeds, so opening the sort pop-up before that shows an empty
     * list.
     */
    private val mSortList = arrayListOf<String>()
    private val mWordList = mutableListOf<BeanWordList>()

    private var sc_id: Int = 0
    private var c_id: Int = 0
    /**
     * Index into mSortList, sent as "sort" on start; it stays 0 until the user picks a sort.
     */
    private var mSortPosition: Int = 0

    private val mModeFragment by lazy {
        PopUpDialogFragment.newInstance("", mModeList, "")
    }
    private val mSortFragment by lazy {
        PopUpDialogFragment.newInstance("", mSortList, "")
    }

    private val mChooseClassFragment by lazy {
        ChooseClassDialogFragment.newInstance()
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    /**
     * Missing extras or missing keys leave both ids at 0.
     */
    override fun checkIntent(intent: Intent) {
        intent.extras?.let { bundle ->
            sc_id = bundle.getInt("sc_id", 0)
            c_id = bundle.getInt("c_id", 0)
        }
    }

    override fun initActivityView() {
        this.setStatusBarColor("#FFFFFF", true)
    }

    override fun layoutId(): Int {
        return R.layout.activity_words_start
    }

    override fun initData() {
        // The first request always uses sort type 0, whatever mSortPosition holds.
        getWordsList(sc_id, c_id, 0)
    }

    override fun initListener() {

        findViewById<TextView>(R.id.tv_mode).onClick {
            supportFragmentManager.beginTransaction().add(mModeFragment, "mode")
                .commitAllowingStateLoss()
        }

        findViewById<TextView>(R.id.tv_sort).onClick {
            supportFragmentManager.beginTransaction().add(mSortFragment, "sort")
                .commitAllowingStateLoss()
        }

        findViewById<TextView>(R.id.tv_start).onClick {
            // The mode sent is the label's current text, so before any pick it is whatever the
            // layout shows.
            val mode = findViewById<TextView>(R.id.tv_mode).text.toString()
            startActivity<WordsListActivity>(
                "mode" to mode,
                "sc_id" to sc_id,
                "c_id" to c_id,
                "sort" to mSortPosition
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }

        findViewById<TextView>(R.id.tv_unit).onClick {
            supportFragmentManager.beginTransaction().add(mChooseClassFragment, "changeClass")
                .commitAllowingStateLoss()
        }
    }

    // Both pop-ups report here; the mode pop-up is recognised by being attached
    override fun onPopItemClick(position: Int) {

        if (mModeFragment.isAdded) {
            findViewById<TextView>(R.id.tv_mode).text = mModeList[position]
        } else {
            // For example, picking the third sort entry stores 2, which tv_start later sends as
            // "sort".
            mSortPosition = position
            findViewById<TextView>(R.id.tv_sort).text = mSortList[position]
        }
    }

    private fun getWordsList(sc_id: Int, c_id: Int, sort_type: Int) {

        PGHttpHelper.getWordsList(sc_id, c_id, sort_type, {
            // Clearing first keeps a repeated fetch from appending duplicates to the shared lists.
            mSortList.clear()
            mWordSortList.clear()
            mWordList.clear()
            mChooseClassList.clear()

            for (i in it.sort_list.indices) {
                mSortList.add(it.sort_list[i].title)
                mWordSortList.add(BeanSortList(it.sort_list[i].key, false, it.sort_list[i].title))
            }
            mWordList.addAll(it.word_list)
            mChooseClassList.addAll(it.chapter_list)

            // Checks each chapter whose c_id equals the current chapter's; the others keep the
            // isChecked value from the response.
            for (i in mChooseClassList.indices) {
                if (mChooseClassList[i].c_id == it.chapter_info.c_id) {
                    mChooseClassList[i].isChecked = true
                }
            }

            findViewById<TextView>(R.id.tv_unit).text = it.chapter_info.words_unit_title
            mChooseClassFragment.setChooseClassList(mChooseClassList)

            val options = RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f)))
            Glide.with(this)
                .load(it.video.image_url)
                .apply(options)
                .into(findViewById<ImageView>(R.id.iv_video))

            // Copied into locals so the click listener opens the player with this response's ids.
            val fileId = it.video.fileId
            val appId = it.video.appId

            // Each successful fetch replaces the thumbnail's click listener.
            findViewById<ImageView>(R.id.iv_video).onClick {
                startActivity<VideoPlayActivity>(
                    "file_id" to fileId,
                    "app_id" to appId
                )
                overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
            }
        }) {
            // On failure only the message is shown, and the lists keep their earlier contents.
            showToast(it)
        }
    }

    override fun onItemClick(position: Int) {
        val chooseClassList = mChooseClassList[position]
        findViewById<TextView>(R.id.tv_unit).text = chooseClassList.words_unit_title
        // This only changes the id sent on start; nothing is fetched again, so the thumbnail and
        // sort options still come from the earlier chapter.
        c_id = chooseClassList.c_id
        mChooseClassFragment.dismiss()
    }

}
