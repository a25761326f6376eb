/*
 * Lets the user pick wrong-question images from a list passed in the intent, then opens a print
 * page for the chosen ones. checkIntent parses the "data" extra into mImgList and binds that same
 * list to a WqImgAdapter. Row checkboxes and the select-all box both set each item's isChecked
 * flag and keep idsList in step, and every change refreshes the selected counter. The print button
 * joins idsList into the print URL and starts ExamActivity, or shows a toast when nothing is
 * chosen. The adapter is an inner class so it shares idsList and updateCheckedCount with the
 * activity.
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
import com.rentadex.R
import com.rentadex.databinding.ActivityPrintWqBinding
import com.rentadex.refactor.lxui.main.study.ExamActivity
import com.ralrodor.bean.ItemPageData
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import unnamed.GsonTypeAdapterFactory

class PrintWqActivity : BaseViewBindingActivity<ActivityPrintWqBinding>() {
    /**
     * Created only in checkIntent, so it stays null when the intent has no extras.
     */
    private var mAdapter: WqImgAdapter? = null
    private var data: String = ""
    private var npsId: String = ""
    /**
     * The adapter holds this same list, so flag changes here show up after a notify.
     */
    private var mImgList = mutableListOf<ItemPageData>()

    /**
     * Ids of checked items as strings; contains checks before add keep out duplicates.
     */
    private val idsList = mutableListOf<String>()

    /**
     * Counts isChecked flags rather than idsList, e.g. 3 of 10 items checked gives the text "已选
     * 3/10" with the 3 in the accent colour.
     */
    private fun updateCheckedCount() {
        val checkedCount = mImgList.count { it.isChecked }
        binding.tvCheckedNum.text = Html.fromHtml(
            "已选 " + "<font color='#74B9BE'>" + checkedCount + "</font>" +
                    "<font color='#333333'>/" + mImgList.size + "</font>"
        )
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // toString turns a missing extra into the text "null" rather than null.
            data = it.getString("data").toString()
            npsId = it.getString("nps_id").toString()
            val gson =
                GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            // The subclass carries the full generic list type, which a class literal would lose.
            val type = ItemPageListTypeToken().type
            // Replaces the empty initial list; Gson throws on malformed JSON.
            mImgList = gson.fromJson<MutableList<ItemPageData>>(
                it.getString("data").toString(),
                type
            )

            mAdapter = WqImgAdapter(this)
            binding.rvList.layoutManager = LinearLayoutManager(this)
            binding.rvList.adapter = mAdapter
            // Passes the same list instance, so the adapter and activity share item state.
            mAdapter?.setNewData(mImgList)
        }
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun initData() {

    }

    override fun initListener() {
        binding.tvPrint.onClick {
            // With no chosen ids the toast is shown instead of opening the page.
            if (idsList.isNotEmpty()) {
                // Ids are joined with commas, e.g. 12 and 40 give ids=12,40; the other query
                // values are fixed.
                val printUrl =
                    "https://www.study-portal.example/computer.php/learn-from-wrong-question/print?ed_id=8&nps_id=$npsId&ids=${
                        idsList.joinToString(
                            ","
                        )
                    }&from_key=0&kn_key=0&reason_key=0&time_key=0&page=1&perpage=20"
                startActivity<ExamActivity>("url" to printUrl)
                overridePendingTransition(
                    com.common.R.anim.slide_left_in,
                    com.common.R.anim.fade_out_long_animation
                )
            } else {
                showToast("请至少选择一个错题进行打印")
            }
        }

        binding.tvCancel.onClick {
            finish()
        }

        // Sets every item's flag, then adds missing ids or removes them all.
        binding.cbAllCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            mImgList.forEach {
                it.isChecked = isChecked
                if (isChecked) {
                    if (!idsList.contains(it.id.toString())) {
                        idsList.add(it.id.toString())
                    }
                } else {
                    idsList.remove(it.id.toString())
                }
            }

            // Item flags changed outside the adapter, so every row is rebound from isChecked.
            mAdapter?.notifyDataSetChanged()
            updateCheckedCount()
        }
    }

    override fun layoutId() = 0

    override fun onNetworkDisconnected() {}

    override fun onNetworkReConnected() {}

    override fun useViewBinding(): Boolean {
        return true
    }

    inner class WqImgAdapter(val context: Context) :
        BaseQuickAdapter<ItemPageData, BaseViewHolder>(R.layout.item_print_wq) {
        /**
         * Nothing is bound when either the holder or the item is null.
         */
        override fun convert(helper: BaseViewHolder?, item: ItemPageData?) {
            helper?.let {
                item?.let {
                    // An empty pic_url_e falls back to pic_url; both load with 8dp rounded
                    // corners.
                    if (it.pic_url_e == "") {
                        Glide.with(context).load(it.pic_url).apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    RoundedCorners(
                                        SizeUtils.dp2px(8f)
                                    )
                                )
                            )
                        )
                            .into(helper.getView<ImageView>(com.pay.R.id.iv_img))
                    } else {
                        Glide.with(context).load(it.pic_url_e).apply(
                            RequestOptions.bitmapTransform(
                                MultiTransformation(
                                    RoundedCorners(
                                        SizeUtils.dp2px(8f)
                                    )
                                )
                            )
                        )
                            .into(helper.getView<ImageView>(com.pay.R.id.iv_img))
                    }

                    // Drop the recycled row's listener so setting the state doesn't touch the previous item
                    helper.getView<CheckBox>(R.id.cb_img).setOnCheckedChangeListener(null)
                    // Set while no listener is attached, so rebinding does not change idsList.
                    helper.getView<CheckBox>(R.id.cb_img).isChecked = it.isChecked
                    // Closes over this row's item, so a tap updates its flag, idsList and the
                    // counter.
                    helper.getView<CheckBox>(R.id.cb_img)
                        .setOnCheckedChangeListener { buttonView, isChecked ->
                            it.isChecked = isChecked
                            // Stored as a string so it matches ids added by select-all.
                            val id = it.id.toString()
                            if (isChecked) {
                                if (!idsList.contains(id)) {
                                    idsList.add(id)
                                }
                            } else {
                                idsList.remove(id)
                            }
                            updateCheckedCount()
                        }
                }
            }
        }
    }
}
