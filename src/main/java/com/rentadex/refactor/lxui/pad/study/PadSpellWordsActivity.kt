/*
 * Runs a spelling drill screen. The word list arrives as a sticky EventBus message, is parsed from
 * JSON and handed to mSpellWordsView. The view reports each right or wrong spelling back, and each
 * result is sent to the server with do_type 2. The intent extras supply the title and the sc_id
 * and c_id values, which are passed on when the title bar's menu opens the word list or dictation
 * screens. EventBus registration starts in initActivityView and ends in onDestroy.
 */
package com.rentadex.refactor.lxui.pad.study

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
import kotlinx.android.synthetic.main.activity_pad_spell_words.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import unnamed.GsonTypeAdapterFactory

class PadSpellWordsActivity : BaseActivity(), SpellWordsView.OnSpellWordsListener {
    private val mMenuList = mutableListOf(R.drawable.ic_see, R.drawable.ic_listen)
    private var c_id: Int = 0
    private var sc_id: Int = 0
    private var mWordList: MutableList<BeanWordList> = mutableListOf()

    /**
     * The success callback does nothing; on failure the error text is shown as a toast.
     */
    private fun updateUserWord(wordId: Int, do_type: Int, is_wrong: Int) {
        PGHttpHelper.updateUserWord(wordId, do_type, is_wrong, {
        }, {
            showToast(it)
        })
    }

    /**
     * If there are no extras, both ids stay 0 and the title is left unchanged.
     */
    override fun checkIntent(intent: Intent) {
        val bundle = intent.extras
        if (bundle != null) {
            findViewById<NewTemplateTitleBar>(R.id.titleBar_spellWords).setTitle(bundle.getString("title").toString())
            sc_id = bundle.getInt("sc_id")
            c_id = bundle.getInt("c_id")
        }
    }

    /**
     * Sticky, so a list posted before this activity registered is delivered as soon as it
     * registers. It runs on the main thread because it updates the view.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun getData(message: MessageEvent) {
        // Events of any other type are ignored.
        if (message.type == "spellWord") {
            // The TypeToken keeps the element type, so each entry is parsed as a BeanWordList.
            val gson: Gson = GsonBuilder()
                    .registerTypeAdapterFactory(GsonTypeAdapterFactory())
                    .create()
            mWordList = gson.fromJson<Any>(
                    message.message,
                    object : TypeToken<MutableList<BeanWordList>>() {}.type
            ) as MutableList<BeanWordList>
            // Each delivery replaces the stored list, and that list is the one later forwarded to
            // dictation.
            mSpellWordsView.setWordsList(mWordList)
        }
    }

    override fun onSpellRight(wordId: Int) {
        // is_wrong is 0 for a correct spelling and 1 for a wrong one.
        updateUserWord(wordId, 2, 0)
    }

    override fun onSpellError(wordId: Int) {
        updateUserWord(wordId, 2, 1)
    }

    override fun onNetworkReConnected() {
    }

    override fun onNetworkDisconnected() {
    }

    override fun initActivityView() {
        // The guard stops a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setStatusBarColor("#ff74b9be", true)
        mSpellWordsView.setOnSpellWordsListener(this)
        titleBar_spellWords.apply {
            setTitleBarBgDrawable(R.drawable.shape_status_bar_ff74b9be)
            setImageList(mMenuList)
            setBackRes(R.drawable.icon_back_white)
        }
    }

    override fun initListener() {
        // Menu icons: 0 opens the word list, 1 opens dictation
        titleBar_spellWords.setImageOnClicklistener { adapter, view, position ->
            when (position) {
                0 -> {
                    startActivity<PadWordsListActivity>(
                            Pair("mode", "中英文显示"),
                            Pair("sc_id", sc_id),
                            Pair("c_id", c_id),
                            Pair("sort", 0)
                    )
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                }
                1 -> {
                    startActivity<PadDictationWordsActivity>(
                            Pair("title", titleBar_spellWords.titleText),
                            Pair("sc_id", sc_id),
                            Pair("c_id", c_id)
                    )
                    overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
                    // Posted sticky after starting dictation, so that screen still receives the
                    // current list when it registers later.
                    EventBus.getDefault().postSticky(MessageEvent("dictionWord", Gson().toJson(mWordList)))
                }
            }
        }
    }

    override fun onSpellFinish() {
        finish()
    }

    override fun onSpellEmpty() {
        // Shows the placeholder when the view has no words to drill.
        empty_words.visibility = View.VISIBLE
    }


    override fun layoutId(): Int {
        return R.layout.activity_pad_spell_words
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        mSpellWordsView.destroySpellWords()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
