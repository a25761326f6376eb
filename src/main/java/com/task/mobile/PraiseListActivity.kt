/*
 * Shows praise records passed in as a JSON string extra: checkIntent parses the extra into
 * listData, and initActivityView binds that list to a RecyclerView through an inner
 * BaseQuickAdapter, showing a no-data view when the list is empty.
 */
package com.task.mobile

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPraiseList
import com.task.R

class PraiseListActivity : BaseActivity() {

    private var listData: List<BeanPraiseList> = mutableListOf()

    override fun layoutId(): Int {
        return R.layout.activity_praise_list
    }

    override fun checkIntent(intent: Intent) {

        intent.extras?.let {
            // Parses the "dataList" extra as a list of BeanPraiseList; when the intent carries no
            // extras, listData keeps its empty default.
            listData = Gson().fromJson<Any>(
                it.getString("dataList").toString(),
                object : TypeToken<List<BeanPraiseList>>() {}.type
            ) as MutableList<BeanPraiseList>
        }
    }

    /**
     * Binds one record per row: an image from config.pic_url with a placeholder, the name twice
     * with separate suffixes for the student and parent lines, plus the text, the date and the
     * config title.
     */
    inner class PraiseAdapter(val context: Context): BaseQuickAdapter<BeanPraiseList,BaseViewHolder>(R.layout.item_praise_list) {
        override fun convert(helper: BaseViewHolder, item: BeanPraiseList?) {
            Glide.with(context).load(item?.config?.pic_url).placeholder(R.drawable.ic_lx_placehold).into(helper.getView<ImageView>(R.id.civ_praise))
            helper.setText(R.id.tv_praiseName, "${item?.name}同学").setText(R.id.tv_praiseDesc, item?.text).setText(R.id.tv_praiseTime, item?.date)
                .setText(R.id.tv_praiseParent,"${item?.name}家长")
            helper.setText(R.id.tv_praiseTag, item?.config?.title)

        }

    }
    override fun initActivityView() {

        setStatusBarColor("#FFFFFF", false)

        val mAdapter = PraiseAdapter(this)

        findViewById<RecyclerView>(R.id.rv_praiseList).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_praiseList).adapter=mAdapter

        // The adapter shows this view whenever the bound list is empty.
        mAdapter.setEmptyView(View.inflate(this, R.layout.state_ui_no_data, null))

        // Binds whatever listData holds at this point, so the intent has to be parsed before this
        // runs.
        mAdapter.setNewData(listData)
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun initListener() {

    }

    override fun initData() {
    }
}
