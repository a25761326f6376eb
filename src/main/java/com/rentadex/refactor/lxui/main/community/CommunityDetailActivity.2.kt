package com.rentadex.refactor.lxui.main.community

/**
 * Mode flags; the two values must stay distinct.
 */
const val MODE_AT = 0
const val MODE_AC = 1
