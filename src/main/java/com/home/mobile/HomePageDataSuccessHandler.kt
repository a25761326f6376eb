/*
 * Applies a home page response once its requestId still matches the fragment's current id. A 200
 * payload is parsed with Gson into BeanHomePage, and each config section is copied onto the
 * fragment. Other codes go to HomePageDataFailureHandler as "code:desc".
 */
package com.home.mobile

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BaseResp
import com.ralrodor.bean.BeanHomePage

class HomePageDataSuccessHandler(
    private val requestId: Long,
    private val fragment: LXHomePageFragment,
    private val refreshAdapter: Boolean
) : (BaseResp) -> Unit {
    override fun invoke(response: BaseResp) {
        // Responses of superseded requests are ignored
        if (requestId != fragment.homePageDataRequestId) {
            return
        }
        // Loading is dismissed before the code check; a non-200 response then shows the failure view.
        fragment.loadHelper.dismiss()
        if (response.code == 200) {
            // Empty arrays are turned into null before parsing
            val dataStr = response.data.toString().replace("[]", "null")
            val beanType = object : TypeToken<BeanHomePage>() {}.type
            val beanHomePage: BeanHomePage = Gson().fromJson(dataStr, beanType)
            fragment.mStudyCount = beanHomePage.studyCountCfgNew
            fragment.mStudyCfg = beanHomePage.studyCfg
            fragment.mBannerCfg = beanHomePage.bannerCfg
            fragment.mCourseCfg = beanHomePage.tyCourseCfg
            fragment.mActiveCfg = beanHomePage.activeCfg
            fragment.mAboutCfg = beanHomePage.aboutCfg
            fragment.mMottoCfg = beanHomePage.mottoCfg
            fragment.mWeekCfg = beanHomePage.weekCountCfg
            fragment.mGuiDance = beanHomePage.guidanceCfg
            fragment.mGiftCfg = beanHomePage.giftCfg
            fragment.mLbCfg = beanHomePage.lebanCfg
            // Cached task state is applied only when the caller asked for an adapter refresh.
            if (refreshAdapter) {
                fragment.applyCachedTaskState()
            }
        } else {
            // For example, code 500 with desc "busy" becomes "500:busy" and shows the network
            // error with retry; a code or desc containing 119 shows the fix view.
            HomePageDataFailureHandler(requestId, fragment, refreshAdapter)("${response.code}:${response.desc}")
        }
    }
}
