/*
 * Shows an on/off switch and a three-stop slider for eye-care mode, and stores both in SPUtils
 * under the keys isOpenEye and openEye. initData copies the saved state into the views. The switch
 * and slider listeners then call openEye or closeEye to apply the mode and write the new values
 * back. The slider section is shown only while the switch is on.
 */
package com.home.pad

import android.content.Intent
import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.common.base.BaseActivity
import com.common.util.SPUtils
import com.common.view.CustomFixedPositionSlider
import com.home.R
import kotlinx.android.synthetic.main.activity_pad_eye_care_mode.*

@Route(path = "/EyeCare/PadEyeCareModeActivity")
class PadEyeCareModeActivity : BaseActivity(), CustomFixedPositionSlider.OnSliderPositionChangeListener {
    // Reads the stored on/off flag through the delegate, false when nothing is saved; since this
    // is a val, writes go through separate SPUtils instances below.
    private val isOpenEye by SPUtils("isOpenEye", false)

    // Saved level: 0 = RIGHT (off), 30 = CENTER, 50 = LEFT
    private val openEye by SPUtils("openEye", 0)

    override fun layoutId(): Int {
        return R.layout.activity_pad_eye_care_mode
    }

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
            // Deferred with post so the slider is positioned on a later UI-thread pass instead of
            // inside initData; a saved level other than 0, 30 or 50 matches no branch and leaves
            // the slider where it is.
            mSlider.post {
                when (openEye) {
                    0 -> {
                        mSlider.setPosition(CustomFixedPositionSlider.SliderPosition.RIGHT)
                    }
                    30 -> {
                        mSlider.setPosition(CustomFixedPositionSlider.SliderPosition.CENTER)
                    }
                    50 -> {
                        mSlider.setPosition(CustomFixedPositionSlider.SliderPosition.LEFT)
                    }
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
                // Re-applies the last saved level, e.g. 30 if the slider was last left at CENTER.
                openEye(openEye)
            } else {
                closeEye()
                SPUtils("isOpenEye", false).save("isOpenEye", false)
                constraint_setting.visibility = View.GONE
            }
        }
    }

    override fun onNetworkDisconnected() {
    }

    override fun onNetworkReConnected() {

    }

    override fun onSliderPositionChanged(position: CustomFixedPositionSlider.SliderPosition?) {
        // Matched by enum name; a null position hits no branch, and every call, RIGHT included,
        // still stores the switch flag as true after the when.
        when (position?.name) {
            "CENTER" -> {
                openEye(30)
                SPUtils("openEye", 0).save("openEye", 30)
            }
            "RIGHT" -> {
                closeEye()
                SPUtils("openEye", 0).save("openEye", 0)
            }
            "LEFT" -> {
                openEye(50)
                SPUtils("openEye", 0).save("openEye", 50)
            }
        }
        SPUtils("isOpenEye", false).save("isOpenEye", true)
    }
}
