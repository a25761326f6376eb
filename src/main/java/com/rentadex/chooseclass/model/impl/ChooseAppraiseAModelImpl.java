package com.rentadex.chooseclass.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.IChooseAppraiseAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Loads the appraise menu for one gs_id. A failed request can fall back to the copy cached under
 * APP_APPRAISE_MENU plus that gs_id.
 */
public class ChooseAppraiseAModelImpl implements IChooseAppraiseAModel
{
    /**
     * Set on the first cached delivery of a request and reset when a new request starts, so each
     * call on this instance can get its cached fallback.
     */
    private boolean isInitCache = false;

    @Override
    public void getFragmentType(String authCookie, String resourceId, final CallBack callBack)
    {
        isInitCache = false;
        OkGo.<String>post(UrlStrings.getUrl(1067)).tag(this)
                .params("auth_cookie", authCookie)
                .params("gs_id", resourceId)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_APPRAISE_MENU" + resourceId).
                execute(new StringCallback()
                {
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // the cached response is delivered only once
                        if (!isInitCache)
                        {
                            isInitCache = true;
                            // Routed through onSuccess, so callBack cannot tell cached data from
                            // network data.
                            onSuccess(response);
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Only the fact of failure is passed on; the response body is dropped.
                        callBack.onError();
                    }
                });
    }
}
