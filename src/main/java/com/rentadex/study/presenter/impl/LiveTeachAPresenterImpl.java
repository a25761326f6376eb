/*
 * Presenter for two requests made through one model, each parsed with Gson and routed to the
 * view's shared response method. getDetail parses BeanStudyWindow and passes it with tag 1.
 * getFragmentType parses BeanFragmentType and passes it with tag 0. In both cases a non-200 status
 * shows the description as a toast, a request failure shows the error state, and a parse exception
 * is only printed.
 */
package com.rentadex.study.presenter.impl;

import com.google.gson.Gson;
import com.rentadex.base.callback.CallBack;
import com.rentadex.study.bean.BeanFragmentType;
import com.rentadex.study.bean.BeanStudyWindow;
import com.rentadex.study.model.impl.LiveTeachAModelImpl;
import com.rentadex.study.model.inter.ILiveTeachAModel;
import com.rentadex.study.presenter.inter.ILiveTeachAPresenter;
import com.rentadex.study.view.inter.ILiveTeachAView;
import com.lzy.okgo.model.Response;

public class LiveTeachAPresenterImpl extends ILiveTeachAPresenter<ILiveTeachAView> {
    /**
     * One model instance serves both requests for the whole life of the presenter.
     */
    private ILiveTeachAModel mILiveTeachAModel = new LiveTeachAModelImpl();
    @Override
    public void getDetail(String token, String sectionID) {
        mILiveTeachAModel.getDetail(token, sectionID, new CallBack<String>() {
            @Override
            public void onError() {
                // This guards against a callback that arrives after getView() has become null.
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanStudyWindow beanStudyWindow = gson.fromJson(response.body(), BeanStudyWindow.class);
                    if (beanStudyWindow.status.code == 200) {
                        // Tag 1 marks the detail data, so response can tell it apart from the
                        // fragment type, which uses tag 0.
                        getView().response(beanStudyWindow, 1);
                    } else {
                        getView().showToast(beanStudyWindow.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void getFragmentType(String token, String sessionID, String classID) {
        mILiveTeachAModel.getFragmentType(token, sessionID, classID, new CallBack<String>() {
            @Override
            public void onError() {
                if (getView() == null) {
                    return;
                }
                getView().showError();
            }

            @Override
            public void onSuccess(Response<String> response) {
                if (getView() == null) {
                    return;
                }
                Gson gson = new Gson();
                try {
                    BeanFragmentType beanFragmentType = gson.fromJson(response.body(), BeanFragmentType.class);
                    if (beanFragmentType.status.code == 200) {
                        // Tag 0 marks fragment type data in the shared response method.
                        getView().response(beanFragmentType, 0);
                    } else {
                        // Only a toast reports a non-200 status, and the view's state is left as
                        // it was.
                        getView().showToast(beanFragmentType.status.desc);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
