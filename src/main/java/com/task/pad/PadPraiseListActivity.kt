/*
 * Shows a list of praise entries in a two-column grid, taking them as JSON passed through the
 * intent. checkIntent parses the extra into listData, and initActivityView hands that list to a
 * quick adapter. The adapter binds a picture, name, text, date and title for each entry, and shows
 * a no-data layout when the list is empty.
 */
package com.task.pad

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPraiseList
import com.task.R

class PadPraiseListActivity : BaseActivity() {
    /**
     * Starts empty, so without intent extras the grid shows only the no-data view.
     */
    private var listData = mutableListOf<BeanPraiseList>()

    override fun checkIntent(intent: Intent) {
        intent.extras?.apply {
            // An anonymous TypeToken subclass keeps the List<BeanPraiseList> element type, which
            // Gson needs because generics are erased at runtime.
            val praiseListType = object : TypeToken<List<BeanPraiseList>>() {}.type
            listData = Gson().fromJson<Any>(
                getString("dataList").toString(),
                praiseListType
            ) as MutableList<BeanPraiseList>
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", false)

        val adapter = PraiseAdapter(this)
        findViewById<RecyclerView>(R.id.rv_praiseList).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rv_praiseList).adapter = adapter
        adapter.run {
            emptyView = View.inflate(this@PadPraiseListActivity, R.layout.state_ui_no_data, null)
            setNewData(listData)
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_praise_list
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    inner class PraiseAdapter(
        val context: Context
    ) : BaseQuickAdapter<BeanPraiseList, BaseViewHolder>(R.layout.item_praise_list) {
        public override fun convert(helper: BaseViewHolder, item: BeanPraiseList?) {
            Glide.with(context)
                .load(item?.config?.pic_url)
                .placeholder(R.drawable.ic_lx_placehold)
                .into(helper.getView<ImageView>(R.id.civ_praise))

            // Both name lines use the same name field with different suffixes; a null item or name
            // prints the text null before the suffix.
            helper.setText(R.id.tv_praiseName, "${item?.name}同学")
            helper.setText(R.id.tv_praiseDesc, item?.text)
            helper.setText(R.id.tv_praiseTime, item?.date)
            helper.setText(R.id.tv_praiseTag, item?.config?.title)
            helper.setText(R.id.tv_praiseParent, "${item?.name}家长")
        }
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }
}
