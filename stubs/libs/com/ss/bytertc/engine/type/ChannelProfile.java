/*
 * Stand-in for Volcengine RTC's channel profile enum ChannelProfile (com.ss.bytertc, not served):
 * the values the app uses.
 */
package com.ss.bytertc.engine.type;

public enum ChannelProfile {
    CHANNEL_PROFILE_CHAT_ROOM
}
