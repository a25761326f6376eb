/*
 * Shows a list of chapters parsed from a stored JSON preference, marks and scrolls to the chapter
 * whose id came with the launching intent, and on a tap reports that row's id to a listener before
 * closing. checkIntent has to fill mCid before initActivityView runs, because both the scroll and
 * the row colouring compare against it. The listener sits in one static field shared by every
 * instance, so the last setCutChapterRefresh call wins.
 */
package com.study

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.RecycleviewUtil
import com.common.util.SPUtils
import com.common.util.StatusBarsUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanClist
import kotlinx.android.synthetic.main.activity_cut_words_chapter.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class CutWordsChapterActivity: BaseActivity() {
    /**
     * Stored under the key "FastReviewCList" through the SPUtils delegate and parsed in
     * initActivityView as a list of BeanClist.
     */
    private val data: String by SPUtils("FastReviewCList", "")
    private var mCid = ""

    companion object {
        /**
         * Tapping a row calls this with the chosen id; when nothing is set, the tap only closes
         * the screen.
         */
        private var mICutChapterRefresh: ICutChapterRefresh? = null

        fun setCutChapterRefresh(mCutChapterRefresh: ICutChapterRefresh) {
            mICutChapterRefresh = mCutChapterRefresh
        }
    }

    override fun onNetworkReConnected() {}

    override fun onNetworkDisconnected() {}

    override fun layoutId() = R.layout.activity_cut_words_chapter

    override fun checkIntent(intent: Intent) {
        if (intent.extras != null) {
            mCid = intent.extras?.getString("c_id").toString()
        }
    }

    override fun initActivityView() {
        val type = object : TypeToken<MutableList<BeanClist>>() {}.type
        // If Gson yields null or anything other than a list, the as? cast falls back to an empty
        // list and the screen shows no rows.
        val list = Gson().fromJson<Any>(data.toString(), type) as? MutableList<BeanClist> ?: mutableListOf()
        val adapter = CutChapterAdapter()
        rv_gradeList.layoutManager = LinearLayoutManager(this)
        rv_gradeList.adapter = adapter
        adapter.setNewData(list)

        // Every matching row triggers a scroll: with ids a, b, a and mCid a, the list scrolls to 0
        // and then to 2.
        for (index in list.indices) {
            if (list[index].c_id == mCid) {
                RecycleviewUtil.smoothMoveToPosition(rv_gradeList, index)
            }
        }

        adapter.setOnItemClickListener { _, _, position ->
            mICutChapterRefresh?.refreshChapter(list[position].c_id)
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    inner class CutChapterAdapter : BaseQuickAdapter<BeanClist, BaseViewHolder>(R.layout.item_cut_words_chapter) {
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            helper.setText(R.id.tv_chapterName, item?.title)
            // Rows are recycled, so each branch sets both the background and the text colour; only
            // row 0 gets the rounded-top shape.
            if (helper.layoutPosition == 0) {
                helper.setBackgroundRes(R.id.constraint_cutChapter, R.drawable.shape_solid_ffffff_corners_lt20_rt_20)
            } else{
                helper.setBackgroundColor(R.id.constraint_cutChapter, Color.WHITE)
            }
            if (mCid == item?.c_id) {
                helper.setTextColor(R.id.tv_chapterName, Color.parseColor("#6E9AD6"))
            } else{
                helper.setTextColor(R.id.tv_chapterName, Color.parseColor("#333333"))
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
        view_placeHolder.onClick { finish() }
    }

    interface ICutChapterRefresh {
        fun refreshChapter(c_Id: String)
    }
}
