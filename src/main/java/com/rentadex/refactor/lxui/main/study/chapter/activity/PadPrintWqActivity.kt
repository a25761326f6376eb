/*
 * Shows a list of wrong-question images received as JSON in the intent, lets the user tick them
 * one at a time or all at once, and opens an exam screen with a print URL built from the ticked
 * ids. checkIntent parses the "data" extra into mImgList and hands it to the inner WqImgAdapter.
 * Both the row checkboxes and the select-all checkbox write each item's isChecked flag and the
 * shared idsList, then refresh the counter through updateCheckedCount. The print button reads only
 * idsList, while the counter is computed from the isChecked flags.
 */
package com.rentadex.refactor.lxui.main.study.chapter.activity

import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseViewBindingActivity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.databinding.ActivityPrintWqBinding
import com.rentadex.refactor.lxui.main.study.PadExamActivity
import com.ralrodor.bean.ItemPageData
import com.pay.R as PR
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import unnamed.GsonTypeAdapterFactory

class PadPrintWqActivity : BaseViewBindingActivity<ActivityPrintWqBinding>() {
    override fun layoutId(): Int {
        return 0
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    private var data = ""
    private var npsId = ""
    /**
     * Holds the same item objects the adapter displays, so both checkbox paths change isChecked on
     * them in place and the adapter sees the change.
     */
    private var mImgList: MutableList<ItemPageData> = arrayListOf()
    private var mAdapter: WqImgAdapter? = null

    override fun initData() {

    }

    override fun initListener() {
        // Nothing is opened while idsList is empty; only a toast is shown.
        binding.tvPrint.onClick {
            if (idsList.isEmpty()) {
                showToast("请至少选择一个错题进行打印")
            } else {
                //跳转打印界面
                val url =
                    "https://app.example/computer.php/learn-from-wrong-question/print?ed_id=8&nps_id=${npsId}&ids=${idsList.joinToString(
                        ","
                    )}&from_key=0&kn_key=0&reason_key=0&time_key=0&page=1&perpage=20"

                // The URL goes to PadExamActivity under the "url" key, followed by a slide-in
                // transition.
                startActivity<PadExamActivity>(

                    "url" to url
                )
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            }
        }
        binding.tvCancel.onClick {
            finish()
        }
        // Sets every item to the new state and then redraws all rows, so each row's checkbox
        // follows the select-all box.
        binding.cbAllCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            for (item in mImgList) {
                item.isChecked = isChecked
                if (isChecked) {
                    // The contains check keeps ids unique when some items were already ticked one
                    // by one before select-all.
                    if (!idsList.contains(item.id.toString())) {
                        idsList.add(item.id.toString())
                    }
                } else {
                    // Unchecking select-all clears every listed id, including ones ticked
                    // individually.
                    idsList.remove(item.id.toString())
                }

            }
            // Rebinding is safe because convert removes the row listener before it sets isChecked,
            // so the redraw does not run the per-item listener again.
            mAdapter?.notifyDataSetChanged()
            updateCheckedCount()
        }
    }

    /**
     * 更新已选数量
     */
    private fun updateCheckedCount() {
        // Counts flags rather than idsList entries, e.g. 2 of 5 ticked shows 2 in teal followed by
        // /5 in grey.
        val count = mImgList.count { it.isChecked }

        binding.tvCheckedNum.text = Html.fromHtml("已选 <font color='#74B9BE'>${count}</font>"
                + "<font color='#333333'>/${mImgList.size}</font>")
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // Without extras the list stays empty and no adapter is created, so the later mAdapter?.
        // calls do nothing.
        if (bundle != null) {
            data = bundle.getString("data").toString()
            npsId = bundle.getString("nps_id").toString()
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()
            // The anonymous TypeToken carries the element type, so Gson builds ItemPageData
            // objects instead of generic maps.
            mImgList = gson.fromJson<MutableList<ItemPageData>>(
                bundle.getString("data").toString(),
                object : TypeToken<MutableList<ItemPageData>>() {}.type
            )

            mAdapter = WqImgAdapter(this)
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = mAdapter
            mAdapter?.setNewData(mImgList)
        }


    }

    override fun onNetworkDisconnected() {

    }

    override fun useViewBinding(): Boolean {
        return true
    }

    override fun onNetworkReConnected() {

    }

    /**
     * Ticked item ids stored as strings with no duplicates. It is initialised during construction,
     * before any listener can run.
     */
    private val idsList: MutableList<String> = arrayListOf()


    inner class WqImgAdapter(val context: Context) :
        BaseQuickAdapter<ItemPageData, BaseViewHolder>(R.layout.item_print_wq) {
        // Loads pic_url_e when it is not empty and pic_url otherwise, with 8dp rounded corners in
        // both cases.
        override fun convert(holder: BaseViewHolder?, item: ItemPageData?) {
            holder?.apply {
                if (item != null) {
                    if (item.pic_url_e == "") {
                        Glide.with(context)
                            .load(item.pic_url)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        RoundedCorners(
                                            SizeUtils.dp2px(
                                                8.0f
                                            )
                                        )
                                    )
                                )
                            )
                            .into(holder.getView<ImageView>(PR.id.iv_img))
                    } else {
                        Glide.with(context)
                            .load(item.pic_url_e)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    MultiTransformation(
                                        RoundedCorners(
                                            SizeUtils.dp2px(
                                                8.0f
                                            )
                                        )
                                    )
                                )
                            )
                            .into(holder.getView<ImageView>(PR.id.iv_img))
                    }
                    // drop the recycled view's listener so it doesn't fire for the previous item
                    holder.getView<CheckBox>(R.id.cb_img).setOnCheckedChangeListener(null)
                    // Restores the row's state from the item while no listener is attached.
                    holder.getView<CheckBox>(R.id.cb_img).isChecked = item.isChecked
                    holder.getView<CheckBox>(R.id.cb_img)
                        .setOnCheckedChangeListener { buttonView, isChecked ->
                            //更新数据
                            item.isChecked = isChecked
                            // The id is converted with toString so it matches the string entries
                            // that select-all puts in idsList.
                            val itemId = item.id
                            if (isChecked) {
                                if (!idsList.contains(itemId.toString())) {

                                    idsList.add(itemId.toString())
                                }

                            } else {
                                idsList.remove(itemId.toString())
                            }
                            // Only the counter is refreshed, because the checkbox already shows
                            // its own new state and the other rows are unchanged.
                            updateCheckedCount()

                        }

                }
            }
        }

    }
}
