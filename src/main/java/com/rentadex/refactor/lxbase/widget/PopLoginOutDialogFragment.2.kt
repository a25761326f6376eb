package com.rentadex.refactor.lxbase.widget

/**
 * File-private key under which newInstance-style arguments would carry the payload.
 */
private const val ARG_PARAM1 = "data"
