/*
 * Subclasses Gson's TypeToken so that BeanHomePage's type can be captured for Gson
 * deserialization.
 */
package com.home.pad

import com.google.gson.reflect.TypeToken
import com.ralrodor.bean.BeanHomePage

class HomePageTypeToken : TypeToken<BeanHomePage>()
