/*
 * Requests registration codes for the view's phone number, through getCode and through
 * getVoiceCode for a voice code. Both show a dialog, cancel it when a reply or error arrives, and
 * call showError on failure. The getCode reply is parsed with Gson into BeanCode. The voice reply
 * is read with org.json, parsing its status field a second time as its own JSON object. On success
 * the view gets response(bean, 0) from getCode and response(response, 1) from getVoiceCode.
 */
package com.rentadex.login.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.login.model.impl.RegistAModelImpl;
import com.rentadex.login.model.inter.IRegistAModel;
import com.rentadex.login.presenter.inter.IRegistAPresenter;
import com.rentadex.login.view.inter.IRegistAView;
import com.lzy.okgo.model.Response;

import org.json.JSONObject;

public class RegistAPresenterImpl extends IRegistAPresenter<IRegistAView> {
    private IRegistAModel mIRegistAModel = new RegistAModelImpl();

    @Override
    public void getCode() {
        getView().showDialog();//正在获取验证码
        mIRegistAModel.getCode(getView().getPhone(), new CallBack<String>() {
            @Override
            public void onError() {

                //没有获取到数据
                if (null == getView())
                    return;

                getView().cancelDialog();//没有获取到，停止加载动画
                getView().showError();//获取验证码失败，显示
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null == getView())
                    return;

                try {
                    //有数据返回来
                    Gson gson = new Gson();
                    // Cancelled inside the try but before parsing, so a bad body still closes the
                    // dialog.
                    getView().cancelDialog();//拿到数据了，停止加载动画

                    BeanCode bean = gson.fromJson(response.body(), BeanCode.class);
                    if (bean.status.code == 200) {//获取验证码正常
                        getView().response(bean, 0);
                    } else {//错误的话
                        // desc is shown as received, not URL-decoded as in the forget-password
                        // flow.
                        getView().showToast(bean.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
    @Override
    public void getVoiceCode() {
        getView().showDialog();//正在获取验证码
        mIRegistAModel.getVoiceCode(getView().getPhone(), new CallBack<String>() {
            @Override
            public void onError() {

                //没有获取到数据
                if (null == getView())
                    return;

                getView().cancelDialog();//没有获取到，停止加载动画
                getView().showError();//获取验证码失败，显示
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (null == getView())
                    return;
                //拿到数据了，停止加载动画
                getView().cancelDialog();

                try {
                    //有数据返回来,跟短信验证码不一样
                    JSONObject data = new JSONObject(response.body());
                    // optString returns the status value as text so that it can be parsed again
                    // below. A missing status makes that second parse throw into the catch.
                    String status = data.optString("status");
                    JSONObject json = new JSONObject(status);

                    // optInt yields 0 when code is absent or not numeric, which takes the error
                    // branch and toasts desc.
                    int code = json.optInt("code");
                    String msg = json.optString("desc");
                    if (code == 200) {//获取验证码正常
                        // Only the raw Response reaches the view, tagged 1 to tell it apart from
                        // the getCode reply tagged 0.
                        getView().response(response, 1);
                    } else {//错误的话
                        getView().showToast(msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
