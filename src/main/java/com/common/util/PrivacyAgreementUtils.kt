package com.common.util

import com.common.Constants

/**
 * Whether the user has accepted the privacy agreement (kept by the agreement screens under
 * Constants.AGREEMENT.AGREEMENT_STATUS in the "loginMsg" store). Analytics start only after that.
 */
object PrivacyAgreementUtils {

    @JvmStatic
    fun hasAgreedPrivacy(): Boolean =
        SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false).get(Constants.AGREEMENT.AGREEMENT_STATUS, false)
}
