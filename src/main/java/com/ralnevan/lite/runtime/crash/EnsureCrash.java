/*
 * Handler for the ENSURE type that adds nothing to the base CrashHandler behaviour.
 */
package com.ralnevan.lite.runtime.crash;

import android.content.Context;

import com.ralnevan.lite.CrashType;

public class EnsureCrash extends CrashHandler {
    public EnsureCrash(Context context, CrashConfig config, CrashRecorder recorder) {
        super(CrashType.ENSURE, context, config, recorder);
    }


}
