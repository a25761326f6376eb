package com.ralrodor.pangu

/**
 * A request that the server answered with an error code and message.
 */
class ApiException(val code: Int, val msg: String?) : RuntimeException(msg)
