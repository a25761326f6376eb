/*
 * Fetches history records for a session, type and lesson through the model and parses them with
 * Gson into BeanHistory. Status 200 passes the bean to response with tag 0 and then shows content.
 * Any other status raises a global toast and also passes the description to the view's error
 * state. A request failure calls showError with a fixed failure text.
 */
package com.rentadex.study.presenter.impl;

import com.common.util.ToastUtils;
import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanHistory;
import com.rentadex.study.model.impl.HistoryAModelImpl;
import com.rentadex.study.model.inter.IHistoryAModel;
import com.rentadex.study.presenter.inter.IHistoryAPresenter;
import com.rentadex.study.view.inter.IHistoryAView;
import com.lzy.okgo.model.Response;

public class HistoryAPresenterImpl extends IHistoryAPresenter<IHistoryAView>{
    private IHistoryAModel mIHistoryAModel=new HistoryAModelImpl();
    @Override
    public void getHistoryList(String token, String sessionID, String type, String lesson_id) {
        mIHistoryAModel.getHistoryList(token, sessionID, type, lesson_id, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                // Unlike the status path, this fixed text is shown only through the view, with no
                // toast.
                getView().showError("请求失败");
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanHistory beanHistory = gson.fromJson(response.body(), BeanHistory.class);
                    if (beanHistory.status.code == 200) {
                        // The data is delivered before content is made visible.
                        getView().response(beanHistory, 0);
                        getView().showContant();
                    } else {
                        // The ToastUtils singleton shows the toast without going through the view.
                        // The same description is then passed to showError.
                        ToastUtils.INSTANCE.shortToast(beanHistory.status.desc);
                        getView().showError(beanHistory.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });    }
}
