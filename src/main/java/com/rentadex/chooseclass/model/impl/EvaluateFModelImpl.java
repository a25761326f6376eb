/*
 * Sends page, a fixed perpage of 10 and type, together with auth_cookie and gs_id. Network and
 * cached responses pass through one StringCallback to the caller's CallBack.
 */
package com.rentadex.chooseclass.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.IEvaluateFModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * Loads one page of appraisals. A failed request can fall back to the list cached under
 * APP_APPRAISE_LIST for the same course, type and page.
 */
public class EvaluateFModelImpl implements IEvaluateFModel
{
    /**
     * Never reset in this class, so only the first cached delivery on an instance reaches
     * onSuccess; each later one goes to callBack.onError.
     */
    private boolean isInitCache = false;

    @Override
    public void getAppList(String phoneNumber, String selectCommodity, int offset, int id, final CallBack callBack)
    {
        // The cache key joins course, type and page. For example, gs_id 12, type 0 and page 2 give
        // APP_APPRAISE_LIST_12_0_2, so each page is cached separately.
        OkGo.<String>post(UrlStrings.getUrl(1068)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("gs_id",selectCommodity)
                .params("page",offset)
                .params("perpage",10)
                .params("type",id)
                .cacheMode(CacheMode.REQUEST_FAILED_READ_CACHE)
                .cacheKey("APP_APPRAISE_LIST_" + selectCommodity + "_" + id + "_" + offset)
                .execute(new StringCallback()
                {
                    @Override
                    public void onCacheSuccess(Response<String> response) {
                        // the cached response is delivered only once
                        if (!isInitCache)
                        {
                            isInitCache = true;
                            onSuccess(response);
                        }
                        else
                        {
                            // A second cached delivery on the same instance is reported as a
                            // failure instead of as data.
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccess(Response<String> response)
                    {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }
}
