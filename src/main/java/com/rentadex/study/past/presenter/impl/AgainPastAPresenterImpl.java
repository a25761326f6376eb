/*
 * Drives the view from AgainPastAModelImpl: getBreast parses the list reply with Gson, and
 * getSubmitThanks checks the submit reply with org.json. Both pass results to getView().response
 * with an int type, 0 for a parsed BeanBreast and 1 for the raw Response, so the view must branch
 * on that number. A status code other than 200 becomes a toast of desc, and a failed request
 * becomes getView().onError(). Parsing exceptions are caught and only printed.
 */
package com.rentadex.study.past.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.bean.BeanBreast;
import com.rentadex.study.past.model.impl.AgainPastAModelImpl;
import com.rentadex.study.past.model.inter.IAgainPastAModel;
import com.rentadex.study.past.presenter.inter.IAgainPastAPresenter;
import com.rentadex.study.past.view.inter.IAgainPastAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class AgainPastAPresenterImpl extends IAgainPastAPresenter<IAgainPastAView> {
    private IAgainPastAModel mIAgainPastAModel;

    public AgainPastAPresenterImpl() {
        mIAgainPastAModel = new AgainPastAModelImpl();
    }

    @Override
    public void getBreast(String auth_cookie) {
        mIAgainPastAModel.getBreast(auth_cookie, new CallBack<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                // Replies arrive asynchronously, so a null getView() drops the reply without
                // touching anything.
                if(getView() == null){
                    return;
                }

                Gson gson =  new Gson();
                try {
                    int type = 0;
                    // A malformed body makes fromJson throw, and one without status leaves
                    // data.status null so reading code throws; both end in the catch with no view
                    // call.
                    BeanBreast data = gson.fromJson(response.body(),BeanBreast.class);
                    int code = data.status.code;
                    String desc = data.status.desc;
                    if (code == 200) {
                        getView().response(data, type);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if(getView() == null){
                    return;
                }
                getView().onError();
            }
        });
    }

    @Override
    public void getSubmitThanks(String auth_cookie, String f_id, int ids) {
        // The dialog opens before the request, and both reply paths close it.
        getView().showDialog();
        mIAgainPastAModel.getSubmitThanks(auth_cookie, f_id,ids,new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if(getView() == null){
                    return;
                }
                getView().cancelDialog();
                try {
                    // status is read as a string and parsed again; if it is missing, building the
                    // inner JSONObject throws and the catch leaves the view without a toast.
                    JSONObject object = new JSONObject(response.body());
                    String status = object.optString("status");
                    int type = 1;
                    JSONObject objectStatus = new JSONObject(status);
                    int code = objectStatus.optInt("code");
                    String desc = objectStatus.optString("desc");
                    if (code == 200) {
                        // Unlike getBreast, the unparsed Response is handed on, with type 1.
                        getView().response(response, type);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if(getView() == null){
                    return;
                }
                getView().cancelDialog();
                getView().onError();
            }
        });
    }
}
