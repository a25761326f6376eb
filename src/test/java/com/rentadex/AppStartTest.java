package com.rentadex;

import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.common.base.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStarts() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
    }
}
