/*
 * Delegates login to the shared LXHttpHelper instance. It passes the phone number, password and
 * device token, along with Kotlin callbacks for a parsed login info object or an error string.
 */
package com.rentadex.login.model.impl;

import com.rentadex.login.model.inter.ILoginAModel;
import com.ralrodor.bean.BeanLoginInfo;
import com.ralrodor.lx100.LXHttpHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LoginAModelImpl implements ILoginAModel {

    @Override
    public void getLoginData(String phoneNum,
                             String password,
                             String deviceToken,
                             Function1<BeanLoginInfo, Unit> onSuccess,
                             Function1<String, Unit> onError) {
        LXHttpHelper.INSTANCE.getLoginData(phoneNum, password, deviceToken, onSuccess, onError);
    }
}
