/*
 * Runs a screen where the user spells words one at a time. initActivityView registers for
 * EventBus, and a sticky "spellWord" message carries the word list as JSON; it is parsed into
 * mWordList and handed to the SpellWordsView. That view reports each right or wrong answer back
 * here, and each answer is sent to the server. The title bar's two icons open a word list or a
 * dictation screen, passing the sc_id and c_id read in checkIntent, and then close this screen.
 * onDestroy releases the view and unregisters from EventBus.
 */
package com.rentadex.refactor.lxui.main.study.word

import android.content.Intent
import android.view.View
import com.common.base.BaseActivity
import com.common.event.MessageEvent
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.rentadex.R
import com.rentadex.refactor.lxbase.widget.NewTemplateTitleBar
import com.rentadex.refactor.lxbase.widget.SpellWordsView
import com.ralrodor.bean.BeanWordList
import com.ralrodor.pangu.PGHttpHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.GsonTypeAdapterFactory

class SpellWordsActivity : BaseActivity(), SpellWordsView.OnSpellWordsListener {

    /**
     * Title bar icons, in the order the click handler expects: position 0 opens the word list and
     * position 1 opens dictation.
     */
    private var mMenuList = mutableListOf(
        R.drawable.ic_see, R.drawable.ic_listen
    )

    private var mWordList: MutableList<BeanWordList> = arrayListOf()
    private var c_id: Int = 0
    private var sc_id: Int = 0

    /**
     * Sends an answer to the server with do_type 2 for both spell callbacks, state 1 for wrong and
     * 0 for right. Success does nothing, and a failure message is shown as a toast.
     */
    private fun updateUserWord(id: Int, do_type: Int, state: Int) {
        //update to net
        PGHttpHelper.updateUserWord(
            id, do_type, state,
            {},
            { msg -> showToast(msg) })
    }

    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        // With no extras, nothing is set and both ids stay 0; a missing int key also reads as 0.
        bundle?.apply {
            findViewById<NewTemplateTitleBar>(R.id.titleBar_spellWords).apply {
                setTitle("${getString("title")}")
            }
            this@SpellWordsActivity.sc_id = getInt("sc_id")
            this@SpellWordsActivity.c_id = getInt("c_id")
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_spell_words
    }

    /**
     * Sticky, so a list posted before this activity registered is still delivered when it
     * registers; runs on the main thread because it updates the view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getData(message: MessageEvent) {
        when (message.type) {
            "spellWord" -> {
                // Each "spellWord" message replaces the whole list instead of adding to it, and
                // other message types are ignored.
                mWordList = GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                    .create().fromJson(
                        message.message,
                        object : TypeToken<MutableList<BeanWordList>>() {}.type
                    )
                findViewById<SpellWordsView>(R.id.mSpellWordsView).setWordsList(mWordList)
            }
        }
    }

    /**
     * A wrong answer records state 1 for the reported value; onSpellRight below records state 0.
     */
    override fun onSpellError(position: Int) {
        updateUserWord(position, 2, 1)
    }

    override fun onSpellRight(id: Int) {
        updateUserWord(id, 2, 0)
    }

    override fun onSpellFinish() {
        finish()
    }

    override fun initActivityView() {
        //订阅事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        //设置状态栏颜色
        setStatusBarColor("#ff74b9be", true)
        //设置监听
        findViewById<SpellWordsView>(R.id.mSpellWordsView).setOnSpellWordsListener(this)

        findViewById<NewTemplateTitleBar>(R.id.titleBar_spellWords).apply {
            setTitleBarBgDrawable(R.drawable.shape_status_bar_ff74b9be)
            setImageList(mMenuList)
        }
    }

    override fun initListener() {
        findViewById<NewTemplateTitleBar>(R.id.titleBar_spellWords)
            .setImageOnClicklistener { adapter, view, position ->
                when (position) {
                    0 -> {//中英文显示
                        // Opens the word list with both languages shown, the same ids and sort 0.
                        startActivity<WordsListActivity>(
                            "mode" to "中英文显示",
                            "sc_id" to sc_id,
                            "c_id" to c_id,
                            "sort" to 0
                        )
                        overridePendingTransition(
                            com.common.R.anim.slide_left_in,
                            com.common.R.anim.fade_out_long_animation
                        )
                    }
                    1 -> {//听写
                        startActivity<DictationWordsActivity>(
                            "title" to findViewById<NewTemplateTitleBar>(R.id.titleBar_spellWords).titleText,
                            "sc_id" to sc_id,
                            "c_id" to c_id
                        )
                        overridePendingTransition(
                            com.common.R.anim.slide_left_in,
                            com.common.R.anim.fade_out_long_animation
                        )

                        // Posted as sticky after the dictation screen is started, so that screen
                        // still receives the current words when it subscribes.
                        EventBus.getDefault().postSticky(
                            MessageEvent("dictionWord",Gson().toJson(mWordList))
                        )
                    }
                }
                // Runs after any tapped position, so every icon tap closes this screen.
                finish()
            }
    }

    override fun initData() {
    }


    override fun onSpellEmpty() {
        // Shows the empty-state view when the spelling view reports that it has no words.
        findViewById<View>(R.id.empty_words).visibility = View.VISIBLE
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {

    }

    override fun onDestroy() {
        super.onDestroy()
        // Tells the spelling view to tear itself down, then drops the EventBus subscription made
        // in initActivityView.
        findViewById<SpellWordsView>(R.id.mSpellWordsView).destroySpellWords()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
