/*
 * Shows the user's own dream and one random dream from another user, lets the user save their
 * dream with a visibility flag, swap in another random dream, and cheer the shown dream by tapping
 * an image. initData starts getDreamMsg, which fills the views, the image list and the horizontal
 * adapter. getRandomDream replaces only the random dream's fields. The shared fields dreamID and
 * imageList hold what the item-click listener sends to fightingDream, so both loaders overwrite
 * them before any click uses them.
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
import com.common.Constants.HTTP.httpList
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.rentadex.R
import com.ralrodor.pangu.PGHttpHelper

import kotlinx.android.synthetic.main.activity_dream_detail.*
import org.jetbrains.anko.sdk27.coroutines.onClick

@Route(path = "/dream/DreamDetailActivity")
class DreamDetailActivity : BaseActivity() {
    private var dream: Boolean = false
    /**
     * Id of the random dream now on screen, passed as his_sd_id when cheering.
     */
    private var dreamID = 0

    private val adapter: ImageAdapter by lazy {
        ImageAdapter(this)
    }

    /**
     * Image paths from the last response; a tapped adapter position indexes into this list.
     */
    private var imageList: List<String> = mutableListOf()

    /**
     * True while no random-dream request is pending; both callbacks of getRandomDream set it back
     * to true.
     */
    private var isCut: Boolean = true

    /**
     * Read through the SPUtils delegate under "environmentStatus", default 0, and used as the
     * index into httpList.
     */
    private val mEnvironmentStatus: Int by SPUtils("environmentStatus", 0)


    override fun checkIntent(intent: Intent) {
    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF",true)
    }

    override fun initData() {
        getDreamMsg()
    }

    override fun initListener() {
        btn_confirmDream.onClick {
            val data = edit_dream.text.toString()
            // An empty field only shows a hint toast and sends nothing; text made only of spaces
            // still passes.
            if (data != ""){
                // The checkbox becomes sd_other_see, 1 when checked and 0 otherwise.
                if (cb_dream.isChecked){
                    setDream(1,data)
                }else
                    setDream(0,data)
            }else
                showToast("在这里写下你的梦想吧")

        }

        tv_cutDream.onClick {
            // A second tap before the first response arrives finds isCut false and only shows a
            // toast.
            if (isCut){
                isCut = false
                getRandomDream()
            }else
                showToast("慢点慢点...")
        }

        adapter.setOnItemClickListener{
            _, _, position ->
            fightingDream(httpList[mEnvironmentStatus].HTTP_LE_XUE + imageList[position],dreamID)
        }

        edit_dream.addTextChangedListener(object  : TextWatcher{
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing one character gives alpha 1; clearing the field gives 0.4.
                dream = edit_dream.text.toString().isNotEmpty()
                if (dream){
                    btn_confirmDream.alpha = 1f
                }else{
                    btn_confirmDream.alpha = 0.4f
                }
            }
        })
    }

    override fun layoutId(): Int {
        return R.layout.activity_dream_detail
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    // 获取首页梦想
    private fun getDreamMsg(){
        PGHttpHelper.getDream({
            dreamID = it.random.sd_id
            imageList = it.jiayou_image
            // sd_other_see of 1 ticks the box, any other value clears it.
            cb_dream.isChecked = it.dream.sd_other_see  == 1
            // An empty title leaves the field's current text in place.
            if (it.dream.title != ""){
                edit_dream.setText(it.dream.title)
            }
            tv_name.text = it.random.uchome_space.nickname
            tv_dream.text = it.random.sd_txt
            Glide.with(this).load(it.random.avatar).into(iv_head)
            rv_fighting.layoutManager = LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false)
            rv_fighting.adapter = adapter
            adapter.setNewData(it.jiayou_image)
            // al_jy true shows the already-cheered text and hides the image picker; false shows
            // the picker and its description.
            if (it.random.al_jy){
                tv_fighting.visibility = View.VISIBLE
                tv_fightingDesc.visibility = View.GONE
                rv_fighting.visibility = View.GONE
            }else{
                tv_fighting.visibility = View.GONE
                tv_fightingDesc.visibility = View.VISIBLE
                rv_fighting.visibility = View.VISIBLE
            }
        },{
            showToast(it)
        })
    }

    // 获取随机梦想
    private fun getRandomDream(){
        PGHttpHelper.getRandomDream({
            // Reset on success and failure alike, so the swap button works again after either.
            isCut = true
            dreamID = it.random.sd_id
            imageList = it.jiayou_image
            tv_name.text = it.random.uchome_space.nickname
            tv_dream.text = it.random.sd_txt
            Glide.with(this).load(it.random.avatar).into(iv_head)
            if (it.random.al_jy){
                tv_fighting.visibility = View.VISIBLE
                tv_fightingDesc.visibility = View.GONE
                rv_fighting.visibility = View.GONE
            }else{
                tv_fighting.visibility = View.GONE
                tv_fightingDesc.visibility = View.VISIBLE
                rv_fighting.visibility = View.VISIBLE
            }
        },{
            isCut = true
            showToast(it)
        })
    }

    // 设置梦想
    private fun setDream(sd_other_see: Int,sd_txt: String){
        PGHttpHelper.setDream(sd_other_see, sd_txt,{
            // Clearing focus after a successful save keeps the field from staying in edit mode.
            edit_dream.clearFocus()
            showToast("梦想设置成功~")
        },{
            showToast(it)
        })
    }

    // 加油
    private fun fightingDream(pic: String,his_sd_id: Int){
        PGHttpHelper.fightingDream(pic, his_sd_id, {
            showToast("已送出加油~")
            // Switches to the same already-cheered layout as al_jy true, so the picker is hidden
            // after one cheer.
            tv_fighting.visibility = View.VISIBLE
            tv_fightingDesc.visibility = View.GONE
            rv_fighting.visibility = View.GONE
        },{
            showToast(it)
        })
    }

    inner class ImageAdapter(val context: Context) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dream_image){
        override fun convert(helper: BaseViewHolder, item: String?) {
            // Each item is a relative path, loaded with the HTTP_LE_XUE base from httpList entry
            // 3.
            Glide.with(context).load(httpList[3].HTTP_LE_XUE + item).into(helper.getView(R.id.iv_dream) as ImageView)
        }

    }
}
