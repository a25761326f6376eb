/*
 * Builds the sign-in screen. Its header image is sized to a fraction of the screen and loaded with
 * rounded corners, and gift_house is loaded into gif_mood. Tapping constraint_accept opens
 * MistakesExampleActivity with a custom transition.
 */
package com.rentadex.refactor.lxui.main.signin

import android.content.Intent

import androidx.constraintlayout.widget.ConstraintLayout

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.common.base.BaseActivity
import com.rentadex.R
import com.common.util.StatusBarsUtil

import kotlinx.android.synthetic.main.activity_sign_in.*

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity

class SignInActivity : BaseActivity() {
    override fun layoutId(): Int = R.layout.activity_sign_in

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        var params: ConstraintLayout.LayoutParams
        params = iv_bgSignIn.layoutParams as ConstraintLayout.LayoutParams
        // The height is 13% of the app screen height, and toInt truncates it, so a 1920 px screen
        // gives 249.6 and then 249 px.
        params.height = (ScreenUtils.getAppScreenHeight() * 0.13).toInt()
        iv_bgSignIn.layoutParams = params
        // The 20 dp corner radius is converted to pixels first, so the rounding scales with screen
        // density.
        Glide.with(this)
            .load(R.drawable.bg_sign_in_head)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(20f))))
            .into(iv_bgSignIn)

        Glide.with(this).load(R.drawable.gift_house).into(gif_mood)
    }

    override fun initData() {

    }

    override fun initListener() {
        constraint_accept.onClick {
            startActivity<MistakesExampleActivity>()
            // This follows startActivity so the slide-in and long fade-out animations apply to
            // this screen change.
            overridePendingTransition(
                com.common.R.anim.slide_left_in,
                com.common.R.anim.fade_out_long_animation
            )
        }
    }

    override fun onNetworkDisconnected() {

    }

    override fun onNetworkReConnected() {

    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, including a return from another screen, not only on first
        // creation.
        StatusBarsUtil.clearPreviousSetting(this)
    }
}
