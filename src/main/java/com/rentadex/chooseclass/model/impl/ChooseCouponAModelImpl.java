/*
 * Posts one request with a gs_id and the cgi_id stored in AppData, then passes the raw response,
 * or a bare error, to the CallBack.
 */
package com.rentadex.chooseclass.model.impl;

import com.common.AppData;
import com.rentadex.base.callback.CallBack;
import com.rentadex.chooseclass.model.inter.IChooseCouponAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ChooseCouponAModelImpl implements IChooseCouponAModel
{
    @Override
    public void getCouponsList(String phoneNumber, String selectCommodity, String selectGrade, final CallBack callBack)
    {
        // AppData.cgi_id is read while the request is built, so it must hold the current value
        // before this call; selectCommodity goes out as gs_id.
        OkGo.<String>post(UrlStrings.getUrl(1107)).tag(this)
                .params("auth_cookie",phoneNumber)
                .params("gs_id",selectCommodity)
                .params("cgi_id", AppData.cgi_id)
                .execute(new StringCallback()
                {
                    @Override
                    public void onSuccess(Response<String> response) {
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }
}
