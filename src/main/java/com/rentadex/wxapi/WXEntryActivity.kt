/*
 * Receives WeChat SDK callbacks and turns a share result into a sticky EventBus message, then
 * closes itself. The SDK handle is created in onCreate, and every later intent is passed to it so
 * it dispatches the result back to onResp here.
 */
package com.rentadex.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.common.Constants
import com.common.event.MessageEvent
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import org.greenrobot.eventbus.EventBus

class WXEntryActivity : Activity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, Constants.WX.WX_APP_ID, false)
        api?.registerApp(Constants.WX.WX_APP_ID)
        // handleIntent hands the parsed request or response to onReq or onResp of this activity.
        api?.handleIntent(intent, this)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The activity's intent is replaced so that later reads of intent see this delivery rather
        // than the first one.
        setIntent(intent)
        api!!.handleIntent(intent, this)

    }

    //请求回调 暂时未用
    override fun onReq(baseReq: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        when (resp.errCode) {
            // A sticky post lets a subscriber that registers after this activity closes still
            // receive the result. Only cancel and success post an event; any other code posts
            // nothing.
            BaseResp.ErrCode.ERR_USER_CANCEL ->
                EventBus.getDefault().postSticky(MessageEvent("share","shareCancel"))
            BaseResp.ErrCode.ERR_OK ->
                EventBus.getDefault().postSticky(MessageEvent("share","shareSuccess"))
        }
        // Finishes for every response, including codes that posted no event.
        finish()
    }

    interface IWxEntryOnClickListener {
        fun shareSuccess()
        fun shareCancel()
    }

    companion object {
        private var mListener: IWxEntryOnClickListener? = null

        fun setWxEntry(listener: IWxEntryOnClickListener) {
            mListener = listener
        }
    }
}
