/*
 * Submits the second registration form. It shows a dialog and passes the eleven form values to the
 * model in the same order. On reply it parses BeanLogin with Gson. Status 200 hands the raw
 * Response to the view as response(response, 0). Other codes toast the desc as received, without
 * URL decoding.
 */
package com.rentadex.login.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.login.bean.BeanLogin;
import com.rentadex.login.model.impl.Regist2AModelImpl;
import com.rentadex.login.model.inter.IRegist2AModel;
import com.rentadex.login.presenter.inter.IRegist2APresenter;
import com.rentadex.login.view.inter.IRegist2AView;
import com.lzy.okgo.model.Response;

public class Regist2APresenterImpl extends IRegist2APresenter<IRegist2AView> {
    private IRegist2AModel mIRegist2AModel = new Regist2AModelImpl();

    @Override
    public void getRegistData(String mPhoneNum, String mYzm, String mPwd, String mPwd2, String name, int level, String id, String name1,
                              String province, String city, String district) {
        getView().showDialog();
        // level goes to the model's xmLevel, id to xxId and name1 to xxName, so swapping name and
        // name1 would send the wrong values.
        mIRegist2AModel.Regist(mPhoneNum, mYzm, mPwd, mPwd2, name, level, id, name1, province, city, district, new CallBack<String>() {
            @Override
            public void onError() {
                // Both callbacks return early once the view has detached, since the request may
                // outlive the screen.
                if (getView() == null)
                    return;
                //没有数据或没打开网络
                getView().cancelDialog();
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null)
                    return;

                Gson gson = new Gson();
                try {
                    //获取到数据，停止加载动画
                    getView().cancelDialog();

                    BeanLogin bean = gson.fromJson(response.body(), BeanLogin.class);
                    int code = bean.status.code;
                    String desc = bean.status.desc;
                    if (code == 200) {
                        getView().response(response, 0);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    // A malformed body is only logged, and the dialog was already cancelled at the
                    // top of the try.
                    e.printStackTrace();
                }
            }
        });
    }
}
