/*
 * Edits the nickname. The current nickname from the "nickname" extra is shown as the hint. On
 * confirm, non-empty text is checked through PGHttpHelper.checkNickName. Only an accepted result
 * passes the name to the listener held in the companion object and closes the screen. On tablets
 * the content is narrowed to 30% of the screen width. The companion's getNickname must be called
 * first, because the listener is lateinit.
 */
package com.taltarex.pad

import android.content.Intent
import com.blankj.utilcode.util.ScreenUtils
import com.common.base.BaseActivity
import com.common.util.SystemUtil
import com.common.util.ToastUtils
import com.ralrodor.pangu.PGHttpHelper
import com.taltarex.R
import kotlinx.android.synthetic.main.activity_user_nickname.*
import org.jetbrains.anko.sdk27.coroutines.onClick

class UserNicknameActivity : BaseActivity() {

    private var mNickname = ""

    override fun layoutId(): Int {
        return R.layout.activity_user_nickname
    }

    override fun checkIntent(intent: Intent) {
        // A missing extra becomes the text "null", which then appears as the hint.
        mNickname = intent.extras?.getString("nickname").toString()
    }

    override fun initActivityView() {
        if (SystemUtil.isPad(this)){
            constraint_nickname.layoutParams.width = (ScreenUtils.getScreenWidth() * 0.3).toInt()
        }
        edt_nickname.hint = mNickname
    }

    override fun initData() {

    }

    override fun initListener() {
        btn_dismiss.onClick {
            finish()
        }
        btn_confirm.onClick {
            val name = edt_nickname.text.toString()
            // Only an exactly empty string is stopped here; text made only of spaces is still sent
            // for checking.
            if (name == "") {
                showToast("请输入昵称")
            } else {
                // The first lambda handles the check result and the second shows the failure
                // message as a toast.
                PGHttpHelper.checkNickName(
                    name,
                    {
                        if (it.is_check == 1) {   //1 通过，0不通过
                            mUserNickname.getNickname(name)
                            finish()
                        } else {
                            // A rejected name keeps the screen open and shows the description from
                            // the result, so the user can edit and retry.
                            showToast(it?.desc)
                        }
                    },
                    { message ->
                        ToastUtils.shortToast(message.toString())
                    })
            }
        }

    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    interface IOnGetUserNickname {
        fun getNickname(name: String)
    }

    companion object {
        /**
         * Static and shared by all instances; each call to getNickname replaces the previous
         * listener.
         */
        private lateinit var mUserNickname: IOnGetUserNickname

        fun getNickname(mUserNickname: IOnGetUserNickname) {
            this.mUserNickname = mUserNickname
        }
    }
}
