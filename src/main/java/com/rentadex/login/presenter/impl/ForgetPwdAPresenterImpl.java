/*
 * Drives the forgot-password screen, reading every input from the view rather than from
 * parameters. getCode sends the view's phone number, and setPwd sends phone, yzm, pwd and newPwd.
 * Both show a dialog first and cancel it when either callback arrives. Replies are parsed with
 * Gson, and their status desc is URL-decoded before display. On code 200 the view gets
 * response(..., 0) for the code and response(..., 1) for the reset, so it can tell the two apart
 * by that tag.
 */
package com.rentadex.login.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.login.bean.BeanCode;
import com.rentadex.login.bean.BeanForgetPwd;
import com.rentadex.login.model.impl.ForgetPwdAModelImpl;
import com.rentadex.login.model.inter.IForgetPwdAModel;
import com.rentadex.login.presenter.inter.IForgetPwdAPresenter;
import com.rentadex.login.view.inter.IForgetPwdAView;
import com.lzy.okgo.model.Response;

import java.net.URLDecoder;

public class ForgetPwdAPresenterImpl extends IForgetPwdAPresenter<IForgetPwdAView> {

    private IForgetPwdAModel mIForgetPwdAModel = new ForgetPwdAModelImpl();

    @Override
    public void getCode() {
        getView().showDialog();//正在获取验证码
        mIForgetPwdAModel.getCode(getView().getPhoneNum(), new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                // The request can outlive the screen, so a detached view ends the callback here.
                if (null == getView())
                    return;

                Gson gson = new Gson();
                try {
                    // The dialog is cancelled before parsing, so a malformed reply still closes
                    // it.
                    getView().cancelDialog();//拿到数据了，停止加载动画

                    BeanCode bean = gson.fromJson(response.body(), BeanCode.class);
                    int code = bean.status.code;
                    // URL-decoding turns %20 or + into a space before the text is shown. A null
                    // desc throws and falls into the catch below.
                    String desc = URLDecoder.decode(bean.status.desc);
                    if (code == 200) {//获取验证码正常
                        getView().response(bean, 0);
                    } else if (code == 201) {
                        getView().showTips(desc);
                    } else {//错误的话
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    // Parse failures are only logged, and the view gets no message.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (null == getView())
                    return;
                getView().cancelDialog();
                getView().showError();
            }

        });
    }

    @Override
    public void setPwd() {
        getView().showDialog();
        mIForgetPwdAModel.setPwd(getView().getPhoneNum(), getView().getYzm(), getView().getPwd(), getView().getNewPwd(), new CallBack<String>() {
            @Override
            public void onSuccess(Response<String> response) {
                if (null == getView())
                    return;
                // Here the dialog is cancelled before the try, so it closes even if parsing fails.
                getView().cancelDialog();
                Gson gson = new Gson();
                try {
                    BeanForgetPwd bean = gson.fromJson(response.body(), BeanForgetPwd.class);
                    int code = bean.status.code;
                    String desc = URLDecoder.decode(bean.status.desc);
                    if (code == 200) {//设置密码成功
                        // The raw Response, not the parsed bean, is handed to the view, tagged 1.
                        getView().response(response, 1);
                    } else {
                        getView().showToast(desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError() {
                if (null == getView())
                    return;
                getView().cancelDialog();
                getView().showError();
            }

        });
    }
}
