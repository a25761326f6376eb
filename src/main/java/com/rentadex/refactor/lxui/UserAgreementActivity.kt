/*
 * Shows a server-supplied privacy agreement as a narrow dialog-style screen, with a list of linked
 * policy documents. It runs in up to two steps, the general agreement and then the child
 * agreement, and the step is chosen from flags stored on the device. Accepting a step saves its
 * flag. After the last step the status is reported to the server if a login cookie exists, the
 * SDKs are started and the screen closes. Refusing either reopens the login screen as a fresh task
 * or just closes, depending on the launch extra.
 */
package com.rentadex.refactor.lxui

import android.content.Intent
import android.text.Html
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.common.Constants
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.util.SPUtilsOld
import com.common.util.SystemUtil
import com.rentadex.PublicWebViewActivity
import com.rentadex.R
import com.rentadex.refactor.LeXueApplication
import com.common.util.StatusBarsUtil
import com.rentadex.refactor.lxui.main.login.CodeLoginActivity
import com.rentadex.refactor.lxui.pad.login.PadCodeLoginActivity
import com.ralrodor.bean.BeanPolicyData
import com.ralrodor.pangu.PGHttpHelper
import com.tencent.mmkv.MMKV
import kotlinx.android.synthetic.main.dialog_privacy_policy.*
import org.jetbrains.anko.intentFor
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class UserAgreementActivity : BaseActivity() {

    private var mStatus = 0; // 1: refusing returns to the login page, otherwise just closes

    /**
     * Read in initActivityView to pick the starting step; the apply button writes this flag
     * through a new SPUtilsOld instance and MMKV rather than through this delegate.
     */
    private var mAgreement by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)
    private var mChildAgreement by SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false)
    /**
     * An empty value means no logged-in session, so accepting skips the server update.
     */
    private var authCookie by SPUtils("auth_cookie", "")
    /**
     * Set in initActivityView before initData loads it, so that order must hold; the apply button
     * moves it from all to child.
     */
    private var mType = ""
    companion object {
        private const val AGREEMENT_TYPE_ALL = "all"
        private const val AGREEMENT_TYPE_CHILD = "child"
    }

    private val isPadLandscape by SPUtils("isPadLandscape", false)
    private val agreementAdapter by lazy { AgreementAdapter() }

    private fun getAgreementMsg(type: String) {
        PGHttpHelper.getAgreementMsg(type, {
            // A response with every field empty means there is nothing to agree to, so the screen
            // closes without saving any flag or starting SDKs.
            if (it.data.title == "" && it.data.cont == "" && it.data.agreeButton.title == "" && it.data.policyData.isEmpty()) {
                finish()
            } else {
                tv_agreement_title.text = it.data.title
                // The body arrives as HTML markup and is rendered as styled text.
                tv_agreement.text = Html.fromHtml(it.data.cont)
                btn_apply.text = it.data.agreeButton.title
                agreementAdapter.setNewData(it.data.policyData)
            }
        }, {
            showToast(it)
        })
    }

    private fun initSdkAfterAgreement() {
        LeXueApplication.instance.initSDKAfterPrivacyAgreed()
    }

    private fun updateAgreementStatus() {
        if (authCookie == "") {
            initSdkAfterAgreement()
            finish()
        } else {
            // On failure only a toast appears; the screen stays open and the SDKs are not started,
            // so the user can tap again.
            PGHttpHelper.updateAgreementStatus({
                initSdkAfterAgreement()
                finish()
            }, {
                showToast(it)
            })
        }
    }

    override fun checkIntent(intent: Intent) {
        // Missing extra defaults to 0, which makes refusing just close the screen.
        mStatus = intent.getIntExtra("status", 0)
    }

    override fun initActivityView() {
        //设置宽度
        val layoutParams = constraint_agreement.layoutParams
        // Dialog takes 80% of the app width, e.g. 1080 px gives 864 px.
        layoutParams.width =
            (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        constraint_agreement.layoutParams = layoutParams

        // Only the case of general accepted but child not accepted starts at the child step; every
        // other combination, both accepted included, starts with the full agreement.
        mType = if (mAgreement && !mChildAgreement) {
            AGREEMENT_TYPE_CHILD
        } else {
            AGREEMENT_TYPE_ALL
        }

        rv_agreement.layoutManager = LinearLayoutManager(this)
        rv_agreement.itemAnimator = DefaultItemAnimator()
        agreementAdapter.openLoadAnimation(BaseQuickAdapter.ALPHAIN)
        rv_agreement.adapter = agreementAdapter
        agreementAdapter.setOnItemClickListener { adapter, _, i ->
            val policy=adapter.data.getOrNull(i)as?BeanPolicyData?:return@setOnItemClickListener
            val url=policy.view_url
            startActivity<PublicWebViewActivity>(
                "title" to policy.title,
                "url" to url
            )
            overridePendingTransition(com.common.R.anim.slide_left_in, com.common.R.anim.fade_out_long_animation)
        }
    }

    override fun initData() {
        getAgreementMsg(mType)
    }

    override fun initListener() {

        btn_apply.onClick {
            if (mType == AGREEMENT_TYPE_ALL) {
                // The flag is written to both the multi-process MMKV store and the older
                // preference store, so readers of either see it.
                MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).encode(Constants.AGREEMENT.AGREEMENT_STATUS, true)
                SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false).save(Constants.AGREEMENT.AGREEMENT_STATUS, true)
                // If the child agreement is still pending, the same screen reloads with the child
                // text instead of closing.
                if (!mChildAgreement) {
                    mType = AGREEMENT_TYPE_CHILD
                    getAgreementMsg(mType)
                } else {
                    updateAgreementStatus()
                }
            } else {
                MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).encode(Constants.AGREEMENT.IS_Child_AGREEMENT, true)
                SPUtilsOld(Constants.AGREEMENT.IS_Child_AGREEMENT, false).save(Constants.AGREEMENT.IS_Child_AGREEMENT, true)
                updateAgreementStatus()
            }

        }
        btn_refuse.onClick {
            //退出
            if (mStatus == 1) {
                // Landscape pad login is used only when the stored setting is on and the device is
                // detected as a pad.
                if (isPadLandscape && SystemUtil.isPad(this@UserAgreementActivity)){
                    //平板横屏
                    startActivity(intentFor<PadCodeLoginActivity>(
                        "ts_login" to 0
                    ).apply {
                        // Clearing the task with a new task makes the login screen the only
                        // activity left, so Back cannot return here.
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    })
                }else{
                    startActivity(intentFor<CodeLoginActivity>(
                        "ts_login" to 0
                    ).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    })
                }
                this@UserAgreementActivity.finish()
            } else {
                finish()
            }
        }
    }

    override fun layoutId(): Int {
        return R.layout.dialog_privacy_policy
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the translucent light status bar is reapplied whenever the
        // screen returns.
        StatusBarsUtil.setStatusBarTraslucent(this)
        StatusBarsUtil.setLightMode(this)
    }

    inner class AgreementAdapter :
            BaseQuickAdapter<BeanPolicyData, BaseViewHolder>(R.layout.item_agreement) {
        /**
         * Rows show only the title; the click listener set in initActivityView opens the
         * document's view_url.
         */
        override fun convert(helper: BaseViewHolder, item: BeanPolicyData?) {
            helper.setText(R.id.tv_agreementName, item?.title)
        }
    }
}
