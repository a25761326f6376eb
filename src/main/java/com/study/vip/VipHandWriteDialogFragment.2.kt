package com.study.vip

/**
 * Argument key; writer and reader must use this same string.
 */
private const val HAND_WRITE_DATA = "hand_write_data"
