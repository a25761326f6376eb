/*
 * Lets the user turn an eye-care mode on or off with a switch and choose its level on a three-stop
 * slider. Both choices are kept through SPUtils delegates under the keys isOpenEye and openEye.
 * initData restores the switch and slider from the stored values. The switch listener saves the
 * on/off state and calls openEye or closeEye, while slider moves map each stop to a level of 0, 30
 * or 50 that is applied and saved.
 */
package com.home.mobile

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.view.CustomFixedPositionSlider
import com.home.R
import kotlinx.android.synthetic.main.activity_eye_care_mode.*

@Route(path = "/EyeCare/EyeCareModeActivity")
class EyeCareModeActivity : BaseActivity(), CustomFixedPositionSlider.OnSliderPositionChangeListener {

    // Stored level: 0 goes with the RIGHT stop, 30 with CENTER and 50 with LEFT; the delegate is
    // read again on each access.
    private val openEye by SPUtils("openEye", 0)

    private val isOpenEye by SPUtils("isOpenEye", false)

    override fun checkIntent(intent: Intent) {

    }

    override fun initActivityView() {
        setStatusBarColor("#FFFFFF", true)
        mSlider.setOnSliderPositionChangeListener(this)
    }

    override fun initData() {
        mSwitch.isChecked = isOpenEye
        if (isOpenEye) {
            constraint_setting.visibility = View.VISIBLE
            // Deferred with post so the position is set once the slider is attached; a stored
            // level other than 0, 30 or 50 leaves the slider where it is.
            mSlider.post {
                if (openEye == 0) {
                    mSlider.setPosition(CustomFixedPositionSlider.SliderPosition.RIGHT)
                } else if (openEye == 30) {
                    mSlider.setPosition(CustomFixedPositionSlider.SliderPosition.CENTER)
                } else if (openEye == 50) {
                    mSlider.setPosition(CustomFixedPositionSlider.SliderPosition.LEFT)
                }
            }
        } else {
            constraint_setting.visibility = View.GONE
        }

    }

    override fun initListener() {
        mSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                SPUtils("isOpenEye", false).save("isOpenEye", true)
                constraint_setting.visibility = View.VISIBLE
                // Reapplies the stored level, so turning the switch back on restores the last
                // slider choice.
                openEye(openEye)
            } else {
                closeEye()
                SPUtils("isOpenEye", false).save("isOpenEye", false)
                constraint_setting.visibility = View.GONE
            }
        }
    }


    override fun layoutId(): Int {
        return R.layout.activity_eye_care_mode
    }

    override fun onNetworkReConnected() {

    }

    override fun onNetworkDisconnected() {

    }

    // A null position matches no branch, so no level is applied or stored for that call.
    override fun onSliderPositionChanged(position: CustomFixedPositionSlider.SliderPosition?) {
        when (position?.name) {
            "RIGHT" -> {
                closeEye()
                SPUtils("openEye", 0).save("openEye", 0)
            }
            "CENTER" -> {
                openEye(30)
                SPUtils("openEye", 0).save("openEye", 30)
            }
            "LEFT" -> {
                openEye(50)
                SPUtils("openEye", 0).save("openEye", 50)
            }
        }
        SPUtils("isOpenEye", false).save("isOpenEye", true)
    }

}
