/*
 * Captures the BeanHomePage type as a Gson TypeToken for deserialization.
 */
package com.home.mobile

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanHomePage

internal class HomePageTypeToken : TypeToken<BeanHomePage>() {}
