/*
 * Stand-in for Umeng U-Push's message entity (com.umeng.message.entity, not served at the app's
 * API level): the payload as received, in the public field raw.
 */
package com.umeng.message.entity;

import org.json.JSONObject;

public class UMessage {
    public JSONObject raw;

    public UMessage(JSONObject raw) {
        this.raw = raw;
    }
}
