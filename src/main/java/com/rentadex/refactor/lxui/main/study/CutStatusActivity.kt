/*
 * Shows a status picker. The BeanSkilledData list and a selected key arrive in the intent extras,
 * and their titles fill rv_statusList with an alpha fade-in. The row whose key equals the received
 * key is drawn in the accent colour. Tapping a row sends its key, title, position and num to the
 * companion-held listener and then closes the screen, while tapping view_placeHolder just closes
 * it.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.rentadex.R
import com.common.util.StatusBarsUtil
import com.ralrodor.bean.BeanSkilledData
import kotlinx.android.synthetic.main.activity_cut_status.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Suppress("SENSELESS_COMPARISON")
class CutStatusActivity :BaseActivity() {

    interface ICutStatusRefresh{
        fun refreshStatus(key:String,status:String,pos:Int,num:Int)
    }
    companion object {
        /**
         * This is static and nullable: a tap before setCutStatusRefresh is called only finishes
         * the screen, and a later registration replaces the earlier listener.
         */
        private var mICutStatusRefresh:ICutStatusRefresh? = null
        fun setCutStatusRefresh(mCutStatusRefresh: ICutStatusRefresh) {
            this.mICutStatusRefresh = mCutStatusRefresh
        }
    }
    private var mSkilledData: MutableList<BeanSkilledData> = ArrayList()
    private var mKey = ""
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if(bundle !=null){
            mSkilledData = bundle.getSerializable("skilledData") as MutableList<BeanSkilledData>
            // A missing "key" extra becomes the text "null" through toString, so no row is
            // highlighted.
            mKey = bundle.getString("key").toString()
        }
    }
    override fun initActivityView() {
        val  adapter = CutChapterAdapter()
        rv_statusList.layoutManager = LinearLayoutManager(this)
        rv_statusList.itemAnimator =  DefaultItemAnimator()
        adapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        // With isFirstOnly set to false, the fade-in plays every time a row is bound, not just on
        // its first appearance.
        adapter.isFirstOnly(false)
        rv_statusList.adapter = adapter
        adapter.setNewData(mSkilledData)
        // mSkilledData is the same list given to the adapter, so the position selects the tapped
        // entry, and pos reports that row index back to the listener.
        adapter.setOnItemClickListener { _, _, position ->
            mICutStatusRefresh?.refreshStatus(mSkilledData[position].key,mSkilledData[position].title,position,mSkilledData[position].num)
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
        return R.layout.activity_cut_status
    }

    override fun onNetworkDisconnected() {
    }
    override fun onNetworkReConnected() {
    }

    override fun onStart() {
        super.onStart()
        StatusBarsUtil.setStatusBarTraslucent(this)
    }

    inner class CutChapterAdapter : BaseQuickAdapter<BeanSkilledData, BaseViewHolder>(R.layout.item_cut_status) {
        override fun convert(helper: BaseViewHolder, item: BeanSkilledData?) {
            helper.setText(R.id.tv_unitStatus, item?.title)
            // The first row gets the drawable background and the rest plain white. Both branches
            // are needed because view holders are recycled.
            if(helper.layoutPosition ==0){
                helper.setBackgroundRes(R.id.constraint_cutChapter,R.drawable.shape_solid_ffffff_corners_lt20_rt_20)
            }else{
                helper.setBackgroundColor(R.id.constraint_cutChapter, Color.WHITE)
            }
            if(mKey == item?.key){
                helper.setTextColor(R.id.tv_unitStatus, Color.parseColor("#6E9AD6"))
            }else{
                helper.setTextColor(R.id.tv_unitStatus, Color.parseColor("#333333"))
            }
        }
    }
}
