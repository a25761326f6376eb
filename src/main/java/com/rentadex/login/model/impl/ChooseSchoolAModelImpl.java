/*
 * Fetches a filtered school list with a GET request and hands the raw response to the caller's
 * CallBack, turning any OkGo error into a no-argument onError. The filters are three region
 * titles, an int sent as sh_duan, and a name sent as sch_name.
 */
package com.rentadex.login.model.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.login.model.inter.IChooseSchoolAModel;
import com.ralrodor.UrlStrings;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

public class ChooseSchoolAModelImpl implements IChooseSchoolAModel {

    @Override
    public void getSchoolListData(String p_title, String pc_title, String pct_title, int shduan, String schname, CallBack callBack) {
        OkGo.<String>get(UrlStrings.getUrl(1133))
                .tag(this)
                .params("p_title", p_title)
                .params("pc_title", pc_title)
                .params("pct_title", pct_title)
                .params("sh_duan", shduan)
                .params("sch_name", schname)
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        // No status check happens here; the raw response goes straight to the
                        // caller.
                        callBack.onSuccess(response);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        callBack.onError();
                    }
                });
    }

}
