/*
 * Presenter that fetches the user's own message, a list of other students and a thanks list
 * through its model, and posts a choice about one student. Each reply is parsed and its status
 * code checked against 200 before anything reaches the view. The view tells the four results apart
 * by the integer passed to response: 0 for the message, 1 for other students, 2 for the post reply
 * and 3 for the thanks list. Callbacks that touch the view first check getView() for null, so a
 * reply arriving after the view is gone is dropped.
 */
package com.rentadex.study.past.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.past.bean.BeanOtherStu;
import com.rentadex.study.past.bean.BeanPastMessage;
import com.rentadex.study.past.bean.BeanThankList;
import com.rentadex.study.past.model.impl.GoodAModelImpl;
import com.rentadex.study.past.model.inter.IGoodAModel;
import com.rentadex.study.past.presenter.inter.IGoodAPresenter;
import com.rentadex.study.past.view.inter.IGoodAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class GoodAPresenterImpl extends IGoodAPresenter<IGoodAView> {
    /**
     * One model instance serves all four requests and hands each reply back through a CallBack.
     */
    private IGoodAModel mIGoodAModel = new GoodAModelImpl();

    @Override
    public void getMineMessage(String auth_cookie) {
        mIGoodAModel.getMineMessage(auth_cookie, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanPastMessage bean = gson.fromJson(response.body(), BeanPastMessage.class);
                    BeanPastMessage.status status = bean.status;
                    int code = status.code;
                    String desc = status.desc;
                    // Any other code shows the server's desc as a toast instead of results. A body
                    // without a status object throws inside the try, is only logged, and leaves
                    // the view unchanged.
                    if (code == 200) {
                        getView().response(bean, 0);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Failures of this request are ignored, so the view gets no error state for it.
            @Override
            public void onError() {
            }
        });
    }

    @Override
    public void getOtherStu(String auth_cookie) {
        mIGoodAModel.getOtherStu(auth_cookie, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanOtherStu data = gson.fromJson(response.body(), BeanOtherStu.class);
                    // Unlike the message request, a non-200 code shows the empty state for slot 1
                    // rather than a toast.
                    if (data.status.code == 200){
                        getView().response(data, 1);
                    }else {
                        getView().showEmpty(1);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }
        });
    }

    @Override
    public void postJy(String auth_cookie, String stuId, int index) {
        // The progress dialog opens before the request is sent, and both callback paths close it.
        getView().showDialog();
        mIGoodAModel.postJy(auth_cookie, stuId, index, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                // The dialog is closed before parsing, so a malformed body, whose exception is
                // only logged, does not leave it open.
                getView().cancelDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    String status = jsonObject.optString("status");
                    // status is a nested object: optString returns its JSON text, which is parsed
                    // again here to read code and desc.
                    JSONObject jo = new JSONObject(status);
                    // A reply whose status has no code reads as 0, which takes the toast branch.
                    int code = jo.optInt("code");
                    String desc = jo.optString("desc");
                    if (code == 200) {
                        // The raw Response, not a parsed bean, is handed to the view for slot 2.
                        getView().response(response, 2);
                    }else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null){
                    return;
                }
                getView().cancelDialog();
                getView().showError();
            }
        });
    }

    @Override
    public void getThankList(String auth_cookie) {
        mIGoodAModel.getThankList(auth_cookie, new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null){
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanThankList bean = gson.fromJson(response.body(), BeanThankList.class);
                    // This follows the same pattern as the other-students request, using slot 3
                    // for both the data and the empty state.
                    if (bean.status.code == 200){
                        getView().response(bean, 3);
                    }else {
                        getView().showEmpty(3);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (getView() == null){
                    return;
                }
                getView().showError();
            }
        });

    }
}
