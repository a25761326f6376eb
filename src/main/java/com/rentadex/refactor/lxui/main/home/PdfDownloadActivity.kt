/*
 * Lists PDF entries that arrive as a JSON string and opens a tapped entry's URL in whichever
 * external app handles it. checkIntent parses the "list" extra into mData. initActivityView passes
 * that list to PdfListAdapter and reads the same list by position on each click, so parsing has to
 * finish before the view is built. Each row shows only the entry's title.
 */
package com.rentadex.refactor.lxui.main.home

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.ralrodor.bean.BeanPDFList

import kotlinx.android.synthetic.main.activity_pdf_download.*

import unnamed.GsonTypeAdapterFactory

/**
 * PDF 列表，点击条目交给外部应用打开
 */
@Route(path = "/pdf/PdfDownloadActivity")
class PdfDownloadActivity : BaseActivity() {
    /**
     * Starts empty, so an intent without extras produces an empty list.
     */
    private var mData= mutableListOf<BeanPDFList>()
    override fun checkIntent(intent: Intent) {
        val extras = intent.extras
        if (extras != null) {
            val listJson = extras.getString("list")
            val gsonBuilder= GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory())
           val gson=gsonBuilder.create()
            // The anonymous TypeToken subclass keeps the generic element type that erasure would
            // otherwise drop, and the registered factory takes part in choosing how the beans are
            // read.
            mData = gson.fromJson<MutableList<BeanPDFList>>(listJson, object : TypeToken<MutableList<BeanPDFList>>(){}.type)
        }

    }

    override fun initActivityView() {
        val mPdfListAdapter=PdfListAdapter()
        rv_pdfDownload.layoutManager= LinearLayoutManager(this)
        rv_pdfDownload.itemAnimator= DefaultItemAnimator()
        mPdfListAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN)
        // Passing false replays the scale-in animation each time a row appears, not just the first
        // time.
        mPdfListAdapter.isFirstOnly(false)
        rv_pdfDownload.adapter=mPdfListAdapter
        mPdfListAdapter.setNewData(mData)
        mPdfListAdapter.setOnItemClickListener{ adapter, view, position->
            val url=mData[position].url
            // Rows with a null or empty URL are ignored on tap.
            if (!url.isNullOrEmpty()) {
                val uri=Uri.parse(url);
                try {
                    // If no installed app handles ACTION_VIEW for this URI, the exception is
                    // caught and dropped, so the tap has no visible effect.
                    startActivity(Intent(Intent.ACTION_VIEW,uri))
                } catch (e: ActivityNotFoundException) {
                }
            }
        }
    }

    override fun initData() {
    }

    override fun initListener() {
    }

    override fun layoutId(): Int {
        return R.layout.activity_pdf_download
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
    inner class PdfListAdapter:BaseQuickAdapter<BeanPDFList,BaseViewHolder>(R.layout.item_pdf_list){
        public override fun convert(helper: BaseViewHolder, item: BeanPDFList?) {
            // The item parameter is nullable here, so a missing item or title passes null as the
            // row text.
            helper.setText(R.id.tv_pdfTitle,item?.title)
        }

    }
}
