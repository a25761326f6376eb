package com.common.event

/**
 * EventBus message: type names the sender or kind ("refresh", "grade" …), message carries the
 * target or the payload.
 */
class MessageEvent(var type: String, var message: String)
