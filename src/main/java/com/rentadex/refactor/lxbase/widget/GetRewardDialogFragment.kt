package com.rentadex.refactor.lxbase.widget

/**
 * File-private keys; private const keeps them out of other files in this package.
 */
private const val TYPE = "type"
private const val C_ID = "c_id"
private const val SC_ID = "sc_id"
private const val PT_ID = "pt_id"
private const val CB_ID = "cb_id"
private const val POS = "pos"
private const val REWARD_DATA = "reward_data"
private const val REWARD_NAME = "reward_name"
