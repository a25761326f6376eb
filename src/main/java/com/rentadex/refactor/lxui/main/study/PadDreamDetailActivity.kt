/*
 * Shows the user's own dream entry beside another user's dream, and lets the user save their text
 * with a visibility flag, load a different random dream, and send a cheer image to the dream on
 * screen. initData calls getDreamMsg, which fills both parts and sets up the horizontal image
 * list. getRandomDream later replaces only the other user's dream. dreamID and imageList hold the
 * dream on screen and its image names, and the image click listener reads both to build the cheer
 * request.
 */
package com.rentadex.refactor.lxui.main.study

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.rentadex.R
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_pad_dream_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/dream/PadDreamDetailActivity")
class PadDreamDetailActivity : BaseActivity() {
    /**
     * Read through SPUtils under the key "environmentStatus", default 0, and used as the index
     * into Constants.HTTP.httpList that picks the URL prefix for cheer images.
     */
    private val mEnvironmentStatus: Int
            by SPUtils("environmentStatus", 0)
    /**
     * Written only by the text watcher; the confirm click declares its own local of the same name,
     * so it never reads this field.
     */
    private var dream=false
    /**
     * Sent as his_sd_id when cheering, so it must match the dream currently shown.
     */
    private var dreamID = 0

    private val adapter by lazy { ImageAdapter(this) }

    /**
     * Indexed by adapter position in the click listener, so it must line up with the rows the
     * adapter shows.
     */
    private var imageList: List<String> = ArrayList()

    // Blocks further random-dream requests until the current one has answered
    private var isCut = true

    /**
     * Success switches to the already-cheered state, hiding the picker with GONE, while the load
     * paths hide it with INVISIBLE and keep its space.
     */
    private fun fightingDream(pic: String, his_sd_id: Int) {
        PGHttpHelper.fightingDream(pic, his_sd_id, {
            showToast("已送出加油~")
            tv_fighting.visibility=View.VISIBLE
            tv_fightingDesc.visibility=View.GONE
            rv_fighting.visibility=View.GONE
        }, {
            showToast(it)
        })
    }

    private fun getDreamMsg() {
        PGHttpHelper.getDream({
            dreamID = it.random.sd_id
            imageList = it.jiayou_image
            cb_dream.isChecked = it.dream.sd_other_see == 1
            // An empty server title leaves the edit field untouched instead of clearing it.
            if (it.dream.title!=""){
                edit_dream.setText(it.dream.title)
            }

            tv_name.text = it.random.uchome_space.nickname
            tv_dream.text = it.random.sd_txt
            Glide.with(this).load(it.random.avatar)
                .into(iv_head)
            // The layout manager and adapter are set again on every call; getRandomDream does not
            // touch them.
            rv_fighting.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            rv_fighting.adapter = adapter
            adapter.setNewData(it.jiayou_image)
            // al_jy true means this dream was already cheered, so only tv_fighting stays visible.
            if (it.random.al_jy) {
                tv_fighting.visibility=View.VISIBLE
                tv_fightingDesc.visibility=View.INVISIBLE
                rv_fighting.visibility=View.INVISIBLE
            } else {
                tv_fighting.visibility=View.INVISIBLE
                tv_fightingDesc.visibility=View.VISIBLE
                rv_fighting.visibility=View.VISIBLE
            }
        }, {
            showToast(it)
        })
    }


    private fun getRandomDream() {
        PGHttpHelper.getRandomDream({
        // Reopens the tv_cutDream gate; the failure callback does the same so one failed request
        // cannot lock the button.
        isCut=true
            dreamID = it.random.sd_id
            imageList = it.jiayou_image
            tv_name.text = it.random.uchome_space.nickname
            tv_dream.text = it.random.sd_txt
            Glide.with(this).load(it.random.avatar).into(iv_head)
            if (it.random.al_jy) {
                tv_fighting.visibility=View.VISIBLE
                tv_fightingDesc.visibility=View.INVISIBLE
                rv_fighting.visibility=View.INVISIBLE
            } else {
                tv_fighting.visibility=View.INVISIBLE
                tv_fightingDesc.visibility=View.VISIBLE
                rv_fighting.visibility=View.VISIBLE
            }
        }, {
            isCut=true
            showToast(it)
        })
    }

    private fun setDream(sd_other_see: Int, sd_txt: String) {
        PGHttpHelper.setDream(sd_other_see, sd_txt, {
           edit_dream.clearFocus()
            showToast("梦想设置成功~")
        }, {
            showToast(it)
        })
    }

    inner class ImageAdapter(val context: Context) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dream_image) {
        override fun convert(helper: BaseViewHolder, item: String?) {
            // Prefixes each image name with HTTP_LE_XUE from entry 3 of httpList.
            Glide.with(context).load(Constants.HTTP.httpList[3].HTTP_LE_XUE + item)
                .into(helper.getView<ImageView>(R.id.iv_dream))
        }
    }

    override fun layoutId(): Int = R.layout.activity_pad_dream_detail

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
    }

    override fun checkIntent(intent: Intent) {}

    override fun initData() {
        getDreamMsg()
    }

    override fun initListener() {
        btn_confirmDream.onClick {
            var dream = edit_dream.text.toString()
            // Only an empty string is refused, so whitespace-only text is still sent.
            if (dream != "") {
               // Checked means others may see it: checked gives sd_other_see 1, unchecked gives 0.
               if (cb_dream.isChecked){
                   setDream(1,dream)
               }else{
                   setDream(0,dream)
               }
            } else {
                showToast("在这里写下你的梦想吧")
            }


        }
        tv_cutDream.onClick {
            if (isCut){
                isCut=false
                getRandomDream()
            }else{
                showToast("慢点慢点...")
            }
        }

        // For position 2 this sends the prefix chosen by mEnvironmentStatus plus imageList[2],
        // together with dreamID.
        adapter.setOnItemClickListener { adapter, view, position ->
            fightingDream(Constants.HTTP.httpList[mEnvironmentStatus].HTTP_LE_XUE + imageList[position],dreamID)
            }
        edit_dream.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The alpha change is visual only; the button stays clickable, and the confirm
                // handler repeats the emptiness check.
                dream = edit_dream.text.toString().isNotEmpty()
                if (dream){
                    btn_confirmDream.alpha=1f
                }else{
                    btn_confirmDream.alpha=0.4f
                }
            }

        })

    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }
}
