/*
 * Presenter that asks DsAModelImpl for one page of Ds data and checks the status code itself with
 * org.json. On success it passes the raw Response to the view rather than a parsed bean. Any code
 * other than 200, and any network error, shows the error state.
 */
package com.rentadex.find.presenter.impl;

import com.rentadex.base.callback.CallBack;
import com.rentadex.find.model.impl.DsAModelImpl;
import com.rentadex.find.model.inter.IDsAModel;
import com.rentadex.find.presenter.inter.IDsAPresenter;
import com.rentadex.find.view.inter.IDsAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class DsAPresenterImpl extends IDsAPresenter<IDsAView> {
    private IDsAModel mIDsAModel = new DsAModelImpl();

    @Override
    public void GetDs(int takeuserid, String videoId, int pindex) {
        mIDsAModel.GetDs(takeuserid,videoId,pindex,new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView()==null){
                    return;
                }
                try {
                    JSONObject mJSONObject = new JSONObject(response.body());
                    // optString returns the nested status object as JSON text, which is then
                    // parsed again. A body without status yields an empty string, which throws on
                    // parsing and is caught below with no view update.
                    String status = mJSONObject.optString("status");
                    JSONObject mObject = new JSONObject(status);
                    // optInt gives 0 when code is missing, so such a body falls through to
                    // showError.
                    int code = mObject.optInt("code");
                    String desc = mObject.optString("desc");
                    if (code == 200){
                        getView().response(response,0);
                    }else{
                        getView().showError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView()==null){
                    return;
                }
                getView().showError();
            }
        });
    }
}
