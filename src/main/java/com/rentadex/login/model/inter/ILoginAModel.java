/*
 * Declares the login request, which reports a parsed BeanLoginInfo or an error string through two
 * Kotlin function callbacks.
 */
package com.rentadex.login.model.inter;

import com.ralrodor.bean.BeanLoginInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface ILoginAModel {

    void getLoginData(String account, String password, String identity, Function1<BeanLoginInfo, Unit> success, Function1<String, Unit> error);
}
