/*
 * Shows a list of words passed in by the launching screen, lets the user tick some or all of them,
 * and asks the server to build a printable sheet from the ticked ones. The word list and query ids
 * come only from the intent extras in checkIntent, which also builds the adapter before any list
 * interaction. The word objects' isChecked flags and idsList are kept in step by both the
 * select-all box and each row's checkbox, and updateCheckedCount redraws the tally after every
 * change. On a successful request the activity opens the print page, clears the selection and
 * closes.
 */
package com.study.mobile

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.widget.CheckBox

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.study.StudyNavigator
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanPrintWord
import com.ralrodor.bean.Word
import com.ralrodor.pangu.PGHttpHelper
import com.study.R

import kotlinx.android.synthetic.main.activity_print_words.*

import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick

import unnamed.GsonTypeAdapterFactory

class PrintWordsActivity:BaseActivity(){

    private var mAdapter: WordAdapter?=null
    private var scId = ""
    /**
     * Sent to the server and used to choose the print URL; checkIntent keeps 2 when the extra is
     * absent.
     */
    private var wordClass = 2
    private var cbId = ""
    private var unId = ""
    private var mWordList = listOf<Word>()
    /**
     * Ids of ticked words as strings, in the order they were ticked, without duplicates because
     * every add is guarded by a contains check.
     */
    private val idsList = ArrayList<String>()

    override fun onNetworkDisconnected() {
        TODO("Not yet implemented")
    }

    override fun checkIntent(intent: Intent) {
        intent.extras?.let {
            // getString returns null for a missing key, and Kotlin's toString on a null String?
            // gives the text "null", so these fields hold "null" rather than an empty string in
            // that case.
            scId = it.getString("sc_id").toString()
            cbId = it.getString("cb_id").toString()
            unId = it.getString("unId").toString()
            wordClass = it.getInt("word_class", 2)
            val gson = GsonBuilder()
                .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                .create()
            val type = object : TypeToken<List<Word>>() {}.type
            mWordList = gson.fromJson<List<Word>>(it.getString("data").toString(), type)
            mWordList.run {
                // With an empty list no adapter is created, so mAdapter stays null and the later
                // mAdapter?. calls do nothing.
                if(mWordList.isNotEmpty()){
                    for (i in 0 until size) {
                        // Every word starts unticked, which matches idsList being empty when the
                        // screen opens.
                        mWordList[i].isChecked = false
                    }
                    mAdapter = WordAdapter()
                    rv_words.layoutManager = LinearLayoutManager(this@PrintWordsActivity)
                    rv_words.adapter = mAdapter
                    mAdapter?.setNewData(mWordList)
                }
            }
            // Runs even for an empty list, showing a count of 0/0.
            updateCheckedCount()
        }
    }

    override fun onNetworkReConnected() {
        TODO("Not yet implemented")
    }

    override fun initData() {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
    }

    override fun layoutId(): Int {
        return R.layout.activity_print_words
    }

    override fun initListener() {

        tv_cancel.onClick {
            finish()
        }

        cb_allCheck.setOnCheckedChangeListener { buttonView, isChecked ->
            mWordList.forEach {
                it.isChecked = isChecked
                if(isChecked){
                    if(!idsList.contains(it.id.toString())){
                        idsList.add(it.id.toString())
                    }
                }else{
                    idsList.remove(it.id.toString())
                }
            }
            // Rebinds every row so the checkboxes show the new flags; convert detaches each row
            // listener first, so this redraw does not fire them again.
            mAdapter?.notifyDataSetChanged()
            updateCheckedCount()
        }

        tv_print.onClick {
            if(idsList.isNotEmpty()){
                // With ids "3" and "7" selected, the server receives "3,7".
                addPdfWordsInBook(idsList.joinToString(separator = ","))
            }else{
                showToast("至少选一个单词")
            }
        }

    }

    private fun addPdfWordsInBook(ids:String) {
        PGHttpHelper.addPdfWordsInBook(scId,ids,"",wordClass,"",cbId,unId,{ it: BeanPrintWord ->
            val bundle = Bundle()
            // Word class 3 adds the cb_id, word_class and un_id query parameters to the print URL;
            // other classes send only sc_id and print_id.
            if(wordClass == 3){
                bundle.putString("url","""https://www.study-print.example/computer.php/core/print-wordn?sc_id=${scId}&print_id=${it.print_id}&use_type=1&ed_id=8&cb_id=$cbId&word_class=$wordClass&un_id=$unId""")
            }else{
                bundle.putString("url","""https://www.study-print.example/computer.php/core/print-wordn?sc_id=${scId}&print_id=${it.print_id}&use_type=1&ed_id=8""")
            }
            StudyNavigator.openExam(this,bundle)
            // Selection is cleared only after a successful response; on failure the second
            // callback shows the message and the ticks stay as they were.
            idsList.clear()
            finish()
        },{
            showToast(it)
        })
    }

    inner class WordAdapter:BaseQuickAdapter<Word,BaseViewHolder>(R.layout.item_print_word){
        override fun convert(helper: BaseViewHolder?, item: Word?) {
            helper?.apply {
                setText(R.id.tv_word,item?.word)
                setText(R.id.tv_phonetic,item?.phonetic_e)
                setText(R.id.tv_chinese,item?.chinese)
                getView<CheckBox>(R.id.cb_english).apply {
                    // drop the recycled row's listener so restoring the state doesn't touch the previous item
                    setOnCheckedChangeListener(null)
                    isChecked = item?.isChecked == true
                    buttonDrawable = this@PrintWordsActivity.getDrawable(R.drawable.cb_words)
                    leftPadding = SizeUtils.dp2px(16f)
                    setOnCheckedChangeListener{ _, isChecked ->
                        item?.let {
                            // Updates the bound word itself, so the flag survives recycling and
                            // select-all sees it.
                            it.isChecked = isChecked
                            val checkId = it.id.toString()
                            if (isChecked) {
                                if (!idsList.contains(checkId)) {
                                    idsList.add(checkId)
                                }
                            } else {
                                idsList.remove(checkId)
                            }
                            updateCheckedCount()
                        }
                    }
                }
            }
        }
    }

    private fun updateCheckedCount(){
        // The count comes from the word flags, not from idsList; both stay equal because every
        // tick path updates them together.
        val num = mWordList.count {
            it.isChecked
        }
        // For 2 ticked out of 10 words this shows the label followed by 2 in the highlight colour
        // and /10 in dark grey.
        tv_checkedNum.text = Html.fromHtml("已选 <font color='#74B9BE'>${num}</font><font color='#333333'>/${mWordList.size}</font>")
    }

}
