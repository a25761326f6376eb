/*
 * Fetches the user's profile summary with a user id and token. Loading stops on both success and
 * failure. On status code 200 it passes the parsed BeanMineInfo to the view with tag 0. Other
 * codes toast the server's desc, and a failed request toasts a fixed network message.
 */
package com.rentadex.mine.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.mine.bean.BeanMineInfo;
import com.rentadex.mine.model.impl.MineFModelImpl;
import com.rentadex.mine.model.inter.IMineFModel;
import com.rentadex.mine.presenter.inter.IMineFPresenter;
import com.rentadex.mine.view.inter.IMineFView;
import com.lzy.okgo.model.Response;

public class MineFPresenterImpl extends IMineFPresenter<IMineFView> {
    private IMineFModel mIMineFModel = new MineFModelImpl();

    @Override
    public void getMineInfo(String user_id,String token) {
        mIMineFModel.getMineInfo(user_id,token, new CallBack<String>() {

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    // finishLoad runs before parsing, so the indicator stops even when the body
                    // cannot be parsed. In that case the exception is only printed and the view
                    // gets nothing else.
                    getView().finishLoad();
                    BeanMineInfo bean = gson.fromJson(response.body(), BeanMineInfo.class);
                    if (bean.status.code == 200) {
                        //展示内容
                        getView().response(bean, 0);
                    } else {
                        getView().showToast(bean.status.desc);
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
                getView().finishLoad();
                getView().showToast("网络不给力");
            }
        });
    }
}
