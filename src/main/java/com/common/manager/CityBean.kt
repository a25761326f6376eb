/*
 * Holds a city name together with a mutable list of its areas, which starts empty.
 */
package com.common.manager

data class CityBean(val name: String, var area: ArrayList<String> = arrayListOf())
