/*
 * Shows a chapter picker. A Gson-parsed BeanClist list, read from the preference key
 * "FastReviewCList", fills rv_gradeList, and the chapter whose c_id equals the "c_id" intent extra
 * is scrolled to and coloured. Tapping a row sends its c_id to the companion-held listener and
 * closes the screen, while tapping view_placeHolder closes it with no callback.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.RecycleviewUtil
import com.common.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanClist
import kotlinx.android.synthetic.main.activity_cut_chapter.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/CutChapter/CutChapterActivity")
class CutChapterActivity : BaseActivity() {
    interface ICutChapterRefresh{
        fun refreshChapter(c_Id: String)
    }
    companion object {
        /**
         * This is static, so a later registration replaces the earlier one. It stays null until
         * setCutChapterRefresh is called, so a tap then only finishes.
         */
        private var mICutChapterRefresh:ICutChapterRefresh? = null
        fun setCutChapterRefresh(mCutChapterRefresh: ICutChapterRefresh) {
            this.mICutChapterRefresh = mCutChapterRefresh
        }
    }

    private val data: String by SPUtils("FastReviewCList","")
    private var mCid:String = ""
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            // If the bundle has no "c_id", calling toString on the null result stores the text
            // "null", which matches no chapter, so nothing is highlighted.
            mCid = bundle.getString("c_id").toString()
        }
    }
    override fun initActivityView() {
    val type = object : TypeToken<MutableList<BeanClist>>(){}.type
    val list = Gson().fromJson<Any>(data.toString(),type) as MutableList<BeanClist>
    val adapter = CutChapterAdapter()
    rv_gradeList.layoutManager = LinearLayoutManager(this)
    rv_gradeList.adapter = adapter
    adapter.setNewData(list)
    // Every row whose c_id matches issues a scroll request, so with duplicate ids each matching
    // index is requested in turn.
    for (i in list.indices){
        if(list[i].c_id == mCid){
            RecycleviewUtil.smoothMoveToPosition(rv_gradeList,i)
        }
    }
    // The position indexes the same list handed to the adapter, so it picks out the tapped
    // chapter's c_id.
    adapter.setOnItemClickListener { _, _, position ->
        mICutChapterRefresh?.refreshChapter(list[position].c_id)
        finish()
    }
    }

    override fun initData() {
    }

    override fun initListener() {
        view_placeHolder.onClick {
          finish()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_cut_chapter
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarTraslucent(this)
    }


    inner class CutChapterAdapter : BaseQuickAdapter<BeanClist, BaseViewHolder>(R.layout.item_cut_chapter) {
        override fun convert(helper: BaseViewHolder, item: BeanClist?) {
            helper.setText(R.id.title, item?.title)
            // Only the first row gets the drawable background and every other row is plain white.
            // Both branches are needed because view holders are recycled and would otherwise keep
            // a stale background.
            if(helper.layoutPosition ==0){
                helper.setBackgroundRes(R.id.constraint_cutChapter,R.drawable.shape_solid_ffffff_corners_lt20_rt_20)
            }else{
                helper.setBackgroundColor(R.id.constraint_cutChapter, Color.WHITE)
            }
            // The text colour is set in both cases, so a recycled holder never keeps the accent
            // colour from a previously selected row.
            if(mCid == item?.c_id){
                helper.setTextColor(R.id.title, Color.parseColor("#6E9AD6"))
            }else{
                helper.setTextColor(R.id.title, Color.parseColor("#333333"))
            }
        }
    }
}
