package com.rentadex.refactor.lxui.main.study

/**
 * 监听Home键常量类
 */
const val SYSTEM_DIALOG_REASON_HOME_KEY = "homekey"
const val SYSTEM_DIALOG_REASON_ASSIST = "assist"
const val SYSTEM_DIALOG_REASON_LOCK = "lock"
const val SYSTEM_DIALOG_REASON_KEY = "reason"
const val SYSTEM_DIALOG_REASON_RECENT_APPS = "recentapps"

/**
 * 区分正常、即将结束与已结束的状态
 */
const val MODE_NORMAL = 0
/**
 * Three modes, 0 to 2, in order: normal, about to stop, stopped.
 */
const val MODE_WILL_STOP = 1
const val MODE_STOP = 2
