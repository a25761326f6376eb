/*
 * Both tests start from empty stores, because setUp initialises MMKV and clears "RentaDex" and
 * "loginMsg" first, so neither test depends on what the other wrote. The first checks defaults,
 * then that values written through one Screen come back through a second Screen and through the
 * explicit get form. The second checks that the same key, written by the two delegate classes,
 * lands in separate stores.
 */
package com.common.util

import com.common.Constants
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The stored settings as the screens keep them: `by SPUtils(…)` in "RentaDex", `by SPUtilsOld(…)` in "loginMsg". */
@RunWith(RobolectricTestRunner::class)
class SPUtilsTest {

    /**
     * A new Screen makes new delegates, so a value read back through it came from the store, not
     * from a field of the earlier Screen.
     */
    private class Screen {
        var environmentStatus: Int by SPUtils("environmentStatus", 0)
        var isPadLandscape: Boolean by SPUtils("isPadLandscape", true)
        var authCookie: String by SPUtilsOld("auth_cookie", "")
        var agreement: Boolean by SPUtilsOld(Constants.AGREEMENT.AGREEMENT_STATUS, false)
    }

    @Before
    fun setUp() {
        // MMKV must be initialised before mmkvWithID opens either store.
        MMKV.initialize(RuntimeEnvironment.getApplication())
        MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE).clearAll()
        MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE).clearAll()
    }

    @Test
    fun delegatesReadDefaultsThenWhatWasStored() {
        val screen = Screen()
        assertEquals(0, screen.environmentStatus)
        assertTrue(screen.isPadLandscape)
        assertEquals("", screen.authCookie)
        assertFalse(screen.agreement)

        screen.environmentStatus = Constants.HTTP.LOCAL_ENVIRONMENT
        screen.isPadLandscape = false
        screen.authCookie = "abc"
        screen.agreement = true

        // Another screen (a new delegate) and the Java form read the same values.
        val other = Screen()
        assertEquals(Constants.HTTP.LOCAL_ENVIRONMENT, other.environmentStatus)
        assertFalse(other.isPadLandscape)
        assertEquals("abc", other.authCookie)
        assertTrue(other.agreement)
        assertEquals(Constants.HTTP.LOCAL_ENVIRONMENT, SPUtils("environmentStatus", 0).get("environmentStatus", 0))
        assertTrue(PrivacyAgreementUtils.hasAgreedPrivacy())
    }

    @Test
    fun eachDelegateWritesItsOwnStore() {
        // "auth_cookie" is written as "new" and "old" by the two classes, and each store keeps its
        // own value; is_organ appears only in "loginMsg".
        SPUtils("auth_cookie", "").save("auth_cookie", "new")
        SPUtilsOld("auth_cookie", "").save("auth_cookie", "old")
        SPUtilsOld("is_organ", 0).save("is_organ", 1)

        // The stores that LoadHelpView and NavigationActivity read directly.
        val rentaDex = MMKV.mmkvWithID("RentaDex", MMKV.MULTI_PROCESS_MODE)
        val loginMsg = MMKV.mmkvWithID("loginMsg", MMKV.MULTI_PROCESS_MODE)
        assertEquals("new", rentaDex.getString("auth_cookie", ""))
        assertEquals("old", loginMsg.getString("auth_cookie", ""))
        assertEquals(1, loginMsg.getInt("is_organ", 0))
        assertFalse(rentaDex.contains("is_organ"))
    }
}
