/*
 * Shows a grid of avatar choices loaded from the server, lets the user mark one, and on confirm
 * saves it and passes the chosen image URL to a listener held in the companion object. initData
 * starts the list request, and the RecyclerView is configured and filled only when the response
 * arrives. Tapping an item records its id and URL in mAvId and mUrl, which the confirm button then
 * uses. getUserAvatar must have registered a listener before a save succeeds, because the success
 * callback calls it.
 */
package com.taltarex.mobile

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.base.BaseActivity
import com.common.util.GlideLoadUtils
import com.common.util.SPUtils
import com.common.util.SystemUtil
import com.ralrodor.bean.BeanUserAvatar
import com.ralrodor.bean.BeanUserAvatarList
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import de.hdodenhof.circleimageview.CircleImageView
import kotlinx.android.synthetic.main.activity_user_avatar.*
import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * @description: 用户头像更换
 */
class UserAvatarActivity : BaseActivity() {

    /**
     * Id of the tapped avatar; it stays 0 until an item is clicked, and confirm sends whatever
     * value it holds.
     */
    private var mAvId: Int? = 0
    private var mUrl = ""
    private var mAvatarList = mutableListOf<BeanUserAvatar>()
    /**
     * Read from stored preferences with a default of true; combined with the pad check to narrow
     * the layout.
     */
    private val isPadLandscape by SPUtils("isPadLandscape", true)
    private val mUserAvatarAdapter by lazy { UserAvatarAdapter() }

    companion object {

        /**
         * Static listener shared by every instance; getUserAvatar sets it, and a successful save
         * calls it.
         */
        private lateinit var mUserAvatar: IOnUserAvatar

        fun getUserAvatar(mUserAvatar: IOnUserAvatar) {
            this.mUserAvatar = mUserAvatar
        }
    }

    inner class UserAvatarAdapter :
        BaseQuickAdapter<BeanUserAvatar, BaseViewHolder>(R.layout.item_user_avatar) {

        override fun convert(helper: BaseViewHolder, item: BeanUserAvatar?) {
            val civ = helper.getView<CircleImageView>(R.id.civ_userAvatar)
            GlideLoadUtils.getInstance()
                .glideLoad(this@UserAvatarActivity, item?.url, civ)
            // Both branches set the border, so a recycled view never keeps the previous item's
            // color; checked items get the highlight and unchecked ones the plain border.
            if (item?.isChecked!!) {
                civ.borderColor = Color.parseColor("#FF8812")
            } else {
                civ.borderColor = Color.parseColor("#FFFFFF")
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_user_avatar
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        val params = constraint_userAvatar.layoutParams
        if (SystemUtil.isPad(this) && isPadLandscape) {
            // On a pad in landscape mode the content is held to half the screen width, for example
            // 1600 px gives 800 px.
            params.width = (ScreenUtils.getScreenWidth() * 0.50).toInt()
        }
    }

    override fun initData() {
        getUserAvatarList()
    }

    override fun initListener() {
        btn_dismiss.onClick { finish() }
        btn_confirm.onClick { saveAvatar(mAvId!!) }
        // Keeps exactly one item selected by clearing every flag and then setting the tapped one;
        // refreshing the whole range redraws all the borders.
        mUserAvatarAdapter.setOnItemClickListener { _, _, position ->
            for (i in 0 until mAvatarList.size) {
                mAvatarList[i].isChecked = false
            }
            mAvatarList[position].isChecked = true
            mAvId = mAvatarList[position].id
            mUrl = mAvatarList[position].url
            mUserAvatarAdapter.notifyItemRangeChanged(0, mAvatarList.size)
        }
    }

    private fun getUserAvatarList() {
        PGHttpHelper.getUserAvatarList({ bean ->
            mAvatarList = bean.list.toMutableList()
            val mLayoutManager = GridLayoutManager(this, 3)
            rv_userAvatar.layoutManager = mLayoutManager
            rv_userAvatar.itemAnimator = DefaultItemAnimator()
            (rv_userAvatar.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            mUserAvatarAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
            // The alpha-in animation runs every time an item is bound, not only the first time it
            // appears.
            mUserAvatarAdapter.isFirstOnly(false)
            rv_userAvatar.adapter = mUserAvatarAdapter
            mUserAvatarAdapter.setNewData(mAvatarList)
        }, { msg ->
            showToast(msg)
        })
    }

    private fun saveAvatar(avId: Int) {
        // On success the listener gets mUrl, a toast is shown and the screen closes; on failure
        // only the message is shown and the screen stays open.
        PGHttpHelper.saveAvatar(avId, { mUserAvatar.setUserAvatar(mUrl); showToast("更换头像成功"); finish() }, { msg -> showToast(msg) })
    }

    interface IOnUserAvatar {
        fun setUserAvatar(url: String)
    }
}
