package com.ralrodor;

import static org.junit.Assert.assertEquals;

import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UrlStringsTest {
    @Test
    public void listedCodeGivesItsAddressAndUnlistedCodeKeepsThePreviousOne() {
        // As the app's start does, before the stored environment is read.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        String login = UrlStrings.getUrl(UrlIds.APP_LOGIN);
        assertEquals(UrlStrings.DOMAIN + "phone.php?do=LoginIn", login);
        // 1008 has no case, so getUrl hands back the address of the call before.
        assertEquals(login, UrlStrings.getUrl(1008));
    }
}
