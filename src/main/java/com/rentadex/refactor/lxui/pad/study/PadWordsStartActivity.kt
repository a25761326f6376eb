/*
 * Shows the start screen for studying the words of a chapter and launches either the word list or
 * a video. After the intent supplies sc_id and c_id, initData fetches the chapter data once. The
 * success callback refills the sort titles, the chapter list (with the current chapter checked)
 * and the video preview. Two pop-up lists share one callback that sets the display mode or the
 * sort order, and the chapter dialog can switch c_id. Pressing start passes the mode text, the ids
 * and the sort index on to PadWordsListActivity.
 */
package com.rentadex.refactor.lxui.pad.study

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.R
import com.common.base.BaseActivity
import com.common.view.PopUpDialogFragment
import com.rentadex.refactor.lxbase.widget.ChooseClassDialogFragment
import com.rentadex.refactor.lxui.main.study.word.VideoPlayActivity
import com.ralrodor.bean.BeanChapterInfo
import com.ralrodor.bean.BeanSortList
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper

import org.jetbrains.anko.find
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

import com.rentadex.R as AppR

/**
 * 单词开始页（选择单词学习的方式）
 */
class PadWordsStartActivity : BaseActivity(), PopUpDialogFragment.OnPopItemClick,
        ChooseClassDialogFragment.OnItemClick {

    /**
     * Both ids stay 0 when the intent has no extras or lacks the keys, and 0 is then sent to the
     * server.
     */
    private var sc_id: Int = 0
    private var c_id: Int = 0
    /**
     * Index of the chosen entry in mSortList, not its server key; choosing the third title sends
     * "sort" = 2.
     */
    private var mSortPosition = 0
    private val mModeList = arrayListOf("仅显示英文", "仅显示词义", "中英文显示")
    private val mSortList = ArrayList<String>()
    private val mWordList: MutableList<BeanWordList> = ArrayList()
    private val mModeFragment by lazy {
        PopUpDialogFragment.newInstance("", mModeList, "")
    }
    private val mSortFragment by lazy {
        // Holds a reference to mSortList, which starts empty and is filled only when the fetch
        // succeeds.
        PopUpDialogFragment.newInstance("", mSortList, "")
    }
    private val mChooseClassFragment by lazy {
        ChooseClassDialogFragment.newInstance()
    }

    override fun layoutId(): Int {
        return AppR.layout.activity_pad_words_start
    }

    override fun initActivityView() {
        setStatusBarColor(
            "#FFFFFF", true
        )
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            sc_id = it.getInt("sc_id", 0)
            c_id = it.getInt("c_id", 0)
        }
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    override fun initData() {
        // The first request always uses sort_type 0; later sort choices only travel to the next
        // screen.
        getWordsList(sc_id, c_id, 0)
    }

    override fun initListener() {
        find<TextView>(AppR.id.tv_mode).onClick {
            supportFragmentManager.beginTransaction()
                .add(mModeFragment, "mode").commitAllowingStateLoss()
        }
        find<TextView>(AppR.id.tv_sort).onClick {
            supportFragmentManager.beginTransaction()
                .add(mSortFragment, "sort").commitAllowingStateLoss()
        }
        find<TextView>(AppR.id.tv_start).onClick {
            // The mode is passed as the label currently shown on tv_mode, so before any pick it is
            // the layout's own text.
            startActivity<PadWordsListActivity>(
                "mode" to find<TextView>(AppR.id.tv_mode).text.toString(), "sc_id" to sc_id,
                "c_id" to c_id, "sort" to mSortPosition
            )
            overridePendingTransition(
                R.anim.slide_left_in,
                R.anim.fade_out_long_animation
            )
        }
        find<TextView>(AppR.id.tv_unit).onClick {
            supportFragmentManager.beginTransaction()
                .add(mChooseClassFragment, "changeClass").commitAllowingStateLoss()
        }
    }

    private fun getWordsList(sc_id: Int, c_id: Int, sort_type: Int) {
        PGHttpHelper.getWordsList(sc_id, c_id, sort_type, { data ->
            mSortList.clear()
            mWordSortList.clear()
            mWordList.clear()
            mChooseClassList.clear()
            // mSortList and mWordSortList are filled in the same order, so an index into one
            // matches the other.
            repeat(data.sort_list.size) {
                mSortList.add(data.sort_list[it].title)
                mWordSortList.add(
                    BeanSortList(
                        data.sort_list[it].key, false,
                        data.sort_list[it].title
                    )
                )
            }
            mWordList.addAll(data.word_list)
            mChooseClassList.addAll(data.chapter_list)
            // Marks as checked each chapter whose c_id equals the chapter the server reports as
            // current.
            repeat(mChooseClassList.size) {
                if (mChooseClassList[it].c_id == data.chapter_info.c_id) {
                    mChooseClassList[it].isChecked = true
                }
            }
            find<TextView>(AppR.id.tv_unit).text = data.chapter_info.words_unit_title
            mChooseClassFragment.setChooseClassList(mChooseClassList)
            Glide.with(this).load(data.video.image_url)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(SizeUtils.dp2px(20f))
                    )
                ).into(
                    find<ImageView>(
                        AppR.id.iv_video
                    )
                )
            val fileId = data.video.fileId
            val appId = data.video.appId
            // The click listener is set again on each successful fetch and captures that
            // response's video ids.
            find<ImageView>(AppR.id.iv_video).onClick {
                startActivity<VideoPlayActivity>("file_id" to fileId, "app_id" to appId)
                overridePendingTransition(
                    R.anim.slide_left_in, R.anim
                        .fade_out_long_animation
                )
            }
        }, {
            showToast(it)
        })
    }

    override fun onPopItemClick(position: Int) {
        // Both pop-ups report here, and the mode pop-up is told apart by still being added;
        // otherwise the click counts as a sort choice.
        if (mModeFragment.isAdded) {
            find<TextView>(AppR.id.tv_mode).text = mModeList[position]
        } else {
            mSortPosition = position
            find<TextView>(AppR.id.tv_sort).text = mSortList[position]
        }
    }

    override fun onItemClick(position: Int) {
        mChooseClassList[position].also {
            find<TextView>(AppR.id.tv_unit).text = it.words_unit_title
            // Changes only the ids sent on start; the words and the video are not fetched again.
            c_id = it.c_id
            mChooseClassFragment.dismiss()
        }
    }

    companion object {
        /**
         * Companion lists belong to the class, not to an instance, so they live for the whole
         * process and are shared with other code.
         */
        val mWordSortList: ArrayList<BeanSortList> = ArrayList()
        val mChooseClassList: MutableList<BeanChapterInfo> = ArrayList()
    }
}
