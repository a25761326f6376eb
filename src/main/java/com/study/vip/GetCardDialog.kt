package com.study.vip

/**
 * Private to this file, so only code here reads this key.
 */
private const val CARD_DATA = "card_data"
