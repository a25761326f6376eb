/*
 * Holds a type label and whether it is currently checked.
 */
package com.rentadex.refactor.lxui.pad.study

data class TypeBean(val type:String,var isChecked:Boolean)
