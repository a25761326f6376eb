/*
 * Shows a word list passed in as JSON through intent extras and lets the user tick some or all of
 * the words. The chosen ids go to PGHttpHelper to build a print job, and the returned print page
 * is then opened and this screen closed. Check state lives in two places that must stay in step.
 * Each Word's isChecked flag drives the rows and the counter, while idsList is what gets sent.
 * Both the select-all box and each row listener update both. checkIntent does all of the setup,
 * including the adapter, so the list is shown only when the extras carry non-empty data.
 */
package com.study.pad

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

import kotlinx.android.synthetic.main.activity_pad_print_words.*

import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.sdk27.coroutines.onClick

import unnamed.GsonTypeAdapterFactory

/**
 * 介绍：PAD端打印单词
 */
class PadPrintWordsActivity : BaseActivity() {
    private var scId = ""
    /**
     * Defaults to 2 when the extras omit "word_class"; only the value 3 changes the print url.
     */
    private var wordClass = 2
    private var cbId = ""
    private var unId = ""
    private var mWordList: List<Word> = listOf()
    private var mAdapter: WordAdapter? = null
    /**
     * Holds the ids of checked words as strings with no duplicates; they are joined with commas
     * for the request.
     */
    private val idsList = mutableListOf<String>()


    /**
     * 将单词添加到PDF
     */
    private fun addPdfWordsInBook(ids: String) {
        // On success, the response's print_id goes into the page url, and wordClass 3 also adds
        // the cb_id, word_class and un_id parameters. On failure, the message is only shown as a
        // toast and the selection is kept.
        PGHttpHelper.addPdfWordsInBook(scId, ids, "", wordClass, "", cbId, unId, { it: BeanPrintWord ->
            val bundle = Bundle()
            if (wordClass == 3) {
                bundle.putString("url", "https://www.study-site.example/computer.php/core/print-wordn?sc_id=$scId&print_id=${it.print_id}&use_type=1&ed_id=8&cb_id=$cbId&word_class=${wordClass}&un_id=${unId}")
            } else {
                bundle.putString("url", "https://www.study-site.example/computer.php/core/print-wordn?sc_id=$scId&print_id=${it.print_id}&use_type=1&ed_id=8")
            }
            StudyNavigator.openExam(this, bundle)
            idsList.clear()
            finish()
        }, {
            showToast(it)
        })
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        bundle?.apply {
            // If a key is missing, getString returns null, and Kotlin's toString on null gives the
            // text "null" rather than an empty string.
            scId = getString("sc_id").toString()
            cbId = getString("cb_id").toString()
            unId = getString("unId").toString()
            wordClass = getInt("word_class", 2)
            val gson =
                GsonBuilder().registerTypeAdapterFactory(GsonTypeAdapterFactory()).create()
            mWordList = gson.fromJson(getString("data").toString(), object : TypeToken<List<Word>>() {}.type)
            if (mWordList.isNotEmpty()) {
                // Every word starts unchecked to match the empty idsList, whatever flag the JSON
                // carried.
                mWordList.forEach {
                    it.isChecked = false
                }
                mAdapter = WordAdapter()
                rv_words.layoutManager = LinearLayoutManager(this@PadPrintWordsActivity)
                rv_words.adapter = mAdapter
                mAdapter?.setNewData(mWordList)
            }
            // Runs even when the list is empty, so the counter then reads 0/0.
            updateCheckedCount()
        }
    }

    private fun updateCheckedCount() {
        var checkedCount = 0
        // Counts the isChecked flags, not idsList. For example, 3 ticked out of 10 renders "已选
        // 3/10", with the count and the total in separate colours.
        mWordList.forEach {
            if (it.isChecked) {
                checkedCount++
            }
        }
        tv_checkedNum.text = Html.fromHtml("已选 <font color='#74B9BE'>$checkedCount</font><font color='#333333'>/${mWordList.size}</font>")
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)

    }

    override fun initListener() {
        tv_cancel.onClick {
            finish()
        }
        // Select-all rewrites every word's flag and adds or removes every id, so unticking it
        // clears all words, including ones ticked individually.
        cb_allCheck.setOnCheckedChangeListener { _, isChecked ->
            mWordList.forEach {
                it.isChecked = isChecked
                if (isChecked) {
                    if (idsList.contains(it.id.toString()).not()) {
                        idsList.add(it.id.toString())
                    }
                } else {
                    idsList.remove(it.id.toString())
                }
            }
            // Rebinds the rows so the checkboxes show the new flags; convert detaches each old
            // listener before setting isChecked, so rebinding does not fire the row listeners.
            mAdapter?.notifyDataSetChanged()
            updateCheckedCount()
        }
        tv_print.onClick {
            // An empty selection shows a toast and sends no request.
            if (idsList.isNotEmpty()) {
                addPdfWordsInBook(idsList.joinToString(","))
            } else {
                showToast("至少选一个单词")
            }
        }
    }

    override fun initData() {

    }

    override fun onNetworkDisconnected() {
        TODO("Not yet implemented")
    }

    override fun onNetworkReConnected() {
        TODO("Not yet implemented")
    }

    override fun layoutId(): Int = R.layout.activity_pad_print_words

    inner class WordAdapter :
        BaseQuickAdapter<Word, BaseViewHolder>(R.layout.item_print_word) {
        override fun convert(helper: BaseViewHolder?, item: Word?) {
            helper?.apply {
                val context = this@PadPrintWordsActivity
                setText(R.id.tv_word,item?.word)
                setText(R.id.tv_phonetic,item?.phonetic_e)
                setText(R.id.tv_chinese,item?.chinese)
                // 复用的条目先解除旧监听，避免改动上一个单词的选中状态
                getView<CheckBox>(R.id.cb_english).setOnCheckedChangeListener(null)
                // A null item is shown unchecked.
                getView<CheckBox>(R.id.cb_english).isChecked = item?.isChecked ?: false
                val checkView = getView<CheckBox>(R.id.cb_english)
                checkView.buttonDrawable = context.getDrawable(R.drawable.cb_words)
                helper.getView<CheckBox>(R.id.cb_english).leftPadding = SizeUtils.dp2px(16f)
                // Mirrors the tick into the item's flag and idsList, then recounts; it never
                // changes the select-all box.
                checkView.setOnCheckedChangeListener { _, bool ->
                    item?.run {
                        this.isChecked = bool
                        val id = this.id.toString()

                        if (bool) {
                            if (idsList.contains(id).not()) {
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
