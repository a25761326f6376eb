/*
 * Turns the result of a call made from the web page into a JavaScript call string and runs it
 * through the IEvaluateJsListener. Each postCallback wraps an InteractiveAction in a JsCallback,
 * serialises it to JSON and evaluates "callbackName(json)". A JSONException is logged with the
 * action's module, method and params and is not passed on to the page. Subclasses route actions
 * and share the two public listener fields.
 */
package com.tencent.tcic;

import com.tencent.tcic.common.log.Logger;
import com.tencent.tcic.core.IEvaluateJsListener;
import com.tencent.tcic.core.ITCICClassEventListener;
import com.tencent.tcic.core.model.Head;
import com.tencent.tcic.core.model.InteractiveAction;
import com.tencent.tcic.core.model.jscallback.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseJsMsgRouter {
    public static final String TAG = "BaseJsMsgRouter";
    public IEvaluateJsListener evaluateJsListener;
    /**
     * Only the two-argument constructor sets this; with the one-argument constructor it stays
     * null.
     */
    public ITCICClassEventListener classEventListener;



    public BaseJsMsgRouter(IEvaluateJsListener evaluateJsListener) {
        this.evaluateJsListener = evaluateJsListener;
    }

    public BaseJsMsgRouter(IEvaluateJsListener evaluateJsListener, ITCICClassEventListener classEventListener) {
        this.evaluateJsListener = evaluateJsListener;
        this.classEventListener = classEventListener;
    }



    public void logAction(InteractiveAction action) {
        Logger.i(TAG, action.getHead().getMethod(), action.getParams());
    }

    /**
     * Sends extra data and a custom error to the page. For a callback name "cb1" and JSON {"a":1}
     * the evaluated script is cb1({"a":1}). If serialisation fails nothing reaches the page; only
     * a log entry is written.
     */
    public void postCallback(InteractiveAction action, JSONObject extraData, JSONObject customError) {
        JsCallback jsCallback = new JsCallback(action, extraData, customError);
        try {
            String callback = jsCallback.getJson().toString();
            String pushCallback = action.getCallbackName() + "(" + callback + ")";
            evaluateJsListener.evaluateJs(pushCallback);
        } catch (JSONException e) {
            String extraErr = "";
            if (action != null) {
                extraErr = action.getHead().getModule() + "." + action.getHead().getMethod() + "(" + action.getParams() + ")";
            }
            if (extraData != null) {
                extraErr += "," + extraData.toString();
            }
            if (customError != null) {
                extraErr += "," + customError.toString();
            }
            Logger.e(TAG, "postCallback", extraErr, -2, "JSONException happened when decode.", e);
        }
    }

    /**
     * Sends a numeric status, a message and optional carry data instead. A null action is logged
     * and dropped before any JsCallback is built.
     */
    public void postCallback(InteractiveAction pushAction, final int statusCode, String statusMessage, final JSONObject carry) {
        if (pushAction == null) {
            Logger.i(TAG, "postCallback", "invalid operation: null action", -2, "invalid operation: null action");
            return;
        }
        JsCallback jsCallback = new JsCallback(pushAction, statusCode, statusMessage, carry);
        try {
            String callback = jsCallback.getJson().toString();
            String pushCallback = pushAction.getCallbackName() + "(" + callback + ")";
            evaluateJsListener.evaluateJs(pushCallback);
        } catch (JSONException e) {
            Head head = pushAction.getHead();
            String extraErr = head.getModule() + "." + head.getMethod() + "(" + pushAction.getParams() + ")";
            // The status code and message are appended so the log shows what the page would have
            // received.
            extraErr += ", " + statusCode;
            extraErr += ", " + statusMessage;
            if (carry != null) {
                extraErr += "," + carry.toString();
            }
            Logger.e(TAG, "postCallback", extraErr, -2, "JSONException happened when decode.", e);
        }
    }

}
